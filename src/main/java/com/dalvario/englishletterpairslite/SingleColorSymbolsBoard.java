/*
 * Pairs board whose cards all share one color, because its supplier fixes a color id once at
 * creation.
 */
package com.dalvario.englishletterpairslite;

import java.util.Set;

public class SingleColorSymbolsBoard extends AbstractPairsBoard {

    public SingleColorSymbolsBoard(final int lettersNumber,
                                   final GameType givenGameType, final Set<SymbolDescription> previousBoardSymbols) {
        super(lettersNumber, givenGameType, previousBoardSymbols);
    }

    @Override
    protected ColorsIdsSupplier createColorsIdsForBoardCardsSupplier() {
        // A new supplier per call, so each board may get a different color.
        return new SingleColorIdForBoardCardsSupplier();
    }

}
