package com.glia.medra;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the conference call update: the change to apply to the visitor's call ("mute" or
 * "unmute").
 */
public class CallUpdateRequest {
    @SerializedName("action")
    private final String action;

    public CallUpdateRequest(String action) {
        this.action = action;
    }
}
