/*
 * SharedPreferences store of visitor credentials tied to one site. The constructor wipes every key
 * when the stored site_id differs from the given one, then records the new id. update writes the
 * access token, visitor id and a default expiry, then the push token and the secret; the getters
 * read those keys back as Optionals. clear also removes site_id, so the next construction treats
 * the site as changed.
 */
package com.glia;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.Date;
import java.util.Optional;

public class VisitorDataStore extends PushTokenStorage {

    private static final String LOG_TAG = "Glia:m7";

    @Override
    public void update(AuthToken authToken, String fcmToken) {
        // The expiry comes from getDefaultExpiry at save time, not from the token itself. The
        // three keys are committed together by a single apply.
        prefs.edit()
                .putString("visitor_access_token", authToken.getAccessToken())
                .putString("visitor_id", authToken.getId())
                .putString("access_token_expires_at", IsoTimestamps.formatUtc(getDefaultExpiry()))
                .apply();
        saveToken(fcmToken);
        saveSecret(authToken.getSecret());
    }

    @Override
    public Optional<Date> getTokenExpiry() {
        return Optional.ofNullable(prefs.getString("access_token_expires_at", null))
                .map(new StringTokenMapFunction(0));
    }

    @VisibleForTesting
    public void saveSecret(String secret) {
        // A null secret leaves any secret already stored in place.
        if (secret == null) {
            return;
        }
        final SharedPreferences.Editor editor = prefs.edit();
        editor.putString("secret", secret);
        editor.apply();
    }

    @Override
    public void clear() {
        prefs
                .edit()
                .clear()
                .apply();
    }

    public VisitorDataStore(SharedPreferences prefs, @NonNull final String siteId) {
        super(prefs);

        // Runs before any reads, so data saved for another site is never returned.
        clearIfSiteChanged(siteId);
    }

    private void clearIfSiteChanged(String siteId) {
        final String prevSiteId = prefs.getString("site_id", null);
        // A missing site_id, on first run or after clear, counts as a change.
        final boolean siteIsUnchanged = siteId.equals(prevSiteId);

        if (siteIsUnchanged) {
            return;
        }

        GliaLogger.log(LOG_TAG, "Site id has changed, clearing visitor data for site.");

        // SharedPreferences.Editor always applies clear before the puts in the same edit, whatever
        // order they are called in, so the new site_id survives.
        prefs.edit()
                .clear()
                .putString("site_id", siteId)
                .apply();
    }

    @Nullable
    @Override
    public String getLegacyToken() {
        // The legacy token is stored under the same "secret" key that saveSecret writes.
        return prefs.getString("secret", null);
    }

    @Override
    public Optional<String> getAuthToken() {
        return Optional.ofNullable(prefs.getString("visitor_access_token", null));
    }

    @Override
    public Optional<String> getVisitorId() {
        return Optional.ofNullable(prefs.getString("visitor_id", null));
    }
}
