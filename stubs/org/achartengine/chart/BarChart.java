/*
 * Stand-in for AChartEngine's bar chart (see org.achartengine.ChartFactory): draws the margins,
 * background, title, axes, y labels, x text labels and each series' bars with their values.
 */
package org.achartengine.chart;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Map;

import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.SimpleSeriesRenderer;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

public class BarChart {
	public enum Type { DEFAULT }

	private final XYMultipleSeriesDataset dataset;
	private final XYMultipleSeriesRenderer renderer;

	public BarChart(XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer, Type type) {
		this.dataset = dataset;
		this.renderer = renderer;
	}

	public void draw(Canvas canvas, int width, int height) {
		XYMultipleSeriesRenderer r = renderer;
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		int[] margins = r.getMargins();
		float left = margins[1], top = margins[0], right = width - margins[3], bottom = height - margins[2];
		// Axis bounds come only from the renderer here, where unset ones are 0; AChartEngine fits
		// any unset bound to the series data.
		double xMin = r.getXAxisMin(), yMin = r.getYAxisMin();
		float xScale = (float) ((right - left) / (r.getXAxisMax() - xMin));
		float yScale = (float) ((bottom - top) / (r.getYAxisMax() - yMin));

		canvas.drawColor(r.getMarginsColor());
		if (r.isApplyBackgroundColor()) {
			paint.setColor(r.getBackgroundColor());
			canvas.drawRect(left, top, right, bottom, paint);
		}

		paint.setColor(r.getLabelsColor());
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTextSize(r.getChartTitleTextSize());
		canvas.drawText(r.getChartTitle(), width / 2f, (top + r.getChartTitleTextSize()) / 2, paint);

		paint.setColor(r.getAxesColor());
		canvas.drawLine(left, bottom, right, bottom, paint);
		canvas.drawLine(left, top, left, bottom, paint);

		float labelsTextSize = r.getLabelsTextSize();
		paint.setTextSize(labelsTextSize);
		paint.setColor(r.getYLabelsColor());
		paint.setTextAlign(r.getYLabelsAlign());
		for (int i = 0; i <= r.getYLabels(); i++) {
			double value = yMin + i * (r.getYAxisMax() - yMin) / r.getYLabels();
			canvas.drawText(label(value), left - labelsTextSize / 4, bottom - (float) (value - yMin) * yScale, paint);
		}

		paint.setColor(r.getXLabelsColor());
		paint.setTextAlign(Paint.Align.CENTER);
		for (Map.Entry<Double, String> label : r.getXTextLabels().entrySet()) {
			canvas.drawText(label.getValue(), left + (float) (label.getKey() - xMin) * xScale, bottom + labelsTextSize, paint);
		}

		int seriesCount = dataset.getSeriesCount();
		float barWidth = (float) (xScale / (1 + r.getBarSpacing()) / seriesCount);
		for (int s = 0; s < seriesCount; s++) {
			XYSeries series = dataset.getSeriesAt(s);
			SimpleSeriesRenderer seriesRenderer = r.getSeriesRenderers().get(s);
			for (int i = 0; i < series.getItemCount(); i++) {
				float barLeft = left + (float) (series.getX(i) - xMin) * xScale - barWidth * seriesCount / 2 + s * barWidth;
				float barTop = bottom - (float) (series.getY(i) - yMin) * yScale;
				paint.setColor(seriesRenderer.getColor());
				canvas.drawRect(barLeft, barTop, barLeft + barWidth, bottom, paint);
				if (seriesRenderer.isDisplayChartValues()) {
					paint.setColor(r.getLabelsColor());
					paint.setTextSize(seriesRenderer.getChartValuesTextSize());
					paint.setTextAlign(seriesRenderer.getChartValuesTextAlign());
					canvas.drawText(label(series.getY(i)), barLeft + barWidth / 2, barTop - seriesRenderer.getChartValuesSpacing(), paint);
				}
			}
		}
	}

	private static String label(double value) {
		return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
	}
}
