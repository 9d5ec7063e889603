/*
 * Attribute values for a full-page highlight: title, subtitle and highlightText may be null, while
 * both images and backgroundColor are required strings.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FullPageHighlightComponentAttributes(
    val title: String?,
    val subtitle: String?,
    val highlightImage: String,
    val highlightText: String?,
    val backgroundImage: String,
    val backgroundColor: String
) : ComponentAttribute
