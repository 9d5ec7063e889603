/*
 * Exposes seven use cases for the legacy activities code through getters. They come from three
 * packages: the legacy usecase package, the activity toolbox domain and the challenge usecase
 * package. Only provideFetchUserTimeZoneUseCase lacks the get prefix. From Kotlin, the other six
 * read as properties named provideGet..., while this one stays a plain function call.
 */
package life.league.zendedex.activities.legacy.di.modules;

import life.league.zendedex.activities.activityToolbox.domain.usecase.GetActivityToolboxMockDataUseCase;
import life.league.zendedex.activities.legacy.usecase.FetchUserTimeZoneUseCase;
import life.league.zendedex.activities.legacy.usecase.GetActivityCompletionVerificationUseCase;
import life.league.zendedex.activities.legacy.usecase.GetZendeDexItemsForDayUseCase;
import life.league.zendedex.activities.legacy.usecase.GetZendeDexSuggestedGroupsUseCase;
import life.league.zendedex.challenges.challenge.usecase.GetChallengesFeatureFlagUseCase;
import life.league.zendedex.challenges.challenge.usecase.GetJourneyManagerFeatureFlagUseCase;

import org.jetbrains.annotations.NotNull;

public interface ActivityLegacyUseCaseModule {
    @NotNull
    FetchUserTimeZoneUseCase provideFetchUserTimeZoneUseCase();

    @NotNull
    GetActivityCompletionVerificationUseCase getProvideGetActivityCompletionVerificationUseCase();

    @NotNull
    GetActivityToolboxMockDataUseCase getProvideGetActivityToolboxMockDataUseCase();

    @NotNull
    GetChallengesFeatureFlagUseCase getProvideGetChallengesFeatureFlagUseCase();

    @NotNull
    GetZendeDexItemsForDayUseCase getProvideGetZendeDexItemsForDayUseCase();

    @NotNull
    GetZendeDexSuggestedGroupsUseCase getProvideGetZendeDexSuggestedGroupsUseCase();

    @NotNull
    GetJourneyManagerFeatureFlagUseCase getProvideGetJourneyManagerFeatureFlagUseCase();
}
