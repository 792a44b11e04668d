/*
 * Runs the memory-cards game on the shared board activity. It builds a MemoryGameSymbolsBoard from
 * the selected type and the previous board's symbols, plays the find-the-pairs instructions, and
 * deals cards face down.
 */
package com.dalvario.englishletterpairslite;

/**
 * Puzzle Cards Memory Game Activity.
 * 
 */
public class MemoryGameSymbolsActivity extends AbstractBoardActivity {
	@Override
	protected MemoryGameSymbolsBoard createBoard(int numberOfPairs) {
		MemoryGameSymbolsBoard memoryGameSymbolsBoard = new MemoryGameSymbolsBoard(numberOfPairs, getSelectedGameType(), getPreviousBoardSymbols());
		// The board is initialized before it is returned, so the caller gets a ready board.
		memoryGameSymbolsBoard.initialize();
		
		return memoryGameSymbolsBoard;
	}
	
	@Override
	protected void playInstructionsSound() {
		this.playSoundWithAppBusy(R.raw.instructions_english_find_the_pairs);
	}
	
	@Override
	protected FaceDirection getDefaultFaceDirection() {
		return FaceDirection.Down;
	}
}
