/*
 * Write-only body of a new-account request. Each setter fills one field, and nothing here reads or
 * checks the values, so null or empty values stay as they were set.
 */
package com.sr.raadan.bean;

/**
 * Body of a new-account request.
 */
public class RegisterBean {

    /**
     * The fields have no getters, so their values can only leave the object through its fields.
     */
    private String FullName;
    private String UserName;
    private String Password;
    private String ActivityType;
    private String Mobile;
    private String City;
    private String DeviceId;

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public void setActivityType(String activityType) {
        ActivityType = activityType;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public void setCity(String city) {
        City = city;
    }

    public void setDeviceId(String deviceId) {
        DeviceId = deviceId;
    }
}
