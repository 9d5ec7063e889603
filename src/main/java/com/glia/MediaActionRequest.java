/*
 * Gson body for a media action: the given action string, with audio_type always set to the browser
 * platform.
 */
package com.glia;

import com.google.gson.annotations.SerializedName;

public class MediaActionRequest {
    @SerializedName("audio_type")
    public final MedraConnector.Platform audioType = MedraConnector.Platform.BROWSER;

    @SerializedName("action")
    public final String action;

    public MediaActionRequest(String action) {
        this.action = action;
    }
}
