/*
 * Stand-in for AChartEngine's chart view (see ChartFactory): a plain view that draws its chart.
 */
package org.achartengine;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import org.achartengine.chart.BarChart;

public class GraphicalView extends View {
	private final BarChart chart;

	public GraphicalView(Context context, BarChart chart) {
		super(context);
		this.chart = chart;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		chart.draw(canvas, getWidth(), getHeight());
	}
}
