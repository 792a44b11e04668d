/*
 * Drives the game-mode menu and the four board activities under Robolectric, tapping cards as a
 * player would and checking matches, misses, rewards, levels and the ad banner. Before each test
 * every sound is given a 250 ms length, and each tap is followed by idle(), two seconds of
 * main-looper time, so the sound ends before the next tap. Cards are read from the activity's
 * private board field by reflection, which lets twin() and solve() find pairs whatever the deal. A
 * finished board starts the reward animation for a result; finishAnimation answers it so the board
 * can deal again.
 */
package com.dalvario.englishletterpairslite;

import static com.dalvario.englishletterpairslite.Host.idle;
import static com.dalvario.englishletterpairslite.Host.nextStarted;
import static com.dalvario.englishletterpairslite.Host.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.time.Duration;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

/**
 * The game modes menu, the four boards, their rewards, levels and ads.
 */
@RunWith(RobolectricTestRunner.class)
public class BoardTest {

	/**
	 * Runs before each test, since the shadow media player must have duration info for every
	 * source it prepares.
	 */
	@Before
	public void sounds() {
		Host.knowSounds();
	}

	/**
	 * The game type goes as its enum name under "selected_game_type", the extra these tests put on
	 * every screen they start.
	 */
	private static Intent withType(Class<? extends Activity> screen, GameType type) {
		return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("selected_game_type", type.name());
	}

	/**
	 * setup() takes the activity through create, start and resume; idle() then lets any sound
	 * started on opening finish, so the first tap counts.
	 */
	private static <T extends AbstractBoardActivity> T start(Class<T> board, GameType type) {
		T activity = Robolectric.buildActivity(board, withType(board, type)).setup().get();
		idle();
		return activity;
	}

	/**
	 * Card number n is the view whose id is named "button" followed by n; numbers are 1-based, one
	 * more than the card's index in the board's list.
	 */
	private static Button button(Activity activity, int number) {
		return activity.findViewById(activity.getResources().getIdentifier("button" + number, "id", activity.getPackageName()));
	}

	/**
	 * The same lookup for the award images, whose ids are named "imageAward" followed by the award
	 * number.
	 */
	private static View award(Activity activity, int number) {
		return activity.findViewById(activity.getResources().getIdentifier("imageAward" + number, "id", activity.getPackageName()));
	}

	/**
	 * The board is read from the activity's private field by reflection, so renaming that field
	 * breaks these tests when they run, not when they compile.
	 */
	private static List<CardDescription> cards(AbstractBoardActivity activity) {
		AbstractPairsBoard board = ReflectionHelpers.getField(activity, "board");
		return board.getCardsList();
	}

	private static void tapCard(Activity activity, int number) {
		button(activity, number).performClick();
		idle();
	}

	/** The number of the other card of the pair that this card shows. */
	private static int twin(AbstractBoardActivity activity, int number) {
		// Compares descriptions with equals over 1-based numbers, so a pair is two equal
		// descriptions at different positions; with cards 1 and 4 equal, twin(activity, 1) returns
		// 4. A card with no equal partner fails the test.
		List<CardDescription> cards = cards(activity);
		for (int other = 1; other <= cards.size(); other++) {
			if (other != number && cards.get(other - 1).equals(cards.get(number - 1))) {
				return other;
			}
		}
		throw new AssertionError("card " + number + " has no twin");
	}

	/**
	 * For each card still shown, taps it and then its twin, which removes both; a later number
	 * whose pair was already taken is no longer shown and is skipped. The card count is read again
	 * on each pass.
	 */
	private static void solve(AbstractBoardActivity activity) {
		for (int number = 1; number <= cards(activity).size(); number++) {
			if (button(activity, number).isShown()) {
				tapCard(activity, number);
				tapCard(activity, twin(activity, number));
			}
		}
	}

	/**
	 * A set, so a symbol that appears on several cards counts once.
	 */
	private static Set<SymbolDescription> symbols(AbstractBoardActivity activity) {
		Set<SymbolDescription> symbols = new HashSet<SymbolDescription>();
		for (CardDescription card : cards(activity)) {
			symbols.add(card.getSymbolDescription());
		}
		return symbols;
	}

	/** The animation that the finished board started, played to its end. */
	private static String finishAnimation(AbstractBoardActivity activity) {
		// Reading the started intent takes it off the shadow's queue; sending RESULT_OK back lets
		// the board carry on as if the animation had ended. The returned extra is "Regular" or
		// "Trophy" in these tests.
		Intent animation = shadowOf(activity).getNextStartedActivityForResult().intent;
		shadowOf(activity).receiveResult(animation, Activity.RESULT_OK, null);
		idle();
		return animation.getStringExtra(AnimationActivity.ANIMATION_SYMBOL_TYPE_NAME);
	}

	@Test
	public void gameModesMenuPaintsTheTypeAndOpensEachBoard() {
		// The menu's title shows the type it was opened with.
		Activity letters = Robolectric.buildActivity(MainSelectGameActivity.class,
			withType(MainSelectGameActivity.class, GameType.LettersEnglish)).setup().get();
		assertEquals("Letters", ((TextView) letters.findViewById(R.id.textView1)).getText().toString());

		Activity colors = Robolectric.buildActivity(MainSelectGameActivity.class,
			withType(MainSelectGameActivity.class, GameType.ColorsEnglish)).setup().get();
		// The colours menu paints its title with a gradient background.
		assertTrue(((TextView) colors.findViewById(R.id.textView1)).getBackground() instanceof GradientDrawable);
		assertEquals("Pairs in colors", ((Button) colors.findViewById(R.id.pairs_in_colors_button)).getText().toString());
		String single = ((Button) colors.findViewById(R.id.pairs_single_color_button)).getText().toString();
		assertEquals("Pairs of colors", single);

		// The single-colour label is read from the screen, so the loop taps whatever that button
		// shows.
		String[] labels = { "Pairs in colors", single, "Find the voice", "Memory cards" };
		Class<?>[] boards = { MultiColorSymbolsActivity.class, SingleColorSymbolsActivity.class,
			FindTheVoiceSymbolsActivity.class, MemoryGameSymbolsActivity.class };
		for (int i = 0; i < labels.length; i++) {
			// tap searches the whole window for a shown TextView with exactly this text;
			// nextStarted takes the last started intent off the application's queue.
			tap(colors.getWindow().getDecorView(), labels[i]);
			Intent board = nextStarted();
			assertEquals(boards[i].getName(), board.getComponent().getClassName());
			// The menu passes its own type on unchanged to every board.
			assertEquals("ColorsEnglish", board.getStringExtra("selected_game_type"));
		}
	}

	@Test
	public void pairsInColoursMatchHidesMissTurnsBackAndTheBoardEarnsAnAward() {
		ActivityController<MultiColorSymbolsActivity> board = Robolectric.buildActivity(MultiColorSymbolsActivity.class,
			withType(MultiColorSymbolsActivity.class, GameType.LettersEnglish)).setup();
		idle();
		MultiColorSymbolsActivity activity = board.get();
		List<CardDescription> cards = cards(activity);
		// The first level deals three pairs, six cards.
		assertEquals(6, cards.size());
		// Picks a card that is not card 1's twin, which rests on each card having exactly one
		// twin: twin 2 gives miss 3, and twin 5 gives miss 2.
		int miss = twin(activity, 1) == 2 ? 3 : 2;
		for (int number = 1; number <= 6; number++) {
			// On this board every card is face up, showing its symbol's string.
			assertEquals(activity.getString(cards.get(number - 1).getSymbolId()), button(activity, number).getText().toString());
		}

		// Two clicks with no idle between them: the second lands while card 1's sound plays.
		button(activity, 1).performClick();
		button(activity, miss).performClick();
		assertFalse("a tap while a sound plays is ignored", button(activity, miss).isSelected());
		idle();
		// Once the sound has ended the miss card is tapped again; a miss clears both selections
		// and keeps both cards on the board.
		tapCard(activity, miss);
		assertFalse(button(activity, 1).isSelected());
		assertFalse(button(activity, miss).isSelected());
		assertTrue(button(activity, miss).isShown());

		// A match hides both cards and leaves the miss card in place.
		tapCard(activity, 1);
		tapCard(activity, twin(activity, 1));
		assertFalse(button(activity, 1).isShown());
		assertFalse(button(activity, twin(activity, 1)).isShown());
		assertTrue(button(activity, miss).isShown());

		// The click starts a sound, and the activity is left and re-entered before it ends; the
		// next tap must still select, so leaving must release the lock that a playing sound holds.
		button(activity, miss).performClick();
		board.pause().stop().restart().start().resume();
		tapCard(activity, 1);
		assertTrue("leaving while a sound plays does not lock the board", button(activity, 1).isSelected());

		solve(activity);
		// After the result one award shows, the second is still hidden, and a new board is dealt,
		// as button 1 shows again.
		assertEquals("Regular", finishAnimation(activity));
		assertEquals(View.VISIBLE, award(activity, 1).getVisibility());
		assertEquals(View.INVISIBLE, award(activity, 2).getVisibility());
		assertTrue(button(activity, 1).isShown());
	}

	@Test
	public void pairsInOneColourPaintsEveryCardAlike() {
		SingleColorSymbolsActivity activity = start(SingleColorSymbolsActivity.class, GameType.DigitsEnglish);
		List<CardDescription> cards = cards(activity);
		// Every card has card 0's colour id.
		for (CardDescription card : cards) {
			assertEquals(cards.get(0).getColorId(), card.getColorId());
		}

		solve(activity);
		assertEquals("Regular", finishAnimation(activity));
		assertEquals(View.VISIBLE, award(activity, 1).getVisibility());
	}

	@Test
	public void memoryCardsStayFaceDownUntilTapped() {
		// Face-down cards show "-" until they are tapped.
		MemoryGameSymbolsActivity activity = start(MemoryGameSymbolsActivity.class, GameType.LettersEnglish);
		for (int number = 1; number <= 6; number++) {
			assertEquals("-", button(activity, number).getText().toString());
		}
		// The same choice of a non-twin as in the colour-board test.
		int miss = twin(activity, 1) == 2 ? 3 : 2;
		tapCard(activity, 1);
		assertEquals(activity.getString(cards(activity).get(0).getSymbolId()), button(activity, 1).getText().toString());
		// A miss turns both cards face down again.
		tapCard(activity, miss);
		assertEquals("-", button(activity, 1).getText().toString());
		assertEquals("-", button(activity, miss).getText().toString());

		solve(activity);
		assertEquals("Regular", finishAnimation(activity));
		assertEquals(View.VISIBLE, award(activity, 1).getVisibility());
		// The board dealt after the reward starts face down again.
		assertEquals("-", button(activity, 1).getText().toString());
	}

	@Test
	public void findTheVoiceAsksForAHiddenCardAndAWrongTapAsksAgain() {
		// Only cards 1 to 3 are shown; the prompt is a selected card among the hidden cards 4 to
		// 6.
		FindTheVoiceSymbolsActivity activity = start(FindTheVoiceSymbolsActivity.class, GameType.LettersEnglish);
		int asked = 0;
		for (int number = 1; number <= 6; number++) {
			assertEquals(number <= 3, button(activity, number).isShown());
			if (button(activity, number).isSelected()) {
				asked = number;
			}
		}
		assertTrue("the prompt picks a hidden card", asked > 3);

		// The prompt's shown match is the card three places before it, so a wrong answer is any
		// other shown card: asked 4 means match 1, so card 2 is used; otherwise card 1, as with
		// asked 5, whose match is 2.
		int wrong = asked == 4 ? 2 : 1;
		tapCard(activity, wrong);
		assertFalse(button(activity, wrong).isSelected());
		assertTrue("the prompt is played again", button(activity, asked).isSelected());
		// A wrong tap finishes nothing, so no animation has started.
		assertNull(shadowOf(activity).getNextStartedActivityForResult());

		// Asked 6 is answered by card 3; one right answer ends this board.
		tapCard(activity, asked - 3);
		assertEquals("Regular", finishAnimation(activity));
		assertEquals(View.VISIBLE, award(activity, 1).getVisibility());
		assertFalse(button(activity, 4).isShown());
	}

	@Test
	public void fiveAwardsThenTheTrophyAndTheNextLevel() {
		MultiColorSymbolsActivity activity = start(MultiColorSymbolsActivity.class, GameType.ColorsEnglish);
		// Five boards in a row each light the next award, and each new three-pair board shares no
		// symbol with the one before it.
		for (int awards = 1; awards <= 5; awards++) {
			Set<SymbolDescription> previous = symbols(activity);
			solve(activity);
			assertEquals("Regular", finishAnimation(activity));
			assertEquals(View.VISIBLE, award(activity, awards).getVisibility());
			assertTrue("a three-card board avoids the last one's symbols", Collections.disjoint(previous, symbols(activity)));
		}
		// The sixth board gives the trophy and moves up a level to four pairs, eight cards; the
		// awards are cleared and the banner holder is empty at this point.
		solve(activity);
		assertEquals("Trophy", finishAnimation(activity));
		assertEquals(8, cards(activity).size());
		assertTrue(button(activity, 8).isShown());
		assertEquals(View.INVISIBLE, award(activity, 1).getVisibility());
		assertEquals(0, ((ViewGroup) activity.findViewById(R.id.adViewBannerLayout)).getChildCount());
		// Levels step up to five cards and stop there, since FiveCards is its own next level.
		assertEquals(GameLevel.FiveCards, GameLevel.FourCards.getNextGameLevel().getNextGameLevel());
		assertEquals(GameLevel.FiveCards, GameLevel.FiveCards.getNextGameLevel());
	}

	@Test
	public void admobBannerComesWithTheFirstTapAndGoesWithTheBoard() {
		// Before any tap the banner holder has no children.
		ActivityController<MultiColorSymbolsActivity> board = Robolectric.buildActivity(MultiColorSymbolsActivity.class,
			withType(MultiColorSymbolsActivity.class, GameType.LettersEnglish)).setup();
		idle();
		ViewGroup banner = board.get().findViewById(R.id.adViewBannerLayout);
		assertEquals(0, banner.getChildCount());

		// The first tap adds the ad view; its non-null background is what this test takes as
		// loaded.
		tapCard(board.get(), 1);
		AdView ad = (AdView) banner.getChildAt(0);
		assertNotNull("loaded", ad.getBackground());
		// A later tap does not add a second ad.
		tapCard(board.get(), 2);
		assertEquals(1, banner.getChildCount());

		// Destroying the board clears the ad's background, which this test takes as the ad being
		// destroyed.
		board.pause().stop().destroy();
		assertNull("destroyed", ad.getBackground());
	}

	@Test
	public void rewardAnimationShowsATrophyAndFinishesOneSecondAfterIt() {
		// A "Trophy" extra shows an image from the trophy image list.
		Intent trophy = new Intent(RuntimeEnvironment.getApplication(), AnimationActivity.class)
			.putExtra(AnimationActivity.ANIMATION_SYMBOL_TYPE_NAME, "Trophy");
		AnimationActivity activity = Robolectric.buildActivity(AnimationActivity.class, trophy).setup().get();
		ImageView image = activity.findViewById(R.id.animatedimage);
		assertTrue(new AnimationTrophyImagesIds().getAllResourcesIdsList().contains(shadowOf(image.getDrawable()).getCreatedFromResId()));

		// Under Robolectric the animation ends as soon as it starts.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
		// At 900 ms the activity is still open and at 1100 ms it is finishing, so it finishes
		// about one second after the animation has ended.
		assertFalse(activity.isFinishing());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void rewardAnimationWithoutATypeIsRegularAndLeavingItStopsTheSound() {
		// With no type extra, the image comes from the regular list.
		ActivityController<AnimationActivity> animation = Robolectric.buildActivity(AnimationActivity.class).setup();
		ImageView image = animation.get().findViewById(R.id.animatedimage);
		assertTrue(new AnimationRegularImagesIds().getAllResourcesIdsList().contains(shadowOf(image.getDrawable()).getCreatedFromResId()));

		// The activity's media player is read by reflection; after pause, stop and destroy it must
		// be in END, the state a released player reaches.
		MediaPlayer sound = ReflectionHelpers.getField(animation.get(), "mediaPlayer");
		animation.pause().stop().destroy();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(sound).getState());
	}
}
