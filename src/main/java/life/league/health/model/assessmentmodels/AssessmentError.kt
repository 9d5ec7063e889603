/*
 * Holds an assessment error's code, detail and reason as read from JSON. Each is nullable and
 * defaults to an empty string.
 */
package life.league.health.model.assessmentmodels

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AssessmentError(
    @Json(name = "code") val code: String?="",
    @Json(name = "code_detail") val codeDetail: String? ="",
    @Json(name = "reason") val reason: String?=""
)
