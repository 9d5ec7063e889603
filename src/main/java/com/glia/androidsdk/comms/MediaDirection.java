package com.glia.androidsdk.comms;

import com.glia.UnknownEnumValue;
import com.google.gson.annotations.SerializedName;

/**
 * Describes media direction for a media upgrade
 */
public enum MediaDirection {
    /**
     * No media direction
     */
    @SerializedName("null")
    @UnknownEnumValue
    NONE,
    /**
     * One way communication
     */
    @SerializedName("one_way")
    ONE_WAY,
    /**
     * Two way communication
     */
    @SerializedName("two_way")
    TWO_WAY
}
