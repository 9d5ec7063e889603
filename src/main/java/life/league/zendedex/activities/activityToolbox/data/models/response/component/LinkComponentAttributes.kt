/*
 * Holds the attributes of a link component read from JSON; ctaText is the only field that may be
 * null.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LinkComponentAttributes(
    val iconUrl: String,
    val url: String,
    val title: String,
    val ctaText: String?
) : ComponentAttribute
