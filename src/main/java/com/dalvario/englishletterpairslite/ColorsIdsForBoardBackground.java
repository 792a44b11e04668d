/*
 * Passes seven fixed board background color resource ids to the ResourcesIdsPool constructor, in
 * the order listed.
 */
package com.dalvario.englishletterpairslite;

public class ColorsIdsForBoardBackground extends ResourcesIdsPool {

    private static final int[] ALL_BOARD_BACKGROUND_COLORS_IDS = {
        R.color.nyanza,
        R.color.periwinkle,
        R.color.piggy_pink,
        R.color.light_cyan,
        R.color.white_smoke,
        R.color.alice_blue,
        R.color.peach_puff };

	public ColorsIdsForBoardBackground() {
		super(ALL_BOARD_BACKGROUND_COLORS_IDS);
	}

}
