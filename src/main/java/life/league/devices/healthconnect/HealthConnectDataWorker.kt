package life.league.devices.healthconnect

/**
 * Its method suspends, so it is called from coroutines.
 */
interface HealthConnectDataWorker {

  /**
   * Syncs historical Health Connect data.
   */
  suspend fun syncHistoricalData()
}
