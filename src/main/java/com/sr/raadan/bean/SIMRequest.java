/*
 * Collects the data of one SIM request in a single mutable object: customer identity, card
 * details, phone and SIM numbers, region and service ids, and a list of image strings. Setters
 * store each value without checks and getters return it as stored. No method depends on another
 * being called first, and unset fields keep null or zero.
 */
package com.sr.raadan.bean;

import java.util.ArrayList;

/**
 * Serializable, as ConfirmSimActivity reads it from its intent. AccountId, DeviceId and
 * TopupServiceId are public and can be assigned without their setters; the other fields go through
 * accessors.
 */
public class SIMRequest implements java.io.Serializable {
    /**
     * The class declares no serialVersionUID, so Java computes one from the class shape. Adding,
     * removing or retyping any field changes it, and a serialized copy of the old shape then fails
     * to read back.
     */
    public long AccountId;
    private String CardDate;
    private String CardImage;
    private String CardNumber;
    private String CardType;
    private String ContractNumber;
    private String CustomerAddress;
    private String CustomerDateBirth;
    private String CustomerName;
    private String CustomerPlaceBirth;
    public long DeviceId;
    /**
     * OperationType, PaidType and SIMType accept any int value, and nothing here limits them to a
     * set of codes.
     */
    private int OperationType;
    private int PaidType;
    private String PhoneNumber;
    private long RegionId;
    private String SIMNumber;
    private int SIMType;
    public long TopupServiceId;
    private String TopupServiceName;
    /**
     * Only the reference is held. The setter keeps the caller's list and the getter returns that
     * same list, so adding to it from either side changes what this request holds. Until it is
     * set, the value is null, not an empty list.
     */
    private ArrayList<String> stringsImageList;

    public long getAccountId() {
        return AccountId;
    }

    public String getCardDate() {
        return CardDate;
    }

    public String getCardImage() {
        return CardImage;
    }

    public String getCardNumber() {
        return CardNumber;
    }

    public String getCardType() {
        return CardType;
    }

    public String getContractNumber() {
        return ContractNumber;
    }

    public String getCustomerAddress() {
        return CustomerAddress;
    }

    public String getCustomerDateBirth() {
        return CustomerDateBirth;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public String getCustomerPlaceBirth() {
        return CustomerPlaceBirth;
    }

    public long getDeviceId() {
        return DeviceId;
    }

    public int getOperationType() {
        return OperationType;
    }

    /**
     * Returns the int field widened to long, so callers get a long while setPaidType takes an int.
     * Any int value round-trips without loss.
     */
    public long getPaidType() {
        return PaidType;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public long getRegionId() {
        return RegionId;
    }

    public String getSIMNumber() {
        return SIMNumber;
    }

    public int getSIMType() {
        return SIMType;
    }

    public ArrayList<String> getStringsImageList() {
        return stringsImageList;
    }

    public long getTopupServiceId() {
        return TopupServiceId;
    }

    public String getTopupServiceName() {
        return TopupServiceName;
    }

    public void setAccountId(long accountId) {
        this.AccountId = accountId;
    }

    public void setCardDate(String cardDate) {
        this.CardDate = cardDate;
    }

    public void setCardImage(String cardImage) {
        this.CardImage = cardImage;
    }

    public void setCardNumber(String cardNumber) {
        this.CardNumber = cardNumber;
    }

    public void setCardType(String cardType) {
        this.CardType = cardType;
    }

    public void setContractNumber(String contractNumber) {
        this.ContractNumber = contractNumber;
    }

    public void setCustomerAddress(String customerAddress) {
        this.CustomerAddress = customerAddress;
    }

    public void setCustomerDateBirth(String customerDateBirth) {
        this.CustomerDateBirth = customerDateBirth;
    }

    public void setCustomerName(String customerName) {
        this.CustomerName = customerName;
    }

    public void setCustomerPlaceBirth(String customerPlaceBirth) {
        this.CustomerPlaceBirth = customerPlaceBirth;
    }

    public void setDeviceId(long deviceId) {
        this.DeviceId = deviceId;
    }

    public void setOperationType(int operationType) {
        this.OperationType = operationType;
    }

    public void setPaidType(int paidType) {
        this.PaidType = paidType;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.PhoneNumber = phoneNumber;
    }

    public void setRegionId(long regionId) {
        this.RegionId = regionId;
    }

    /**
     * The parameter shares the field's name, so this. is needed. Without it the assignment would
     * go to the parameter and leave the field unchanged.
     */
    public void setSIMNumber(String SIMNumber) {
        this.SIMNumber = SIMNumber;
    }

    public void setSIMType(int SIMType) {
        this.SIMType = SIMType;
    }

    /**
     * Accepts null, in which case getStringsImageList returns null again.
     */
    public void setStringsImageList(ArrayList<String> stringsImageList) {
        this.stringsImageList = stringsImageList;
    }

    public void setTopupServiceId(long topupServiceId) {
        this.TopupServiceId = topupServiceId;
    }

    public void setTopupServiceName(String topupServiceName) {
        this.TopupServiceName = topupServiceName;
    }
}
