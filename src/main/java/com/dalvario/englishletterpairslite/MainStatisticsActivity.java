/*
 * Hosts the statistics pages in a ViewPager fed by MainStatisticsFragmentPagerAdapter. Left and
 * right image taps move the pager one page back or forward. The pager is looked up by id on each
 * call instead of being stored.
 */
package com.dalvario.englishletterpairslite;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;

public class MainStatisticsActivity extends FragmentActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_statistics);

		ViewPager pager = getViewPager();
		MainStatisticsFragmentPagerAdapter myStatisticsFragmentPagerAdapter = new MainStatisticsFragmentPagerAdapter(getSupportFragmentManager());
		pager.setAdapter(myStatisticsFragmentPagerAdapter);
	}

	private ViewPager getViewPager() {
		ViewPager pager = (ViewPager) findViewById(R.id.statistics_viewpager);
		return pager;
	}

	public void onLeftImageClick(View v) {
		ViewPager pager = getViewPager();
		// ViewPager clamps the requested index to the adapter's range, so a tap on the first or
		// last page stays there.
		pager.setCurrentItem(pager.getCurrentItem() - 1);
	}

	public void onRightImageClick(View v) {
		ViewPager pager = getViewPager();
		pager.setCurrentItem(pager.getCurrentItem() + 1);
	}

}
