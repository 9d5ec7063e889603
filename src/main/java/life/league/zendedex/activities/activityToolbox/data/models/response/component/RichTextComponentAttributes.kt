/*
 * Attributes of a rich-text component: a required richText plus optional styleModifiers, which
 * default to null when absent.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RichTextComponentAttributes(
    val richText: String,
    val styleModifiers: RichTextStyleModifiers? = null
) : ComponentAttribute
