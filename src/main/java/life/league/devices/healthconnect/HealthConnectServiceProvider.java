package life.league.devices.healthconnect;

import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.NotNull;

/**
 * Provides access to Health Connect-related services.
 */
public interface HealthConnectServiceProvider {

  /** Health Connect connection service. */
  @NotNull
  HealthConnectConnectionService getHealthConnectConnectionService();

  /** Health Connect service for syncing historical data. */
  @NotNull
  HealthConnectDataWorker getHealthConnectDataWorker();

  /** Health Connect service for initialization. */
  @NotNull
  HealthConnectInitializer getHealthConnectInitializer();

  /**
   * Unlike the other getters, this one takes a Fragment, so it can only be called where a Fragment
   * is at hand.
   */
  @NotNull
  HealthConnectPermissionManager getHealthConnectPermissionManager(@NotNull Fragment p0);
}
