package com.sr.raadan.bean;

import p5.a_2;
import p5.c_2;

/**
 * Offer record like Offers, but it adds OfferType, LineType, CardType and ParentRefrence, and has
 * no CategoryName or PaydType.
 */
public class OffersYM {

    @a_2
    @c_2("TopupServiceId")
    private long TopupServiceId;


    @a_2
    @c_2("OfferName")
    private String OfferName;

    @a_2
    @c_2("Description")
    private String Description;

    /**
     * OfferType, LineType and CardType are Strings here, not numeric ids.
     */
    @a_2
    @c_2("OfferType")
    private String OfferType;

    @a_2
    @c_2("LineType")
    private String LineType;


    @a_2
    @c_2("CardType")
    private String CardType;



    /**
     * The key and the accessors keep the spelling "ParentRefrence", while Reference further down
     * is spelled in full. Keep both as they are.
     */
    @a_2
    @c_2("ParentRefrence")
    private String ParentRefrence;
    @a_2
    @c_2("Id")
    private long Id;
    /**
     * All three prices are doubles and read 0.0 until set.
     */
    @a_2
    @c_2("Price")
    private double Price;

    @a_2
    @c_2("SalePrice")
    private double SalePrice;

    @a_2
    @c_2("CostPrice")
    private double CostPrice;

    @a_2
    @c_2("Reference")
    private String Reference;

    public String getCardType() {
        return CardType;
    }

    public double getCostPrice() {
        return CostPrice;
    }

    public String getDescription() {
        return Description;
    }

    public long getId() {
        return Id;
    }

    public String getLineType() {
        return LineType;
    }

    public String getOfferName() {
        return OfferName;
    }

    public String getOfferType() {
        return OfferType;
    }

    public String getParentRefrence() {
        return ParentRefrence;
    }

    public double getPrice() {
        return Price;
    }

    public String getReference() {
        return Reference;
    }

    public double getSalePrice() {
        return SalePrice;
    }

    public long getTopupServiceId() {
        return TopupServiceId;
    }

    public void setCardType(String cardType) {
        CardType = cardType;
    }

    public void setCostPrice(double costPrice) {
        CostPrice = costPrice;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setId(long id) {
        Id = id;
    }

    public void setLineType(String lineType) {
        LineType = lineType;
    }

    public void setOfferName(String offerName) {
        OfferName = offerName;
    }

    public void setOfferType(String offerType) {
        OfferType = offerType;
    }

    public void setParentRefrence(String parentRefrence) {
        ParentRefrence = parentRefrence;
    }

    public void setPrice(double price) {
        Price = price;
    }

    public void setReference(String reference) {
        Reference = reference;
    }

    public void setSalePrice(double salePrice) {
        SalePrice = salePrice;
    }

    public void setTopupServiceId(long topupServiceId) {
        TopupServiceId = topupServiceId;
    }
}
