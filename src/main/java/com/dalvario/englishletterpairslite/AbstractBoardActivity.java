/*
 * Runs the pairs game screen: it maps card buttons to board positions, deals a board through the
 * subclass's createBoard, and turns taps into card selections that the board checks. Each turn
 * plays chained sounds whose completion listeners move the game forward, while a lock counter
 * keeps taps out until the chain ends. A finished board hides its buttons and opens
 * AnimationActivity. On return the screen either shows one more of five award images or, once all
 * five are shown, rebuilds itself for the next GameLevel.
 */
package com.dalvario.englishletterpairslite;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

public abstract class AbstractBoardActivity extends Activity {
	private static final int ANIMATION_ACTIVITY_INTENT_REQUEST_CODE = 0;
	/**
	 * Keys are button view ids; values are zero-based positions in the board's cards list.
	 */
	private Map<Integer,Integer> buttonIndexMap;
	private MediaPlayer mediaPlayer;
	private AbstractPairsBoard board;
	/**
	 * Counts outstanding busy locks. Each setAppBusy(true) must be matched by one
	 * setAppBusy(false), and GUI taps are ignored while the count is non-zero.
	 */
	private int appBusyLockCount;
	private int activityBackgroundColor;
	public static final String SELECTED_GAME_LEVEL_NAME = "selected_game_level";
	private GameLevel selectedGameLevel;
	private GameType selectedGameType;
	/**
	 * Number of award images shown on this level, from 0 up to the five award slots.
	 */
	private int currentAwardNumber;
	/**
	 * Maps an award slot number, starting at 1, to the ImageView id that shows it.
	 */
	private Map<Integer,Integer> imageViewsAwardsMap;
	/**
	 * Drawable ids for the award slots in slot order, at zero-based indexes.
	 */
	private List<Integer> awardImagesIdsList;
	private GameAd selectedAd;
	private CardButtonPainterFactory cardButtonPainterFactory;
	/**
	 * Symbols of the board just dealt, kept for the next board to avoid; the set is empty when the
	 * level allows repeats.
	 */
	private Set<SymbolDescription> previousBoardSymbols;

	public void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		
		selectedAd = GameAdFactory.createRandomGameAd(this);
		
		onCreateNewBoardLevel(GameLevel.ThreeCards);
	}
	
	/**
	 * Used both at start and on level up, so it resets all per-level state, including the lock
	 * count and the awards, and sets a fresh layout. The game type is read from the launching
	 * intent each time.
	 */
	private void onCreateNewBoardLevel(GameLevel newGameLevel) {
		String selectedGameTypeName = getIntent().getStringExtra(MainApplicationActivity.SELECTED_GAME_TYPE_NAME);
		selectedGameType = GameType.valueOf(selectedGameTypeName);
		selectedGameLevel = newGameLevel;
		
		appBusyLockCount = 0;
		activityBackgroundColor = Color.WHITE;
		
		cardButtonPainterFactory = new CardButtonPainterFactory();
		
		previousBoardSymbols = new HashSet<SymbolDescription>();
		
		currentAwardNumber = 0;
		// The delayed task below releases this lock, so taps are ignored for the first 500 ms and
		// the instructions sound starts only after that.
		setAppBusy(true);
		buildUI();
		
		initializeGame(false);
		
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			public void run() {
				setAppBusy(false);
				
				playInstructionsSound();
			}
		},
		500);
	}

	protected GameType getSelectedGameType() {
		return selectedGameType;
	}

	private void buildUI() {
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		
		// The layout decides which buttons exist, and createButtonsMap must match it with 6, 8 or
		// 10 buttons depending on the level.
		int layoutResourceId = selectedGameLevel.getLayoutResourceId();
		this.setContentView(layoutResourceId);

		createButtonsMap();
		createImagesAwardsMap();
		
		resetAllImageAwards();
	}
	
	public void setActivityBackgroundColorId(int colorId) {
		View view = getView();
		// colorId is a resource id. The resolved color is painted on the decor view and also kept
		// in activityBackgroundColor.
		int color = getResources().getColor(colorId);
		view.setBackgroundColor(color);
		
		setActivityBackgroundColor(color);
	}

	public int getActivityBackgroundColor() {
		return activityBackgroundColor;
	}

	public void setActivityBackgroundColor(int activityBackgroundColor) {
		this.activityBackgroundColor = activityBackgroundColor;
	}

	/**
	 * Called with false for a fresh deal, and with true after the completion animation returns. In
	 * the true case it first either levels up or shows the next award.
	 */
	protected void initializeGame(boolean playSuccessCompleteBoardSound) {
		selectedAd.loadBanner();

		if (playSuccessCompleteBoardSound)  {
			if (isMoveToNextGameLevel())  {
				moveToNextGameLevel();
				// moveToNextGameLevel already calls buildBoard, no need to do it
				// again
				return;
			} else  {
				giveAnAward();
			}
		}

		// buildBoard must run before updatePreviousBoardSymbols, which reads the new board's
		// cards. getPreviousBoardSymbols therefore returns this board's symbols until the next
		// deal replaces them.
		buildBoard();
		updatePreviousBoardSymbols();
		
		AvailableColorIdsForBoardBackgroundSupplier colorIdsForBoardBackgroundSupplier = new AvailableColorIdsForBoardBackgroundSupplier();
		int randomColorId = colorIdsForBoardBackgroundSupplier.getNextColorIdForBoardBackground();
		
		setActivityBackgroundColorId(randomColorId);
		
		// Repaints every button for the new cards, facing the way getDefaultFaceDirection gives,
		// with the selection cleared.
		resetAllButtons();
	}

	private void resetAllImageAwards() {
		resetAwardImagesIdsList();
		fillAwardImagesInAwardImageViews();
		hideAllAwardImageViews();
	}

	private void resetAwardImagesIdsList() {
		// Draws one image id per award slot, five in all, so each level shows its own award
		// pictures.
		AvailableAwardImageIdsForBoardSupplier awardImagesSupplier = AvailableAwardImageIdsForBoardSupplier.getInstance();
		awardImagesIdsList.clear();
		for (int imageAwardIndex = 0; imageAwardIndex < imageViewsAwardsMap.size(); imageAwardIndex++) {
			Integer imageIdForNewAward = awardImagesSupplier.getImageIdForNewAward();
			awardImagesIdsList.add(imageIdForNewAward);
		}
	}
	
	private void fillAwardImagesInAwardImageViews() {
		for (int imageAwardIndex = 0; imageAwardIndex < imageViewsAwardsMap.size(); imageAwardIndex++) {
			// Award slots are keyed from 1, so list index 0 fills slot 1.
			int imageAwardId = imageAwardIndex + 1;
			int imageAwardImageViewId = imageViewsAwardsMap.get(imageAwardId);
			
			ImageView myAwardImage = (ImageView)findViewById(imageAwardImageViewId);
			MemoryHelper.cleanupImageViewBeforeSetImageResource(myAwardImage);
			
			int imageIdForNewAward = awardImagesIdsList.get(imageAwardIndex);
			
			myAwardImage.setImageResource(imageIdForNewAward);
		}
	}

	private void hideAllAwardImageViews() {
		for (int imageAwardIndex = 0; imageAwardIndex < imageViewsAwardsMap.size(); imageAwardIndex++) {
			int imageAwardId = imageAwardIndex + 1;
			int imageAwardImageViewId = imageViewsAwardsMap.get(imageAwardId);
			
			ImageView myAwardImage = (ImageView)findViewById(imageAwardImageViewId);
			myAwardImage.setVisibility(View.INVISIBLE);
		}
	}
	
	protected boolean isMoveToNextGameLevel() {
		// True once all five awards are shown. Example: boards one to five each add an award (0 to
		// 5), and finishing board six finds 5 >= 5, shows the trophy animation and moves up a
		// level.
		return (currentAwardNumber >= imageViewsAwardsMap.size());
	}

	protected void moveToNextGameLevel() {
		selectedAd.resetBanner();
		selectedAd.loadInterstitial();

		GameLevel nextGameLevel = selectedGameLevel.getNextGameLevel();
		onCreateNewBoardLevel(nextGameLevel);
		
	}

	protected void giveAnAward() {
		// Incremented first because slots start at 1. Callers must check isMoveToNextGameLevel
		// first, since a sixth call finds no slot and unboxing the null map value throws.
		currentAwardNumber++;
		int imageAwardId = imageViewsAwardsMap.get(currentAwardNumber);
		ImageView myImage = (ImageView)findViewById(imageAwardId);
		myImage.setVisibility(View.VISIBLE);
	}
	
	private void updatePreviousBoardSymbols() {
		ArrayList<CardDescription> cardsList = board.getCardsList();
		// The set is cleared in every case, so a level without this need hands an empty set to the
		// next board.
		previousBoardSymbols.clear();
		
		boolean needDifferentCardsEveryBoard = selectedGameLevel.needDifferentCardsEveryBoard();
		if (!needDifferentCardsEveryBoard) {
			return;
		}
		
		for (CardDescription cardDescription: cardsList) {
			SymbolDescription symbolDescription = cardDescription.getSymbolDescription();
			previousBoardSymbols.add(symbolDescription);
		}
	}

	@SuppressLint("UseSparseArrays")
	private void createButtonsMap() {
		// The first six buttons exist on every level. Pairs later come out as size / 2, so 3, 4 or
		// 5.
		buttonIndexMap = new HashMap<Integer, Integer>();
		buttonIndexMap.put(R.id.button1, 0);
		buttonIndexMap.put(R.id.button2, 1);
		buttonIndexMap.put(R.id.button3, 2);
		buttonIndexMap.put(R.id.button4, 3);
		buttonIndexMap.put(R.id.button5, 4);
		buttonIndexMap.put(R.id.button6, 5);
		
		if (selectedGameLevel.isAtLeastFourCards()){
			buttonIndexMap.put(R.id.button7, 6);
			buttonIndexMap.put(R.id.button8, 7);
		}
		
		if (selectedGameLevel.isAtLeastFiveCards()){
			buttonIndexMap.put(R.id.button9, 8);
			buttonIndexMap.put(R.id.button10, 9);
		}
	}
	
	@SuppressLint("UseSparseArrays")
	private void createImagesAwardsMap() {
		awardImagesIdsList = new ArrayList<>();
		imageViewsAwardsMap = new HashMap<Integer, Integer>();
		imageViewsAwardsMap.put(1, R.id.imageAward1);
		imageViewsAwardsMap.put(2, R.id.imageAward2);
		imageViewsAwardsMap.put(3, R.id.imageAward3);
		imageViewsAwardsMap.put(4, R.id.imageAward4);
		imageViewsAwardsMap.put(5, R.id.imageAward5);
	}

	private void buildBoard() {
		int numberOfButtons = getButtonsMapSize();
		// Each pair fills two buttons; for example, 8 buttons give 4 pairs.
		int numberOfPairs = numberOfButtons / 2;
		
		board = createBoard(numberOfPairs);
	}

	protected abstract AbstractPairsBoard createBoard(int numberOfPairs);

	protected int getButtonsMapSize() {
		return buttonIndexMap.size();
	}

	/**
	 * Reverse lookup from a card position to its button id by a full scan. Returns -1 when no
	 * button holds that position.
	 */
	protected int getButtonId(int index) {
			
		// Can be replaced by guava bi map
		int buttonId = -1;
		
		for (Entry<Integer, Integer> entry: buttonIndexMap.entrySet()) {
			if (entry.getValue() == index) {
				buttonId = entry.getKey();
			}
		}
		
		return buttonId;
	}

	private void resetAllButtons() {
		for (int buttonResId: buttonIndexMap.keySet()) {
			resetButton(buttonResId);
		}
	}

	/**
	 * Runs after a second card is chosen. Buttons whose card is still displayed are turned back.
	 * On success the rest, which include the newly matched pair and earlier pairs, are hidden.
	 */
	protected void resetSelectedButtonsAfterOnClick(boolean isSuccess) {
		for (int buttonId: buttonIndexMap.keySet()) {
			
			CardDescription cardDescription = getBoardCard(buttonId);
			boolean isCardDisplayed = board.isCardDisplayed(cardDescription);
			
			if (isCardDisplayed) {
				resetButton(buttonId);
			} else if (isSuccess){
				Button button = ((Button)findViewById(buttonId));
				
				button.setVisibility(View.INVISIBLE);
			}
		}
	}

	/**
	 * Applies the overridable visibility hook first, then paints the card unselected with the
	 * default face direction.
	 */
	protected void resetButton(int buttonId) {
		Button myButton = (Button)findViewById(buttonId);
		resetButtonMakeSureVisible(myButton, buttonId);
		FaceDirection defaultFaceDirection = getDefaultFaceDirection();
		CardDescription cardDescription = getBoardCard(buttonId);
		
		cardButtonPainterFactory.paintButton(this, myButton, cardDescription, false, defaultFaceDirection);
		myButton.setSelected(false);
		
	}
	
	protected FaceDirection getDefaultFaceDirection() {
		return FaceDirection.Up;
	}

	protected void resetButtonMakeSureVisible(Button buttonToReset, int buttonId) {
		buttonToReset.setVisibility(View.VISIBLE);
	}

	private void checkIfBoardCompleted() {
		// Returns early unless every pair has been matched.
		boolean allInVisible = board.isBoardCompleted();

		if (!allInVisible){

			return;
		}

		for (int buttonId: buttonIndexMap.keySet()) {
			Button button = ((Button)findViewById(buttonId));
			
			button.setVisibility(View.INVISIBLE);
		}
		
		Intent animationActivityIntent = new Intent(this, AnimationActivity.class);
		
		// The trophy marks the board that ends the level, the same test that initializeGame(true)
		// uses when the animation returns.
		AnimationSymbolType animationType = (isMoveToNextGameLevel()) ? AnimationSymbolType.Trophy : AnimationSymbolType.Regular;
		animationActivityIntent.putExtra(AnimationActivity.ANIMATION_SYMBOL_TYPE_NAME, animationType.name());
		
		// Award images are cleared before the animation starts, and onActivityResult fills them
		// again.
		cleanupAllImageViews();
		
		startActivityForResult(animationActivityIntent, ANIMATION_ACTIVITY_INTENT_REQUEST_CODE);
	}
	
	@Override 
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The result code is ignored, so any return from the animation, including back, deals the
		// next board.
		if (requestCode == ANIMATION_ACTIVITY_INTENT_REQUEST_CODE) {
			fillAwardImagesInAwardImageViews();
			
			initializeGame(true);
		}
	}
	
	private CardDescription getBoardCard(int buttonId) {
		ArrayList<CardDescription> cardsList = board.getCardsList();
		// buttonId must be a key for the current level; otherwise get returns null and unboxing
		// throws.
		int buttonIndex = buttonIndexMap.get(buttonId);
		CardDescription cardDescription = cardsList.get(buttonIndex);

		return cardDescription;
	}
	
	public void button1OnClick(View view) {
		buttonOnClick(view, R.id.button1, true);
	}

	public void button2OnClick(View view) {
		buttonOnClick(view, R.id.button2, true);
	}

	public void button3OnClick(View view) {
		buttonOnClick(view, R.id.button3, true);
	}

	public void button4OnClick(View view) {
		buttonOnClick(view, R.id.button4, true);
	}

	public void button5OnClick(View view) {
		buttonOnClick(view, R.id.button5, true);
	}
	
	public void button6OnClick(View view) {
		buttonOnClick(view, R.id.button6, true);
	}

	public void button7OnClick(View view) {
		buttonOnClick(view, R.id.button7, true);
	}
	
	public void button8OnClick(View view) {
		buttonOnClick(view, R.id.button8, true);
	}

	public void button9OnClick(View view) {
		buttonOnClick(view, R.id.button9, true);
	}

	public void button10OnClick(View view) {
		buttonOnClick(view, R.id.button10, true);
	}

	public void buttonOnClick(View view, int buttonId, boolean isGUIClick) {
		// Ads are set up on the first tap rather than in onCreate.
		if (!selectedAd.isInitialized()) {
			selectedAd.init();
			selectedAd.loadBanner();
		}
		
		// Only GUI taps are blocked by the lock. Calls with isGUIClick false go through and take a
		// lock of their own.
		if (isGUIClick && isAppBusy()) {
			return;
		}

		setAppBusy(true);

		Button myButton = (Button)findViewById(buttonId);

		CardDescription cardDescription = getBoardCard(buttonId);
		final int letterSound = cardDescription.getSymbolSoundId();

		// Tapping a card that is already face up only replays its sound and releases the lock at
		// once.
		if (myButton.isSelected()) {
			playSound(letterSound, null);
			setAppBusy(false); 
			return;
		}
		
		cardButtonPainterFactory.paintButton(this, myButton, cardDescription, true, FaceDirection.Up);
		myButton.setSelected(true);

		CardDescription selectedFirstCard = board.getSelectedFirstCard();
		// On the first card of a turn, the lock is held until its sound ends.
		if (selectedFirstCard == null) {
			board.selectFirstCard(cardDescription);
			
			playSound(letterSound, new OnCompletionListener() {
				public void onCompletion(final MediaPlayer mp) {
					setAppBusy(false);
				}
			});
			
			return;
		}

		// The board clears its first selection here whether or not the cards match.
		final boolean isMatchingCard = board.selectSecondCard(cardDescription);
		
		// The lock taken above is released only at the end of this chain: the letter sound, then
		// the failure or success sound, then the button reset and, on success, the completion
		// check.
		playSound(letterSound, new OnCompletionListener() {
			public void onCompletion(final MediaPlayer mp) {
				if (!isMatchingCard) {
					playSound(R.raw.failure_english_try_again, new OnCompletionListener() {
						public void onCompletion(final MediaPlayer mp) {
							resetSelectedButtonsAfterOnClick(false);
							setAppBusy(false);
						}
					});
					
					return;
				}

				int successSoundId = AvailableSuccessSoundsIdsSupplier.getInstance().getNextSuccessSoundId();
				playSound(successSoundId, new OnCompletionListener() {
					public void onCompletion(final MediaPlayer mp) {
						resetSelectedButtonsAfterOnClick(true);
						checkIfBoardCompleted();
						setAppBusy(false);
					}
				});
			}
		});
	}
	
	protected void playSound(int soundId, OnCompletionListener completionListener) {
		// Only one sound plays at a time; a new sound cuts off the previous one.
		stopSound();
		
		// MediaPlayer.create returns null when the sound cannot be prepared. The listener is then
		// called at once with null, so lock releases and game steps still happen.
		mediaPlayer = MediaPlayer.create(this, soundId);
		
		if (mediaPlayer != null) {
			if (completionListener != null) {
				mediaPlayer.setOnCompletionListener(completionListener);
			}
			
			mediaPlayer.start();
		} else if (completionListener != null) {
			completionListener.onCompletion(null);
		}
	}

	protected abstract void playInstructionsSound();

	/**
	 * stop, reset and release free the native player. Nulling the field lets playSound and onPause
	 * see that nothing is playing.
	 */
	private void stopSound() {
		if (mediaPlayer != null) {
			mediaPlayer.stop();
			mediaPlayer.reset();
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}

	private boolean isAppBusy() {
		return appBusyLockCount != 0;
	}
	
	/**
	 * A counter rather than a flag, so nested holders each release only their own lock.
	 */
	protected void setAppBusy(boolean isAppBusyLock) {
		if (isAppBusyLock) {
			appBusyLockCount++;
		} else {
			appBusyLockCount--;
		}
	}
	
	@Override
	protected void onPause() {
		// A sound stopped while it plays never calls its completion listener, so the lock that the
		// listener would release goes with it.
		if (mediaPlayer != null && mediaPlayer.isPlaying()) {
			appBusyLockCount = 0;
		}
		stopSound();
		
		super.onPause();
	}

	protected void playSoundWithAppBusy(int soundId) {
		// Skipped when the window is not shown, so no lock is taken that a sound would then need
		// to release.
		View view = getView();
		if (!view.isShown()) {
			return;
		}

		setAppBusy(true);
		playSound(soundId, new OnCompletionListener() {
			public void onCompletion(final MediaPlayer mp) {
				AbstractBoardActivity.this.setAppBusy(false);
			}
		});
	}
	
	protected View getView() {
		return this.getWindow().getDecorView();
	}
	
	protected Set<SymbolDescription> getPreviousBoardSymbols() {
		return previousBoardSymbols;
	}
	
	@Override
	protected void onRestart() {
		// A button that is still selected and visible means a turn was cut off, for example by
		// onPause stopping the sound whose listener would have reset it. The board is then dealt
		// afresh.
		if (isIllegalBoardStatus())  {
			initializeGame(false);
		}
		
		super.onRestart();
	}

	private boolean isIllegalBoardStatus() {
		boolean selectedAndVisibleExist = false;
		for (int buttonId: buttonIndexMap.keySet()) {
			Button myButton = (Button)findViewById(buttonId);
			
			boolean isSelected = myButton.isSelected();
			boolean isVisible = (myButton.getVisibility() == View.VISIBLE);
			
			if (isSelected && isVisible) {
				selectedAndVisibleExist = true;
				break;
			}
		}
		
		return selectedAndVisibleExist;
	}
	
	protected void onDestroy() {
		// Releases the award image drawables and the ads before the activity is torn down.
		cleanupAllImageViews();

		selectedAd.destroyAds();

		super.onDestroy();
	}

	/**
	 * Collects the five award ImageViews and passes them to MemoryHelper in one call.
	 */
	private void cleanupAllImageViews() {
		List<ImageView> myImageViews = new ArrayList<ImageView>();
		
		for (int imageAwardId : imageViewsAwardsMap.values()) {
			ImageView myAwardImage = (ImageView)findViewById(imageAwardId);
			myImageViews.add(myAwardImage);
		}
		
		MemoryHelper.cleanupImageViews(myImageViews);
	}
}
