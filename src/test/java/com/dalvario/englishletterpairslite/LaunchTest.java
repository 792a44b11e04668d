package com.dalvario.englishletterpairslite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Test
	public void launcherShowsTheThreeTypeButtons() {
		MainApplicationActivity activity = Robolectric.setupActivity(MainApplicationActivity.class);
		Button letters = activity.findViewById(R.id.lettersbutton);
		assertEquals("Letters", letters.getText().toString());
		assertTrue(letters.isSelected());
		assertEquals("Digits", ((Button) activity.findViewById(R.id.digitsbutton)).getText().toString());
		assertEquals("Colors", ((Button) activity.findViewById(R.id.colorsbutton)).getText().toString());
	}
}
