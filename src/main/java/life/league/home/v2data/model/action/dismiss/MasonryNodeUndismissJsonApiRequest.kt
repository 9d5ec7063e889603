package life.league.home.v2data.model.action.dismiss

import com.squareup.moshi.JsonClass

/**
 * JSON:API envelope for a [MasonryNodeUndismissRequest].
 */
@JsonClass(generateAdapter = true)
data class MasonryNodeUndismissJsonApiRequest(
    val data: MasonryNodeUndismissRequest
)
