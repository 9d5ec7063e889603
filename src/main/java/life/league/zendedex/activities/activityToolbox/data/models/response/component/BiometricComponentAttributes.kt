/*
 * JSON payload for a biometric component's attributes. Only name is required; every other field
 * may be absent or null.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BiometricComponentAttributes(
    val iconUrl: String?,
    val name: String,
    val value: Float?,
    val unit: String?,
    val collectedOn: String?,
    val status: String?,
    val statusText: String?,
    val ctaText: String?,
    val ctaUrl: String?,
) : ComponentAttribute
