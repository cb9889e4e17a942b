/*
 * Immutable request body carrying only the numeric id of the card to remove.
 */
package com.evdaza.refahplus.model.request;

public final class CardRemoveBody {
    private final int cardId;

    public CardRemoveBody(int cardId) {
        this.cardId = cardId;
    }

    public final int getCardId() {
        return cardId;
    }
}
