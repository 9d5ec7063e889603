/*
 * Holds the access token that Gson fills from the access_token field of a token response.
 */
package com.glia;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class AccessTokenResponse {

  @SerializedName("access_token")
  @NonNull
  private String accessToken;

  @NonNull
  public String getAccessToken() {
    return accessToken;
  }
}
