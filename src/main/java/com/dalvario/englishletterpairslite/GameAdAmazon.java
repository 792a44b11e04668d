/*
 * Amazon ad provider in which every lifecycle call is empty. isInitialized and isAnAmazonDevice
 * both always return true, and the constructor does not keep the activity.
 */
package com.dalvario.englishletterpairslite;

import android.app.Activity;

public class GameAdAmazon implements GameAd {
	public boolean isAnAmazonDevice() {
		return true;
	}

	public GameAdAmazon(Activity myActivity) {
		super();
	}

	@Override
	public void init() {
		// We dont need to init for Amazon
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

	@Override
	public void loadInterstitial() {
	}

	@Override
	public void destroyAds() {
	}
}
