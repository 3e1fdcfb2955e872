package com.sr.raadan.bean;

/**
 * A customer's device. ID is the server's key; ActiveState is sent alone when it is switched.
 */
public class Device {

    public long ID;
    public String DeviceId;
    public String DeviceName;
    public boolean ActiveState;
    /** The customer (user) the device belongs to; a new device is added to this customer. */
    public long CustomerId;

    public long getID() {
        return ID;
    }
}
