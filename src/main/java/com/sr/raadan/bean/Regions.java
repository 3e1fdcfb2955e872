package com.sr.raadan.bean;

import p5.a_2;
import p5.c_2;

/**
 * Region id and name pair. Id is 0 and RegionName null until set.
 */
public class Regions {

    @a_2
    @c_2("Id")
    private long Id;
    @a_2
    @c_2("RegionName")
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
