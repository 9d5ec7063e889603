/*
 * Wraps the apps-and-devices home reducer as a two-argument Kotlin function. Each call passes its
 * state and action to the function that AppsAndDevicesHomeReducer.INSTANCE.invoke() returns.
 */
package life.league.devices.devicessettings.state;

import kotlin.jvm.functions.Function2;

// Adapter for the reducer function reference
public final class AppsAndDevicesHomeReducerAdapter implements Function2 {
  public AppsAndDevicesHomeReducerAdapter() {
  }

  @Override
  public Object invoke(Object p0, Object p1) {
    // Arguments must come as state first and action second, or the casts throw.
    return ((Function2) AppsAndDevicesHomeReducer.INSTANCE.invoke()).invoke((life.league.devices.devicessettings.state.AppsAndDevicesHomeState) p0, (life.league.devices.devicessettings.state.AppsAndDevicesHomeActions) p1);
  }

  public AppsAndDevicesHomeReducerAdapter(int i) {
  }
}
