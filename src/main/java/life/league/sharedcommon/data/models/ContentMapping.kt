/*
 * Wraps a required content entry whose name and rich text are both non-null strings.
 */
package life.league.sharedcommon.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentMapping(
    val content: Data
){
    @JsonClass(generateAdapter = true)
    data class Data(
        val name: String,
        val richText: String
    )
}
