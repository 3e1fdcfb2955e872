package com.sr.raadan.bean;

/**
 * The subscriber number and operator name of an offers query or activation.
 */
public class OfferExecution {

    public String SubscriberNumber;
    private String TopupServiceName;

    public String getTopupServiceName() {
        return TopupServiceName;
    }

    public void setSubscriberNumber(String subscriberNumber) {
        SubscriberNumber = subscriberNumber;
    }

    public void setTopupServiceName(String topupServiceName) {
        TopupServiceName = topupServiceName;
    }
}
