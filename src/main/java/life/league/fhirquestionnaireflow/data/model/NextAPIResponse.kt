/*
 * Top-level response wrapper holding a single required data payload.
 */
package life.league.fhirquestionnaireflow.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NextAPIResponse(
    val data: NextApiResponseData
)
