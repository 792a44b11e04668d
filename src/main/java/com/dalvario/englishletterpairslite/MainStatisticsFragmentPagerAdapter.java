package com.dalvario.englishletterpairslite;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * One statistics page per position, in the order the arrows move through them.
 */
public class MainStatisticsFragmentPagerAdapter extends FragmentPagerAdapter {

	private final MainStatisticsPageFragment[] pages = { new MainStatisticsPageFragmentTopFive() };

	public MainStatisticsFragmentPagerAdapter(FragmentManager fragmentManager) {
		super(fragmentManager);
	}

	@Override
	public Fragment getItem(int position) {
		return pages[position];
	}

	@Override
	public int getCount() {
		return pages.length;
	}
}
