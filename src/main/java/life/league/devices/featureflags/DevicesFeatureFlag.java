/*
 * Holds the devices module's three boolean feature flags in a singleton. Each flag is built once
 * from a key, a label, a description and false, and its getter returns that same instance on every
 * call.
 */
package life.league.devices.featureflags;

import androidx.compose.runtime.internal.StabilityInferred;

import life.league.core.featureflags.FeatureFlag;
import life.league.core.featureflags.FeatureFlags;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
    parameters = 0
)
public final class DevicesFeatureFlag implements FeatureFlags {
  @NotNull
  public static final DevicesFeatureFlag INSTANCE = new DevicesFeatureFlag();

  /**
   * Per its description, this flag is meant to go once the feature reaches all users.
   */
  @NotNull
  private static final FeatureFlag.BooleanFeatureFlag devicesFlow = new FeatureFlag.BooleanFeatureFlag("rel_wb_wearableFlow", "Wearable Flow", "Shows new views related to Wearable Flow. To be deleted once this feature is ready to be released to all users.", false);

  @NotNull
  private static final FeatureFlag.BooleanFeatureFlag newAppsAndDevicesUI = new FeatureFlag.BooleanFeatureFlag("rel_wb_new_apps_and_devices_ui", "New apps and devices UI", "Enable new Apps and Devices UI", false);

  @NotNull
  private static final FeatureFlag.BooleanFeatureFlag healthConnect = new FeatureFlag.BooleanFeatureFlag("config_devices_health_connect", "Health Connect", "Enable Health Connect", false);

  /**
   * Compose stability marker, taken from BooleanFeatureFlag.$stable because the flags are this
   * class's only state.
   */
  public static final int $stable = FeatureFlag.BooleanFeatureFlag.$stable;

  /**
   * Private, so INSTANCE is the only instance.
   */
  private DevicesFeatureFlag() {
  }

  @NotNull
  public final FeatureFlag.BooleanFeatureFlag getDevicesFlow() {
    return devicesFlow;
  }

  @NotNull
  public final FeatureFlag.BooleanFeatureFlag getNewAppsAndDevicesUI() {
    return newAppsAndDevicesUI;
  }

  @NotNull
  public final FeatureFlag.BooleanFeatureFlag getHealthConnect() {
    return healthConnect;
  }
}
