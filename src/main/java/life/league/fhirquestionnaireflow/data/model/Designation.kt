/*
 * Moshi model pairing an optional language with an optional value.
 */
package life.league.fhirquestionnaireflow.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Designation(
    val language: String?,
    val value: String?
)
