package life.league.server.loader;

import java.util.Map;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.StateFlow;

import life.league.configuration.SDKConfig;
import life.league.server.ConfigFetchState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LeagueSDKConfigurationLoader {
    /**
     * A StateFlow always holds a current value, so readers never wait for a first state.
     */
    @NotNull StateFlow<ConfigFetchState> getConfigFetchState();

    /**
     * Suspend function: the continuation is the coroutine callback, and the Object returned may be
     * the suspension marker rather than a result.
     */
    @Nullable Object fetchAndSaveConfig(@NotNull Continuation<? super Unit> $completion);

    @Nullable <T> Object awaitValue_gIAlu_s(@NotNull SDKConfig<T> config, @NotNull Continuation<? super Result<? extends Object>> $completion);

    @NotNull Object getValue(@NotNull String key, @NotNull Object $default);

    boolean contains(@NotNull String key);

    @NotNull Map<String, Object> getConfigurations();
}
