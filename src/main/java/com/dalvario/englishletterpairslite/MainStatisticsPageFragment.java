/*
 * Base fragment for one statistics page. onCreateView inflates the chart layout and adds to its
 * chart_layout container a bar chart built for the host activity by
 * MainStatisticsBarChartCreatorAChartEngine. Each subclass must also supply buildChartURL.
 */
package com.dalvario.englishletterpairslite;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public abstract class MainStatisticsPageFragment extends Fragment {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflate the layout containing the chart.
		View view = inflater.inflate(R.layout.activity_statistics_chart, container, false);

		// Unique page logic.
		LinearLayout layout = (LinearLayout) view.findViewById(R.id.chart_layout);

		// A new chart view is built on each onCreateView, because adding a view that still has a
		// parent would throw IllegalStateException.
		View chartView = this.onCreateViewAChartEngine(inflater, container);
		layout.addView(chartView);

		return view;
	}

	private View onCreateViewAChartEngine(LayoutInflater inflater, ViewGroup container) {
		MainStatisticsBarChartCreatorAChartEngine chartCreator = new MainStatisticsBarChartCreatorAChartEngine();

		// getActivity() is non-null here because onCreateView runs only while the fragment is
		// attached.
		View chartView = chartCreator.createChartView(this.getActivity());

		return chartView;
	}

	protected abstract String buildChartURL();
}
