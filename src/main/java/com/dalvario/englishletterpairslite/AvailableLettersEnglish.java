/*
 * Supplies English letter symbols by returning every SymbolDescription from LettersEnglish to
 * AbstractAvailableSymbols.
 */
package com.dalvario.englishletterpairslite;

/**
 * Available English letters.
 */
public class AvailableLettersEnglish extends AbstractAvailableSymbols {

    @Override
    protected SymbolDescription[] getSymbolsArray() {
        return new LettersEnglish().getAllSymbols();
    }

}
