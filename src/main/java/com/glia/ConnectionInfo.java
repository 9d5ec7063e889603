/*
 * Gson-mapped connection record with JSON keys id, timeout, platform and site_id; only id has a
 * getter.
 */
package com.glia;

import com.google.gson.annotations.SerializedName;

public class ConnectionInfo {

    @SerializedName("id")
    private String id;

    @SerializedName("timeout")
    private int timeout;

    @SerializedName("platform")
    private String platform;

    @SerializedName("site_id")
    private String siteId;

    public String getId() {
        return id;
    }
}
