/*
 * Builds a pairs board in which each card is listed twice, and which counts as completed as soon
 * as one chosen card is gone. addToCardsList appends each description once, and
 * rearrangeAfterCardsListIsFilled then doubles the list. selectFirstCard records only the first
 * card ever selected on this board, and isBoardCompleted checks whether that card is still
 * displayed.
 */
package com.dalvario.englishletterpairslite;

import java.util.ArrayList;
import java.util.Set;

public class FindTheVoiceSymbolsBoard extends AbstractPairsBoard {
	// The first selected card; the board is completed once it is no longer
	// displayed
	private CardDescription selectedCard = null;

	public FindTheVoiceSymbolsBoard(int numberOfPairs,
			GameType givenGameType,
			Set<SymbolDescription> previousBoardSymbols) {
		super(numberOfPairs, givenGameType, previousBoardSymbols);
	}

	@Override
	protected ColorsIdsSupplier createColorsIdsForBoardCardsSupplier() { 
		return new AvailableColorsIdsForBoardCardsSupplier();
	}

	@Override
	protected void addToCardsList(CardDescription cardDescription) {
		getCardsList().add(cardDescription);
	}

	/**
	 * The copy is taken before appending, so the appended half repeats the original entries in
	 * order; for example [A, B, C] becomes [A, B, C, A, B, C], holding the same card objects
	 * twice.
	 */
	@Override
	protected void rearrangeAfterCardsListIsFilled() {
		// Duplicate the cards list
		ArrayList<CardDescription> duplicatedCardsList = new ArrayList<CardDescription>();
		duplicatedCardsList.addAll(getCardsList());
		getCardsList().addAll(duplicatedCardsList);
	}

	@Override
	public void selectFirstCard(CardDescription selectedFirstCard) {
		super.selectFirstCard(selectedFirstCard);
		// Later selections never replace the stored card, so completion always tracks the first
		// selection.
		if (selectedCard == null) {
			selectedCard = selectedFirstCard;
		}
	}

	@Override
	public boolean isBoardCompleted() {
		return !isCardDisplayed(this.selectedCard);
	}
}
