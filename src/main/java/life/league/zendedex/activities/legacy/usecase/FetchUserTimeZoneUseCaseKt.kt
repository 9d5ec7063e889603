package life.league.zendedex.activities.legacy.usecase

import java.util.TimeZone

// Falls back to the device time zone when the user's zone id is not known
internal fun parseUserZoneId(zoneId: String): TimeZone {
    val availableZones = TimeZone.getAvailableIDs().toList()

    // getTimeZone alone would return GMT for an unknown id, hence this membership check.
    return when (zoneId in availableZones) {
        true -> TimeZone.getTimeZone(zoneId)
        false -> TimeZone.getDefault()
    }
}
