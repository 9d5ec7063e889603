/*
 * A Gson model with one nullable Double, bound to the JSON key connectionId and read through its
 * getter.
 */
package com.glia;

import com.google.gson.annotations.SerializedName;

public class MedraReadyMessage {
    @SerializedName("connectionId")
    private Double connectionId;

    public MedraReadyMessage(Double connectionId) {
        this.connectionId = connectionId;
    }

    public Double getConnectionId() {
        return connectionId;
    }
}
