/*
 * Supplies the achievement list by preferring cached data over a network request. A non-empty
 * cache is returned at once as a single Success. Otherwise the network outcome is unwrapped in
 * three map stages: attributes, then items, then conversion to domain achievements. Failures pass
 * through each stage unchanged. The converted list is handed to cache.updateAchievements through
 * onSuccess, so a later call can be served from the cache.
 */
package life.league.zendedex.experience.data.repositories

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import life.league.core.extension.onSuccess
import life.league.zendedex.experience.data.cache.AchievementCache
import life.league.zendedex.experience.data.datasources.AchievementNetworkDataSource
import life.league.zendedex.experience.data.mapper.toAchievements
import life.league.zendedex.experience.domain.interfaces.AchievementRepository
import life.league.zendedex.experience.domain.models.Achievement
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

/**
 * The cache is the only state kept between calls, and it is shared by every flow this instance
 * returns.
 */
class AchievementRepositoryImpl(
    private val networkDataSource: AchievementNetworkDataSource,
    private val cache: AchievementCache
) : AchievementRepository {

    /**
     * The cache check runs as soon as this is called, but the network request waits until the
     * returned cold flow is collected. messageType and params reach only the network call, so a
     * cached list is returned whatever they are.
     */
    override fun fetchAchievements(
        messageType: String,
        params: Map<String, String>
    ): Flow<Outcome<List<Achievement>>> {
        // 캐시에 데이터가 있으면 캐시된 데이터를 먼저 반환
        val cachedAchievements = cache.getAchievements()
        // An empty cached list counts as no data and leads to a network fetch. The cached branch
        // emits only once and does not refresh the cache.
        if (cachedAchievements.isNotEmpty()) return flowOf(Success(cachedAchievements))

        // 네트워크 호출을 통한 새로운 데이터 가져오기
        return flow { emit(networkDataSource.fetchAchievements(messageType, params)) }
            .map { outcome ->
                // 리스트 감싸는 최상위 레벨 mapping
                when (outcome) {
                    is Success -> Success(outcome().attributes)
                    is Failure -> outcome
                }
            }
            .map { outcome ->
                // 직접적인 리스트 데이터 mapping
                when (outcome) {
                    is Success -> Success(outcome().items)
                    is Failure -> outcome
                }
            }
            .map { outcome ->
                // 엔티티 모델 변환
                when (outcome) {
                    is Success -> Success(outcome().toAchievements())
                    is Failure -> outcome
                }
            }
            .onSuccess {
                // 네트워크 호출에 대한 성공 시 캐시에 차기 호출을 위해 캐싱처리
                cache.updateAchievements(it)
            }
    }
}
