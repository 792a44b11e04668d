/*
 * Defines the nine English color symbols. Each one pairs a color resource, which is drawn as the
 * card face, with a raw sound resource and the Color symbol type. ALL_COLORS lists the nine in a
 * fixed order, and getAllSymbols gives that list to the AbstractSymbolsContainer base.
 */
package com.dalvario.englishletterpairslite;

public class ColorsEnglish extends AbstractSymbolsContainer {

	/**
	 * The same static instances are shared by every container, so cards built from them compare
	 * equal through SymbolDescription.
	 */
	public static SymbolDescription RED = new SymbolDescription(R.color.red, R.raw.colors_english_red, SymbolResourceType.Color);
	public static SymbolDescription BLUE = new SymbolDescription(R.color.blue, R.raw.colors_english_blue, SymbolResourceType.Color);
	public static SymbolDescription YELLOW = new SymbolDescription(R.color.yellow, R.raw.colors_english_yellow, SymbolResourceType.Color);
	public static SymbolDescription PURPLE = new SymbolDescription(R.color.purple, R.raw.colors_english_purple, SymbolResourceType.Color);
	public static SymbolDescription TRADITIONAL_BROWN = new SymbolDescription(R.color.traditional_brown, R.raw.colors_english_brown, SymbolResourceType.Color);
	public static SymbolDescription GREEN = new SymbolDescription(R.color.green, R.raw.colors_english_green, SymbolResourceType.Color);
	public static SymbolDescription ORANGE = new SymbolDescription(R.color.orange, R.raw.colors_english_orange, SymbolResourceType.Color);
	public static SymbolDescription BLACK = new SymbolDescription(R.color.black, R.raw.colors_english_black, SymbolResourceType.Color);
	public static SymbolDescription WHITE = new SymbolDescription(R.color.white, R.raw.colors_english_white, SymbolResourceType.Color);
	
	/**
	 * Holds the same objects as the public fields above, so a symbol added there must also be
	 * listed here to be offered.
	 */
	private static final SymbolDescription[] ALL_COLORS = new SymbolDescription[] { 
														RED,
														BLUE,
														YELLOW,
														PURPLE,
														TRADITIONAL_BROWN,
														GREEN,
														ORANGE,
														BLACK,
														WHITE
												};

	public ColorsEnglish() {
		super();
	}

	/**
	 * Returns the shared static array itself. A change a caller makes to its elements is seen by
	 * every later caller.
	 */
	@Override
	public SymbolDescription[] getAllSymbols() {
		return ALL_COLORS;
	}

}
