/*
 * Ledger entry with account, currency, statement text, debit, credit, amount and number. It is
 * stamped with the current date and time from StringUtil when the object is built.
 */
package com.sr.raadan.bean;

import app.prefs2.StringUtil;

public class EntryDetails {

    private String AccountId;
    private String CurrencyId;
    private String Statement;
    private double Debit;
    private double Credit;
    private double McAmount;
    private long Number;
    /**
     * Both defaults are taken at construction; a later setter or deserializer that writes these
     * fields replaces them.
     */
    private String DateCreated = StringUtil.currentDate();
    private String TimeCreated = StringUtil.currentTime();

    public String getAccountId() {
        return AccountId;
    }

    public double getCredit() {
        return Credit;
    }

    public String getCurrencyId() {
        return CurrencyId;
    }

    /**
     * The stored date stays in raw form and is reformatted through StringUtil.formatDate on each
     * call. So setDateCreated takes the raw text while this getter returns the formatted one,
     * unlike getTimeCreated, which returns its value unchanged.
     */
    public String getDateCreated() {
        return StringUtil.formatDate(DateCreated);
    }

    public double getDebit() {
        return Debit;
    }

    public double getMcAmount() {
        return McAmount;
    }

    public long getNumber() {
        return Number;
    }

    public String getStatement() {
        return Statement;
    }

    public String getTimeCreated() {
        return TimeCreated;
    }

    public void setAccountId(String accountId) {
        AccountId = accountId;
    }

    public void setCredit(double credit) {
        Credit = credit;
    }

    public void setCurrencyId(String currencyId) {
        CurrencyId = currencyId;
    }

    public void setDateCreated(String dateCreated) {
        DateCreated = dateCreated;
    }

    public void setDebit(double debit) {
        Debit = debit;
    }

    public void setMcAmount(double mcAmount) {
        McAmount = mcAmount;
    }

    public void setNumber(long number) {
        Number = number;
    }

    public void setStatement(String statement) {
        Statement = statement;
    }

    public void setTimeCreated(String timeCreated) {
        TimeCreated = timeCreated;
    }
}
