/*
 * Holds an avatar's placeholder flag and image id, defaulting to false and an empty string.
 */
package life.league.core.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AvatarJson constructor(
    val placeholder: Boolean = false,
    @Json(name = "image_id")
    val imageId: String = ""
)
