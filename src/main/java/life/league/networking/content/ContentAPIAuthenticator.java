package life.league.networking.content;

import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import life.league.networking.socket.API;

import okhttp3.Request;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Authentication functionality for content API requests.
 */
public interface ContentAPIAuthenticator {

    /**
     *
     * @return The current session id
     */
    @Nullable String getSessionId();

    /**
     * Refreshes and authenticates a session if possible.
     * @param id The API to refresh / authenticate for
     * @return Boolean regarding the result of the request
     */
    @Nullable Object refreshAndAuthenticateSession(@NotNull API id, @NotNull Continuation<? super Boolean> $completion);

    /**
     * Return a new authenticated [Request].
     *
     * @param request The request to build an authenticated [Request] for
     *
     * @return A new authenticated [Request] object
     */
    @NotNull Request buildNewAuthenticatedRequest(@NotNull Request request);

    /**
     *
     * @return A set of listeners to be executed on sign out
     */
    @NotNull Set<Function1<Boolean, Unit>> getSignOutListeners();
}
