/*
 * Holds a category id with two string lists, ListUserName and ListPassword. Nothing here keeps
 * their lengths equal or pairs their entries by index.
 */
package com.sr.raadan.bean;

import java.util.List;

public class WClass {
    private List<String> ListPassword;
    private List<String> ListUserName;
    private long WirelessCategoryId;

    /**
     * Returns the stored list itself, so any change the caller makes to it changes this object
     * too.
     */
    public List<String> getListPassword() {
        return ListPassword;
    }

    public List<String> getListUserName() {
        return ListUserName;
    }

    public long getWirelessCategoryId() {
        return WirelessCategoryId;
    }

    public void setListPassword(List<String> listPassword) {
        this.ListPassword = listPassword;
    }

    public void setListUserName(List<String> listUserName) {
        this.ListUserName = listUserName;
    }

    public void setWirelessCategoryId(long wirelessCategoryId) {
        this.WirelessCategoryId = wirelessCategoryId;
    }
}
