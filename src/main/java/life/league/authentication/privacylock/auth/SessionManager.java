package life.league.authentication.privacylock.auth;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

/**
 * Gets a callback when a privacy lock session times out.
 */
public interface SessionManager {

    /**
     * Called when the privacy lock session timeout has expired.
     *
     * @param context Context for timeout handling
     */
    void sessionTimeoutExpired(@NotNull final Context context);
}
