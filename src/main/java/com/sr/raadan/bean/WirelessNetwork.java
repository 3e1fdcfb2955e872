/*
 * Holds one network record: its own Id, the AccountId it belongs to, and a name, address, mobile,
 * notes and card image, all as plain fields. Each setter stores its argument unchanged and each
 * getter returns it. No field is checked, so nulls and empty strings pass through.
 */
package com.sr.raadan.bean;

public class WirelessNetwork {
    /**
     * AccountId and Id are long values that stay 0 until set, so a stored 0 cannot be told apart
     * from a value that was never assigned.
     */
    private long AccountId;
    private String Address;
    private String CardImage;
    private long Id;
    private String Mobile;
    private String NetworkName;
    private String Notes;

    public long getAccountId() {
        return AccountId;
    }

    public String getAddress() {
        return Address;
    }

    public String getCardImage() {
        return CardImage;
    }

    public long getId() {
        return Id;
    }

    public String getMobile() {
        return Mobile;
    }

    public String getNetworkName() {
        return NetworkName;
    }

    public String getNotes() {
        return Notes;
    }

    public void setAccountId(long accountId) {
        this.AccountId = accountId;
    }

    public void setAddress(String address) {
        this.Address = address;
    }

    public void setCardImage(String cardImage) {
        this.CardImage = cardImage;
    }

    public void setId(long id) {
        this.Id = id;
    }

    public void setMobile(String mobile) {
        this.Mobile = mobile;
    }

    public void setNetworkName(String networkName) {
        this.NetworkName = networkName;
    }

    public void setNotes(String notes) {
        this.Notes = notes;
    }
}
