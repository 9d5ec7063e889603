package life.league.server.remote;

import kotlin.coroutines.Continuation;

import life.league.networking.callback.Outcome;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LeagueSDKConfigurationRemote {

    /**
     * Takes all request details in one parameters object instead of separate strings.
     */
    @Nullable
    Object getConfiguration(
            @NotNull LeagueSDKConfigurationParameters parameters,
            @NotNull Continuation<? super Outcome<ConfigResponseModel>> $completion);
}
