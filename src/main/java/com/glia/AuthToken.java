/*
 * Gson-mapped credential from the auth endpoints, holding the visitor id, the access token, an
 * optional secret and an external-authentication flag.
 */
package com.glia;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class AuthToken {
  @SerializedName("id")
  private String id;

  @SerializedName("access_token")
  private String accessToken;

  /**
   * The constructor does not set this, so it stays null unless deserialization fills it.
   */
  @SerializedName("secret")
  @Nullable
  private String secret;

  @SerializedName("authenticated_externally")
  private boolean authenticatedExternally;

  public AuthToken(String id, String accessToken, boolean authenticatedExternally) {
    this.id = id;
    this.accessToken = accessToken;
    this.authenticatedExternally = authenticatedExternally;
  }

  public String getAccessToken() {
    return accessToken;
  }

  /**
   * Prefixes "Bearer " for use as an Authorization header, as ApiRepository.downloadAttachment
   * does.
   */
  public String getBearerToken() {
    return "Bearer " + accessToken;
  }

  public String getId() {
    return id;
  }

  @Nullable
  public String getSecret() {
    return secret;
  }

  public Boolean getAuthenticatedExternally() {
    return authenticatedExternally;
  }
}
