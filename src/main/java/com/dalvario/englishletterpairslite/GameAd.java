/*
 * Lifecycle of an ad provider: set up, load banners or interstitials, then release them.
 */
package com.dalvario.englishletterpairslite;

public interface GameAd {
	void init();

	boolean isInitialized();

	void resetBanner();

	void loadBanner();

	void loadInterstitial();

	void destroyAds();
}
