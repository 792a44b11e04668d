/*
 * Stand-in for AChartEngine's series renderer (see org.achartengine.ChartFactory).
 */
package org.achartengine.renderer;

import android.graphics.Paint;

public class SimpleSeriesRenderer {
	/**
	 * Defaults to 0, fully transparent, unlike AChartEngine's blue, so an unset bar colour draws
	 * nothing visible.
	 */
	private int color;
	private float chartValuesSpacing;
	private Paint.Align chartValuesTextAlign = Paint.Align.CENTER;
	private float chartValuesTextSize = 10;
	private boolean displayChartValues;

	public int getColor() { return color; }
	public void setColor(int color) { this.color = color; }

	public float getChartValuesSpacing() { return chartValuesSpacing; }
	public void setChartValuesSpacing(float spacing) { this.chartValuesSpacing = spacing; }

	public Paint.Align getChartValuesTextAlign() { return chartValuesTextAlign; }
	public void setChartValuesTextAlign(Paint.Align align) { this.chartValuesTextAlign = align; }

	public float getChartValuesTextSize() { return chartValuesTextSize; }
	public void setChartValuesTextSize(float size) { this.chartValuesTextSize = size; }

	public boolean isDisplayChartValues() { return displayChartValues; }
	public void setDisplayChartValues(boolean display) { this.displayChartValues = display; }
}
