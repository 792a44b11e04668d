/*
 * Supplies digit symbols by returning every SymbolDescription from NumbersEnglish to
 * AbstractAvailableSymbols.
 */
package com.dalvario.englishletterpairslite;

/**
 * Available English digits.
 */
public class AvailableDigitsEnglish extends AbstractAvailableSymbols {

    @Override
    protected SymbolDescription[] getSymbolsArray() {
        return new NumbersEnglish().getAllSymbols();
    }

}
