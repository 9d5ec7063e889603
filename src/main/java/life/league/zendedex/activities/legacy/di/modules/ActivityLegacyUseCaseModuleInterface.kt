/*
 * Declares the use cases that the legacy activities feature takes from its dependency graph, each
 * exposed under a provide-prefixed member that an implementing module fills in. Consumers read the
 * properties directly and call the single function, so swapping an implementation only means
 * overriding these members with matching types.
 */
package life.league.zendedex.activities.legacy.di.modules

import life.league.zendedex.activities.activityToolbox.domain.usecase.GetActivityToolboxMockDataUseCase
import life.league.zendedex.activities.legacy.usecase.FetchUserTimeZoneUseCase
import life.league.zendedex.activities.legacy.usecase.GetActivityCompletionVerificationUseCase
import life.league.zendedex.activities.legacy.usecase.GetZendeDexItemsForDayUseCase
import life.league.zendedex.activities.legacy.usecase.GetZendeDexSuggestedGroupsUseCase
import life.league.zendedex.challenges.challenge.usecase.GetChallengesFeatureFlagUseCase
import life.league.zendedex.challenges.challenge.usecase.GetJourneyManagerFeatureFlagUseCase

// The Kotlin form of ActivityLegacyUseCaseModule.java: its module overrides these as properties.
/**
 * Use case providers for legacy activities. Only the time-zone use case is made by a function.
 */
interface ActivityLegacyUseCaseModule {
    /**
     * Unlike the properties below, this is obtained by a call, and the signature alone does not
     * say whether each call returns the same instance.
     */
    fun provideFetchUserTimeZoneUseCase(): FetchUserTimeZoneUseCase
    val provideGetActivityCompletionVerificationUseCase: GetActivityCompletionVerificationUseCase
    val provideGetActivityToolboxMockDataUseCase: GetActivityToolboxMockDataUseCase
    /**
     * Both feature-flag use cases come from the challenges package, yet legacy activities receive
     * them through this module.
     */
    val provideGetChallengesFeatureFlagUseCase: GetChallengesFeatureFlagUseCase
    val provideGetZendeDexItemsForDayUseCase: GetZendeDexItemsForDayUseCase
    val provideGetZendeDexSuggestedGroupsUseCase: GetZendeDexSuggestedGroupsUseCase
    val provideGetJourneyManagerFeatureFlagUseCase: GetJourneyManagerFeatureFlagUseCase
}
