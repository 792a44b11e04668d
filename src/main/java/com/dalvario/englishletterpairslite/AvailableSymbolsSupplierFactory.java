package com.dalvario.englishletterpairslite;

/**
 * Available symbols supplier factory.
 */
public class AvailableSymbolsSupplierFactory {
    
    /**
     * Get available symbol supplier corresponding to game type.
     * 
     * @param gameType game type.
     * @return available symbol supplier corresponding to game type.
     */
    public SymbolsSupplier get(GameType gameType) {
        // A game type with no case leaves this null and null is returned, so callers must handle
        // it. A null gameType makes the switch throw NullPointerException.
        SymbolsSupplier symbolsSupplier = null;
        
        switch(gameType) {
        case LettersEnglish:
            symbolsSupplier = new AvailableLettersEnglish();
            break;
            
        case DigitsEnglish:
            symbolsSupplier = new AvailableDigitsEnglish();
            break;
            
        case ColorsEnglish:
            symbolsSupplier = new AvailableColorsEnglish();
            break;
            
        default:
        }
        
        return symbolsSupplier;
    }
}
