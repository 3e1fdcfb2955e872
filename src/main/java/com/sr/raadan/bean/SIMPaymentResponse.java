/*
 * Holds one SIM payment record as public fields with matching getters and setters, so code can
 * read and write it either way. Every getter returns its field unchanged except getDateCreated,
 * which runs the stored text through StringUtil.formatDate before returning it. The class keeps no
 * other state, does no validation and needs no call order. Any field left unset stays at the Java
 * default of null, 0 or 0.0.
 */
package com.sr.raadan.bean;

import java.io.Serializable;

import app.prefs2.StringUtil;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping any field changes that value, and instances serialized before the change can no longer
 * be read back.
 */
public class SIMPaymentResponse implements Serializable {
    /**
     * Amount and CostAmount are double, so decimal sums such as 0.1 plus 0.2 may not come out
     * exact when added together.
     */
    public double Amount;
    public String CardDate;
    public String CardNumber;
    public String CardType;
    public String Category;
    public String ContractNumber;
    public double CostAmount;
    public String CustomerAddress;
    public String CustomerDateBirth;
    public String CustomerName;
    public String CustomerPlaceBirth;
    /**
     * Holds the raw string. Only getDateCreated passes it through StringUtil.formatDate.
     */
    public String DateCreated;
    /**
     * Error sits beside the payment data as a plain string. Nothing here sets or checks it, so
     * null means only that no value was assigned.
     */
    public String Error;
    public long Id;
    public String ImageCardFirstSide;
    public String ImageCardSecondSide;
    public String ImageContract;
    public long Number;
    /**
     * OperationType, PaidType, SIMType and Status take any int. Their setters store whatever they
     * are given without checking a range.
     */
    public int OperationType;
    public int PaidType;
    public String PhoneNumber;
    public String RefernecId;
    public String SIMNumber;
    public int SIMType;
    public int Status;
    public long TopupServiceId;

    public double getAmount() {
        return Amount;
    }

    public String getCardDate() {
        return CardDate;
    }

    public String getCardNumber() {
        return CardNumber;
    }

    public String getCardType() {
        return CardType;
    }

    public String getCategory() {
        return Category;
    }

    public String getContractNumber() {
        return ContractNumber;
    }

    public double getCostAmount() {
        return CostAmount;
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

    /**
     * Reading the DateCreated field directly gives the raw text, while this method gives the
     * formatted form. Passing its result back to setDateCreated stores the formatted text as the
     * new raw value, so the next call formats that text a second time.
     */
    public String getDateCreated() {
        return StringUtil.formatDate(DateCreated);
    }

    public String getError() {
        return Error;
    }

    public long getId() {
        return Id;
    }

    public String getImageCardFirstSide() {
        return ImageCardFirstSide;
    }

    public String getImageCardSecondSide() {
        return ImageCardSecondSide;
    }

    public String getImageContract() {
        return ImageContract;
    }

    public long getNumber() {
        return Number;
    }

    public int getOperationType() {
        return OperationType;
    }

    public int getPaidType() {
        return PaidType;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public String getRefernecId() {
        return RefernecId;
    }

    public String getSIMNumber() {
        return SIMNumber;
    }

    public int getSIMType() {
        return SIMType;
    }

    public int getStatus() {
        return Status;
    }

    public long getTopupServiceId() {
        return TopupServiceId;
    }

    public void setAmount(double amount) {
        this.Amount = amount;
    }

    public void setCardDate(String cardDate) {
        this.CardDate = cardDate;
    }

    public void setCardNumber(String cardNumber) {
        this.CardNumber = cardNumber;
    }

    public void setCardType(String cardType) {
        this.CardType = cardType;
    }

    public void setCategory(String category) {
        this.Category = category;
    }

    public void setContractNumber(String contractNumber) {
        this.ContractNumber = contractNumber;
    }

    public void setCostAmount(double costAmount) {
        this.CostAmount = costAmount;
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

    /**
     * Stores the value as given, with no formatting applied. Formatting happens on each read
     * through getDateCreated.
     */
    public void setDateCreated(String dateCreated) {
        this.DateCreated = dateCreated;
    }

    public void setError(String error) {
        this.Error = error;
    }

    public void setId(long id) {
        this.Id = id;
    }

    public void setImageCardFirstSide(String imageCardFirstSide) {
        this.ImageCardFirstSide = imageCardFirstSide;
    }

    public void setImageCardSecondSide(String imageCardSecondSide) {
        this.ImageCardSecondSide = imageCardSecondSide;
    }

    public void setImageContract(String imageContract) {
        this.ImageContract = imageContract;
    }

    public void setNumber(long number) {
        this.Number = number;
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

    public void setRefernecId(String refernecId) {
        this.RefernecId = refernecId;
    }

    /**
     * The parameter has the same name as the field, so the this. prefix is what makes the
     * assignment reach the field.
     */
    public void setSIMNumber(String SIMNumber) {
        this.SIMNumber = SIMNumber;
    }

    public void setSIMType(int SIMType) {
        this.SIMType = SIMType;
    }

    public void setStatus(int status) {
        this.Status = status;
    }

    public void setTopupServiceId(long topupServiceId) {
        this.TopupServiceId = topupServiceId;
    }
}
