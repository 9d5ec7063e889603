/*
 * Holds Health Connect options: a set of data types and a history limit, which default to empty
 * and zero.
 */
package life.league.devices.configuration

import life.league.devicescontract.model.DevicesDataType

class HealthConnectSettings(
    internal val connectionDataPoints: Set<DevicesDataType> = emptySet(),
    internal val healthConnectHistoryLimit: Long = 0L
)
