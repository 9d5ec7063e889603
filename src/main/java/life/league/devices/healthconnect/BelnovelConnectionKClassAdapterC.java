/*
 * Exposes BelnovelHealthConnectConnectionService.grantedRecordTypeLabel as a one-argument Kotlin
 * function; invoke casts its argument to a KClass and returns the helper's result.
 */
package life.league.devices.healthconnect;

import kotlin.jvm.functions.Function1;

// Adapter delegating to a static helper
public final class BelnovelConnectionKClassAdapterC implements Function1 {

  public BelnovelConnectionKClassAdapterC() {
  }

  @Override
  public Object invoke(Object p0) {
    return BelnovelHealthConnectConnectionService.grantedRecordTypeLabel((kotlin.reflect.KClass) p0);
  }

  public BelnovelConnectionKClassAdapterC(int i) {
  }
}
