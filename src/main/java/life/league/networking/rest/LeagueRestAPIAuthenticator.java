package life.league.networking.rest;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import life.league.networking.socket.API;

import okhttp3.Request;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LeagueRestAPIAuthenticator {

    /**
     * Seen from Java this is a suspending function. The Object is either the Boolean result or the
     * coroutine suspension marker.
     */
    @Nullable
    Object refreshAndAuthenticateSession(
            @NotNull API api, @NotNull Continuation<? super Boolean> continuation);

    @NotNull
    List<String> getAuthenticationHeaderNames();

    @NotNull
    Request buildNewAuthenticatedRequest(@NotNull Request originalRequest);

    @NotNull
    Set<Function1<Boolean, Unit>> getSignOutListeners();
}
