/*
 * Payment-history filter holding an account id and five strings, carried between screens as a
 * Parcelable. Writing and reading go field by field in one fixed order. Only the subscriber number
 * can be read back; every other field is set-only.
 */
package com.sr.raadan.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Filter of a payment-history search. Parcelable, as screens pass it to each other in intents.
 */
public class PaymentHistoryRequest implements Parcelable {

    private long AccountId;
    private String SubscriberNumber;
    private String StartDate;
    private String EndDate;
    private String Status;
    private String TopupServiceName;

    public PaymentHistoryRequest() {
    }

    /**
     * Parcel keeps no field names, so the fields are read in exactly the order writeToParcel
     * writes them; changing one order without the other shifts every later value into the wrong
     * field.
     */
    protected PaymentHistoryRequest(Parcel in) {
        AccountId = in.readLong();
        SubscriberNumber = in.readString();
        StartDate = in.readString();
        EndDate = in.readString();
        Status = in.readString();
        TopupServiceName = in.readString();
    }

    /**
     * Android rebuilds the object through this static CREATOR when an intent extra is unpacked.
     */
    public static final Creator<PaymentHistoryRequest> CREATOR = new Creator<PaymentHistoryRequest>() {
        @Override
        public PaymentHistoryRequest createFromParcel(Parcel in) {
            return new PaymentHistoryRequest(in);
        }

        @Override
        public PaymentHistoryRequest[] newArray(int size) {
            return new PaymentHistoryRequest[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The long comes first, followed by five strings; readString returns null for a null
        // written by writeString, so unset strings stay null.
        dest.writeLong(AccountId);
        dest.writeString(SubscriberNumber);
        dest.writeString(StartDate);
        dest.writeString(EndDate);
        dest.writeString(Status);
        dest.writeString(TopupServiceName);
    }

    @Override
    public int describeContents() {
        // 0 says the parcel carries no file descriptors.
        return 0;
    }

    public String getSubscriberNumber() {
        return SubscriberNumber;
    }

    public void setAccountId(long accountId) {
        AccountId = accountId;
    }

    public void setSubscriberNumber(String subscriberNumber) {
        SubscriberNumber = subscriberNumber;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public void setTopupServiceName(String topupServiceName) {
        TopupServiceName = topupServiceName;
    }
}
