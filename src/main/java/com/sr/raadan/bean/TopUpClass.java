/*
 * Maps one JSON object with eight keys onto private fields through Gson annotations, with a plain
 * getter and setter for each. Gson fills the fields by reflection, so the accessors serve code
 * that reads or changes an instance afterwards.
 */
package com.sr.raadan.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TopUpClass {

    @Expose
    @SerializedName("SalePrice")
    private double SalePrice;

    @Expose
    @SerializedName("TopupServiceId")
    private long TopupServiceId;

    @Expose
    @SerializedName("ClassName")
    private String ClassName;

    @Expose
    @SerializedName("CostPrice")
    private double CostPrice;

    /**
     * The key is read as spelled, Discription, while the field is named Description. Gson matches
     * on the annotation string, so renaming the field is harmless, but changing the string would
     * leave the field null.
     */
    @Expose
    @SerializedName("Discription")
    private String Description;

    @Expose
    @SerializedName("Id")
    private long Id;

    @Expose
    @SerializedName("Price")
    private double Price;

    @Expose
    @SerializedName("Reference")
    private String Reference;

    public String getClassName() {
        return ClassName;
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

    public void setClassName(String className) {
        this.ClassName = className;
    }

    public void setCostPrice(double costPrice) {
        this.CostPrice = costPrice;
    }

    public void setDescription(String description) {
        this.Description = description;
    }

    public void setId(long id) {
        this.Id = id;
    }

    public void setPrice(double price) {
        this.Price = price;
    }

    public void setReference(String reference) {
        this.Reference = reference;
    }

    public void setSalePrice(double salePrice) {
        this.SalePrice = salePrice;
    }

    public void setTopupServiceId(long topupServiceId) {
        this.TopupServiceId = topupServiceId;
    }
}
