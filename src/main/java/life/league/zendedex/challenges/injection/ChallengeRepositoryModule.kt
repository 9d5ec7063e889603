/*
 * Registers Koin bindings that build the challenge feature's repositories, mostly from services
 * that `Challenges.challengesComponent.networkModule` hands out. Those services and the page size
 * from `Challenges.configuration` are read inside each definition, so they are read when the
 * binding is resolved, not when the module is declared. `single` bindings keep one instance per
 * Koin context, while `factory` bindings build a new one on every `get` or `inject`. The
 * pagination factories take runtime parameters that callers pass with `parametersOf`.
 * `UserRepository` and `API` are resolved by `get`, so other loaded modules must bind them.
 */
package life.league.zendedex.challenges.injection

import life.league.core.repository.UserRepository
import life.league.zendedex.activities.legacy.api.DefaultZendeDexAPI
import life.league.zendedex.activities.legacy.api.ZendeDexAPI
import life.league.zendedex.activities.legacy.repository.DefaultZendeDexRepository
import life.league.zendedex.activities.legacy.repository.ZendeDexRepository
import life.league.zendedex.challenges.Challenges
import life.league.zendedex.challenges.challenge.repository.AvatarRepository
import life.league.zendedex.challenges.challenge.repository.ChallengeHighlightsPaginationRepository
import life.league.zendedex.challenges.challenge.repository.ChallengeLeaderboardPaginationRepository
import life.league.zendedex.challenges.challenge.repository.ChallengeLeaderboardRepository
import life.league.zendedex.challenges.challenge.repository.ChallengeRepository
import life.league.zendedex.challenges.challenge.repository.ChallengeSettingsRepository
import life.league.zendedex.challenges.challenge.repository.DefaultAvatarRepository
import life.league.zendedex.challenges.challenge.repository.DefaultChallengeLeaderboardRepository
import life.league.zendedex.challenges.challenge.repository.DefaultChallengeRepository
import life.league.zendedex.challenges.challenge.repository.DefaultChallengeSettingsRepository
import life.league.zendedex.challenges.challenge.repository.DefaultFeedReactionsRepository
import life.league.zendedex.challenges.challenge.repository.DefaultTeamLeaderboardRepository
import life.league.zendedex.challenges.challenge.repository.DefaultTeamRepository
import life.league.zendedex.challenges.challenge.repository.DefaultUserChallengeRepository
import life.league.zendedex.challenges.challenge.repository.FeedReactionsRepository
import life.league.zendedex.challenges.challenge.repository.GlobalLeaderboardPaginationRepository
import life.league.zendedex.challenges.challenge.repository.TeamLeaderboardPaginationRepository
import life.league.zendedex.challenges.challenge.repository.TeamLeaderboardRepository
import life.league.zendedex.challenges.challenge.repository.TeamRepository
import life.league.zendedex.challenges.challenge.repository.UserChallengeRepository
import life.league.networking.socket.API

import org.koin.core.module.Module
import org.koin.dsl.module

public object ChallengeRepositoryModule {
  /**
   * With `createdAtStart = false`, no `single` here is built when Koin loads the module. Each is
   * built on first resolution, so `Challenges` only has to be set up by the time a repository is
   * first requested.
   */
  public val module: Module = module(createdAtStart = false) {
    // Because this is a `single`, `provideChallengeService()` and `get<UserRepository>()` run
    // once, on first resolution, and every later caller shares that instance.
    single<ChallengeRepository> {
      DefaultChallengeRepository(
        Challenges.challengesComponent.networkModule.provideChallengeService(),
        userRepository = get<UserRepository>()
      )
    }
    single<UserChallengeRepository> {
      DefaultUserChallengeRepository(
        Challenges.challengesComponent.networkModule.provideChallengeService(),
        userRepository = get<UserRepository>()
      )
    }
    // This is a `factory`, so every resolution builds a new repository and calls
    // `provideChallengeService()` again.
    factory<ChallengeSettingsRepository> {
      DefaultChallengeSettingsRepository(
        Challenges.challengesComponent.networkModule.provideChallengeService()
      )
    }
    single<AvatarRepository> {
      DefaultAvatarRepository(Challenges.challengesComponent.networkModule.provideChallengeService())
    }
    // The page size is converted to a String here, so a setting of 20 is passed as "20". The
    // pagination repositories below get the value unconverted.
    factory<ChallengeLeaderboardRepository> {
      DefaultChallengeLeaderboardRepository(
        Challenges.challengesComponent.networkModule.provideLeaderboardService(),
        paginationPageSize = Challenges.configuration.settings.leaderboardPaginationPageSize.toString()
      )
    }
    // The `challengeId` is taken by destructuring the caller's `parametersOf(...)`. If the caller
    // passes no parameter, or one of a different type, resolution fails at the call site, not at
    // startup.
    factory<ChallengeLeaderboardPaginationRepository> { (challengeId: String) ->
      ChallengeLeaderboardPaginationRepository(
        Challenges.challengesComponent.networkModule.provideLeaderboardService(),
        paginationPageSize = Challenges.configuration.settings.leaderboardPaginationPageSize,
        challengeId = challengeId
      )
    }
    factory<GlobalLeaderboardPaginationRepository> { (challengeId: String) ->
      GlobalLeaderboardPaginationRepository(
        Challenges.challengesComponent.networkModule.provideLeaderboardService(),
        paginationPageSize = Challenges.configuration.settings.leaderboardPaginationPageSize,
        challengeId = challengeId
      )
    }
    // The parameters are matched by position, so callers must pass the challenge id first and the
    // team id second, as in `parametersOf(challengeId, teamId)`.
    factory<TeamLeaderboardPaginationRepository> { (challengeId: String, teamId: String) ->
      TeamLeaderboardPaginationRepository(
        Challenges.challengesComponent.networkModule.provideLeaderboardService(),
        paginationPageSize = Challenges.configuration.settings.leaderboardPaginationPageSize,
        challengeId = challengeId,
        teamId = teamId
      )
    }
    // `teamId` is nullable, so callers may pass null. This repository draws on the highlights
    // service but uses the leaderboard page-size setting.
    factory<ChallengeHighlightsPaginationRepository> { (challengeId: String, teamId: String?) ->
      ChallengeHighlightsPaginationRepository(
        Challenges.challengesComponent.networkModule.provideHighlightsService(),
        paginationPageSize = Challenges.configuration.settings.leaderboardPaginationPageSize,
        challengeId = challengeId,
        teamId = teamId
      )
    }
    factory<FeedReactionsRepository> {
      DefaultFeedReactionsRepository(Challenges.challengesComponent.networkModule.provideHighlightsService())
    }
    factory<TeamRepository> {
      DefaultTeamRepository(
        Challenges.challengesComponent.networkModule.provideTeamsService(),
        userRepository = get<UserRepository>()
      )
    }
    
    // Needs an API binding from another loaded module; ZendeDexRepository below resolves
    // through this singleton.
    single<ZendeDexAPI> {
      DefaultZendeDexAPI(get<API>())
    }
    
    // As a `single` that depends on the `ZendeDexAPI` singleton above, this repository wraps that
    // same API instance for the lifetime of the Koin context.
    single<ZendeDexRepository> {
      DefaultZendeDexRepository(get<ZendeDexAPI>())
    }
    
    // Like the challenge leaderboard binding, this one passes the page size as a String, and
    // because it is a `factory`, each resolution builds a new repository.
    factory<TeamLeaderboardRepository> {
      DefaultTeamLeaderboardRepository(
        Challenges.challengesComponent.networkModule.provideLeaderboardService(),
        paginationPageSize = Challenges.configuration.settings.leaderboardPaginationPageSize.toString()
      )
    }
  }
}
