/*
 * Full-screen content model whose image id, title and description default to empty strings when
 * absent from JSON, while contentful_image_asset must always be supplied.
 */
package life.league.zendedex.programs.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import life.league.zendedex.activities.legacy.models.ImageAsset

@JsonClass(generateAdapter = true)
data class FullScreenContent(
    @Json(name = "image_id")
    val imageId: String = "",
    @Json(name = "contentful_image_asset")
    val contentfulImageAsset: ImageAsset,

    val title: String = "",
    val description: String = ""
) : Serializable
