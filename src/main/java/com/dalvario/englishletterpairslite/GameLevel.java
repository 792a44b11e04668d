/*
 * Board sizes of three, four and five cards. Each level gives its layout, cumulative size flags,
 * the next level, and whether every board must use different cards. Levels advance ThreeCards to
 * FourCards to FiveCards, and FiveCards returns itself, so play stays at the last level.
 */
package com.dalvario.englishletterpairslite;

public enum GameLevel {
	ThreeCards {
		@Override
		public int getLayoutResourceId() {
			return R.layout.activity_letters_three_cards;
		}

		// The flags are cumulative: FourCards and FiveCards are both at least four, and only
		// FiveCards is at least five.
		@Override
		public boolean isAtLeastFourCards() {
			return false;
		}

		@Override
		public boolean isAtLeastFiveCards() {
			return false;
		}

		@Override
		public GameLevel getNextGameLevel() {
			return FourCards;
		}

		// Only ThreeCards requires different cards on every board.
		@Override
		public boolean needDifferentCardsEveryBoard() {
			return true;
		}
	},
	FourCards {
		@Override
		public int getLayoutResourceId() {
			return R.layout.activity_letters_four_cards;
		}

		@Override
		public boolean isAtLeastFourCards() {
			return true;
		}

		@Override
		public boolean isAtLeastFiveCards() {
			return false;
		}

		@Override
		public GameLevel getNextGameLevel() {
			return FiveCards;
		}

		@Override
		public boolean needDifferentCardsEveryBoard() {
			return false;
		}
	},
	FiveCards {
		@Override
		public int getLayoutResourceId() {
			return R.layout.activity_letters_five_cards;
		}

		@Override
		public boolean isAtLeastFourCards() {
			return true;
		}

		@Override
		public boolean isAtLeastFiveCards() {
			return true;
		}

		// Returning itself makes FiveCards the final level.
		@Override
		public GameLevel getNextGameLevel() {
			return FiveCards;
		}

		@Override
		public boolean needDifferentCardsEveryBoard() {
			return false;
		}
	};

	public abstract int getLayoutResourceId();

	public abstract boolean isAtLeastFourCards();

	public abstract boolean isAtLeastFiveCards();

	public abstract GameLevel getNextGameLevel();

	public abstract boolean needDifferentCardsEveryBoard();
}
