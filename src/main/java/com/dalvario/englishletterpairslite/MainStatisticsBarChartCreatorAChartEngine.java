package com.dalvario.englishletterpairslite;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.app.FragmentActivity;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.chart.BarChart;
import org.achartengine.model.CategorySeries;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.SimpleSeriesRenderer;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

/**
 * Creates the Bar Chart in the Statistics Screen.
 * 
 */
public class MainStatisticsBarChartCreatorAChartEngine {
	/**
	 * Set by createChartView before any dps() call, since dps() reads the display metrics from it.
	 */
	private FragmentActivity activity;

	/**
	 * Builds a bar chart from hard-coded values. Each call replaces the stored activity.
	 */
	public View createChartView(FragmentActivity activity) {
		this.activity = activity;

		// data //
		String[] legends = createLegends();
		// One double[] per legend. createBarSeriesDataset reads values.get(i) for each legend, so
		// the list needs at least as many entries as there are legends.
		List<double[]> values = createValues();
		String[] labels = createLabels();

		// models //
		XYMultipleSeriesDataset seriesDataset = createBarSeriesDataset(legends, values);
		XYMultipleSeriesRenderer renderer = createBarRenderer(labels);

		// view //
		GraphicalView chartView = ChartFactory.getBarChartView(activity, seriesDataset, renderer, BarChart.Type.DEFAULT);
		return chartView;
	}

	private String[] createLegends() {
		String[] legends = new String[] { "Q" };
		return legends;
	}

	private List<double[]> createValues() {
		List<double[]> values = new ArrayList<double[]>();
		values.add(new double[] { 35, 25, 15, 10, 5 });
		return values;
	}

	private String[] createLabels() {
		// Six labels for five values. The last, empty label lands at x = 6, the right end of the x
		// range.
		String[] values = new String[] { "א", "ב", "ג", "ד", "ה" , ""};
		return values;
	}

	protected XYMultipleSeriesDataset createBarSeriesDataset(String[] legends, List<double[]> values) {
		XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();

		int legendsLength = legends.length;
		// The subseries are multiple bars for each 'category' or 'X axis
		// label'.
		for (int i = 0; i < legendsLength; i++) {
			String legend = legends[i];
			CategorySeries series = new CategorySeries(legend);

			// Throws IndexOutOfBoundsException if there are fewer value arrays than legends.
			double[] seriesValues = values.get(i);
			int seriesLength = seriesValues.length;

			for (int k = 0; k < seriesLength; k++) {
				// add a single data point to the series
				series.add(seriesValues[k]);
			}
			dataset.addSeries(series.toXYSeries());
		}
		return dataset;
	}

	private XYMultipleSeriesRenderer createBarRenderer(String[] labels) {
		XYMultipleSeriesRenderer renderer = new XYMultipleSeriesRenderer();

		// All four steps fill the same renderer. addRendererSeries adds one series renderer per
		// color, and this count has to match the single series in the dataset.
		setRendererSizes(renderer);
		setRendererLabels(renderer, labels);
		setRendererColors(renderer);
		addRendererSeries(renderer);

		return renderer;
	}

	private void setRendererSizes(XYMultipleSeriesRenderer renderer) {
		renderer.setOrientation(XYMultipleSeriesRenderer.Orientation.HORIZONTAL);
		renderer.setChartTitleTextSize(dps(24));
		renderer.setAxisTitleTextSize(dps(10));// y axis title
		renderer.setLabelsTextSize(dps(20));// labels size
		renderer.setShowLegend(false);
		// top, left, bottom, right
		renderer.setMargins(new int[] { (int) dps(50), (int) dps(50), (int) dps(10), (int) dps(20) });
		// space between the bars (as ratio to the bar width)
		renderer.setBarSpacing(1);
		// disable the zoom
		renderer.setZoomEnabled(false, false);
		// disable the pan with the finger
		renderer.setPanEnabled(false, false);
		// the ScrollView recognizes when the user is scrolling a chart display
		// and will intercept the event and not allow the chart display to get
		// it.
		renderer.setInScroll(true);
	}

	/**
	 * Converts density-independent pixels to pixels for this display. For example, 10 dp becomes
	 * 20 px at density 2.0.
	 */
	private float dps(int dps) {
		Resources r = activity.getResources();
		float dpsSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dps, r.getDisplayMetrics());
		return dpsSize;
	}

	private void setRendererLabels(XYMultipleSeriesRenderer renderer, String[] labels) {
		final String title = "חמשת האותיות הטובות ביותר";

		double xMin = 0;
		// x runs from 0 to 6, so the labelled positions 1 to 5 sit inside the axis with room at
		// both ends.
		double xMax = 6;
		double yMin = 0;
		// 50 is above the largest hard-coded value, 35, so no bar is clipped.
		double yMax = 50;

		renderer.setChartTitle(title);

		renderer.setXLabels(0);// no numbers in the X axis labels
		for (int i = 0; i < labels.length; i++) {
			// Labels go at x = i + 1, so the first label is at 1, not 0.
			renderer.addXTextLabel(i + 1, labels[i]);
		}
		renderer.setYLabels(5);

		renderer.setYAxisAlign(Paint.Align.LEFT, 0);// align the Y axis to the left
		renderer.setYLabelsAlign(Paint.Align.RIGHT, 0);// aligns the labels to
		// the right

		renderer.setXAxisMin(xMin);
		renderer.setXAxisMax(xMax);
		renderer.setYAxisMin(yMin);
		renderer.setYAxisMax(yMax);
	}

	private void setRendererColors(XYMultipleSeriesRenderer renderer) {
		renderer.setAxesColor(Color.BLACK);
		renderer.setLabelsColor(Color.BLACK);// X,Y axes labels color
		renderer.setMarginsColor(Color.parseColor("#EEEDED"));
		renderer.setXLabelsColor(Color.BLACK);
		renderer.setYLabelsColor(0, Color.BLACK);
		renderer.setApplyBackgroundColor(true);
		renderer.setBackgroundColor(Color.parseColor("#FBFBFC"));
	}

	private void addRendererSeries(XYMultipleSeriesRenderer renderer) {
		// One renderer per color. One color matches the single legend and therefore the single
		// series.
		int[] colors = new int[] { Color.parseColor("#77c4d3") };
		int length = colors.length;

		for (int i = 0; i < length; i++) {
			SimpleSeriesRenderer r = new SimpleSeriesRenderer();

			// Create a simple bar chart using SimpleSeriesRenderer
			r.setColor(colors[i]);
			r.setChartValuesSpacing(dps(10));
			r.setChartValuesTextAlign(Paint.Align.RIGHT);
			r.setChartValuesTextSize(dps(15));
			r.setDisplayChartValues(true);

			renderer.addSeriesRenderer(r);
		}
	}

}
