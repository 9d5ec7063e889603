package com.glia.androidsdk.visitor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.glia.androidsdk.RequestCallback;

/**
 * Manages the visitor's authenticated session with the site (a JWT from the app's own sign-in).
 */
public interface Authentication {
    /** Whether authenticating or deauthenticating is allowed while an engagement runs. */
    enum Behavior {
        FORBIDDEN_DURING_ENGAGEMENT,
        ALLOWED_DURING_ENGAGEMENT
    }

    void authenticate(@NonNull RequestCallback<Void> authCallback, @NonNull String jwtToken);

    void authenticate(@NonNull String jwtToken, @Nullable String externalToken, @NonNull RequestCallback<Void> authCallback);

    void deauthenticate(@NonNull RequestCallback<Void> authCallback);

    boolean isAuthenticated();

    void refresh(@NonNull String jwtToken, @Nullable String customState, @NonNull RequestCallback<Void> authCallback);

    void setBehavior(@NonNull Behavior behavior);
}
