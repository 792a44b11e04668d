/*
 * Defines the twenty-six English letters as static SymbolDescription values and returns them in
 * A-to-Z order through getAllSymbols, the AbstractSymbolsContainer hook. Each value pairs the
 * letter's string resource with its raw resource and marks it with the Letter resource type.
 */
package com.dalvario.englishletterpairslite;

/**
 * STATIC initialization of all symbols list and their resource id.
 * 
 */
public class LettersEnglish extends AbstractSymbolsContainer {

	/**
	 * Each letter field follows the same pattern: its string resource, its matching
	 * letters_english raw resource, and SymbolResourceType.Letter. A new letter needs a field here
	 * and an entry in ALL_LETTERS.
	 */
	public static SymbolDescription A_LETTER = new SymbolDescription(R.string.a, R.raw.letters_english_a, SymbolResourceType.Letter);
	public static SymbolDescription B_LETTER = new SymbolDescription(R.string.b, R.raw.letters_english_b, SymbolResourceType.Letter);
	public static SymbolDescription C_LETTER = new SymbolDescription(R.string.c, R.raw.letters_english_c, SymbolResourceType.Letter);
	public static SymbolDescription D_LETTER = new SymbolDescription(R.string.d, R.raw.letters_english_d, SymbolResourceType.Letter);
	public static SymbolDescription E_LETTER = new SymbolDescription(R.string.e, R.raw.letters_english_e, SymbolResourceType.Letter);
	public static SymbolDescription F_LETTER = new SymbolDescription(R.string.f, R.raw.letters_english_f, SymbolResourceType.Letter);
	public static SymbolDescription G_LETTER = new SymbolDescription(R.string.g, R.raw.letters_english_g, SymbolResourceType.Letter);
	public static SymbolDescription H_LETTER = new SymbolDescription(R.string.h, R.raw.letters_english_h, SymbolResourceType.Letter);
	public static SymbolDescription I_LETTER = new SymbolDescription(R.string.i, R.raw.letters_english_i, SymbolResourceType.Letter);
	public static SymbolDescription J_LETTER = new SymbolDescription(R.string.j, R.raw.letters_english_j, SymbolResourceType.Letter);
	public static SymbolDescription K_LETTER = new SymbolDescription(R.string.k, R.raw.letters_english_k, SymbolResourceType.Letter);
	public static SymbolDescription L_LETTER = new SymbolDescription(R.string.l, R.raw.letters_english_l, SymbolResourceType.Letter);
	public static SymbolDescription M_LETTER = new SymbolDescription(R.string.m, R.raw.letters_english_m, SymbolResourceType.Letter);
	public static SymbolDescription N_LETTER = new SymbolDescription(R.string.n, R.raw.letters_english_n, SymbolResourceType.Letter);
	public static SymbolDescription O_LETTER = new SymbolDescription(R.string.o, R.raw.letters_english_o, SymbolResourceType.Letter);
	public static SymbolDescription P_LETTER = new SymbolDescription(R.string.p, R.raw.letters_english_p, SymbolResourceType.Letter);
	public static SymbolDescription Q_LETTER = new SymbolDescription(R.string.q, R.raw.letters_english_q, SymbolResourceType.Letter);
	public static SymbolDescription R_LETTER = new SymbolDescription(R.string.r, R.raw.letters_english_r, SymbolResourceType.Letter);
	public static SymbolDescription S_LETTER = new SymbolDescription(R.string.s, R.raw.letters_english_s, SymbolResourceType.Letter);
	public static SymbolDescription T_LETTER = new SymbolDescription(R.string.t, R.raw.letters_english_t, SymbolResourceType.Letter);
	public static SymbolDescription U_LETTER = new SymbolDescription(R.string.u, R.raw.letters_english_u, SymbolResourceType.Letter);
	public static SymbolDescription V_LETTER = new SymbolDescription(R.string.v, R.raw.letters_english_v, SymbolResourceType.Letter);
	public static SymbolDescription W_LETTER = new SymbolDescription(R.string.w, R.raw.letters_english_w, SymbolResourceType.Letter);
	public static SymbolDescription X_LETTER = new SymbolDescription(R.string.x, R.raw.letters_english_x, SymbolResourceType.Letter);
	public static SymbolDescription Y_LETTER = new SymbolDescription(R.string.y, R.raw.letters_english_y, SymbolResourceType.Letter);
	public static SymbolDescription Z_LETTER = new SymbolDescription(R.string.z, R.raw.letters_english_z, SymbolResourceType.Letter);
	
	
	/**
	 * Holds the 26 letter fields in alphabetical order. It must stay declared after them, because
	 * static initializers run in textual order and the array copies the field references at class
	 * load.
	 */
	private static final SymbolDescription[] ALL_LETTERS = {A_LETTER, B_LETTER, C_LETTER, D_LETTER, E_LETTER, F_LETTER,
		G_LETTER, H_LETTER, I_LETTER, J_LETTER, K_LETTER, L_LETTER,
		M_LETTER, N_LETTER, O_LETTER, P_LETTER, Q_LETTER, R_LETTER,
		S_LETTER, T_LETTER, U_LETTER, V_LETTER, W_LETTER, X_LETTER,
		Y_LETTER, Z_LETTER};
	
	@Override
	public SymbolDescription[] getAllSymbols() {
		// Returns the shared static array itself, not a copy, so every caller sees the same
		// instance and any write to it would be seen by all later callers.
		return ALL_LETTERS;
	}
}
