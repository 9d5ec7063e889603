/*
 * Moshi-parsed style options for rich text, holding an optional horizontal alignment string.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RichTextStyleModifiers(val horizontalAlignment: String?)
