/*
 * Response envelope whose data field must be present when read.
 */
package life.league.messaging.data.model.questionnaire

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NextAPIResponse(val data: NextApiResponseData)
