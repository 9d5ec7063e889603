package life.league.zendedex.activities.legacy.models

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Width and height default to 0 when the JSON omits them.
 */
@JsonClass(generateAdapter = true)
data class FileImage(
    val width: Int = 0,
    val height: Int = 0
) : Serializable
