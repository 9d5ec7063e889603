package com.glia.androidsdk;

import com.glia.LogDispatcher;
import com.google.gson.annotations.SerializedName;

@Deprecated(forRemoval = true, since = "0.24.5")
public class VisitorContext {
    private static final String TAG = "VisitorContext";
    /**
     * Gson reads and writes this field under the key "type", and url under "url".
     */
    @SerializedName("type") private Type type;
    @SerializedName("url") private String url;

    /**
     * Creates a visitor context of the given type pointing at the given URL.
     */
    public VisitorContext(Type type, String url) {
        // Reports use of this deprecated class
        LogDispatcher.logDeprecatedUsage(TAG);
        this.type = type;
        this.url = url;
    }

    public enum Type {
        /**
         * Gson writes and reads this constant as "page", not "PAGE".
         */
        @SerializedName("page") @Deprecated(forRemoval = true) PAGE
    }

    public Type getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
