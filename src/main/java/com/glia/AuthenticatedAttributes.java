/*
 * Holds a visitor's authentication data, filled by Gson from the snake_case JSON keys named in
 * each SerializedName. There are no setters or getters, so values arrive only through
 * deserialization or reflection. equals and hashCode both cover all ten fields, and toString
 * prints each one on its own line.
 */
package com.glia;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class AuthenticatedAttributes {
    @SerializedName("visitor_authentication_id")
    private String visitorAuthenticationId;

    @SerializedName("visitor_name")
    private String visitorName;

    @SerializedName("visitor_preferred_name")
    private String visitorPreferredName;

    @SerializedName("visitor_email")
    private String visitorEmail;

    @SerializedName("authentication_provider_id")
    private String authenticationProviderId;

    @SerializedName("issuer")
    private String issuer;

    @SerializedName("subject")
    private String subject;

    @SerializedName("id_token")
    private String idToken;

    @SerializedName("access_token")
    private String accessToken;

    @SerializedName("authenticated_at")
    private String authenticatedAt;

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // getClass is used instead of instanceof, so an instance never equals an instance of a
        // subclass, even when their fields match.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        AuthenticatedAttributes that = (AuthenticatedAttributes) object;
        // Objects.equals treats two nulls as equal, so two instances whose fields are all null
        // compare equal. A single differing field, such as a new accessToken, makes them unequal.
        return Objects.equals(visitorAuthenticationId, that.visitorAuthenticationId)
                && Objects.equals(visitorName, that.visitorName)
                && Objects.equals(visitorPreferredName, that.visitorPreferredName)
                && Objects.equals(visitorEmail, that.visitorEmail)
                && Objects.equals(authenticationProviderId, that.authenticationProviderId)
                && Objects.equals(issuer, that.issuer)
                && Objects.equals(subject, that.subject)
                && Objects.equals(idToken, that.idToken)
                && Objects.equals(accessToken, that.accessToken)
                && Objects.equals(authenticatedAt, that.authenticatedAt);
    }

    @Override
    public int hashCode() {
        // Hashes the same ten fields that equals compares, so equal objects always share a hash
        // code.
        return Objects.hash(visitorAuthenticationId, visitorName, visitorPreferredName, visitorEmail,
                authenticationProviderId, issuer, subject, idToken, accessToken, authenticatedAt);
    }

    @NonNull
    @Override
    public String toString() {
        // A newline comes before each field. Null fields print as the text null inside the quotes,
        // for example visitorEmail='null'.
        return "AuthenticatedAttributes{"
                + '\n' + "visitorAuthenticationId='" + visitorAuthenticationId + '\''
                + '\n' + ", visitorName='" + visitorName + '\''
                + '\n' + ", visitorPreferredName='" + visitorPreferredName + '\''
                + '\n' + ", visitorEmail='" + visitorEmail + '\''
                + '\n' + ", authenticationProviderId='" + authenticationProviderId + '\''
                + '\n' + ", issuer='" + issuer + '\''
                + '\n' + ", subject='" + subject + '\''
                + '\n' + ", idToken='" + idToken + '\''
                + '\n' + ", accessToken='" + accessToken + '\''
                + '\n' + ", authenticatedAt='" + authenticatedAt + '\''
                + '\n' + '}';
    }
}
