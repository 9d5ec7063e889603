/*
 * Exposes DevicesComponentImpl.createConsentPrimerViewModel as a one-argument Kotlin function;
 * invoke casts its argument to CreationExtras and returns the helper's result.
 */
package life.league.devices.injection;

import kotlin.jvm.functions.Function1;

// Adapter delegating to a static helper
public final class DevicesComponentCreationExtrasFunction implements Function1 {
  public DevicesComponentCreationExtrasFunction() {
  }

  @Override
  public Object invoke(Object p0) {
    return DevicesComponentImpl.createConsentPrimerViewModel((androidx.lifecycle.viewmodel.CreationExtras) p0);
  }

  public DevicesComponentCreationExtrasFunction(int i) {
  }
}
