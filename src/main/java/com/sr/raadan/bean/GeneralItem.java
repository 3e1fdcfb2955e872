package com.sr.raadan.bean;

/**
 * An offer row under its section header.
 */
public class GeneralItem extends ListItem {

    private Offers offers;

    public Offers getOffers() {
        return offers;
    }

    public void setOffers(Offers offers) {
        this.offers = offers;
    }

    @Override
    public int getType() {
        return TYPE_GENERAL;
    }
}
