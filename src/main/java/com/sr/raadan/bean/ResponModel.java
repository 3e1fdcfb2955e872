package com.sr.raadan.bean;

/**
 * The server's envelope around every response: Success tells whether the request was carried out,
 * Message is the text shown when it was not, and Data is the payload.
 */
public class ResponModel<T> {

    private boolean Success;
    private String Message;
    private T Data;

    public boolean isSuccess() {
        return Success;
    }

    public String getMessage() {
        return Message;
    }

    public T getData() {
        return Data;
    }
}
