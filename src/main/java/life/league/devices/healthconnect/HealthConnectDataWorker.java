package life.league.devices.healthconnect;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Methods take a Continuation, so they are Kotlin suspend functions called from coroutines.
 */
public interface HealthConnectDataWorker {

  /**
   * Syncs historical Health Connect data.
   */
  @Nullable
  Object syncHistoricalData(@NotNull Continuation<? super Unit> p0);
}
