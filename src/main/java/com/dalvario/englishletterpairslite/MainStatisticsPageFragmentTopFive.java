package com.dalvario.englishletterpairslite;

public class MainStatisticsPageFragmentTopFive extends MainStatisticsPageFragment {

	@Override
	protected String buildChartURL() {
		// Google Chart API request built from fixed data. Every parameter after the first is
		// prefixed by '&'.
		String url = "";

		url += "http://chart.apis.google.com/chart?";
		url += "cht=bvg";// 'bvg' means that the chart is vertical (v), grouped
							// (g) and is a bar chart (b).
		url += "&chs=350x300"; // chart size
		url += "&chd=t:10,5,4";// series data
		url += "&chxr=1,0,12";// axis 1 ('y') range: min, max.
		// Scales the data to 0..12, the same range chxr gives axis 1, so bar heights line up with
		// the y labels.
		url += "&chds=0,12";// min, max
		url += "&chco=ff0000|ffa000|00ff00"; // colors of the series
		url += "&chbh=65,0,35"; // bar width, space between bars, space
								// between bar groups.

		url += "&chxt=x,y,x";// x = bottom X axis, y = left y axis, and a
								// second bottom x axis.
		url += "&chxl=0:|A|B|C";
		// Empty entries on either side of the text place it at the middle position of axis 2.
		url += "|2:||Task+Priority||";
		url += "&chxs=2,000000,12"; // the font of the last axis.

		url += "&chtt=Letters+%D7%90%D7%95%D7%AA%D7%99%D7%95%D7%AA";// the
																	// title.
		url += "&chts=000000,20"; // the title color and font size.

		url += "&chg=0,25,5,5"; // x axis step size, 
								// y axis step size, 
								// line segment length, blank segment length.

		return url;
	}

}
