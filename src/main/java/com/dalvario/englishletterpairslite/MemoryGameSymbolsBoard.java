package com.dalvario.englishletterpairslite;

import java.util.Set;

/**
 * Memory-game board. It differs from its base class only in using every available color for the
 * board cards.
 */
public class MemoryGameSymbolsBoard extends AbstractPairsBoard {
	/**
	 * An instance of this class represents the "model" of the game, actually
	 * its really just an helper class for the user interface.
	 * 
	 * @param numberOfPairs
	 *            The number of pairs of cards
	 * @param givenGameType
	 * @param previousBoardSymbols
	 * 
	 */
	public MemoryGameSymbolsBoard(int numberOfPairs, GameType givenGameType, Set<SymbolDescription> previousBoardSymbols) {
		super(numberOfPairs, givenGameType, previousBoardSymbols);
	}

	/**
	 * @return AvailableColorsIdsForBoardCardsSupplier;
	 */
	@Override
	protected ColorsIdsSupplier createColorsIdsForBoardCardsSupplier() {
		// all the available colors are used for the board cards.
		return new AvailableColorsIdsForBoardCardsSupplier();
	}
	
}
