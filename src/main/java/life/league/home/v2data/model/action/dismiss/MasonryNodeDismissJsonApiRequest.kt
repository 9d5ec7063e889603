package life.league.home.v2data.model.action.dismiss

import com.squareup.moshi.JsonClass

/**
 * JSON:API envelope for a [MasonryNodeDismissRequest].
 */
@JsonClass(generateAdapter = true)
data class MasonryNodeDismissJsonApiRequest(
    val data: MasonryNodeDismissRequest
)
