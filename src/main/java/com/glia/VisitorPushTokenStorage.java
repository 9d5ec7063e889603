/*
 * Keeps the visitor id, access token and expiry in memory only, with the expiry held as an ISO UTC
 * string, while the device token goes to SharedPreferences through the base class. The in-memory
 * values are lost with the instance, and clear resets them but leaves the saved device token.
 */
package com.glia;

import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import java.util.Date;
import java.util.Optional;

public class VisitorPushTokenStorage extends PushTokenStorage {
    private static final String LOG_TAG = "Glia:o";
    private String tokenExpiry;
    private String authToken;
    private String visitorId;

    public VisitorPushTokenStorage(SharedPreferences prefs) {
        super(prefs);
    }

    @Override
    public Optional<String> getVisitorId() {
        return Optional.ofNullable(visitorId);
    }

    @Override
    @Nullable
    public String getLegacyToken() {
        return null;
    }

    @Override
    public Optional<String> getAuthToken() {
        return Optional.ofNullable(authToken);
    }

    @Override
    public Optional<Date> getTokenExpiry() {
        return Optional.ofNullable(tokenExpiry)
                .map(IsoTimestamps::parseDate);
    }

    @Override
    public void refreshExpiry() {
        // Sets the expiry to the current instant, not a day ahead.
        tokenExpiry = IsoTimestamps.formatUtc(new Date());
    }

    @Override
    public void update(AuthToken newVisitorId, String token) {
        // Sets all three in-memory values together with the expiry one day ahead, so hasAllTokens
        // becomes true when the token carries both an access token and an id.
        authToken = newVisitorId.getAccessToken();
        visitorId = newVisitorId.getId();
        tokenExpiry = IsoTimestamps.formatUtc(getDefaultExpiry());
        super.saveToken(token);
    }

    @Override
    public void clear() {
        visitorId = null;
        authToken = null;
        tokenExpiry = null;
    }
}
