/*
 * Base for push token storage: subclasses decide where visitor id, access token and expiry live,
 * while the FCM device token itself is persisted in SharedPreferences under a fixed key.
 */
package com.glia;

import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import java.util.Date;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

public abstract class PushTokenStorage {
    protected SharedPreferences prefs;
    public PushTokenStorage(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public abstract void clear();

    public Date getDefaultExpiry() {
        // One day from now; called at time t milliseconds it returns t + 86,400,000.
        return new Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(1));
    }

    public abstract Optional<Date> getTokenExpiry();

    @Nullable
   public abstract String getLegacyToken();

    public abstract Optional<String> getVisitorId();

    public abstract Optional<String> getAuthToken();

    public boolean hasAllTokens() {
        // True only when access token, visitor id and expiry are all present.
        return this.getAuthToken().isPresent() && this.getVisitorId().isPresent() && this.getTokenExpiry().isPresent();
    }

    public void refreshExpiry() {
    }

    public Optional<String> loadToken() {
        return Optional.ofNullable(prefs.getString("visitor_fcm_token", null));
    }

    public void saveToken(String token) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("visitor_fcm_token", token);
        // apply writes to disk asynchronously, but loadToken in the same process sees the new
        // value at once.
        editor.apply();
    }

    public abstract void update(AuthToken visitorInfo, String token);
}
