/*
 * Builds the use cases for legacy activities from two sources: the ZendeDex repository comes from
 * the repository module, and the feature-flag and user repositories come from the common services.
 * Every `by lazy` property creates its use case on first read and returns that same instance
 * afterwards. The time zone use case is a function instead, so each call gets a new instance.
 */
package life.league.zendedex.activities.legacy.di.modules

import life.league.core.commonservices.LeagueCommonServices
import life.league.zendedex.activities.activityToolbox.domain.usecase.GetActivityToolboxMockDataUseCase
import life.league.zendedex.activities.legacy.usecase.FetchUserTimeZoneUseCase
import life.league.zendedex.activities.legacy.usecase.GetActivityCompletionVerificationUseCase
import life.league.zendedex.activities.legacy.usecase.GetZendeDexItemsForDayUseCase
import life.league.zendedex.activities.legacy.usecase.GetZendeDexSuggestedGroupsUseCase
import life.league.zendedex.challenges.challenge.usecase.GetChallengesFeatureFlagUseCase
import life.league.zendedex.challenges.challenge.usecase.GetJourneyManagerFeatureFlagUseCase

internal class ActivityLegacyUseCaseModuleImpl(
    private val leagueCommonServices: LeagueCommonServices,
    private val repositoryModule: ActivityLegacyRepositoryModule,
) : ActivityLegacyUseCaseModule {
    /**
     * Kotlin's default `lazy` is synchronized, so concurrent first reads still produce one shared
     * instance.
     */
    override val provideGetZendeDexItemsForDayUseCase by lazy {
        GetZendeDexItemsForDayUseCase(
            repositoryModule.zendeDexRepository
        )
    }

    override val provideGetZendeDexSuggestedGroupsUseCase by lazy {
        GetZendeDexSuggestedGroupsUseCase(
            repositoryModule.zendeDexRepository
        )
    }

    /**
     * This and the journey manager flag use case take the same two inputs, the feature flags and
     * the user repository, presumably to evaluate flags per user.
     */
    override val provideGetChallengesFeatureFlagUseCase by lazy {
        GetChallengesFeatureFlagUseCase(
            leagueCommonServices.featureFlagsRepository,
            leagueCommonServices.userRepository
        )
    }

    override val provideGetJourneyManagerFeatureFlagUseCase by lazy {
        GetJourneyManagerFeatureFlagUseCase(
            leagueCommonServices.featureFlagsRepository,
            leagueCommonServices.userRepository
        )
    }

    /**
     * This and the completion verification use case depend only on feature flags, not on the user
     * repository.
     */
    override val provideGetActivityToolboxMockDataUseCase by lazy {
        GetActivityToolboxMockDataUseCase(
            leagueCommonServices.featureFlagsRepository,
        )
    }

    override val provideGetActivityCompletionVerificationUseCase by lazy {
        GetActivityCompletionVerificationUseCase(
            leagueCommonServices.featureFlagsRepository,
        )
    }

    /**
     * Unlike the properties above, nothing is cached here, so callers that keep the result must
     * hold on to it themselves.
     */
    override fun provideFetchUserTimeZoneUseCase() =
        FetchUserTimeZoneUseCase(
            leagueCommonServices.userRepository
        )

}
