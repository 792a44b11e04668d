/*
 * Gives, for each app store, the icon and the addresses used to share this app, to list the
 * publisher's other games in the store app or on the web, and to buy the full version. The
 * addresses are string constants built by concatenation, and a constant's methods read them only
 * when called. Google Play's in-store addresses use the store-app scheme, while its share and
 * website addresses are web addresses. Amazon uses web addresses throughout, and its website
 * address is the same as its other-games address. The image address is shared by both stores.
 */
package com.dalvario.englishletterpairslite;

public enum GameTarget {
	GooglePlay {
		@Override
		public int getIconResourceId() {
			return R.drawable.more_information_google_play_icon;
		}

		@Override
		public String getShareAddress() {
			return GOOGLE_PLAY_SHARE_APP_ADDRESS;
		}

		@Override
		public String getOurGameAddress() {
			return GOOGLE_PLAY_OUR_GAMES_ADDRESS;
		}

		@Override
		public String getOurGameWebsiteAddress() {
			return GOOGLE_PLAY_OUR_GAMES_WEBSITE_ADDRESS;
		}

		@Override
		public String getBuyFullVersionAddress() {
			return GOOGLE_PLAY_BUY_FULL_APP_ADDRESS;
		}
	},
	Amazon {
		@Override
		public int getIconResourceId() {
			return R.drawable.more_information_amazon_icon;
		}

		@Override
		public String getShareAddress() {
			return AMAZON_SHARE_APP_ADDRESS;
		}

		@Override
		public String getOurGameAddress() {
			return AMAZON_OUR_GAMES_ADDRESS;
		}

		@Override
		public String getOurGameWebsiteAddress() {
			return AMAZON_OUR_GAMES_WEBSITE_ADDRESS;
		}

		@Override
		public String getBuyFullVersionAddress() {
			return AMAZON_BUY_FULL_APP_ADDRESS;
		}
	};
	private static final String APP_COMPANY_NAME = "Sample Games Studio";
	private static final String APP_PACKAGE_NAME = "com.dalvario.englishletterpairslite";
	/**
	 * The buy addresses use the full app's package, while the share addresses use this app's
	 * package.
	 */
	private static final String FULL_APP_PACKAGE_NAME = "com.dalvario.englishletterpairs";
	private static final String APP_IMAGE_ADDRESS = "http://media.example/icon_640_480.PNG";
	private static final String GOOGLE_PLAY_SHARE_APP_ADDRESS = "http://play.google.com/store/apps/details?id="
			+ APP_PACKAGE_NAME;
	private static final String GOOGLE_PLAY_OUR_GAMES_ADDRESS = "market://search?q=pub:"
			+ APP_COMPANY_NAME;
	private static final String GOOGLE_PLAY_OUR_GAMES_WEBSITE_ADDRESS = "http://play.google.com/store/search?q=pub:"
			+ APP_COMPANY_NAME;
	private static final String GOOGLE_PLAY_BUY_FULL_APP_ADDRESS = "market://details?id="
			+ FULL_APP_PACKAGE_NAME;
	private static final String AMAZON_SHARE_APP_ADDRESS = "http://www.amazon.com/gp/mas/dl/android?p="
			+ APP_PACKAGE_NAME;
	/**
	 * This is the share address plus a show-all parameter.
	 */
	private static final String AMAZON_OUR_GAMES_ADDRESS = "http://www.amazon.com/gp/mas/dl/android?p="
			+ APP_PACKAGE_NAME + "&showAll=1";
	private static final String AMAZON_OUR_GAMES_WEBSITE_ADDRESS = AMAZON_OUR_GAMES_ADDRESS;
	private static final String AMAZON_BUY_FULL_APP_ADDRESS = "http://www.amazon.com/gp/mas/dl/android?p="
			+ FULL_APP_PACKAGE_NAME;

	public abstract int getIconResourceId();
	
	/**
	 * Both stores return the same image, because this method is not overridden.
	 */
	public String getImageAddress() {
		return APP_IMAGE_ADDRESS;
	}

	public abstract String getShareAddress();

	public abstract String getOurGameAddress();

	public abstract String getOurGameWebsiteAddress();

	public abstract String getBuyFullVersionAddress();
}
