package com.sr.raadan.bean;

import p5.a_2;
import p5.c_2;

/**
 * Account record. The key given to c_2 on each field repeats the field name exactly.
 */
public class Account {

    @a_2
    @c_2("Id")
    private long Id;
    @a_2
    @c_2("Number")
    private long Number;
    @a_2
    @c_2("AccountName")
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
