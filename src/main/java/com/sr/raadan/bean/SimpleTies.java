package com.sr.raadan.bean;

/**
 * A transfer of Amount from AccountId to ExchangeAccountId, with its statement text.
 */
public class SimpleTies {

    private long AccountId;
    private long ExchangeAccountId;
    private double Amount;
    private String Statement;

    public void setAccountId(long accountId) {
        AccountId = accountId;
    }

    public void setExchangeAccountId(long exchangeAccountId) {
        ExchangeAccountId = exchangeAccountId;
    }

    public void setAmount(double amount) {
        Amount = amount;
    }

    public void setStatement(String statement) {
        Statement = statement;
    }
}
