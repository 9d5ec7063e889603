package life.league.devices.healthconnect

import androidx.fragment.app.Fragment

/**
 * Provides access to Health Connect-related services.
 */
interface HealthConnectServiceProvider {

  /** Health Connect connection service. */
  val healthConnectConnectionService: HealthConnectConnectionService

  /** Health Connect service for syncing historical data. */
  val healthConnectDataWorker: HealthConnectDataWorker

  /** Health Connect service for initialization. */
  val healthConnectInitializer: HealthConnectInitializer

  /**
   * Unlike the other getters, this one takes a Fragment, so it can only be called where a Fragment
   * is at hand.
   */
  fun getHealthConnectPermissionManager(fragment: Fragment): HealthConnectPermissionManager
}
