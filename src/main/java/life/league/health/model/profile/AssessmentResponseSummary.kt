/*
 * Holds a response's text and status, both defaulting to empty strings, mapped to snake_case JSON
 * keys and Parcelable.
 */
package life.league.health.model.profile

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class AssessmentResponseSummary(
    @Json(name = "response_text") val responseText: String = "",
    @Json(name = "response_status") val responseStatus: String = ""
) : Parcelable
