package life.league.devices.healthconnect

import life.league.devicescontract.model.DevicesDataType

/**
 * Obtained per Fragment from HealthConnectServiceProvider; requestPermissions suspends and resumes
 * with an Integer result.
 */
interface HealthConnectPermissionManager {

  /**
   * Whether the app should show a rationale for Health Connect permissions.
   */
  val shouldShowRationale: Boolean

  /**
   * Requests Health Connect permissions for the specified data types.
   */
  suspend fun requestPermissions(dataTypes: Set<DevicesDataType>): Int
}
