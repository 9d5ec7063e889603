/*
 * Gson model carrying only a message id, kept as a Double under the JSON key id.
 */
package com.glia;

import com.google.gson.annotations.SerializedName;

public class DoubleIdMessage extends BaseJsonModel {
    @SerializedName("id") private Double messageId;

    public DoubleIdMessage(Double messageId) {
        this.messageId = messageId;
    }
}
