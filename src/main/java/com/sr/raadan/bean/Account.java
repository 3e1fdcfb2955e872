/*
 * Holds an account's id, number and name for Gson to read from and write to JSON.
 */
package com.sr.raadan.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Account record. The key given to SerializedName on each field repeats the field name exactly.
 */
public class Account {

    /**
     * With a Gson built by excludeFieldsWithoutExposeAnnotation, only fields marked Expose are
     * read or written; a missing key leaves a long at 0 and the name null.
     */
    @Expose
    @SerializedName("Id")
    private long Id;
    @Expose
    @SerializedName("Number")
    private long Number;
    @Expose
    @SerializedName("AccountName")
    private String AccountName;

    public String getAccountName() {
        return AccountName;
    }

    public long getId() {
        return Id;
    }

    public long getNumber() {
        return Number;
    }

    public void setAccountName(String accountName) {
        AccountName = accountName;
    }

    public void setId(long id) {
        Id = id;
    }

    public void setNumber(long number) {
        Number = number;
    }
}
