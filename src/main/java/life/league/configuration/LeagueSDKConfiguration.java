package life.league.configuration;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LeagueSDKConfiguration {

  void addConfigStateListener(@NotNull ConfigStateListener listener);

  /**
   * Return the value associated with a given SDKConfig instance. */
  @NotNull
  <T> T value(@NotNull SDKConfig<T> config);

  /**
   * Asynchronously return the value associated with a given SDKConfig instance.
   * */
  @Nullable
  <T> Object awaitValue_gIAlu_s(@NotNull SDKConfig<T> config, @NotNull Continuation<? super Result<? extends T>> $completion);

  void removeConfigStateListener(@NotNull ConfigStateListener listener);
}
