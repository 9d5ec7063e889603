/*
 * Holds three nullable style strings with no defaults, so every caller must pass all three.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BadgeStyleModifiers(
    val horizontalAlignment: String?,
    val backgroundColor: String?,
    val borderRadius: String?
)
