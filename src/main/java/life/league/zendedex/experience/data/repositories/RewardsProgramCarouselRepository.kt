package life.league.zendedex.experience.data.repositories

import life.league.zendedex.experience.data.datasources.RewardsProgramCarouselDataSource
import life.league.zendedex.experience.data.mapper.toDomain
import life.league.zendedex.experience.domain.models.RewardsProgramCarouselWidget
import life.league.networking.callback.Outcome

/**
 * Endpoint and headers go to the data source as given; only a successful response is converted to
 * the domain model.
 */
class RewardsProgramCarouselRepository(
    private val remoteDataSource: RewardsProgramCarouselDataSource
) {

    /**
     * Fetches the rewards program carousel data and maps it to its domain model.
     *
     * @return A [Success] outcome containing the carousel widget if successful,
     *         or a [Failure] outcome with an error otherwise.
     */
    suspend fun getRewardsProgramCarouselData(
        endpoint: String,
        headers: Map<String, String>
    ): Outcome<RewardsProgramCarouselWidget> =
        remoteDataSource.getRewardsProgramCarouselData(endpoint, headers)
            .mapSuccess { response ->
                response.toDomain()
            }
}
