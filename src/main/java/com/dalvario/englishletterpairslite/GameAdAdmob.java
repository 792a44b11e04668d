/*
 * Shows a banner ad, using the Google Mobile Ads library, inside the activity's
 * adViewBannerLayout. init builds the AdView once and sizes it from the screen_type string
 * resource and the layout's current size. loadBanner then requests an ad into that view.
 * resetBanner and destroyAds both destroy the view and clear the field, so a later init builds a
 * new one. There is no interstitial ad.
 */
package com.dalvario.englishletterpairslite;

import android.app.Activity;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class GameAdAdmob implements GameAd {
	private static final String ADMOB_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

	private Activity myActivity;
	// BANNER ad view
	private AdView admobBannerAdView;

	public GameAdAdmob(Activity myActivity) {
		super();

		this.myActivity = myActivity;
	}

	@Override
	public void init() {
		// The null check makes init idempotent; the view is rebuilt only after resetBanner or
		// destroyAds has cleared it.
		if (this.admobBannerAdView == null) {
			String screenType = this.myActivity.getResources().getString(
					R.string.screen_type);
			// Create a BANNER ad view
			LinearLayout myAdLayout = (LinearLayout) this.myActivity
					.findViewById(R.id.adViewBannerLayout);
			// These are the layout's laid-out pixel sizes; before the first layout pass they are
			// 0, which leads to BANNER.
			int adHeight = myAdLayout.getHeight();
			int adWidth = myAdLayout.getWidth();
			AdSize bannerSize;
			// LEADERBOARD is chosen only for "tablet" or "amazon" with a layout taller than 90 and
			// wider than 600. For example, 100 by 728 gives LEADERBOARD, but 90 by 728 gives
			// BANNER because the test is strict. "phone", null and every other value give BANNER.
			if (screenType != null && !screenType.equals("phone")) {
				if (!screenType.equals("tablet")
						&& !screenType.equals("amazon")) {
					bannerSize = AdSize.BANNER;
				} else {
					if (adHeight > 90 && adWidth > 600) {
						bannerSize = AdSize.LEADERBOARD;
					} else {
						bannerSize = AdSize.BANNER;
					}
				}
			} else {
				bannerSize = AdSize.BANNER;
			}
			this.admobBannerAdView = new AdView(this.myActivity);
			this.admobBannerAdView.setAdSize(bannerSize);
			this.admobBannerAdView.setAdUnitId(ADMOB_AD_UNIT_ID);
			// Adding the view to the layout does not load an ad by itself; loadBanner must be
			// called after init.
			myAdLayout.addView(this.admobBannerAdView);
		}
	}

	@Override
	public boolean isInitialized() {
		return (this.admobBannerAdView != null);
	}

	@Override
	public void resetBanner() {
		if (this.admobBannerAdView != null) {
			this.admobBannerAdView.destroy();
			this.admobBannerAdView = null;
		}
	}

	@Override
	public void loadBanner() {
		// Before init, or after a reset, this does nothing.
		if (this.admobBannerAdView != null) {
			// load the BANNER only if the ad view exists
			AdRequest adRequest = new AdRequest.Builder().build();
			this.admobBannerAdView.loadAd(adRequest);
		}
	}

	@Override
	public void loadInterstitial() {
		// We dont have interstitial ad for Admob
	}

	@Override
	public void destroyAds() {
		if (this.admobBannerAdView != null) {
			this.admobBannerAdView.destroy();
			this.admobBannerAdView = null;
		}
	}
}
