/*
 * Request body that wraps one CreatedThread under the JSON key "data".
 */
package life.league.messaging.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CreateThreadRequest(
  @Json(name = "data") public val data: CreatedThread,
)
