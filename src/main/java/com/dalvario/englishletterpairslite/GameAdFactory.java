/*
 * Maps a GameAdType to its GameAd implementation. createRandomGameAd reads the type name from the
 * app_ad_target string resource and passes it to createGameAd.
 */
package com.dalvario.englishletterpairslite;

import android.app.Activity;

public class GameAdFactory {

	public static GameAd createGameAd(Activity activity, GameAdType gameAdType) {
		GameAd gameAd;
		switch (gameAdType) {
		case LeadBolt:
			gameAd = new GameAdLeadBolt(activity);
			break;

		case Amazon:
			gameAd = new GameAdAmazon(activity);
			break;

		case Admob:
			gameAd = new GameAdAdmob(activity);
			break;

		// NoAds, and any value not listed above, falls back to GameAdNoAds.
		case NoAds:
		default:
			gameAd = new GameAdNoAds();
			break;
		}
		return gameAd;
	}

	public static GameAd createRandomGameAd(AbstractBoardActivity boardActivity) {
		// The resource text must match an enum constant name exactly, for example "Admob";
		// otherwise valueOf throws IllegalArgumentException.
		String adTargetString = boardActivity.getView().getResources()
				.getString(R.string.app_ad_target);
		// Ad Type
		GameAdType gameAdType = GameAdType.valueOf(adTargetString);
		GameAd gameAd = GameAdFactory.createGameAd(boardActivity, gameAdType);
		return gameAd;
	}
}
