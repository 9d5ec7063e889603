/*
 * Moshi model for a health activity detail response: the detail object plus three optional
 * strings, each with a default that is used when its key is absent from the JSON.
 */
package life.league.zendedex.activities.legacy.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ZendeDexItemDetailResponse(
    @Json(name = "health_activity")
    val zendeDexItemDetail: ZendeDexItemDetail = ZendeDexItemDetail(),
    @Json(name = "redirect_link")
    val redirectLink: String? = null,
    @Json(name = "message_type")
    val messageType: String? = null,
    @Json(name = "message_id")
    val messageId: String? = null,
)
