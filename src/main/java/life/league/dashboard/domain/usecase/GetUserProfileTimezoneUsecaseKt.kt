/*
 * Converts a profile zone id into a TimeZone, defaulting to the device zone.
 */
@file:JvmName("GetUserProfileTimezoneUsecaseKt")

package life.league.dashboard.domain.usecase

import java.util.TimeZone

internal fun parseUserZoneId(zoneId: String): TimeZone {
    val availableIDs: Array<String> = TimeZone.getAvailableIDs()
    // Checked first because getTimeZone returns GMT for unknown ids instead of failing.
    return if (availableIDs.contains(zoneId)) {
        TimeZone.getTimeZone(zoneId)
    } else {
        TimeZone.getDefault()
    }
}
