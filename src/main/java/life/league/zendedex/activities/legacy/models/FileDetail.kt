/*
 * Serializable size and optional image metadata, defaulting to 0 and null.
 */
package life.league.zendedex.activities.legacy.models

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class FileDetail(
    val size: Int = 0,
    val image: FileImage? = null
) : Serializable
