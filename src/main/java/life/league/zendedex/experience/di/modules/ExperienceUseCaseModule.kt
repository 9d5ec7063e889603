/*
 * Creates the domain use cases for the experience feature. Each one is built from the shared
 * feature flag and user repositories in LeagueCommonServices, from a repository obtained from
 * ExperienceRepositoryModule, or from a value the caller passes in. Every provide method
 * constructs a new use case on each call with nothing cached, so each view model initializer in
 * the presentation module gets its own instances. Many feature flag use cases take both the flag
 * repository and the user repository, while several take only the flag repository.
 * FetchExploreTabEnabledUseCase is the one use case built on top of another provide method here.
 */
package life.league.zendedex.experience.di.modules

import androidx.compose.runtime.internal.StabilityInferred

import life.league.core.commonservices.LeagueCommonServices
import life.league.zendedex.challenges.challenge.repository.ChallengeRepository
import life.league.zendedex.challenges.challenge.usecase.GetJourneyManagerFeatureFlagUseCase
import life.league.zendedex.experience.contract.model.ExperiencePointsData
import life.league.zendedex.experience.domain.usecases.FetchAboutMeFeatureFlagUseCase
import life.league.zendedex.experience.domain.usecases.FetchAchievementsUseCase
import life.league.zendedex.experience.domain.usecases.FetchActivitiesTabMasonryRootIdConfigUseCase
import life.league.zendedex.experience.domain.usecases.FetchAvailableTabsUseCase
import life.league.zendedex.experience.domain.usecases.FetchCampaignsUseCase
import life.league.zendedex.experience.domain.usecases.FetchExploreTabEnabledUseCase
import life.league.zendedex.experience.domain.usecases.FetchHealthActivitiesUseCase
import life.league.zendedex.experience.domain.usecases.FetchHealthActivityCardFeatureFlagUseCase
import life.league.zendedex.experience.domain.usecases.FetchJourneyExperienceFeatureFlagUseCase
import life.league.zendedex.experience.domain.usecases.FetchJourneyLandingMasonryFeatureFlagUseCase
import life.league.zendedex.experience.domain.usecases.FetchJourneyNewProgressFeatureFlagUseCase
import life.league.zendedex.experience.domain.usecases.FetchMasonry2ActivitiesFeatureFlagUseCase
import life.league.zendedex.experience.domain.usecases.FetchMasonry2ProgramOverviewFeatureFlagUseCase
import life.league.zendedex.experience.domain.usecases.FetchMasonry2ProgressFeatureFlagUseCase
import life.league.zendedex.experience.domain.usecases.FetchProgramsAndChallengesUseCase
import life.league.zendedex.experience.domain.usecases.FetchRemoveHeaderFeatureFlagUseCase
import life.league.zendedex.experience.domain.usecases.FetchRewardsPointsButtonFeatureFlagUseCase
import life.league.zendedex.experience.domain.usecases.FetchRewardsProgramCarouselUsecase
import life.league.zendedex.experience.domain.usecases.FetchStandaloneActivitiesUseCase
import life.league.zendedex.experience.domain.usecases.FetchUserPointsUseCase
import life.league.zendedex.experience.domain.usecases.FetchUserTimeZoneUseCase
import life.league.zendedex.experience.domain.usecases.FetchViewMyProfileFeatureFlagUseCase
import life.league.zendedex.experience.domain.usecases.FetchViewMyProgressFeatureFlagUseCase
import life.league.zendedex.experience.domain.usecases.FetchViewMyProgressWithPointsPillFeatureFlagUseCase
import life.league.zendedex.experience.domain.usecases.IsCareLibraryEnabledUseCase
import life.league.zendedex.programs.usecase.IsChallengesEnabledFromSdkUseCase
import life.league.zendedex.rewardsprogram.domain.usecase.IsRewardsProgramEnabledUseCase

/**
 * Keeps the common services and the repository module for as long as the module lives. Whether the
 * repositories handed to use cases are shared instances depends on ExperienceRepositoryModule's
 * own provide methods, not on this class.
 */
@StabilityInferred(parameters = 0)
class ExperienceUseCaseModule(
    private val leagueCommonServices: LeagueCommonServices,
    private val repositoryModule: ExperienceRepositoryModule
) {

    /**
     * Each activity use case wraps exactly one repository from the repository module. Calling this
     * twice yields two use case objects even if the repository module returns the same repository
     * both times.
     */
    fun provideFetchHealthActivitiesUseCase(): FetchHealthActivitiesUseCase {
        return FetchHealthActivitiesUseCase(
            healthActivityRepository = repositoryModule.provideHealthActivitiesRepository()
        )
    }

    fun provideFetchStandaloneActivitiesUseCase(): FetchStandaloneActivitiesUseCase {
        return FetchStandaloneActivitiesUseCase(
            standaloneActivityRepository = repositoryModule.provideStandaloneActivityRepository()
        )
    }

    /**
     * The landing router initializer consumes this use case. It receives both the flag repository
     * and the user repository, while the landing masonry flag use case below receives only the
     * flag repository.
     */
    fun provideFetchJourneyExperienceFeatureFlagUseCase(): FetchJourneyExperienceFeatureFlagUseCase {
        return FetchJourneyExperienceFeatureFlagUseCase(
            featureFlagsRepository = leagueCommonServices.featureFlagsRepository,
            userRepository = leagueCommonServices.userRepository,
        )
    }

    /**
     * The method name drops the Fetch prefix of the type it returns, and the repository is passed
     * by position rather than by name.
     */
    fun provideAchievementsUseCase(): FetchAchievementsUseCase {
        return FetchAchievementsUseCase(repositoryModule.provideAchievementRepository())
    }

    fun provideFetchProgramsAndChallengesUseCase(): FetchProgramsAndChallengesUseCase {
        return FetchProgramsAndChallengesUseCase(repositoryModule.provideProgramsAndChallengesRepository())
    }

    fun provideFetchCampaignsUseCase(): FetchCampaignsUseCase {
        return FetchCampaignsUseCase(repositoryModule.provideCampaignRepository())
    }

    /**
     * The rewards program carousel is backed by the custom masonry repository rather than by a
     * rewards-specific repository.
     */
    fun provideFetchRewardsProgramCarouselUsecase(): FetchRewardsProgramCarouselUsecase {
        return FetchRewardsProgramCarouselUsecase(
            repository = repositoryModule.provideCustomMasonryRepository()
        )
    }

    fun provideFetchJourneyLandingMasonryFeatureFlagUseCase(): FetchJourneyLandingMasonryFeatureFlagUseCase {
        return FetchJourneyLandingMasonryFeatureFlagUseCase(
            featureFlagsRepository = leagueCommonServices.featureFlagsRepository,
        )
    }

    /**
     * Obtains its FetchAvailableTabsUseCase by calling provideFetchAvailableTabsUseCase. It
     * therefore never shares an instance with the one the landing view model receives, and any
     * state held by that use case is kept separately in each.
     */
    fun provideFetchExploreTabEnabledUseCase(): FetchExploreTabEnabledUseCase {
        return FetchExploreTabEnabledUseCase(
            fetchAvailableTabsUseCase = provideFetchAvailableTabsUseCase(),
        )
    }

    /**
     * This is the only use case here given the common JSON adapter, which it receives alongside
     * the feature flag repository.
     */
    fun provideFetchAvailableTabsUseCase(): FetchAvailableTabsUseCase {
        return FetchAvailableTabsUseCase(
            featureFlagsRepository = leagueCommonServices.featureFlagsRepository,
            jsonAdapter = leagueCommonServices.jsonAdapter,
        )
    }

    fun provideFetchHealthActivityCardFeatureFlagUseCase(): FetchHealthActivityCardFeatureFlagUseCase {
        return FetchHealthActivityCardFeatureFlagUseCase(
            featureFlagsRepository = leagueCommonServices.featureFlagsRepository,
            userRepository = leagueCommonServices.userRepository,
        )
    }

    fun provideFetchViewMyProgressFeatureFlagUseCase(): FetchViewMyProgressFeatureFlagUseCase {
        return FetchViewMyProgressFeatureFlagUseCase(
            featureFlagsRepository = leagueCommonServices.featureFlagsRepository,
            userRepository = leagueCommonServices.userRepository,
        )
    }

    fun provideFetchViewMyProgressWithPointsPillFeatureFlagUseCase(): FetchViewMyProgressWithPointsPillFeatureFlagUseCase {
        return FetchViewMyProgressWithPointsPillFeatureFlagUseCase(
            featureFlagsRepository = leagueCommonServices.featureFlagsRepository,
            userRepository = leagueCommonServices.userRepository,
        )
    }

    fun provideFetchRewardsPointsButtonFeatureFlagUseCase(): FetchRewardsPointsButtonFeatureFlagUseCase {
        return FetchRewardsPointsButtonFeatureFlagUseCase(
            featureFlagsRepository = leagueCommonServices.featureFlagsRepository,
            userRepository = leagueCommonServices.userRepository,
        )
    }

    /**
     * The method name says MyProfileButton but it returns FetchViewMyProfileFeatureFlagUseCase.
     * The presentation module passes the result as isMyHealthProfileEnabled.
     */
    fun provideFetchMyProfileButtonFeatureFlagUseCase(): FetchViewMyProfileFeatureFlagUseCase {
        return FetchViewMyProfileFeatureFlagUseCase(
            featureFlagsRepository = leagueCommonServices.featureFlagsRepository,
            userRepository = leagueCommonServices.userRepository,
        )
    }

    /**
     * The method name spells Timezone while the type spells TimeZone. This use case depends on the
     * user repository alone.
     */
    fun provideFetchUserTimezoneUseCase(): FetchUserTimeZoneUseCase {
        return FetchUserTimeZoneUseCase(
            userRepository = leagueCommonServices.userRepository
        )
    }

    fun provideFetchAboutMeFeatureFlagUseCase(): FetchAboutMeFeatureFlagUseCase {
        return FetchAboutMeFeatureFlagUseCase(
            featureFlagsRepository = leagueCommonServices.featureFlagsRepository,
            userRepository = leagueCommonServices.userRepository,
        )
    }

    /**
     * The method name says IsNewProgressEnabled but it returns
     * FetchJourneyNewProgressFeatureFlagUseCase, so look it up by the returned type.
     */
    fun provideIsNewProgressEnabledUseCase(): FetchJourneyNewProgressFeatureFlagUseCase {
        return FetchJourneyNewProgressFeatureFlagUseCase(
            featureFlagsRepository = leagueCommonServices.featureFlagsRepository,
            userRepository = leagueCommonServices.userRepository,
        )
    }

    /**
     * The user repository is listed before the flag repository here. The arguments are named, so
     * this order does not have to match the constructor's parameter order.
     */
    fun provideIsCareLibraryEnabledUseCase(): IsCareLibraryEnabledUseCase {
        return IsCareLibraryEnabledUseCase(
            userRepository = leagueCommonServices.userRepository,
            featureFlagsRepository = leagueCommonServices.featureFlagsRepository,
        )
    }

    /**
     * Despite the JourneyWellnessAndRewards name, this returns IsRewardsProgramEnabledUseCase from
     * the rewards program domain package.
     */
    fun provideJourneyWellnessAndRewardsUseCase(): IsRewardsProgramEnabledUseCase {
        return IsRewardsProgramEnabledUseCase(
            featureFlagsRepository = leagueCommonServices.featureFlagsRepository,
            userRepository = leagueCommonServices.userRepository,
        )
    }

    /**
     * From here down to the Masonry2 methods, each flag use case receives only the feature flag
     * repository and no user repository.
     */
    fun provideFetchRemoveHeaderFeatureFlagUseCase(): FetchRemoveHeaderFeatureFlagUseCase {
        return FetchRemoveHeaderFeatureFlagUseCase(
            featureFlagsRepository = leagueCommonServices.featureFlagsRepository,
        )
    }

    fun provideFetchActivitiesTabMasonryRootIdConfigUseCase(): FetchActivitiesTabMasonryRootIdConfigUseCase {
        return FetchActivitiesTabMasonryRootIdConfigUseCase(
            featureFlagsRepository = leagueCommonServices.featureFlagsRepository,
        )
    }

    fun provideFetchMasonry2ActivitiesFeatureFlagUseCase(): FetchMasonry2ActivitiesFeatureFlagUseCase {
        return FetchMasonry2ActivitiesFeatureFlagUseCase(
            featureFlagsRepository = leagueCommonServices.featureFlagsRepository,
        )
    }

    fun provideFetchMasonry2ProgramOverviewFeatureFlagUseCase(): FetchMasonry2ProgramOverviewFeatureFlagUseCase {
        return FetchMasonry2ProgramOverviewFeatureFlagUseCase(
            featureFlagsRepository = leagueCommonServices.featureFlagsRepository
        )
    }

    fun provideFetchMasonry2ProgressFeatureFlagUseCase(): FetchMasonry2ProgressFeatureFlagUseCase {
        return FetchMasonry2ProgressFeatureFlagUseCase(
            featureFlagsRepository = leagueCommonServices.featureFlagsRepository,
        )
    }

    /**
     * data is nullable and goes straight to the use case as pointsRepository, so that parameter
     * accepts null. The presentation module supplies extensions.experiencePointsData here.
     */
    fun provideFetchUserPointsUseCase(data: ExperiencePointsData?): FetchUserPointsUseCase {
        return FetchUserPointsUseCase(
            pointsRepository = data
        )
    }

    /**
     * Both repositories are passed by position, so their order must match the constructor's
     * parameter order: feature flag repository first, then user repository.
     */
    fun provideGetJourneyManagerFeatureFlagUseCase(): GetJourneyManagerFeatureFlagUseCase {
        return GetJourneyManagerFeatureFlagUseCase(
            leagueCommonServices.featureFlagsRepository,
            leagueCommonServices.userRepository,
        )
    }

    /**
     * The nullable ChallengeRepository from the presentation module's constructor is passed
     * through unchanged as resolvedRepository. What a null repository means is decided inside
     * IsChallengesEnabledFromSdkUseCase.
     */
    fun provideShowProgramLibraryChallengesUseCase(repository: ChallengeRepository?): IsChallengesEnabledFromSdkUseCase {
        return IsChallengesEnabledFromSdkUseCase(resolvedRepository = repository)
    }
}
