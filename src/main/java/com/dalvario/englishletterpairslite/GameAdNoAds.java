/*
 * Provider used for NoAds and for the factory's default case. Every call does nothing, and
 * isInitialized always returns true.
 */
package com.dalvario.englishletterpairslite;

public class GameAdNoAds implements GameAd {

	@Override
	public void init() {
		// No ads - nothing to do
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
