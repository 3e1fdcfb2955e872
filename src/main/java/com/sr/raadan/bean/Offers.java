/*
 * Offer as read by Gson, carrying its top-up service id, id, category, name, paid type,
 * description, three prices and a reference string. Each field is filled only from the JSON key
 * written in its SerializedName.
 */
package com.sr.raadan.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Offers {

    /**
     * Each key repeats the field name. A field can be renamed without breaking JSON mapping only
     * if its SerializedName string is kept.
     */
    @Expose
    @SerializedName("TopupServiceId")
    private long TopupServiceId;
    @Expose
    @SerializedName("Id")
    private long Id;
    @Expose
    @SerializedName("CategoryName")
    private String CategoryName;
    @Expose
    @SerializedName("OfferName")
    private String OfferName;
    /**
     * Gson matches the key PaydType letter for letter. The value is a long here, while Payment
     * keeps paidType as a String, so moving it between them needs a conversion.
     */
    @Expose
    @SerializedName("PaydType")
    private long PaydType;
    @Expose
    @SerializedName("Description")
    private String Description;
    /**
     * Price, SalePrice and CostPrice are separate doubles with no link kept between them; a key
     * missing from the JSON leaves its field at 0.0.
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

    /**
     * JSON that uses OfferResult's Refernce key instead leaves this field null.
     */
    @Expose
    @SerializedName("Reference")
    private String Reference;


    public String getCategoryName() {
        return CategoryName;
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

    public String getOfferName() {
        return OfferName;
    }

    public long getPaydType() {
        return PaydType;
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

    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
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

    public void setOfferName(String offerName) {
        OfferName = offerName;
    }

    public void setPaydType(long paydType) {
        PaydType = paydType;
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
