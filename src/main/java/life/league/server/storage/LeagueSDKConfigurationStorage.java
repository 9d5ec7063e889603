package life.league.server.storage;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LeagueSDKConfigurationStorage {
    void populateStaleCache();

    void populateLiveCache(@NotNull Map<String, ? extends Object> map);

    void populateLiveCacheWithStaleValues();

    @Nullable Object saveToLocalStorage(@NotNull Map<String, ? extends Object> map, @NotNull Continuation<? super Unit> $completion);

    void clearValues();

    /**
     * Typed getters may return null, so callers must supply their own fallback.
     */
    @Nullable Integer getInt(@NotNull String key);

    @Nullable String getString(@NotNull String key);

    @Nullable Boolean getBoolean(@NotNull String key);

    @Nullable Float getFloat(@NotNull String key);

    /**
     * Both map getters are non-null; an empty map, not null, means no entries.
     */
    @NotNull Map<String, Object> getLiveCachedMap();

    @NotNull Map<String, Object> getStaleCachedMap();

    @NotNull String getEnvironmentName();
}
