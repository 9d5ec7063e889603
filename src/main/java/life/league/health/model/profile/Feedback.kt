/*
 * Holds one URL, read from and written to JSON under the feedback_url key.
 */
package life.league.health.model.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Feedback(@Json(name = "feedback_url") val url: String = ""): Serializable
