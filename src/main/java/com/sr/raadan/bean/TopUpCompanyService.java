/*
 * Gson fills the Id and ServiceName fields from JSON by reflection; the class has no accessors.
 */
package com.sr.raadan.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TopUpCompanyService {

    @Expose
    @SerializedName("Id")
    private long Id;

    @Expose
    @SerializedName("ServiceName")
    private String ServiceName;
}
