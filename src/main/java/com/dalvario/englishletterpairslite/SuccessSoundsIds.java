/*
 * Pool of nine success sound ids; callers draw one at random through the inherited
 * getRandomResourceId.
 */
package com.dalvario.englishletterpairslite;

public class SuccessSoundsIds extends ResourcesIdsPool {

	/**
	 * This static array is passed by reference to every instance, so all pools share it.
	 */
	private static final int[] ALL_SUCCESS_SOUNDS_IDS = new int[] { R.raw.success_english_amazing, R.raw.success_english_correct,
			R.raw.success_english_excellent, R.raw.success_english_good_for_you, R.raw.success_english_great, R.raw.success_english_marvelous,
			R.raw.success_english_nicely_done, R.raw.success_english_very_good, R.raw.success_english_wonderful};

	public SuccessSoundsIds() {
		super(ALL_SUCCESS_SOUNDS_IDS);
	}
	
}
