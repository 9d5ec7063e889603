/*
 * Immutable file record read from the JSON keys fileName, contentType, url, upload and details,
 * each defaulting to empty or null.
 */
package life.league.zendedex.activities.legacy.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class File(
    @Json(name = "fileName") val name: String = "",
    val contentType: String = "",
    @Json(name = "url") val path: String = "",
    @Json(name = "upload") val uploadURL: String = "",
    @Json(name = "details") val detail: FileDetail? = null
) : Serializable {
    val url: String
        get() = (if (path.startsWith("https:")) "" else "https:") + path

}
