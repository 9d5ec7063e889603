/*
 * Top-level request whose required data member holds a NextAPIRequestBody.
 */
package life.league.fhirquestionnaireflow.data.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class NextAPIRequest(
    val data: NextAPIRequestBody,
)
