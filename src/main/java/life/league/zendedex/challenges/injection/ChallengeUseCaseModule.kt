/*
 * Registers the challenge feature's use cases with Koin, one factory line per use case, each
 * naming its repositories or other use cases by type through get(). Koin resolves these at lookup
 * time, so line order inside the block does not matter, and a missing binding fails only when that
 * use case is requested. Two of the use cases are built from other use cases of this same module,
 * so each build of them also builds a fresh inner use case.
 */
package life.league.zendedex.challenges.injection

import life.league.core.content.ContentRepository
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.repository.UserRepository
import life.league.devicescontract.DevicesAdapter
import life.league.zendedex.challenges.challenge.list.carousel.FetchChallengesUseCase
import life.league.zendedex.challenges.challenge.repository.AvatarRepository
import life.league.zendedex.challenges.challenge.repository.ChallengeLeaderboardRepository
import life.league.zendedex.challenges.challenge.repository.ChallengeRepository
import life.league.zendedex.challenges.challenge.repository.ChallengeSettingsRepository
import life.league.zendedex.challenges.challenge.repository.FeedReactionsRepository
import life.league.zendedex.challenges.challenge.repository.TeamLeaderboardRepository
import life.league.zendedex.challenges.challenge.repository.TeamRepository
import life.league.zendedex.challenges.challenge.repository.UserChallengeRepository
import life.league.zendedex.challenges.challenge.usecase.ChallengeSignUpUseCase
import life.league.zendedex.challenges.challenge.usecase.FetchAvatarsUseCase
import life.league.zendedex.challenges.challenge.usecase.FetchChallengePrivacySettingsUseCase
import life.league.zendedex.challenges.challenge.usecase.FetchChallengeActivitiesUsecase
import life.league.zendedex.challenges.challenge.usecase.FetchUserTimeZoneUseCase
import life.league.zendedex.challenges.challenge.usecase.GetChallengeDetailsUseCase
import life.league.zendedex.challenges.challenge.usecase.GetChallengeHelpCenterLinkUseCase
import life.league.zendedex.challenges.challenge.usecase.GetChallengeTopLeaderboardEntriesUseCase
import life.league.zendedex.challenges.challenge.usecase.GetChallengesFeatureFlagUseCase
import life.league.zendedex.challenges.challenge.usecase.GetFeedReactionsUseCase
import life.league.zendedex.challenges.challenge.usecase.GetGlobalTopLeaderboardEntriesUseCase
import life.league.zendedex.challenges.challenge.usecase.GetTeamLeaderboardRankUseCase
import life.league.zendedex.challenges.challenge.usecase.GetTeamTopLeaderboardEntriesUseCase
import life.league.zendedex.challenges.challenge.usecase.GetUserChallengeLeaderboardRankUseCase
import life.league.zendedex.challenges.challenge.usecase.GetUserTeamLeaderboardRankUseCase
import life.league.zendedex.challenges.challenge.usecase.IsChallengesWellnessAndRewardsEnabledUseCase
import life.league.zendedex.challenges.challenge.usecase.LeaveChallengeUseCase
import life.league.zendedex.challenges.challenge.usecase.UpdateChallengePrivacySettingsUseCase
import life.league.zendedex.challenges.challenge.usecase.UpdateFeedReactionUseCase
import life.league.zendedex.challenges.challenge.usecase.UploadPhotoUseCase
import life.league.zendedex.challenges.challenge.usecase.models.FetchUserIdUseCase
import life.league.zendedex.challenges.challenge.usecase.team.CreateTeamUseCase
import life.league.zendedex.challenges.challenge.usecase.team.GetChallengeTeamsUseCase
import life.league.zendedex.challenges.challenge.usecase.team.GetTeamDetailsUseCase
import life.league.zendedex.challenges.challenge.usecase.team.JoinTeamUseCase
import life.league.zendedex.challenges.challenge.usecase.team.LeaveTeamUseCase
import life.league.zendedex.challenges.devices.DevicesUseCase

import life.league.zendedex.activities.legacy.repository.ZendeDexRepository
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The use cases the view models and screens resolve with get(), each built on the repositories of
 * ChallengeRepositoryModule and the host bindings of Challenges.initialize. Written from those
 * callers; every use case is a factory, so each lookup builds a new one.
 */
public object ChallengeUseCaseModule {
  /**
   * Built once, when ChallengeUseCaseModule is first touched. The lambdas inside run on every
   * lookup, so each get() here returns whatever its target's definition gives, which for the use
   * cases below is always a new instance.
   */
  public val module: Module = module {
    factory { FetchChallengesUseCase(get<ChallengeRepository>()) }
    factory { GetChallengeDetailsUseCase(get<UserChallengeRepository>()) }
    factory { ChallengeSignUpUseCase(get<UserChallengeRepository>()) }
    factory { LeaveChallengeUseCase(get<UserChallengeRepository>()) }
    factory { FetchChallengePrivacySettingsUseCase(get<ChallengeSettingsRepository>()) }
    factory { UpdateChallengePrivacySettingsUseCase(get<ChallengeSettingsRepository>()) }
    factory { FetchAvatarsUseCase(get<AvatarRepository>()) }
    factory { UploadPhotoUseCase(get<ContentRepository>()) }
    factory { GetFeedReactionsUseCase(get<FeedReactionsRepository>()) }
    factory { UpdateFeedReactionUseCase(get<FeedReactionsRepository>()) }
    // Maps the user repository's getUser flow to just the userId and lets a Failure through
    // unchanged. It is registered here so the user-rank use case below can take it by type.
    factory { FetchUserIdUseCase(get<UserRepository>()) }
    factory { GetChallengeTopLeaderboardEntriesUseCase(get<ChallengeLeaderboardRepository>()) }
    // Gets a new FetchUserIdUseCase from the factory above on every build, so this rank lookup
    // reads the user id through that flow instead of holding UserRepository itself.
    factory { GetUserChallengeLeaderboardRankUseCase(get<FetchUserIdUseCase>(), get<ChallengeLeaderboardRepository>()) }
    factory { GetGlobalTopLeaderboardEntriesUseCase(get<TeamLeaderboardRepository>()) }
    factory { GetTeamTopLeaderboardEntriesUseCase(get<TeamLeaderboardRepository>()) }
    factory { GetTeamLeaderboardRankUseCase(get<TeamLeaderboardRepository>()) }
    // Unlike the challenge rank use case, this team rank one takes UserRepository directly rather
    // than FetchUserIdUseCase. Arguments are matched by position, so the order of the get() calls
    // must follow the constructor.
    factory { GetUserTeamLeaderboardRankUseCase(get<UserRepository>(), get<TeamLeaderboardRepository>()) }
    // Resolves UploadPhotoUseCase from its own factory, so team creation reaches ContentRepository
    // only through that use case, alongside TeamRepository.
    factory { CreateTeamUseCase(get<UploadPhotoUseCase>(), get<TeamRepository>()) }
    factory { GetChallengeTeamsUseCase(get<TeamRepository>()) }
    factory { GetTeamDetailsUseCase(get<TeamRepository>()) }
    factory { JoinTeamUseCase(get<TeamRepository>()) }
    factory { LeaveTeamUseCase(get<TeamRepository>()) }
    factory { GetChallengeHelpCenterLinkUseCase(get<UserRepository>()) }
    // These two flag use cases take the same pair, the feature flags repository and the user
    // repository, in the same order.
    factory { GetChallengesFeatureFlagUseCase(get<FeatureFlagsRepository>(), get<UserRepository>()) }
    factory { IsChallengesWellnessAndRewardsEnabledUseCase(get<FeatureFlagsRepository>(), get<UserRepository>()) }
    factory { DevicesUseCase(get<DevicesAdapter>()) }
    factory { FetchChallengeActivitiesUsecase(get<ZendeDexRepository>()) }
    // This FetchUserTimeZoneUseCase is the challenges package's class. Koin keys definitions by
    // class, so the same-named class in the experience package is a separate binding.
    factory { FetchUserTimeZoneUseCase(get<UserRepository>()) }
  }
}
