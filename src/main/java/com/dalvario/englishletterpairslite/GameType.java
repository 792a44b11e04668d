/*
 * Symbol categories of the game. Each one paints the game-selection header TextView and supplies
 * its lowercase display name from resources. Letters and digits show localized header text on a
 * very_light_blue background. Colors shows blank text over a horizontal rainbow gradient.
 */
package com.dalvario.englishletterpairslite;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

public enum GameType {
	LettersEnglish {
		@Override
		public void paintHeader(TextView mySelectGameTextView, Resources resources) {
			
			String selectGameText = resources
					.getString(R.string.select_letters_header);
			mySelectGameTextView.setText(selectGameText);
			// The previous background drawable is cleared before the color resource is applied, so
			// a rainbow gradient left by ColorsEnglish does not stay on a reused view.
			mySelectGameTextView.setBackgroundDrawable(null);
			mySelectGameTextView.setBackgroundResource(R.color.very_light_blue);
		}

		@Override
		public String getSymbolLowercaseName(Resources resources) {
			return resources.getString(R.string.letters_lowercase);
		}
	},
	DigitsEnglish {
		@Override
		public void paintHeader(TextView mySelectGameTextView, Resources resources) {
			
			String selectGameText = resources
					.getString(R.string.select_digits_header);
			mySelectGameTextView.setText(selectGameText);
			mySelectGameTextView.setBackgroundDrawable(null);
			// Set background color
			mySelectGameTextView.setBackgroundResource(R.color.very_light_blue);
		}

		@Override
		public String getSymbolLowercaseName(Resources resources) {
			return resources.getString(R.string.digits_lowercase);
		}
	},
	ColorsEnglish {
		@Override
		public void paintHeader(TextView mySelectGameTextView, Resources resources) {
			// Set board game text
			String selectGameText = "          ";
			// The text is only spaces, so the header keeps its size but shows only the gradient.
			mySelectGameTextView.setText(selectGameText);
			// Set background color to rainbow
			int[] colors = { Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN,
					Color.BLUE, Color.MAGENTA, Color.RED };
			// The seven colors are spread evenly from left to right, and the gradient starts and
			// ends on red, so both edges match.
			GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
					colors);
			mySelectGameTextView.setBackgroundDrawable(gd);
		}

		@Override
		public String getSymbolLowercaseName(Resources resources) {
			return resources.getString(R.string.colors_lowercase);
		}
	};
	public abstract void paintHeader(TextView mySelectGameTextView, Resources resources);
	
	public abstract String getSymbolLowercaseName(Resources resources);
}
