/*
 * Drives the board and supplier classes directly, with no views: each test builds a board, calls
 * initialize before reading its cards, then either plays it through selectFirstCard and
 * selectSecondCard or draws from a supplier, and checks the result with assertions. The symbols
 * helper reduces a board to its distinct symbols so that counts can be compared with the number
 * given to the constructor.
 */
package com.dalvario.englishletterpairslite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

/**
 * The rules the boards rest on: picking cards, completing a board, and drawing symbols, colours
 * and sounds.
 */
public class PairsRulesTest {

	/**
	 * A set drops the second card of each pair, so a board built with 5 gives 5 symbols only if no
	 * symbol repeats.
	 */
	private static Set<SymbolDescription> symbols(AbstractPairsBoard board) {
		Set<SymbolDescription> symbols = new HashSet<SymbolDescription>();
		for (CardDescription card : board.getCardsList()) {
			symbols.add(card.getSymbolDescription());
		}
		return symbols;
	}

	@Test
	public void firstAndSecondCardMatchOrMissUntilTheBoardIsCompleted() {
		MultiColorSymbolsBoard board = new MultiColorSymbolsBoard(3, GameType.LettersEnglish, new HashSet<SymbolDescription>());
		board.initialize();
		List<CardDescription> cards = board.getCardsList();
		CardDescription first = cards.get(0);
		// Equal cards form a pair, so if card 1 is the first card's twin, card 2 must differ from
		// it.
		CardDescription other = cards.get(1).equals(first) ? cards.get(2) : cards.get(1);

		// Selecting a second card with no first card selected is refused.
		assertFalse("no first card", board.selectSecondCard(first));
		board.selectFirstCard(first);
		// A miss clears the first selection but leaves the first card shown.
		assertFalse(board.selectSecondCard(other));
		assertNull(board.getSelectedFirstCard());
		assertTrue(board.isCardDisplayed(first));

		// The set keeps one card per pair; passing it as both first and second card matches it
		// with its equal twin, after which it is no longer displayed.
		for (CardDescription card : new HashSet<CardDescription>(cards)) {
			assertFalse(board.isBoardCompleted());
			board.selectFirstCard(card);
			assertTrue(board.selectSecondCard(card));
			assertFalse(board.isCardDisplayed(card));
		}
		assertTrue(board.isBoardCompleted());
	}

	@Test
	public void noSymbolTwiceOnABoardAndNoneFromThePreviousBoard() {
		// Repeated 20 times so that a duplicate, which would shrink the set below 5, has many
		// chances to appear.
		for (int i = 0; i < 20; i++) {
			MemoryGameSymbolsBoard board = new MemoryGameSymbolsBoard(5, GameType.DigitsEnglish, new HashSet<SymbolDescription>());
			board.initialize();
			assertEquals(5, symbols(board).size());
		}

		// Each board's symbols become the excluded set for the next one, so consecutive boards
		// must share none.
		Set<SymbolDescription> previous = new HashSet<SymbolDescription>();
		for (int i = 0; i < 20; i++) {
			SingleColorSymbolsBoard board = new SingleColorSymbolsBoard(3, GameType.ColorsEnglish, previous);
			board.initialize();
			Set<SymbolDescription> symbols = symbols(board);
			assertEquals(3, symbols.size());
			assertTrue(Collections.disjoint(previous, symbols));
			previous = symbols;
		}
	}

	@Test
	public void findTheVoiceBoardRepeatsItsRowAndEndsWhenTheAskedCardIsFound() {
		FindTheVoiceSymbolsBoard board = new FindTheVoiceSymbolsBoard(3, GameType.LettersEnglish, new HashSet<SymbolDescription>());
		board.initialize();
		List<CardDescription> cards = board.getCardsList();
		// Cards 3 to 5 repeat cards 0 to 2 in the same order.
		assertEquals(cards.subList(0, 3), cards.subList(3, 6));

		board.selectFirstCard(cards.get(3));
		assertFalse(board.selectSecondCard(cards.get(1)));
		board.selectFirstCard(cards.get(4));
		assertTrue(board.selectSecondCard(cards.get(1)));
		assertFalse("only the first asked card ends the board", board.isBoardCompleted());

		// Card 3 equals card 0, the first asked card, so this match ends the board.
		board.selectFirstCard(cards.get(3));
		assertTrue(board.selectSecondCard(cards.get(0)));
		assertTrue(board.isBoardCompleted());
	}

	@Test
	public void suppliersRepeatNothingUntilAllAreDrawnThenRefill() {
		AvailableColorsEnglish colors = new AvailableColorsEnglish();
		Set<SymbolDescription> drawnColors = new HashSet<SymbolDescription>();
		// Nine distinct draws followed by a tenth that repeats one means the supplier holds
		// exactly nine colours and refills once they are used up.
		for (int i = 0; i < 9; i++) {
			drawnColors.add(colors.getSymbolForNewCard());
		}
		assertEquals(9, drawnColors.size());
		assertTrue(drawnColors.contains(colors.getSymbolForNewCard()));

		AvailableColorIdsForBoardBackgroundSupplier backgrounds = new AvailableColorIdsForBoardBackgroundSupplier();
		Set<Integer> drawnBackgrounds = new HashSet<Integer>();
		// Seven draws must equal every background id, and an eighth must repeat one of them.
		for (int i = 0; i < 7; i++) {
			drawnBackgrounds.add(backgrounds.getNextColorIdForBoardBackground());
		}
		assertEquals(new HashSet<Integer>(new ColorsIdsForBoardBackground().getAllResourcesIdsList()), drawnBackgrounds);
		assertTrue(drawnBackgrounds.contains(backgrounds.getNextColorIdForBoardBackground()));
	}
}
