/*
 * Serializable record of one top-up payment: payer (account, device), target (service, class,
 * offer, region, subscriber number), amount, and outcome (status, error). Fields are public and
 * also have accessors, so both paths read and write the same storage. Only getDateCreated
 * transforms its value; the other getters return fields unchanged. Being Serializable, the record
 * can travel as one Intent or Bundle extra.
 */
package com.sr.raadan.bean;

import java.io.Serializable;

import app.prefs2.StringUtil;

public class Payment implements Serializable {

    /**
     * No field is transient, so Java serialization writes every field, including Error and Status.
     */
    public long AccountId;
    public long OfferId;
    public long PaymentGateway;
    public long DeviceId;
    public long Number;
    public long TopupServiceId;
    public long TopupClassId;
    public long RegionId;
    public String SubscriberNumber;
    public double Amount;
    public String DateCreated;
    public String Description;
    public String Error;
    public String Category;
    /**
     * Both flags start false. setClass and setOffer write them, and isClass and isOffer read them,
     * so the accessor names drop the Is of the field names.
     */
    public boolean IsClass = false;
    public boolean IsOffer = false;
    public String TopupServiceName;
    /**
     * Defaults to 0; no status codes are defined in this class.
     */
    public int Status;

    public String OfferAction;
    /**
     * paidType and allowRepeat are the only fields in lower camel case; their accessors are
     * getPaidType/setPaidType and isAllowRepeat/setAllowRepeat.
     */
    public String paidType;
    public boolean allowRepeat;

    public long getAccountId() {
        return AccountId;
    }

    public double getAmount() {
        return Amount;
    }

    public String getCategory() {
        return Category;
    }

    /**
     * Formats the raw DateCreated through StringUtil.formatDate on every call; reading the public
     * field directly gives the unformatted text.
     */
    public String getDateCreated() {
        return StringUtil.formatDate(DateCreated);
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

    public long getNumber() {
        return Number;
    }

    public String getOfferAction() {
        return OfferAction;
    }

    public long getOfferId() {
        return OfferId;
    }

    public String getPaidType() {
        return paidType;
    }

    public long getPaymentGateway() {
        return PaymentGateway;
    }

    public long getRegionId() {
        return RegionId;
    }

    public int getStatus() {
        return Status;
    }

    public String getSubscriberNumber() {
        return SubscriberNumber;
    }

    public long getTopupClassId() {
        return TopupClassId;
    }

    public long getTopupServiceId() {
        return TopupServiceId;
    }

    public String getTopupServiceName() {
        return TopupServiceName;
    }

    public boolean isAllowRepeat() {
        return allowRepeat;
    }

    public boolean isClass() {
        return IsClass;
    }

    public boolean isOffer() {
        return IsOffer;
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

    public void setCategory(String category) {
        Category = category;
    }

    /**
     * The parameter is named aClass because class is a Java keyword.
     */
    public void setClass(boolean aClass) {
        IsClass = aClass;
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

    public void setNumber(long number) {
        Number = number;
    }

    public void setOffer(boolean offer) {
        IsOffer = offer;
    }

    public void setOfferAction(String offerAction) {
        OfferAction = offerAction;
    }

    public void setOfferId(long offerId) {
        OfferId = offerId;
    }

    public void setPaidType(String paidType) {
        this.paidType = paidType;
    }

    public void setPaymentGateway(long paymentGateway) {
        PaymentGateway = paymentGateway;
    }

    public void setRegionId(long regionId) {
        RegionId = regionId;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setSubscriberNumber(String subscriberNumber) {
        SubscriberNumber = subscriberNumber;
    }

    public void setTopupClassId(long topupClassId) {
        TopupClassId = topupClassId;
    }

    public void setTopupServiceId(long topupServiceId) {
        TopupServiceId = topupServiceId;
    }

    public void setTopupServiceName(String topupServiceName) {
        TopupServiceName = topupServiceName;
    }
}
