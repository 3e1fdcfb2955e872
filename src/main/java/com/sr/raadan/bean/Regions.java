/*
 * Region choice with an id and a name, which Gson fills from the Id and RegionName keys; a missing
 * Id key leaves it at 0.
 */
package com.sr.raadan.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Regions {

    @Expose
    @SerializedName("Id")
    private long Id;
    @Expose
    @SerializedName("RegionName")
    private String RegionName;

    public long getId() {
        return Id;
    }

    public String getRegionName() {
        return RegionName;
    }

    public void setId(long id) {
        Id = id;
    }

    public void setRegionName(String regionName) {
        RegionName = regionName;
    }
}
