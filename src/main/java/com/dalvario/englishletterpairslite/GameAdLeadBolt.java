/*
 * Ad provider for the LeadBolt type in which every lifecycle call is empty. isInitialized always
 * returns true, and the constructor does not keep the activity.
 */
package com.dalvario.englishletterpairslite;

import android.app.Activity;

public class GameAdLeadBolt implements GameAd {
	public GameAdLeadBolt(Activity myActivity) {
		super();
	}

	@Override
	public void init() {
		// Nothing to initialize
	}

	@Override
	public boolean isInitialized() {
		return true;
	}

	@Override
	public void resetBanner() {
	}

	@Override
	public void loadBanner() {
	}

	private boolean getInterstitialMode() {
		return true;
	}

	@Override
	public void loadInterstitial() {
	}

	@Override
	public void destroyAds() {
	}
}
