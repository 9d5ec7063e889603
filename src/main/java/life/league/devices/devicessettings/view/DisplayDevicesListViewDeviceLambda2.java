/*
 * Exposes onDeviceSelected from ComposableSingletons$DisplayDevicesListViewKt$2 as a one-argument
 * Kotlin function; invoke casts its argument to a Device and forwards it.
 */
package life.league.devices.devicessettings.view;

import kotlin.jvm.functions.Function1;

// Adapter delegating to a static helper
public final class DisplayDevicesListViewDeviceLambda2 implements Function1 {
  public DisplayDevicesListViewDeviceLambda2() {
  }

  @Override
  public Object invoke(Object p0) {
    return ComposableSingletons$DisplayDevicesListViewKt$2.onDeviceSelected((life.league.devicescore.model.Device) p0);
  }

  public DisplayDevicesListViewDeviceLambda2(int i) {
  }
}
