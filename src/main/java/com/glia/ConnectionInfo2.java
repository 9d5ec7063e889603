package com.glia;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a connection id, kept as a boxed Double so a missing value stays null.
 */
public class ConnectionInfo2 {
    @SerializedName("connectionId")
    private Double connectionId;

    public ConnectionInfo2(Double connectionId) {
        this.connectionId = connectionId;
    }

    public Double getConnectionId() {
        return connectionId;
    }
}
