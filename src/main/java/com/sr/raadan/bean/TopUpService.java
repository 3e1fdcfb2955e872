/*
 * Holds the Id and ServiceName keys of one JSON service record. Gson fills them through the
 * annotated names, and plain getters and setters read or change them.
 */
package com.sr.raadan.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TopUpService {

    @Expose
    @SerializedName("Id")
    private long Id;

    @Expose
    @SerializedName("ServiceName")
    private String ServiceName;

    public long getId() {
        return Id;
    }

    public String getServiceName() {
        return ServiceName;
    }

    public void setId(long id) {
        this.Id = id;
    }

    public void setServiceName(String serviceName) {
        this.ServiceName = serviceName;
    }

}
