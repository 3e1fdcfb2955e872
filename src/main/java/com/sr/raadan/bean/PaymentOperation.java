package com.sr.raadan.bean;

/**
 * Wraps the payment an inquiry or bill operation is run for.
 */
public class PaymentOperation {

    public Payment payment;

    public void setPayment(Payment payment) {
        this.payment = payment;
    }
}
