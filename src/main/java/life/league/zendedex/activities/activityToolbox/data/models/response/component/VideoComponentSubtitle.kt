/*
 * Holds one subtitle entry's label and url, both non-null strings.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoComponentSubtitle(val label: String, val url: String)
