/*
 * Holds one coding as a required code string plus an optional system URI, version, display text
 * and user-selected flag, mapped to JSON with Moshi.
 */
package life.league.messaging.data.model.questionnaire

import android.net.Uri

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.moshi.JsonClass

@StabilityInferred(parameters = 0)
@JsonClass(generateAdapter = true)
data class CodingResponse(
    val system: Uri?,
    val version: String?,
    val display: String?,
    val code: String,
    val userSelected: Boolean?
)
