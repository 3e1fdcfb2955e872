package com.sr.raadan.bean;

/**
 * A customer row of the customer list.
 */
public class Customer {

    private String CustomerName;
    private String Mobile;
    private String City;

    public String getCustomerName() {
        return CustomerName;
    }

    public String getMobile() {
        return Mobile;
    }

    public String getCity() {
        return City;
    }
}
