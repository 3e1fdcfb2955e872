/*
 * Offer record parsed by Gson that shares the ids, name, description, prices and reference of
 * Offers. It has no category name or paid type; instead it carries offer, line and card types as
 * strings, plus a parent reference. Field order plays no part, since Gson maps each value by its
 * key name alone.
 */
package com.sr.raadan.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OffersYM {

    @Expose
    @SerializedName("TopupServiceId")
    private long TopupServiceId;


    @Expose
    @SerializedName("OfferName")
    private String OfferName;

    @Expose
    @SerializedName("Description")
    private String Description;

    /**
     * OfferType, LineType and CardType are kept as raw strings. No set of allowed values is
     * checked here, so any comparison must match the JSON text exactly, including case.
     */
    @Expose
    @SerializedName("OfferType")
    private String OfferType;

    @Expose
    @SerializedName("LineType")
    private String LineType;


    @Expose
    @SerializedName("CardType")
    private String CardType;



    /**
     * Gson matches the key ParentRefrence letter for letter. It is separate from the Reference key
     * below, and the two fields hold different values.
     */
    @Expose
    @SerializedName("ParentRefrence")
    private String ParentRefrence;
    @Expose
    @SerializedName("Id")
    private long Id;
    /**
     * A price key missing from the JSON leaves its double at 0.0, and a missing string key leaves
     * its field null.
     */
    @Expose
    @SerializedName("Price")
    private double Price;

    @Expose
    @SerializedName("SalePrice")
    private double SalePrice;

    @Expose
    @SerializedName("CostPrice")
    private double CostPrice;

    @Expose
    @SerializedName("Reference")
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
