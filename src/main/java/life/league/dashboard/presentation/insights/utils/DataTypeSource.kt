/*
 * Lists the sources a data type's readings can come from, and turns raw source strings into these
 * constants through a fixed lookup table.
 */
package life.league.dashboard.presentation.insights.utils

enum class DataTypeSource {
    GOOGLE_FIT,
    HEALTH_CONNECT,
    FITBIT,
    GARMIN,
    STRAVA,
    MiSFIT,
    OMRON,
    POLAR,
    WITHINGS,
    IHEALTH,
    LOSE_IT,
    UNDERARMOUR,
    IGLUCOSE,
    BIOTEL_CARE,
    APPLE_HEALTH,
    HEALTH_PLAN,
    EMPTY,
    UNAVAILABLE,
    ;

    companion object {
        private val stringToEnumMap: Map<String, DataTypeSource> = mapOf(
            "google_fit_sdk" to GOOGLE_FIT,
            "android_health_connect" to HEALTH_CONNECT,
            "fitbit" to FITBIT,
            "garmin" to GARMIN,
            "strava" to STRAVA,
            "misfit" to MiSFIT,
            "omron" to OMRON,
            "polar" to POLAR,
            "withings" to WITHINGS,
            "ihealth" to IHEALTH,
            "lose_it" to LOSE_IT,
            "underarmour" to UNDERARMOUR,
            "iglucose" to IGLUCOSE,
            "biotel_care" to BIOTEL_CARE,
            "apple_health" to APPLE_HEALTH,
            "health_plan" to HEALTH_PLAN,
            "empty" to EMPTY,
            "unavailable" to UNAVAILABLE,
        )

        /**
         * Lookup is exact and case-sensitive, so "fitbit" gives FITBIT but "Fitbit" or any
         * unlisted string gives null. Keys need not match the constant names: "google_fit_sdk"
         * maps to GOOGLE_FIT.
         */
        fun fromString(value: String): DataTypeSource? =
            stringToEnumMap[value]
    }
}
