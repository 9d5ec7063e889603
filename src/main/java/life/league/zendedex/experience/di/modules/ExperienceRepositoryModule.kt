/*
 * Builds the experience feature's repositories by combining what two injected modules supply:
 * network access from the network module and caches from the cache module. Each public provide
 * method constructs and returns a new repository instance per call. Some repositories pair a cache
 * with a network source, while the rewards carousel, programs-and-challenges and health-programs
 * repositories get only a network source. Private helpers build the widget data sources that two
 * of the repositories wrap.
 */
package life.league.zendedex.experience.di.modules

import life.league.zendedex.experience.data.datasources.ProgramsAndChallengesWidgetDataSource
import life.league.zendedex.experience.data.datasources.RewardsProgramCarouselDataSource
import life.league.zendedex.experience.data.repositories.AchievementRepositoryImpl
import life.league.zendedex.experience.data.repositories.CampaignRepositoryImpl
import life.league.zendedex.experience.data.repositories.HealthActivityRepositoryImpl
import life.league.zendedex.experience.data.repositories.ProgramsAndChallengesRepository
import life.league.zendedex.experience.data.repositories.RewardsProgramCarouselRepository
import life.league.zendedex.experience.data.repositories.StandaloneActivityRepositoryImpl
import life.league.zendedex.experience.domain.interfaces.AchievementRepository
import life.league.zendedex.experience.domain.interfaces.CampaignRepository
import life.league.zendedex.experience.domain.interfaces.HealthActivityRepository
import life.league.zendedex.experience.domain.interfaces.StandaloneActivityRepository
import life.league.zendedex.programs.repository.DefaultHealthProgramsRepository
import life.league.zendedex.programs.repository.HealthProgramsRepository
import life.league.networking.socket.actions.sendAndReceiveData

/**
 * Holds no state beyond the two modules, so every repository's wiring depends on what those
 * modules return.
 */
class ExperienceRepositoryModule(
    private val networkModule: ExperienceNetworkModule,
    private val cacheModule: ExperienceCacheModule
) {
    /**
     * Wraps a new data source built from the network module's API, through the private helper
     * below.
     */
    fun provideCustomMasonryRepository(): RewardsProgramCarouselRepository {
        return RewardsProgramCarouselRepository(provideMasonryGetCustomWidgetDataSource())
    }

    private fun provideMasonryGetCustomWidgetDataSource(): RewardsProgramCarouselDataSource {
        return RewardsProgramCarouselDataSource(networkModule.provideAPI())
    }

    fun provideStandaloneActivityRepository(): StandaloneActivityRepository {
        // The data source is a lambda that calls provideAPI on each request, so the API is fetched
        // when a request is sent rather than once when the repository is built.
        return StandaloneActivityRepositoryImpl(
            cache = cacheModule.provideStandaloneActivitiesCache(),
            dataSource = { networkModule.provideAPI().sendAndReceiveData(it) }
        )
    }

    fun provideHealthActivitiesRepository(): HealthActivityRepository {
        return HealthActivityRepositoryImpl(
            cache = cacheModule.provideHealthActivitiesCache(),
            dataSource = { networkModule.provideAPI().sendAndReceiveData(it) }
        )
    }

    /**
     * Uses the health-program network data source instead of the raw API lambda used by the
     * activity repositories.
     */
    fun provideCampaignRepository(): CampaignRepository {
        return CampaignRepositoryImpl(
            cache = cacheModule.provideCampaignsCache(),
            networkDataSource = networkModule.provideHealthProgramNetworkDataSource()
        )
    }

    fun provideProgramsAndChallengesRepository(): ProgramsAndChallengesRepository {
        return ProgramsAndChallengesRepository(provideProgramsAndChallengesWidgetDataSource())
    }

    private fun provideProgramsAndChallengesWidgetDataSource(): ProgramsAndChallengesWidgetDataSource {
        return ProgramsAndChallengesWidgetDataSource(networkModule.provideAPI())
    }

    /**
     * Gets only the health-program API and no cache from the cache module.
     */
    fun provideHealthProgramsRepository(): HealthProgramsRepository {
        return DefaultHealthProgramsRepository(healthProgramsAPI = networkModule.provideHealthProgramApi())
    }

    /**
     * Named arguments let the network source come before the cache here without mixing up the
     * parameters.
     */
    fun provideAchievementRepository(): AchievementRepository {
        return AchievementRepositoryImpl(
            networkDataSource = networkModule.provideAchievementNetworkDataSource(),
            cache = cacheModule.provideAchievementsCache()
        )
    }
}
