/*
 * Offer entry that Gson parses from the key named on each field: id, three prices, reference, name
 * and effective and expiry dates. It also carries a local isSelected flag that has no JSON
 * annotation.
 */
package com.sr.raadan.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OfferResult {

    @Expose
    @SerializedName("Id")
    private long Id;
    @Expose
    @SerializedName("Price")
    private double Price;


    @Expose
    @SerializedName("SalePrice")
    private double SalePrice;

    @Expose
    @SerializedName("CostPrice")
    private double CostPrice;

    /**
     * Gson matches this key letter for letter, so it differs from the Reference key read by Offers
     * and OffersYM; JSON carrying Reference leaves this field null.
     */
    @Expose
    @SerializedName("Refernce")
    private String Refernce;


    @Expose
    @SerializedName("OfferName")
    private String OfferName;



    @Expose
    @SerializedName("EffDate")
    private String EffDate;

    @Expose
    @SerializedName("ExpDate")
    private String ExpDate;




    /**
     * Has no Expose annotation, so a Gson that requires Expose leaves it false on parse and omits
     * it on output. It is package-private and starts false.
     */
    boolean isSelected;

    public double getCostPrice() {
        return CostPrice;
    }

    /**
     * Both date getters turn a null date into an empty string, so callers can display them without
     * a null check; the other string getters return null as is.
     */
    public String getEffDate() {
        return EffDate == null ? "" : EffDate;
    }

    public String getExpDate() {
        return ExpDate == null ? "" : ExpDate;
    }

    public long getId() {
        return Id;
    }

    public String getOfferName() {
        return OfferName;
    }

    public double getPrice() {
        return Price;
    }

    public String getRefernce() {
        return Refernce;
    }

    public double getSalePrice() {
        return SalePrice;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setCostPrice(double costPrice) {
        CostPrice = costPrice;
    }

    public void setEffDate(String effDate) {
        EffDate = effDate;
    }

    public void setExpDate(String expDate) {
        ExpDate = expDate;
    }

    public void setId(long id) {
        Id = id;
    }

    public void setOfferName(String offerName) {
        OfferName = offerName;
    }

    public void setPrice(double price) {
        Price = price;
    }

    public void setRefernce(String refernce) {
        Refernce = refernce;
    }

    public void setSalePrice(double salePrice) {
        SalePrice = salePrice;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
