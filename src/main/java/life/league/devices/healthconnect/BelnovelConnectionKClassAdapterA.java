/*
 * Exposes BelnovelHealthConnectConnectionService.recordTypeLabel as a one-argument Kotlin
 * function; invoke casts its argument to a KClass and returns the helper's result.
 */
package life.league.devices.healthconnect;

import kotlin.jvm.functions.Function1;

// Adapter delegating to a static helper
public final class BelnovelConnectionKClassAdapterA implements Function1 {

  public BelnovelConnectionKClassAdapterA() {
  }

  @Override
  public Object invoke(Object p0) {
    return BelnovelHealthConnectConnectionService.recordTypeLabel((kotlin.reflect.KClass) p0);
  }

  public BelnovelConnectionKClassAdapterA(int i) {
  }
}
