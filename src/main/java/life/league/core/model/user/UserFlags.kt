/*
 * Holds boolean feature flags read from snake_case JSON keys; a missing key leaves its flag false.
 */
package life.league.core.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserFlags(
    @Json(name = "mobile_enrollment") val isMobileEnrollment: Boolean = false,
    @Json(name = "manage_dependent_v2") val isManageDependentV2: Boolean = false,
    @Json(name = "modular_flex_enrolment") val isModularFlexEnrollment: Boolean = false,
    @Json(name = "enable_health_profile") val isHealthProfileEnabled: Boolean = false,
    @Json(name = "wearables_cloud_devices_enabled") val isWearableCloudDevicesEnabled: Boolean = false
)
