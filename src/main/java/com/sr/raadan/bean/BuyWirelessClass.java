/*
 * Serializable holder for a wireless purchase: account, category, device, amount, description and
 * subscriber number, with error text, creation date and a repeat flag. Being Serializable, it can
 * be passed whole as an Intent or Bundle extra.
 */
package com.sr.raadan.bean;

import java.io.Serializable;

public class BuyWirelessClass implements Serializable {

    /**
     * The fields are public, so code can set them directly as well as through the setters. Both
     * paths write the same storage, and Java serialization writes every field since none is
     * transient.
     */
    public long AccountId;
    public long WireLessCategoryId;
    public long DeviceId;
    public double Amount;
    public String Description;
    public String Error;
    public String DateCreated;
    public String SubscriberNumber;
    /**
     * Defaults to false until setAllowRepeat is called; its accessors are isAllowRepeat and
     * setAllowRepeat.
     */
    public boolean allowRepeat;

    public long getAccountId() {
        return AccountId;
    }

    public double getAmount() {
        return Amount;
    }

    public String getDateCreated() {
        return DateCreated;
    }

    public String getDescription() {
        return Description;
    }

    public long getDeviceId() {
        return DeviceId;
    }

    public String getError() {
        return Error;
    }

    public String getSubscriberNumber() {
        return SubscriberNumber;
    }

    public long getWireLessCategoryId() {
        return WireLessCategoryId;
    }

    public boolean isAllowRepeat() {
        return allowRepeat;
    }

    public void setAccountId(long accountId) {
        AccountId = accountId;
    }

    public void setAllowRepeat(boolean allowRepeat) {
        this.allowRepeat = allowRepeat;
    }

    public void setAmount(double amount) {
        Amount = amount;
    }

    public void setDateCreated(String dateCreated) {
        DateCreated = dateCreated;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setDeviceId(long deviceId) {
        DeviceId = deviceId;
    }

    public void setError(String error) {
        Error = error;
    }

    public void setSubscriberNumber(String subscriberNumber) {
        SubscriberNumber = subscriberNumber;
    }

    public void setWireLessCategoryId(long wireLessCategoryId) {
        WireLessCategoryId = wireLessCategoryId;
    }
}
