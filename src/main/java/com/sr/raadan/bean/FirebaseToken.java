/*
 * Write-only push-token body: callers set the token, its user's id and the active flag, and
 * nothing here reads them back.
 */
package com.sr.raadan.bean;

/**
 * A push-messaging token registered for a user.
 */
public class FirebaseToken {

    private String Token;
    private long TheUserId;
    private boolean Active;

    public void setToken(String token) {
        Token = token;
    }

    public void setTheUserId(long theUserId) {
        TheUserId = theUserId;
    }

    public void setActive(boolean active) {
        Active = active;
    }
}
