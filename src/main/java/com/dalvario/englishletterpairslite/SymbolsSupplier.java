/*
 * One-method contract for choosing the symbol a new card shows.
 */
package com.dalvario.englishletterpairslite;

public interface SymbolsSupplier {
    SymbolDescription getSymbolForNewCard();
}
