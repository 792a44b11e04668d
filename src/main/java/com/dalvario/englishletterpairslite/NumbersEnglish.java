/*
 * Fixed catalogue of number symbols, each joining a name string resource, its spoken sound and the
 * Digit type, offered as one array through getAllSymbols.
 */
package com.dalvario.englishletterpairslite;

public class NumbersEnglish extends AbstractSymbolsContainer {

	/**
	 * Each constant is a single shared object, but SymbolDescription compares by value, so a
	 * separately built description with the same three fields still counts as equal.
	 */
	public static SymbolDescription ONE = new SymbolDescription(R.string.one,
			R.raw.numbers_english_one, SymbolResourceType.Digit);

	public static SymbolDescription TWO = new SymbolDescription(R.string.two,
			R.raw.numbers_english_two, SymbolResourceType.Digit);
    public static SymbolDescription THREE = new SymbolDescription(R.string.three, R.raw.numbers_english_three, SymbolResourceType.Digit);
    public static SymbolDescription FOUR = new SymbolDescription(R.string.four, R.raw.numbers_english_four, SymbolResourceType.Digit);
    public static SymbolDescription FIVE = new SymbolDescription(R.string.five, R.raw.numbers_english_five, SymbolResourceType.Digit);
    public static SymbolDescription SIX = new SymbolDescription(R.string.six, R.raw.numbers_english_six, SymbolResourceType.Digit);
    public static SymbolDescription SEVEN = new SymbolDescription(R.string.seven, R.raw.numbers_english_seven, SymbolResourceType.Digit);
    public static SymbolDescription EIGHT = new SymbolDescription(R.string.eight, R.raw.numbers_english_eight, SymbolResourceType.Digit);
    public static SymbolDescription NINE = new SymbolDescription(R.string.nine, R.raw.numbers_english_nine, SymbolResourceType.Digit);
    public static SymbolDescription TEN = new SymbolDescription(R.string.ten, R.raw.numbers_english_ten, SymbolResourceType.Digit);
    public static SymbolDescription ZERO = new SymbolDescription(R.string.zero, R.raw.numbers_english_zero, SymbolResourceType.Digit);

    /**
     * Eleven entries, ordered ONE through TEN and then ZERO, so ZERO is last rather than first.
     */
    private static final SymbolDescription[] ALL_DIGITS = new SymbolDescription[] { ONE, TWO, THREE, FOUR, FIVE, SIX, SEVEN,
            EIGHT, NINE, TEN, ZERO };

    @Override
    public SymbolDescription[] getAllSymbols() {
        // Returns the shared array itself, not a copy, so every caller sees the same instance.
        return ALL_DIGITS;
    }

}
