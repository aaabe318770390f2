/*
 * Public-field holder of device and app details, marked Serializable for Java object
 * serialization.
 */
package com.dradebex.myyrewards.model;

import java.io.Serializable;

public class DeviceInfo implements Serializable {

    public String device, os_version, app_version, regid, serial;

    public DeviceInfo()
    {

    }
}
