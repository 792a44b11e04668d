/*
 * Pairs board that draws card colors from a fresh AvailableColorsIdsForBoardCardsSupplier and
 * inherits everything else from AbstractPairsBoard.
 */
package com.dalvario.englishletterpairslite;

import java.util.Set;

public class MultiColorSymbolsBoard extends AbstractPairsBoard {

    public MultiColorSymbolsBoard(int numberOfPairs, GameType givenGameType, Set<SymbolDescription> previousBoardSymbols) {
        super(numberOfPairs, givenGameType, previousBoardSymbols);
    }

    @Override
    protected ColorsIdsSupplier createColorsIdsForBoardCardsSupplier() {
        // Each call makes a new supplier, so boards share no color state.
        return new AvailableColorsIdsForBoardCardsSupplier();
    }

}
