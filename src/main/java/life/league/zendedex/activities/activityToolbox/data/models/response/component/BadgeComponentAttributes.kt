/*
 * Holds a badge's required text plus optional alt text, icon URL and style modifiers, all
 * defaulting to null.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BadgeComponentAttributes (
    val text : String,
    val altText: String? = null,
    val iconUrl: String? = null,
    val styleModifiers: BadgeStyleModifiers? = null
): ComponentAttribute
