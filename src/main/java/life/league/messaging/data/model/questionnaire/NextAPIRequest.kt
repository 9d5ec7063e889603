/*
 * Request wrapper holding one NextAPIRequestBody as its "data" member.
 */
package life.league.messaging.data.model.questionnaire

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NextAPIRequest(
    val data: NextAPIRequestBody,
)
