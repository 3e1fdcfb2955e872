/*
 * Holds a ClassName and a ClassPassword as plain strings, with one getter and one setter each and
 * no checks on either.
 */
package com.sr.raadan.bean;

public class WClassResponse {
    private String ClassName;
    private String ClassPassword;

    public String getClassName() {
        return ClassName;
    }

    public String getClassPassword() {
        return ClassPassword;
    }

    public void setClassName(String className) {
        this.ClassName = className;
    }

    public void setClassPassword(String classPassword) {
        this.ClassPassword = classPassword;
    }
}
