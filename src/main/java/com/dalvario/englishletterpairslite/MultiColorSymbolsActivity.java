/*
 * Screen that builds a pairs board with cards in varied colors, seeded with the previous board's
 * symbols, and plays the match-the-pairs instructions.
 */
package com.dalvario.englishletterpairslite;

public class MultiColorSymbolsActivity extends AbstractBoardActivity {

	@Override
	protected MultiColorSymbolsBoard createBoard(final int numberOfPairs) {
		MultiColorSymbolsBoard multiColorLettersBoard = new MultiColorSymbolsBoard(
				numberOfPairs, getSelectedGameType(), this.getPreviousBoardSymbols());
		// The board is initialized before it is returned, so callers receive a ready board.
		multiColorLettersBoard.initialize();
		return multiColorLettersBoard;
	}

	@Override
	protected void playInstructionsSound() {
		playSoundWithAppBusy(R.raw.instructions_english_match_the_pairs);
	}

}
