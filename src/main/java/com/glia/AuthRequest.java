/*
 * Carries the fields of an authentication request, which Gson maps to snake_case JSON names; the
 * constructor only stores its four arguments, and any of them may be null.
 */
package com.glia;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class AuthRequest {

  /**
   * Push token details for the visitor, nested under native_mobile_visitor.
   */
  @SerializedName("native_mobile_visitor")
  @Nullable
  private PushTokenRequest nativeMobileVisitor;
  @SerializedName("id_token")
  @Nullable
  private String idToken;
  @SerializedName("external_access_token")
  @Nullable
  private String externalAccessToken;
  @SerializedName("secret")
  @Nullable
  private String secret;

  public AuthRequest(@Nullable PushTokenRequest nativeMobileVisitor, @Nullable String idToken, @Nullable String externalAccessToken, @Nullable String secret) {
    this.nativeMobileVisitor = nativeMobileVisitor;
    this.idToken = idToken;
    this.externalAccessToken = externalAccessToken;
    this.secret = secret;
  }
}
