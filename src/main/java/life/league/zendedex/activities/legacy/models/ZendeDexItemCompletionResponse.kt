package life.league.zendedex.activities.legacy.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A missing "completion_screen" falls back to a default ZendeDexItemCompletionScreen().
 */
@JsonClass(generateAdapter = true)
data class ZendeDexItemCompletionResponse(
  @Json(name = "completion_screen")
  val completionScreen: ZendeDexItemCompletionScreen = ZendeDexItemCompletionScreen()
) : Serializable
