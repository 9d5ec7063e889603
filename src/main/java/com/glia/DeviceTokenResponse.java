/*
 * Gson-filled holder for the device_token field of a response; getDeviceToken returns it, or null
 * if the field was absent.
 */
package com.glia;

import com.google.gson.annotations.SerializedName;

public class DeviceTokenResponse {
    @SerializedName("device_token")
    private String deviceToken;

    public String getDeviceToken() {
        return deviceToken;
    }
}
