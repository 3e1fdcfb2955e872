package com.sr.raadan.bean;

/**
 * One news message of the home ticker.
 */
public class News {

    private String Message;

    public String getMessage() {
        return Message;
    }
}
