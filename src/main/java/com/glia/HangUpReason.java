/*
 * Maps the hang-up reason strings in JSON to enum constants through Gson, with UNKNOWN marked by
 * @UnknownEnumValue.
 */
package com.glia;

import com.google.gson.annotations.SerializedName;

public enum HangUpReason {
    @SerializedName("operator_hung_up")
    OPERATOR,

    @SerializedName("visitor_hung_up")
    VISITOR,

    @SerializedName("visitor_authenticated")
    AUTH,

    @UnknownEnumValue
    UNKNOWN
}
