/*
 * Exposes CloudDeviceUtil.emptyCallback as a no-argument Kotlin function whose invoke returns that
 * helper's result.
 */
package life.league.devices.utils;

import kotlin.jvm.functions.Function0;

// Adapter delegating to a static helper
public final class CloudDeviceUtilSupplier implements Function0 {

  public CloudDeviceUtilSupplier() {
  }

  @Override
  public Object invoke() {
    return CloudDeviceUtil.emptyCallback();
  }

  public CloudDeviceUtilSupplier(int i) {
  }
}
