/*
 * Screen that builds a single-color pairs board from the card count, game type and previous
 * board's symbols, and plays the instructions.
 */
package com.dalvario.englishletterpairslite;

public class SingleColorSymbolsActivity extends AbstractBoardActivity {

	@Override
	protected SingleColorSymbolsBoard createBoard(final int numberOfPairs) {
		SingleColorSymbolsBoard singleColorLettersBoard = new SingleColorSymbolsBoard(
				numberOfPairs, getSelectedGameType(), this.getPreviousBoardSymbols());
		// Initialized before being returned.
		singleColorLettersBoard.initialize();
		return singleColorLettersBoard;
	}

	@Override
	protected void playInstructionsSound() {
		playSoundWithAppBusy(R.raw.instructions_english_match_the_pairs);
	}

}
