package life.league.zendedex.activities.legacy.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A missing "health_activity" yields an empty ZendeDexItemDetail() instead of failing.
 */
@JsonClass(generateAdapter = true)
data class ZendeDexChallengeItemDetailResponse(
  @Json(name = "health_activity")
  val zendeDexItemDetail: ZendeDexItemDetail = ZendeDexItemDetail()
)
