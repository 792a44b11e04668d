/*
 * Supplies English color symbols by returning every SymbolDescription from ColorsEnglish to
 * AbstractAvailableSymbols.
 */
package com.dalvario.englishletterpairslite;

/**
 * Available English colors.
 */
public class AvailableColorsEnglish extends AbstractAvailableSymbols {

    @Override
    protected SymbolDescription[] getSymbolsArray() {
        return new ColorsEnglish().getAllSymbols();
    }
    
}
