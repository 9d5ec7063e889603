/*
 * JSON model with one flag, serialized under app_ftux_version_1 and false when absent.
 */
package life.league.core.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostFtuxJson(
    @Json(name = "app_ftux_version_1")
    val appFtuxVersionOne: Boolean = false
)
