package com.sr.raadan.bean;

import p5.a_2;
import p5.c_2;

public class OfferResult {

    @a_2
    @c_2("Id")
    private long Id;
    @a_2
    @c_2("Price")
    private double Price;


    @a_2
    @c_2("SalePrice")
    private double SalePrice;

    @a_2
    @c_2("CostPrice")
    private double CostPrice;

    /**
     * The key and the accessors keep the spelling "Refernce", while Offers uses "Reference". Keep
     * each spelling as it is.
     */
    @a_2
    @c_2("Refernce")
    private String Refernce;


    @a_2
    @c_2("OfferName")
    private String OfferName;



    @a_2
    @c_2("EffDate")
    private String EffDate;

    @a_2
    @c_2("ExpDate")
    private String ExpDate;




    /**
     * The only field without annotations. It is false until setSelected is called.
     */
    boolean isSelected;

    public double getCostPrice() {
        return CostPrice;
    }

    /**
     * Both date getters return "" for null, so callers need no null check. The other String
     * getters can still return null.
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
