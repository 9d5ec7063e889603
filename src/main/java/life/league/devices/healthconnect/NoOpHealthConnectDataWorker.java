/*
 * Implements HealthConnectDataWorker with a syncHistoricalData that does no work and returns Unit
 * at once. The suspend call therefore completes without suspending.
 */
package life.league.devices.healthconnect;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class NoOpHealthConnectDataWorker implements HealthConnectDataWorker {

  @Override
  @Nullable
  public Object syncHistoricalData(@NotNull Continuation<? super Unit> $completion) {
    return Unit.INSTANCE;
  }

  public NoOpHealthConnectDataWorker() {
  }
}
