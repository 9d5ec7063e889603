/*
 * Gson body for visitor authentication; each field is written under its SerializedName key, and
 * any of them may be null.
 */
package com.glia;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class AuthRequestBody {
  @SerializedName("native_mobile_visitor")
  @Nullable
  public PushTokenRequest nativeMobileVisitor;

  @SerializedName("id_token")
  @Nullable
  public String idToken;

  @SerializedName("external_access_token")
  @Nullable
  public String externalAccessToken;

  /**
   * ApiRepository.authenticate fills this field with the visitor token passed to it.
   */
  @SerializedName("access_token")
  @Nullable
  public String accessToken;

  public AuthRequestBody(@Nullable PushTokenRequest nativeMobileVisitor, @Nullable String idToken,
                         @Nullable String externalAccessToken, @Nullable String accessToken) {
    this.nativeMobileVisitor = nativeMobileVisitor;
    this.idToken = idToken;
    this.externalAccessToken = externalAccessToken;
    this.accessToken = accessToken;
  }
}
