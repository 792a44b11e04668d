package com.dalvario.englishletterpairslite;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.Button;

import java.util.ArrayList;
import java.util.List;

/**
 * Board where only the top row is shown and a voice prompt asks for one symbol; the answer is a
 * randomly chosen button from the hidden bottom half of the buttons map.
 */
public class FindTheVoiceSymbolsActivity extends AbstractBoardActivity {
	private int selectedButtonId;

	@Override
	protected void initializeGame(boolean playSuccessCompleteBoardSound) {
		// We have finished a board - should we go to next level or get the
		// award?
		if (playSuccessCompleteBoardSound) {
			// Moving to the next level returns at once, so this board is neither rebuilt nor given
			// a new target here.
			if (isMoveToNextGameLevel()) {
				moveToNextGameLevel();
				return;
			} else {
				giveAnAward();
			}
		}
		// Initialize the board
		super.initializeGame(false);
		// Which button to click ?
		updateSelectedButtonId();

		// Hide bottom row buttons
		hideBottomRowButtons();

		// Play instructions voice for the new game
		if (playSuccessCompleteBoardSound) {
			// The prompt plays here only after a completed board; for the first board it comes
			// through playInstructionsSound.
			playClickOnSelectedButtonSound();
		}
	}

	/**
	 * Picks the target for this board; it must run after super.initializeGame so that it reads the
	 * new board's buttons.
	 */
	private void updateSelectedButtonId() {
		List<Integer> bottomRowButtonIds = getBottomRowButtonIds();
		// Random index
		int randomIndex = MathExt.getRandomIndex(bottomRowButtonIds.size());
		// Store the button id to click (so that when clicked - we know whether
		// it was a success or a failure)
		selectedButtonId = bottomRowButtonIds.get(randomIndex);
	}

	private void hideBottomRowButtons() {
		for (int buttonId : getBottomRowButtonIds()) {
			Button myButton = (Button) findViewById(buttonId);
			myButton.setVisibility(View.INVISIBLE);
			myButton.setSelected(false);
		}
	}

	/**
	 * The bottom row is the second half of the buttons map by integer division: size 8 gives
	 * indices 4 to 7, and size 7 gives 3 to 6.
	 */
	private List<Integer> getBottomRowButtonIds() {
		List<Integer> result = new ArrayList<Integer>();
		int buttonsMapSize = getButtonsMapSize();
		int bottomRowOffset = buttonsMapSize / 2;
		for (int bottomRowIndex = bottomRowOffset; bottomRowIndex < buttonsMapSize; bottomRowIndex++) {
			int buttonId = getButtonId(bottomRowIndex);
			result.add(buttonId);
		}
		return result;
	}

	@Override
	protected FindTheVoiceSymbolsBoard createBoard(int numberOfPairs) {
		// Get a board for our letter
		FindTheVoiceSymbolsBoard findTheVoiceLettersBoard = new FindTheVoiceSymbolsBoard(
				numberOfPairs, getSelectedGameType(),
				getPreviousBoardSymbols());
		findTheVoiceLettersBoard.initialize();
		return findTheVoiceLettersBoard;
	}

	@Override
	protected void resetSelectedButtonsAfterOnClick(
			boolean isSuccess) {
		super.resetSelectedButtonsAfterOnClick(isSuccess);
		// A wrong click replays the prompt so the child hears again which symbol to find.
		if (!isSuccess) {
			playClickOnSelectedButtonSound();
		}
	}

	/**
	 * Bottom-row buttons stay hidden after a reset, since they are the answers.
	 */
	@Override
	protected void resetButtonMakeSureVisible(Button myButton, int buttonId) {
		// Only top row buttons are made visible
		if (isTopRowButton(buttonId)) {
			super.resetButtonMakeSureVisible(myButton, buttonId);
		}
	}

	@Override
	protected void resetButton(int buttonId) {
		super.resetButton(buttonId);
	}

	private boolean isTopRowButton(int buttonId) {
		return !isBottomRowButton(buttonId);
	}

	/**
	 * Uses the same half split as getBottomRowButtonIds; the two must agree.
	 */
	private boolean isBottomRowButton(int buttonId) {
		boolean result = false;
		int buttonsMapSize = getButtonsMapSize();
		int bottomRowOffset = buttonsMapSize / 2;
		for (int bottomRowIndex = bottomRowOffset; bottomRowIndex < buttonsMapSize; bottomRowIndex++) {
			int bottomRowButtonId = getButtonId(bottomRowIndex);
			if (bottomRowButtonId == buttonId) {
				result = true;
				break;
			}
		}
		return result;
	}

	private void playClickOnSelectedButtonSound() {
		// The app stays busy from the start of the prompt until the selected button has been
		// clicked for the player.
		setAppBusy(true);
		playSound(R.raw.instructions_english_click_on,
				new MediaPlayer.OnCompletionListener() {

					@Override
					public void onCompletion(MediaPlayer mp) {
						View view = getWindow().getDecorView();
						// Click the selected button
						buttonOnClick(view, selectedButtonId, false);
						setAppBusy(false);
					}
				});
	}

	@Override
	protected void playInstructionsSound() {
		playClickOnSelectedButtonSound();
	}
}
