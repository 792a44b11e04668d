/*
 * Stand-in for AChartEngine's chart renderer (see org.achartengine.ChartFactory). It keeps what
 * the bar chart draws with. Horizontal orientation, no legend, no axis titles, no numeric x labels
 * and no zoom or pan are all this replacement draws, so those settings change nothing.
 */
package org.achartengine.renderer;

import android.graphics.Color;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class XYMultipleSeriesRenderer {
	public enum Orientation { HORIZONTAL }

	private final List<SimpleSeriesRenderer> seriesRenderers = new ArrayList<SimpleSeriesRenderer>();
	private final Map<Double, String> xTextLabels = new LinkedHashMap<Double, String>();
	private String chartTitle = "";
	private float chartTitleTextSize = 15;
	private float labelsTextSize = 10;
	private int[] margins = { 20, 30, 10, 20 };
	private double barSpacing;
	private int yLabels = 5;
	private Paint.Align yLabelsAlign = Paint.Align.CENTER;
	/**
	 * Unset bounds are 0 here; AChartEngine leaves them unset and fits them to the data.
	 */
	private double xAxisMin, xAxisMax, yAxisMin, yAxisMax;
	private int axesColor = Color.LTGRAY, labelsColor = Color.LTGRAY, xLabelsColor = Color.LTGRAY, yLabelsColor = Color.LTGRAY;
	private int marginsColor = Color.TRANSPARENT, backgroundColor = Color.BLACK;
	private boolean applyBackgroundColor;

	public void setOrientation(Orientation orientation) { }
	public void setAxisTitleTextSize(float size) { }
	public void setShowLegend(boolean showLegend) { }
	public void setZoomEnabled(boolean xEnabled, boolean yEnabled) { }
	public void setPanEnabled(boolean xEnabled, boolean yEnabled) { }
	public void setInScroll(boolean inScroll) { }
	public void setXLabels(int xLabels) { }
	/**
	 * Ignored in this stub, so the y axis and its labels stay at the left edge whatever alignment
	 * is given.
	 */
	public void setYAxisAlign(Paint.Align align, int scale) { }

	public List<SimpleSeriesRenderer> getSeriesRenderers() { return seriesRenderers; }
	public void addSeriesRenderer(SimpleSeriesRenderer renderer) { seriesRenderers.add(renderer); }

	public Map<Double, String> getXTextLabels() { return xTextLabels; }
	public void addXTextLabel(double x, String text) { xTextLabels.put(x, text); }

	public String getChartTitle() { return chartTitle; }
	public void setChartTitle(String title) { this.chartTitle = title; }

	public float getChartTitleTextSize() { return chartTitleTextSize; }
	public void setChartTitleTextSize(float size) { this.chartTitleTextSize = size; }

	public float getLabelsTextSize() { return labelsTextSize; }
	public void setLabelsTextSize(float size) { this.labelsTextSize = size; }

	/** Top, left, bottom, right. */
	public int[] getMargins() { return margins; }
	public void setMargins(int[] margins) { this.margins = margins; }

	public double getBarSpacing() { return barSpacing; }
	public void setBarSpacing(double spacing) { this.barSpacing = spacing; }

	public int getYLabels() { return yLabels; }
	public void setYLabels(int yLabels) { this.yLabels = yLabels; }

	public Paint.Align getYLabelsAlign() { return yLabelsAlign; }
	/**
	 * The scale argument is ignored; AChartEngine keeps this per scale, while here one value
	 * serves every scale.
	 */
	public void setYLabelsAlign(Paint.Align align, int scale) { this.yLabelsAlign = align; }

	public double getXAxisMin() { return xAxisMin; }
	public void setXAxisMin(double min) { this.xAxisMin = min; }
	public double getXAxisMax() { return xAxisMax; }
	public void setXAxisMax(double max) { this.xAxisMax = max; }
	public double getYAxisMin() { return yAxisMin; }
	public void setYAxisMin(double min) { this.yAxisMin = min; }
	public double getYAxisMax() { return yAxisMax; }
	public void setYAxisMax(double max) { this.yAxisMax = max; }

	public int getAxesColor() { return axesColor; }
	public void setAxesColor(int color) { this.axesColor = color; }
	public int getLabelsColor() { return labelsColor; }
	public void setLabelsColor(int color) { this.labelsColor = color; }
	public int getXLabelsColor() { return xLabelsColor; }
	public void setXLabelsColor(int color) { this.xLabelsColor = color; }
	public int getYLabelsColor() { return yLabelsColor; }
	/**
	 * The scale argument is ignored here too, so one colour covers the y labels of every scale.
	 */
	public void setYLabelsColor(int scale, int color) { this.yLabelsColor = color; }
	public int getMarginsColor() { return marginsColor; }
	public void setMarginsColor(int color) { this.marginsColor = color; }
	public int getBackgroundColor() { return backgroundColor; }
	public void setBackgroundColor(int color) { this.backgroundColor = color; }
	public boolean isApplyBackgroundColor() { return applyBackgroundColor; }
	public void setApplyBackgroundColor(boolean apply) { this.applyBackgroundColor = apply; }
}
