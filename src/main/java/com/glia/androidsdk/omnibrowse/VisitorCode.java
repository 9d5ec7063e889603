/*
 * Holds a visitor code parsed from JSON and the local time the object was built.
 */
package com.glia.androidsdk.omnibrowse;

import com.glia.IsoTimestamps;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class VisitorCode {
    @SerializedName("expires_at")
    private String expiresAt;

    @SerializedName("code")
    private String code;

    private final Date createdAt = new Date();

    private VisitorCode() {

    }

    public String getCode() {
        return code;
    }

    /**
     * Expiry minus creation time in epoch milliseconds, measured from when this object was
     * created.
     */
    public Long getDuration() {
        return IsoTimestamps.parseTimestamp(expiresAt) - createdAt.getTime();
    }
}
