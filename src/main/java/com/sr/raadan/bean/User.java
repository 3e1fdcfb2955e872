/*
 * Carries login credentials and the device id outward, and the access and refresh tokens back.
 * Only the password and the two tokens have getters, so the user name and device id can be set but
 * not read here.
 */
package com.sr.raadan.bean;

/**
 * Login body and the user the server returns: credentials going out, tokens coming back.
 */
public class User {

    private String UserName;
    private String Password;
    private String DeviceId;
    private String AccessToken;
    private String RefreshToken;

    public String getPassword() {
        return Password;
    }

    public String getAccessToken() {
        return AccessToken;
    }

    public String getRefreshToken() {
        return RefreshToken;
    }

    /**
     * Writes the UserName field, even though the method name has a lower-case n.
     */
    public void setUsername(String userName) {
        UserName = userName;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public void setDeviceId(String deviceId) {
        DeviceId = deviceId;
    }

    public void setAccessToken(String accessToken) {
        AccessToken = accessToken;
    }

    public void setRefreshToken(String refreshToken) {
        RefreshToken = refreshToken;
    }
}
