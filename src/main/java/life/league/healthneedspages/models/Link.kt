/*
 * Text and url pair for JSON and Java serialization, both defaulting to empty strings.
 */
package life.league.healthneedspages.models

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class Link(
    val text: String = "",
    val url: String = ""
) : Serializable
