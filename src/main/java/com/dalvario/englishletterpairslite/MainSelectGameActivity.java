/*
 * Shows the game-selection screen for the game type named in the launching intent, and uses
 * English letters when none is given. onCreate inflates the layout, then sets the header and the
 * button captions from that type. Each click handler opens one game activity and passes along the
 * same type name under the same extra key, so the chosen game keeps this screen's type.
 */
package com.dalvario.englishletterpairslite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class MainSelectGameActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main_select_game);
		paintHeaderBySelectedGameType();
		paintButtonsBySelectedGameType();
	}

	private void paintButtonsBySelectedGameType() {
		String selectedGameTypeName = getSelectedGameTypeName();
		// GameType.valueOf throws IllegalArgumentException if the extra holds a name that is not a
		// GameType constant.
		GameType selectedGameType = GameType.valueOf(selectedGameTypeName);

		Button pairsInColorsButton = (Button) findViewById(R.id.pairs_in_colors_button);
		String pairingByColorString = getResources().getString(R.string.pairing_by_color);
		pairsInColorsButton.setText(pairingByColorString);

		Button pairsSingleColorButton = (Button) findViewById(R.id.pairs_single_color_button);
		String pairingString = getResources().getString(R.string.pairs_in_colors);
		// The caption is the pairs_in_colors string, a space, then the selected type's lowercase
		// symbol name from resources.
		pairsSingleColorButton.setText(pairingString + " " + selectedGameType.getSymbolLowercaseName(getResources()));
	}

	private void paintHeaderBySelectedGameType() {
		String selectedGameTypeName = getSelectedGameTypeName();
		GameType selectedGameType = GameType.valueOf(selectedGameTypeName);

		TextView mySelectGameTextView = (TextView) findViewById(R.id.textView1);
		selectedGameType.paintHeader(mySelectGameTextView, getResources());
	}

	public void pairsInColorsOnClick(View view) {
		startGameTypeActivity(MultiColorSymbolsActivity.class);
	}

	public void pairsInSingleColorOnClick(View view) {
		startGameTypeActivity(SingleColorSymbolsActivity.class);
	}

	public void findTheVoiceCardOnClick(View view) {
		startGameTypeActivity(FindTheVoiceSymbolsActivity.class);
	}

	public void memoryCardsOnClick(View view) {
		startGameTypeActivity(MemoryGameSymbolsActivity.class);
	}

	/**
	 * The type name is read again from this activity's own intent rather than kept in a field, so
	 * every game screen receives the same value this screen was painted with.
	 */
	private void startGameTypeActivity(Class<? extends Activity> clazz) {
		Intent intent = new Intent(this, clazz);
		String selectedGameTypeName = getSelectedGameTypeName();
		intent.putExtra(MainApplicationActivity.SELECTED_GAME_TYPE_NAME, selectedGameTypeName);
		startActivity(intent);
	}

	private String getSelectedGameTypeName() {
		String selectedGameTypeName = getIntent().getStringExtra(MainApplicationActivity.SELECTED_GAME_TYPE_NAME);
		// A missing extra, for example when the screen is started without one, becomes
		// LettersEnglish, so valueOf never gets null.
		if (selectedGameTypeName == null)
			selectedGameTypeName = GameType.LettersEnglish.name();
		return selectedGameTypeName;
	}

}
