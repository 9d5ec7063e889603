/*
 * Holds a JSON record's metadata block: identifier, type names, raw timestamp strings, revision
 * and optional content type and space, each defaulting when absent.
 */
package life.league.zendedex.activities.legacy.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@StabilityInferred(parameters = 0)
@JsonClass(generateAdapter = true)
data class Sys(
    @Json(name = "id") val iD: String = "",
    val type: String = "",
    val linkType: String = "",
    val createdAt: String = "",
    val updatedAt: String = "",
    val revision: Int = 0,
    val contentType: ContentType? = null,
    val space: Space? = null,
) : Serializable
