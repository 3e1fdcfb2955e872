/*
 * Holds one category with its own Id, a name, a SalePrice and a WirelessNetworkId, all read and
 * written through plain accessors.
 */
package com.sr.raadan.bean;

public class WCategory {
    private String CategoryName;
    private long Id;
    private double SalePrice;
    private long WirelessNetworkId;

    public String getCategoryName() {
        return CategoryName;
    }

    public long getId() {
        return Id;
    }

    public double getSalePrice() {
        return SalePrice;
    }

    public long getWirelessNetworkId() {
        return WirelessNetworkId;
    }

    public void setCategoryName(String categoryName) {
        this.CategoryName = categoryName;
    }

    public void setId(long id) {
        this.Id = id;
    }

    public void setSalePrice(double salePrice) {
        this.SalePrice = salePrice;
    }

    /**
     * The parameter is named wcId, but its value goes into WirelessNetworkId, not into the
     * category's own Id.
     */
    public void setWirelessNetworkId(long wcId) {
        this.WirelessNetworkId = wcId;
    }
}
