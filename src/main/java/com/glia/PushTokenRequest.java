/*
 * Gson body that carries the device push token under "device_token"; the token may be null.
 */
package com.glia;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class PushTokenRequest {
    @SerializedName("device_token")
    @Nullable
    public String deviceToken;

    public PushTokenRequest(@Nullable String deviceToken) {
        this.deviceToken = deviceToken;
    }
}
