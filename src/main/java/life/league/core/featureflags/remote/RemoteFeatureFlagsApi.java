/*
 * Declares access to remote feature flags by name: contains tests whether a flag exists, four
 * getters return a RemoteFeatureFlagValue typed as Boolean, Double, Long or String, and
 * fetchValues is a suspending call whose Outcome carries Empty.
 */
package life.league.core.featureflags.remote;

import kotlin.coroutines.Continuation;

import life.league.networking.callback.Empty;
import life.league.networking.callback.Outcome;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RemoteFeatureFlagsApi {
    
    boolean contains(@NotNull String name);
    
    @Nullable
    Object fetchValues(@NotNull Continuation<? super Outcome<Empty>> continuation);
    
    @NotNull
    RemoteFeatureFlagValue<Boolean> getBoolean(@NotNull String name);
    
    @NotNull
    RemoteFeatureFlagValue<Double> getDouble(@NotNull String name);
    
    @NotNull
    RemoteFeatureFlagValue<Long> getLong(@NotNull String name);
    
    @NotNull
    RemoteFeatureFlagValue<String> getString(@NotNull String name);
}
