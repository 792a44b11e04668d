/*
 * Holds one board of the pairs game: a shuffled list in which each card object appears twice, the
 * cards still displayed, and the first card of the current turn. The constructor only stores
 * settings. initialize must be called before getCardsList or the selection methods, since it
 * builds both lists. Symbols come from the supplier for the game type and avoid repeats on this
 * board and the previous one where possible; colors come from the subclass's supplier.
 */
package com.dalvario.englishletterpairslite;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;

public abstract class AbstractPairsBoard {
	private ArrayList<CardDescription> cardsList;
	private ArrayList<CardDescription> displayedCardsList;
	private int numberOfPairs;
	private CardDescription selectedFirstCard;
	/**
	 * Caps the candidate draws per card, so a small symbol set cannot loop forever.
	 */
	private static final int MAXIMUM_NEW_SYMBOL_RANDOM_ITERATIONS = 10;
	private GameType givenGameType;
	private Set<SymbolDescription> previousBoardSymbols;

	public AbstractPairsBoard(int numberOfPairs, GameType givenGameType, Set<SymbolDescription> previousBoardSymbols) {
		this.numberOfPairs = numberOfPairs;
		selectedFirstCard = null;
		this.givenGameType = givenGameType;
		this.previousBoardSymbols = previousBoardSymbols;
	}
	
	public void initialize() {
		buildCardsList(numberOfPairs);
	}

	private void buildCardsList(int numberOfPairs) {
		SymbolsSupplier symbolsSupplier = createSymbolsSupplier();
		ColorsIdsSupplier colorsIdsSupplier =	createColorsIdsForBoardCardsSupplier();
		
		cardsList = new ArrayList<>();
		for (int i = 0; i < numberOfPairs; i++) {
			SymbolDescription symbolDescription = getSymbolForNewCard(symbolsSupplier);
			Integer colorId = colorsIdsSupplier.getColorIdForNewCard();
			
			CardDescription cardDescription = new CardDescription(symbolDescription, colorId);
			addToCardsList(cardDescription);
		}
		rearrangeAfterCardsListIsFilled();
		
		displayedCardsList = new ArrayList<>();
		displayedCardsList.addAll(cardsList);
	}

	/**
	 * The loop keeps the first candidate that is neither on this board nor in
	 * previousBoardSymbols. After ten misses the last candidate drawn is used, so a repeated
	 * symbol is possible.
	 */
	protected SymbolDescription getSymbolForNewCard(SymbolsSupplier symbolsSupplier) {
		SymbolDescription symbolForNewCard = symbolsSupplier.getSymbolForNewCard();
		for (int i = 0; i < MAXIMUM_NEW_SYMBOL_RANDOM_ITERATIONS; i++) {
			symbolForNewCard = symbolsSupplier.getSymbolForNewCard();
			if (!isCardsListContainsSymbolDescription(symbolForNewCard) && !previousBoardSymbols.contains(symbolForNewCard)) {
				break;
			}
		}	
		return symbolForNewCard;
	}

	private boolean isCardsListContainsSymbolDescription(SymbolDescription givenSymbolDescription) {
		boolean cardsListContains = false;
		
		for (CardDescription cardDescription: cardsList) {
			if (cardDescription.getSymbolDescription().equals(givenSymbolDescription)) {
				cardsListContains = true;
			}
		}
		
		return cardsListContains;
	}
	
	private SymbolsSupplier createSymbolsSupplier() {
		return new AvailableSymbolsSupplierFactory().get(givenGameType);
	}

	protected abstract ColorsIdsSupplier createColorsIdsForBoardCardsSupplier() ;

	/**
	 * The same object is added twice, so the two cards of a pair are equal by reference as well as
	 * by equals.
	 */
	protected void addToCardsList(CardDescription cardDescription) {
		cardsList.add(cardDescription);
		cardsList.add(cardDescription);
	}

	protected void rearrangeAfterCardsListIsFilled() {
		Collections.shuffle(getCardsList());
	}

	public ArrayList<CardDescription> getCardsList() {
		return cardsList;
	}

	public CardDescription getSelectedFirstCard() {
		return selectedFirstCard;
	}

	public void selectFirstCard(CardDescription selectedFirstCard) {
		this.selectedFirstCard = selectedFirstCard;
	}

	/**
	 * With no first card it returns false and changes nothing. On a match both list entries go,
	 * because remove drops one occurrence of the shared object per call. The first selection is
	 * cleared either way.
	 */
	public boolean selectSecondCard(CardDescription selectedSecondCard) {
		boolean isMatchingCard;
		if (selectedFirstCard == null) {
			isMatchingCard = false;
		} else {
			isMatchingCard = getSelectedFirstCard().equals(selectedSecondCard);
			
			if (isMatchingCard) {
				displayedCardsList.remove(selectedFirstCard);
				displayedCardsList.remove(selectedSecondCard);
			}
			
			selectedFirstCard = null;
		}
		
		return isMatchingCard;
	}

	public boolean isBoardCompleted() {
		return displayedCardsList.isEmpty();
	}

	public boolean isCardDisplayed(CardDescription cardDescription) {
		return displayedCardsList.contains(cardDescription);
	}
}
