/*
 * Pairs a RegionId with a TopupServiceId and a Commission amount in one record, each read from the
 * JSON key named in its annotation and reached through plain accessors.
 */
package com.sr.raadan.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TopUpServiceProviders {

    /**
     * Commission is a double, so amounts such as 0.1 are not held exactly. A missing key leaves it
     * at 0.0.
     */
    @Expose
    @SerializedName("Commission")
    private double Commission;

    @Expose
    @SerializedName("RegionId")
    private long RegionId;

    @Expose
    @SerializedName("TopupServiceId")
    private long TopupServiceId;

    @Expose
    @SerializedName("Id")
    private long Id;


    public double getCommission() {
        return Commission;
    }

    public long getId() {
        return Id;
    }

    public long getRegionId() {
        return RegionId;
    }

    public long getTopupServiceId() {
        return TopupServiceId;
    }

    public void setCommission(double commission) {
        this.Commission = commission;
    }

    public void setId(long id) {
        this.Id = id;
    }

    public void setRegionId(long regionId) {
        this.RegionId = regionId;
    }

    public void setTopupServiceId(long topupServiceId) {
        this.TopupServiceId = topupServiceId;
    }


}
