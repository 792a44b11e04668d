/*
 * Picks one color id when created and returns that same id for every card, giving the board a
 * single color.
 */
package com.dalvario.englishletterpairslite;

public class SingleColorIdForBoardCardsSupplier implements ColorsIdsSupplier {

    private int cardColorId;

    public SingleColorIdForBoardCardsSupplier() {
        this.cardColorId = new AvailableColorsIdsForBoardCardsSupplier().getColorIdForNewCard();
    }

    @Override
    public Integer getColorIdForNewCard() {
        return cardColorId;
    }

}
