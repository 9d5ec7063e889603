/*
 * Exposes BelnovelHealthConnectConnectionService.recordTypeLabelForLog as a one-argument Kotlin
 * function; invoke casts its argument to a KClass and returns the helper's result.
 */
package life.league.devices.healthconnect;

import kotlin.jvm.functions.Function1;

// Adapter delegating to a static helper
public final class BelnovelConnectionKClassAdapterB implements Function1 {

  public BelnovelConnectionKClassAdapterB() {
  }

  @Override
  public Object invoke(Object p0) {
    return BelnovelHealthConnectConnectionService.recordTypeLabelForLog((kotlin.reflect.KClass) p0);
  }

  public BelnovelConnectionKClassAdapterB(int i) {
  }
}
