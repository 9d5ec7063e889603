/*
 * Holds a visitor's authentication state and sends token reads and writes to one of two push-token
 * stores: the visitor store while an auth token is set, the anonymous store otherwise. Setting the
 * auth token or the JWT runs that choice again, and the constructor does so too, so a store is
 * active before any getter needs it. It also keeps the engagement flag, the refresh flag and the
 * authentication behavior, which start as not in engagement, not refreshing and
 * FORBIDDEN_DURING_ENGAGEMENT.
 */
package com.glia;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.glia.androidsdk.visitor.Authentication;

import java.util.Date;
import java.util.Objects;
import java.util.Optional;

public class VisitorAuthState {

    private final static String LOG_TAG = "Glia:q";
    private String authToken;
    private boolean inEngagement = false;
    @VisibleForTesting
    public PushTokenStorage activeStorage;
    /**
     * Volatile so that a flag set on one thread is seen by readers on another; saveAuthSession
     * sets it back to false.
     */
    private volatile boolean tokenRefreshing = false;
    private Authentication.Behavior authBehavior = Authentication.Behavior.FORBIDDEN_DURING_ENGAGEMENT;
    @VisibleForTesting
    public final PushTokenStorage visitorStorage;
    @VisibleForTesting
    public final PushTokenStorage anonymousStorage;

    @Nullable
    private String jwt;

    public VisitorAuthState(String authToken, SharedPreferences sharedPreferences, String visitorIdKey) {
        visitorStorage = new VisitorPushTokenStorage(sharedPreferences);
        anonymousStorage = new VisitorDataStore(sharedPreferences, visitorIdKey);
        setAuthToken(authToken);
    }

    /**
     * The engagement flag comes from whether the token was authenticated externally, the session
     * is written to whichever store is active now, and any refresh in progress is marked finished.
     */
    public void saveAuthSession(AuthToken authToken, String visitorId) {
        inEngagement = authToken.getAuthenticatedExternally();
        getActiveStorage().update(authToken, visitorId);
        setRefreshing(false);
    }

    /**
     * Nulling the auth token first makes the anonymous store active, and then both stores are
     * emptied.
     */
    public void clearAuth() {
        inEngagement = false;
        setAuthToken(null);
        anonymousStorage.clear();
        visitorStorage.clear();
    }

    /**
     * Only the visitor store is cleared; the auth token stays, so the visitor store stays active
     * if a token was set.
     */
    public void endEngagement() {
        inEngagement = false;
        visitorStorage.clear();
    }

    public void resetActiveStorage() {
        getActiveStorage().refreshExpiry();
    }

    @VisibleForTesting
    public PushTokenStorage getActiveStorage() {
        // Throws NullPointerException instead of returning null when activeStorage has been set to
        // null from outside.
        return Objects.requireNonNull(activeStorage);
    }

    public Authentication.Behavior getAuthBehavior() {
        return authBehavior;
    }

    public void setAuthBehavior(@NonNull Authentication.Behavior authBehavior) {
        this.authBehavior = authBehavior;
    }

    public String getAuthToken() {
        return authToken;
    }

    public Optional<String> getAnonymousToken() {
        return anonymousStorage.getAuthToken();
    }

    public Optional<String> getCurrentToken() {
        return getActiveStorage().loadToken();
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
        selectStorage();
    }

    /**
     * The store choice depends only on authToken, so a new JWT never switches stores by itself.
     */
    public void setJwt(@Nullable String jwt) {
        this.jwt = jwt;
        selectStorage();
    }

    @Nullable
    public String getVisitorId() {
        return getActiveStorage().getLegacyToken();
    }

    public Optional<String> getRefreshToken() {
        return getActiveStorage().getAuthToken();
    }

    public Optional<Date> getTokenExpiry() {
        return getActiveStorage().getTokenExpiry();
    }

    public Optional<String> getSessionTokenName() {
        return getActiveStorage().getVisitorId();
    }

    public boolean isAuthenticated() {
        return getActiveStorage().hasAllTokens();
    }

    public boolean isRefreshing() {
        return tokenRefreshing;
    }

    public String getJwt() {
        return jwt;
    }

    public void setRefreshing(boolean tokenRefreshing) {
        this.tokenRefreshing = tokenRefreshing;
    }

    /**
     * Example: setAuthToken("abc") makes visitorStorage active, and setAuthToken(null) makes
     * anonymousStorage active.
     */
    private void selectStorage() {
        if (authToken == null) {
            activeStorage = anonymousStorage;
        } else {
            activeStorage = visitorStorage;
        }
    }

    public boolean isInEngagement() {
        return inEngagement;
    }
}
