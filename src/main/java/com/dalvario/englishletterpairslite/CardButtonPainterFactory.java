/*
 * Gives a card button its look for its face direction and symbol kind. paintButton is the only
 * entry point. A face-down card always gets a dash and light gray. A face-up card shows either its
 * symbol as text or a solid color. Every branch ends in setCardButtonBackgroundColor, which builds
 * a new rounded background each time it is called.
 */
package com.dalvario.englishletterpairslite;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.Button;

public class CardButtonPainterFactory {

	/**
	 * For text symbols the fill comes from the card's own color id. For color symbols the fill is
	 * the symbol id itself.
	 */
	public void paintButton(AbstractBoardActivity boardActivity, Button myButton, CardDescription cardDescription, boolean isSelected, FaceDirection faceDirection) {
		if (faceDirection == FaceDirection.Down) {
			paintFaceDownCardButton(boardActivity, myButton);
		} else {		
			SymbolResourceType symbolResourceType = cardDescription.getSymbolResourceType();		
			// A symbol type outside these three cases paints nothing, and the button keeps
			// whatever it showed before.
			switch (symbolResourceType) {
				case Letter:
					paintCardButtonTextSymbol(boardActivity, myButton, cardDescription, isSelected);
					break;
				case Digit:
					paintCardButtonTextSymbol(boardActivity, myButton, cardDescription, isSelected);
					break;
				case Color:
					paintCardButtonColorSymbol(boardActivity, myButton, cardDescription, isSelected);
					break;
			}
		}
	}

	private void paintFaceDownCardButton(AbstractBoardActivity boardActivity, Button myButton) {
		myButton.setText("-");
		
		int colorId = R.color.light_gray;			
		// Passes false for selection, so a hidden card never shows the green border even if the
		// caller marked it selected.
		setCardButtonBackgroundColor(boardActivity, myButton, colorId, false);		
	}		
	
	private void paintCardButtonTextSymbol(AbstractBoardActivity boardActivity, Button myButton, CardDescription cardDescription, boolean isSelected) {

		int textId = cardDescription.getSymbolId();
		// The symbol id is used as a string resource here, so a Letter or Digit description must
		// hold a string id, not a color id.
		myButton.setText(textId);
		
		int colorId = cardDescription.getColorId();
		setCardButtonBackgroundColor(boardActivity, myButton, colorId, isSelected);
	}
	
	private void paintCardButtonColorSymbol(AbstractBoardActivity boardActivity, Button myButton, CardDescription cardDescription, boolean isSelected) {
		// Clears any letter or dash left from an earlier paint, so only the fill color shows on
		// the card.
		myButton.setText("");
		
		int colorId = cardDescription.getSymbolId();
		setCardButtonBackgroundColor(boardActivity, myButton, colorId, isSelected);
	}
	
	/**
	 * Builds a new GradientDrawable on each call, so no drawable is shared between buttons. The
	 * border is 10 px wide. It is green when selected, and otherwise the activity background
	 * color, so an unselected border blends into the board.
	 */
	private void setCardButtonBackgroundColor(AbstractBoardActivity boardActivity, Button myButton, int colorId, boolean isSelected) {
		GradientDrawable gd = new GradientDrawable();		
		int color = boardActivity.getResources().getColor(colorId);
		gd.setColor(color);
		float cornerRadius = 20.0f;
		gd.setCornerRadius( cornerRadius );
		gd.setStroke(10, isSelected ? Color.GREEN : boardActivity.getActivityBackgroundColor());
		myButton.setBackgroundDrawable(gd);		
	}	
}
