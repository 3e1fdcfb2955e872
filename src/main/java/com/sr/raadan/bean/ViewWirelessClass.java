/*
 * Holds a category name and id together with Sold and UnSold values, which are stored and returned
 * as strings rather than numbers.
 */
package com.sr.raadan.bean;

public class ViewWirelessClass {
    private String CategoryName;
    /**
     * Because Sold and UnSold are strings, arithmetic on them needs parsing first, and parsing
     * fails on empty or non-numeric text.
     */
    private String Sold;
    private String UnSold;
    private long WirelessCategoryId;

    public String getCategoryName() {
        return CategoryName;
    }

    public String getSold() {
        return Sold;
    }

    public String getUnSold() {
        return UnSold;
    }

    public long getWirelessCategoryId() {
        return WirelessCategoryId;
    }

    public void setCategoryName(String categoryName) {
        this.CategoryName = categoryName;
    }

    public void setSold(String sold) {
        this.Sold = sold;
    }

    public void setUnSold(String unSold) {
        this.UnSold = unSold;
    }

    public void setWirelessCategoryId(long wcId) {
        this.WirelessCategoryId = wcId;
    }
}
