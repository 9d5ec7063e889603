package life.league.zendedex.experience.data.models.response

import com.squareup.moshi.Json

/**
 * The rewards program carousel widget as the socket API sends it (written from its callers:
 * RewardsProgramCarouselDataSource parses it, RewardsProgramCarouselMapper.toDomain reads id, type,
 * attributes and productIdentifier). Shaped like its sibling ProgramsAndChallengesStackResponse;
 * attributes may be absent.
 */
data class RewardsProgramCarouselResponse(
    val id: String,
    val type: String,
    @Json(name = "product_identifier")
    val productIdentifier: String,
    val attributes: RewardsProgramCarouselAttributes? = null,
)
