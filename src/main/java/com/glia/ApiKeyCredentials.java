/*
 * Gson-serialized pair of API key id and secret, written as api_key_id and api_key_secret; both
 * are set once in the constructor and never change.
 */
package com.glia;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class ApiKeyCredentials {
    @SerializedName("api_key_id")
    @NonNull
    private final String apiKeyId;

    @SerializedName("api_key_secret")
    @NonNull
    private final String apiKeySecret;

    public ApiKeyCredentials(@NonNull String apiKeyId,
                             @NonNull String apiKeySecret) {
        this.apiKeyId = apiKeyId;
        this.apiKeySecret = apiKeySecret;
    }
}
