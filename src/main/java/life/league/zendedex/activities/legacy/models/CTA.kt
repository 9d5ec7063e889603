package life.league.zendedex.activities.legacy.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * An activity's call to action: its label, where it leads and how the activity is completed.
 */
@JsonClass(generateAdapter = true)
data class CTA(
    val text: String = "",
    val url: String = "",
    @Json(name = "is_external") val isExternal: Boolean = false,
    @Json(name = "mark_as_complete") val markAsComplete: Boolean = false,
    @Json(name = "completion_method") val completionMethod: CompletionMethod = CompletionMethod.Unsupported,
) : Serializable
