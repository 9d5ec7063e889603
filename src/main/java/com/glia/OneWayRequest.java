/*
 * Gson request body carrying a single one_way flag.
 */
package com.glia;

import com.google.gson.annotations.SerializedName;

public class OneWayRequest {
    @SerializedName("one_way")
    public final boolean oneWay;

    public OneWayRequest(boolean oneWay) {
        this.oneWay = oneWay;
    }
}
