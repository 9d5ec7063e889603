/*
 * Holds a sys section, a fields section and an optional file, each with a default so any of them
 * may be omitted.
 */
package life.league.zendedex.activities.legacy.models

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ImageAsset(
    val sys: Sys = Sys(),
    val fields: Fields = Fields(),
    val file: File? = null,
) : Serializable
