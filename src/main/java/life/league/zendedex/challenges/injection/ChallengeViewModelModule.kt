/*
 * Registers with Koin how each challenge and team screen's view model is built. Each definition
 * takes caller-supplied values from `parametersOf` by position, resolves the remaining use cases
 * and repositories from the container, and takes analytics objects from
 * `Challenges.challengesComponent.analyticsModule`. Positional order is the contract between this
 * module and the screens: a screen must pass its arguments in exactly the index order read here. A
 * `Refreshable` is a `factory`, so each view model that asks for one gets its own instance rather
 * than sharing refresh state with other screens.
 */
package life.league.zendedex.challenges.injection

import kotlinx.coroutines.flow.Flow

import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.image.ImageLoader
import life.league.core.repository.UserRepository
import life.league.core.util.DefaultRefreshable
import life.league.core.util.Refreshable
import life.league.devicescontract.DevicesAdapter
import life.league.zendedex.challenges.Challenges
import life.league.zendedex.challenges.analytics.model.ChallengeDetailsNavModel
import life.league.zendedex.challenges.challenge.avatar.ChallengeChooseAvatarViewModel
import life.league.zendedex.challenges.challenge.avatar.LeagueImageDownloader
import life.league.zendedex.challenges.challenge.highlights.HighlightReactionsViewModel
import life.league.zendedex.challenges.challenge.landing.ChallengeLandingViewModel
import life.league.zendedex.challenges.challenge.landing.details.ChallengeLandingDetailsViewModel
import life.league.zendedex.challenges.challenge.landing.footer.ChallengeLandingFooterViewModel
import life.league.zendedex.challenges.challenge.landing.header.ChallengeLandingHeaderViewModel
import life.league.zendedex.challenges.challenge.landing.leaderboard.ChallengeLandingLeaderboardViewModel
import life.league.zendedex.challenges.challenge.landing.settings.ChallengeSettingsNavArgs
import life.league.zendedex.challenges.challenge.landing.settings.ChallengeSettingsViewModel
import life.league.zendedex.challenges.challenge.leaderboard.ChallengeLeaderboardViewModel
import life.league.zendedex.challenges.challenge.leaderboard.LeaderboardType
import life.league.zendedex.challenges.challenge.leavechallenge.LeaveChallengeConfirmationViewModel
import life.league.zendedex.challenges.challenge.leaveteam.LeaveTeamViewModel
import life.league.zendedex.challenges.challenge.list.ViewAllChallengesViewModel
import life.league.zendedex.challenges.challenge.list.carousel.FetchChallengesUseCase
import life.league.zendedex.challenges.challenge.privacy.ChallengePrivacySettingsViewModel
import life.league.zendedex.challenges.challenge.repository.ChallengeHighlightsPaginationRepository
import life.league.zendedex.challenges.challenge.repository.ChallengeLeaderboardPaginationRepository
import life.league.zendedex.challenges.challenge.repository.GlobalLeaderboardPaginationRepository
import life.league.zendedex.challenges.challenge.repository.TeamLeaderboardPaginationRepository
import life.league.zendedex.challenges.challenge.repository.models.Avatar
import life.league.zendedex.challenges.challenge.signup.completion.ChallengeSignUpCompletionViewModel
import life.league.zendedex.challenges.challenge.signup.deviceconnection.ChallengeSignUpDeviceConnectionViewModel
import life.league.zendedex.challenges.challenge.signup.privacypolicy.ChallengeSignUpPrivacyPolicyViewModel
import life.league.zendedex.challenges.challenge.team.TeamLandingViewModel
import life.league.zendedex.challenges.challenge.team.createjoin.CreateOrJoinTeamViewModel
import life.league.zendedex.challenges.challenge.team.createteam.CreateTeamViewModel
import life.league.zendedex.challenges.challenge.team.error.JoinTeamError
import life.league.zendedex.challenges.challenge.team.error.JoinTeamErrorViewModel
import life.league.zendedex.challenges.challenge.team.existingteam.SearchExistingTeamViewModel
import life.league.zendedex.challenges.challenge.team.invitefriends.TeamInviteFriendsViewModel
import life.league.zendedex.challenges.challenge.team.joined.TeamJoinedSuccessViewModel
import life.league.zendedex.challenges.challenge.team.landing.header.TeamLandingHeaderViewModel
import life.league.zendedex.challenges.challenge.team.settings.TeamSettingsViewModel
import life.league.zendedex.challenges.challenge.team.success.TeamCreatedViewModel
import life.league.zendedex.challenges.challenge.usecase.ChallengeSignUpUseCase
import life.league.zendedex.challenges.challenge.usecase.FetchAvatarsUseCase
import life.league.zendedex.challenges.challenge.usecase.FetchChallengePrivacySettingsUseCase
import life.league.zendedex.challenges.challenge.usecase.FetchChallengesFaqFeatureFlagUseCase
import life.league.zendedex.challenges.challenge.usecase.GetChallengeDetailsUseCase
import life.league.zendedex.challenges.challenge.usecase.GetChallengeHelpCenterLinkUseCase
import life.league.zendedex.challenges.challenge.usecase.GetChallengeTopLeaderboardEntriesUseCase
import life.league.zendedex.challenges.challenge.usecase.GetFeedReactionsUseCase
import life.league.zendedex.challenges.challenge.usecase.GetGlobalTopLeaderboardEntriesUseCase
import life.league.zendedex.challenges.challenge.usecase.GetTeamLeaderboardRankUseCase
import life.league.zendedex.challenges.challenge.usecase.GetTeamTopLeaderboardEntriesUseCase
import life.league.zendedex.challenges.challenge.usecase.GetUserChallengeLeaderboardRankUseCase
import life.league.zendedex.challenges.challenge.usecase.GetUserTeamLeaderboardRankUseCase
import life.league.zendedex.challenges.challenge.usecase.IsChallengeActivitiesTabEnabledUseCase
import life.league.zendedex.challenges.challenge.usecase.IsChallengesWellnessAndRewardsEnabledUseCase
import life.league.zendedex.challenges.challenge.usecase.LeaveChallengeUseCase
import life.league.zendedex.challenges.challenge.usecase.UpdateChallengePrivacySettingsUseCase
import life.league.zendedex.challenges.challenge.usecase.UpdateFeedReactionUseCase
import life.league.zendedex.challenges.challenge.usecase.models.LeaderboardRequest
import life.league.zendedex.challenges.challenge.usecase.models.Team
import life.league.zendedex.challenges.challenge.usecase.team.CreateTeamUseCase
import life.league.zendedex.challenges.challenge.usecase.team.GetChallengeTeamsUseCase
import life.league.zendedex.challenges.challenge.usecase.team.GetTeamDetailsUseCase
import life.league.zendedex.challenges.challenge.usecase.team.JoinTeamUseCase
import life.league.zendedex.challenges.challenge.usecase.team.LeaveTeamUseCase
import life.league.zendedex.challenges.devices.DevicesUseCase

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

/**
 * Exposes a single `module` that the app adds to its Koin setup; the object keeps no other state.
 */
public object ChallengeViewModelModule {

    /**
     * Every `params.elementAt(i, ...)` below reads the i-th value from the caller's
     * `parametersOf(...)`; if fewer values were passed, resolution fails when the view model is
     * first requested.
     */
    public val module: Module = module {
        // Declared as `factory`, so every `get<Refreshable>()` below creates a fresh
        // `DefaultRefreshable`; a refresh triggered through one view model's instance does not
        // reach another's.
        factory<Refreshable> {
            DefaultRefreshable()
        }
        // Expects `parametersOf(challengeId)`; the challenge id is used both by the view model and
        // to key the highlights repository.
        viewModel<ChallengeLandingViewModel> { params ->
            val challengeId: String = params.elementAt(0, String::class)
            val detailsUseCase: GetChallengeDetailsUseCase = get()
            val updateFeedReactionUseCase: UpdateFeedReactionUseCase = get()
            val challengeRefreshable: Refreshable = get()
            val analytics = Challenges.challengesComponent.analyticsModule.provideLandingScreenAnalytics()
            val highlightsAnalytics = Challenges.challengesComponent.analyticsModule.provideHighlightsAnalytics()
            // Both flag use cases are built directly from the feature flag and user repositories,
            // so they need no Koin definition of their own; a new pair is made for each landing
            // view model.
            val isChallengesWellnessAndRewardsEnabledUseCase = IsChallengesWellnessAndRewardsEnabledUseCase(get<FeatureFlagsRepository>(), get<UserRepository>())
            val isChallengeActivitiesTabEnabledUseCase = IsChallengeActivitiesTabEnabledUseCase(get<FeatureFlagsRepository>(), get<UserRepository>())
            // The highlights repository is passed as a lambda, so it is resolved from Koin only
            // when the view model invokes it, with `null` as the team id to ask for challenge-wide
            // highlights, unlike the team landing definition below.
            ChallengeLandingViewModel(
                challengeId,
                detailsUseCase,
                { get<ChallengeHighlightsPaginationRepository> { parametersOf(challengeId, null) } },
                updateFeedReactionUseCase,
                isChallengesWellnessAndRewardsEnabledUseCase,
                isChallengeActivitiesTabEnabledUseCase,
                challengeRefreshable,
                analytics,
                highlightsAnalytics
            )
        }
        // Expects `parametersOf(devicesOrder, firstDeviceId)`: an `Array<String>` at index 0 and a
        // `String` at index 1.
        viewModel<ChallengeSignUpPrivacyPolicyViewModel> { params ->
            val devicesOrder: Array<String> = params.elementAt(0, Array<String>::class)
            val firstDeviceId: String = params.elementAt(1, String::class)
            ChallengeSignUpPrivacyPolicyViewModel(
                devicesOrder,
                firstDeviceId,
                get<DevicesAdapter>()
            )
        }
        // Expects a `ChallengeDetailsNavModel` at index 0 and a `List` at index 1; the list is
        // read as a raw `List`, so its element type is not checked here.
        viewModel<ChallengeSignUpDeviceConnectionViewModel> { params ->
            val challengeDetailsNavModel: ChallengeDetailsNavModel = params.elementAt(0, ChallengeDetailsNavModel::class)
            ChallengeSignUpDeviceConnectionViewModel(
                get<DevicesUseCase>(),
                get<Refreshable>(),
                Challenges.challengesComponent.analyticsModule.provideDeviceConnectionAnalytics(),
                challengeDetailsNavModel,
                params.elementAt(1, List::class)
            )
        }
        // Index 0 is the `Avatar.Type`, index 1 the nav model; the image downloader is created per
        // view model around the shared `ImageLoader`.
        viewModel<ChallengeChooseAvatarViewModel> { params ->
            val avatarType: Avatar.Type = params.elementAt(0, Avatar.Type::class)
            val challengeDetailsNavModel: ChallengeDetailsNavModel = params.elementAt(1, ChallengeDetailsNavModel::class)
            ChallengeChooseAvatarViewModel(
                get<FetchAvatarsUseCase>(),
                LeagueImageDownloader(get<ImageLoader>()),
                avatarType,
                get<Refreshable>(),
                Challenges.challengesComponent.analyticsModule.provideSignUpProfilePhotoAnalytics(),
                challengeDetailsNavModel
            )
        }
        // The nav model is read from index 1 and the `Flow` from index 0, so callers pass the flow
        // first even though it is read second; the flow's element type is not checked here.
        viewModel<ChallengeSignUpCompletionViewModel> { params ->
            val challengeDetailsNavModel: ChallengeDetailsNavModel = params.elementAt(1, ChallengeDetailsNavModel::class)
            ChallengeSignUpCompletionViewModel(
                get<ChallengeSignUpUseCase>(),
                params.elementAt(0, Flow::class),
                get<Refreshable>(),
                Challenges.challengesComponent.analyticsModule.provideSignUpFlowAnalytics(),
                challengeDetailsNavModel
            )
        }
        // Expects four strings in this exact order: challenge id, who-will-win text, challenge
        // type, team id; all four are typed `String`, so a caller that swaps two of them is not
        // detected here.
        viewModel<LeaveChallengeConfirmationViewModel> { params ->
            val challengeId: String = params.elementAt(0, String::class)
            val whoWillWin: String = params.elementAt(1, String::class)
            val challengeType: String = params.elementAt(2, String::class)
            val teamId: String = params.elementAt(3, String::class)
            LeaveChallengeConfirmationViewModel(
                challengeId,
                whoWillWin,
                challengeType,
                teamId,
                get<LeaveChallengeUseCase>(),
                Challenges.challengesComponent.analyticsModule.provideSettingsScreenAnalytics()
            )
        }
        // Expects `parametersOf(teamId, challengeId)`, team first, which is the reverse of several
        // other definitions that take the challenge id first.
        viewModel<TeamLandingViewModel> { params ->
            val teamId: String = params.elementAt(0, String::class)
            val challengeId: String = params.elementAt(1, String::class)
            val detailsUseCase: GetTeamDetailsUseCase = get()
            val teamRankUseCase: GetTeamLeaderboardRankUseCase = get()
            val getUserTeamLeaderboardRankUseCase: GetUserTeamLeaderboardRankUseCase = get()
            val updateFeedReactionUseCase: UpdateFeedReactionUseCase = get()
            val topEntriesUseCase: GetTeamTopLeaderboardEntriesUseCase = get()
            val joinTeamUseCase: JoinTeamUseCase = get()
            // A separate `Refreshable` instance from any other screen's, because of the `factory`
            // definition above.
            val teamRefreshable: Refreshable = get()
            val highlightsAnalytics = Challenges.challengesComponent.analyticsModule.provideHighlightsAnalytics()
            val teamAnalytics = Challenges.challengesComponent.analyticsModule.provideTeamAnalytics()
            val getChallengeDetailsUseCase: GetChallengeDetailsUseCase = get()
            // Positional constructor arguments must follow the constructor's order; only the two
            // analytics objects are passed by name.
            TeamLandingViewModel(
                teamId,
                challengeId,
                detailsUseCase,
                getChallengeDetailsUseCase,
                topEntriesUseCase,
                teamRankUseCase,
                getUserTeamLeaderboardRankUseCase,
                joinTeamUseCase,
                { get<ChallengeHighlightsPaginationRepository> { parametersOf(challengeId, teamId) } },
                updateFeedReactionUseCase,
                teamRefreshable,
                highlightsAnalytics = highlightsAnalytics,
                teamAnalytics = teamAnalytics
            )
        }
        // Index 0 must be the `Team` being left; the leave use case comes from Koin.
        viewModel<LeaveTeamViewModel> { params ->
            val team: Team = params.elementAt(0, Team::class)
            LeaveTeamViewModel(
                team,
                get<LeaveTeamUseCase>(),
                Challenges.challengesComponent.analyticsModule.provideTeamAnalytics()
            )
        }
        // Expects `parametersOf(challengeId, challengeDetailsNavModel)`; the refreshable is a new
        // per-view-model instance.
        viewModel<ChallengePrivacySettingsViewModel> { params ->
            val challengeId: String = params.elementAt(0, String::class)
            val challengeDetailsNavModel: ChallengeDetailsNavModel = params.elementAt(1, ChallengeDetailsNavModel::class)
            ChallengePrivacySettingsViewModel(
                challengeId,
                challengeDetailsNavModel,
                get<FetchChallengePrivacySettingsUseCase>(),
                get<UpdateChallengePrivacySettingsUseCase>(),
                Challenges.challengesComponent.analyticsModule.providePrivacySettingsAnalytics(),
                get<Refreshable>()
            )
        }
        // Needs only the `Team` and the team analytics object; no use cases are injected.
        viewModel<TeamSettingsViewModel> { params ->
            val team: Team = params.elementAt(0, Team::class)
            TeamSettingsViewModel(
                team,
                Challenges.challengesComponent.analyticsModule.provideTeamAnalytics()
            )
        }
        // The nav model at index 0 identifies the challenge whose teams `GetChallengeTeamsUseCase`
        // will be asked for.
        viewModel<SearchExistingTeamViewModel> { params ->
            val challengeDetailsNavModel: ChallengeDetailsNavModel = params.elementAt(0, ChallengeDetailsNavModel::class)
            SearchExistingTeamViewModel(
                challengeDetailsNavModel,
                get<GetChallengeTeamsUseCase>()
            )
        }
        // Needs only the nav model and create-or-join analytics; no data access is injected.
        viewModel<CreateOrJoinTeamViewModel> { params ->
            val challengeDetailsNavModel: ChallengeDetailsNavModel = params.elementAt(0, ChallengeDetailsNavModel::class)
            CreateOrJoinTeamViewModel(
                challengeDetailsNavModel,
                Challenges.challengesComponent.analyticsModule.provideCreateOrJoinTeamAnalytics()
            )
        }
        // Shares the same create-or-join analytics provider as the create-or-join and team success
        // screens.
        viewModel<CreateTeamViewModel> { params ->
            val challengeDetailsNavModel: ChallengeDetailsNavModel = params.elementAt(0, ChallengeDetailsNavModel::class)
            val createTeamUseCase: CreateTeamUseCase = get()
            val analytics = Challenges.challengesComponent.analyticsModule.provideCreateOrJoinTeamAnalytics()
            CreateTeamViewModel(
                challengeDetailsNavModel,
                analytics,
                createTeamUseCase
            )
        }
        // Expects `parametersOf(navModel, teamId, type, isOrganizer)`; `teamId` is read at index 1
        // even for `INDIVIDUAL`, where it is unused, so callers must still pass a string there.
        viewModel<ChallengeLeaderboardViewModel> { params ->
            val navModel: ChallengeDetailsNavModel = params.elementAt(0, ChallengeDetailsNavModel::class)
            val teamId: String = params.elementAt(1, String::class)
            val type: LeaderboardType = params.elementAt(2, LeaderboardType::class)
            val isOrganizer: Boolean = params.elementAt(3, Boolean::class)
            // The leaderboard type chooses both the request built here and the repository below;
            // both `when` expressions are exhaustive, so a new `LeaderboardType` value needs a
            // branch in each. For example `TEAM` with team "t1" gives
            // `LeaderboardRequest.Team(navModel, "t1")`.
            val request: LeaderboardRequest = when (type) {
                LeaderboardType.INDIVIDUAL -> LeaderboardRequest.Individual(navModel)
                LeaderboardType.GLOBAL -> LeaderboardRequest.Global(navModel, teamId)
                LeaderboardType.TEAM -> LeaderboardRequest.Team(navModel, teamId)
            }
            // Repositories are keyed by the nav model's challenge id; only `TEAM` also passes the
            // team id, so `TEAM` with "t1" resolves `TeamLeaderboardPaginationRepository` with
            // `(challengeId, "t1")`.
            val paginationRepository = when (type) {
                LeaderboardType.INDIVIDUAL -> {
                    get<ChallengeLeaderboardPaginationRepository> { parametersOf(navModel.challengeId) }
                }
                LeaderboardType.GLOBAL -> {
                    get<GlobalLeaderboardPaginationRepository> { parametersOf(navModel.challengeId) }
                }
                LeaderboardType.TEAM -> {
                    get<TeamLeaderboardPaginationRepository> { parametersOf(navModel.challengeId, teamId) }
                }
            }
            // Both rank use cases are injected whatever the type; the view model gets the type
            // only through the request object.
            ChallengeLeaderboardViewModel(
                paginationRepository,
                isOrganizer,
                request,
                get<GetUserChallengeLeaderboardRankUseCase>(),
                get<GetTeamLeaderboardRankUseCase>(),
                Challenges.challengesComponent.analyticsModule.provideLeaderboardAnalytics()
            )
        }
        // Expects `parametersOf(team, condition, navModel)` in that order.
        viewModel<TeamCreatedViewModel> { params ->
            val team: Team = params.elementAt(0, Team::class)
            val condition: String = params.elementAt(1, String::class)
            val challengeDetailsNavModel: ChallengeDetailsNavModel = params.elementAt(2, ChallengeDetailsNavModel::class)
            TeamCreatedViewModel(
                team,
                condition,
                challengeDetailsNavModel,
                Challenges.challengesComponent.analyticsModule.provideCreateOrJoinTeamAnalytics()
            )
        }
        // Needs only the joined `Team` at index 0 plus analytics.
        viewModel<TeamJoinedSuccessViewModel> { params ->
            val team: Team = params.elementAt(0, Team::class)
            TeamJoinedSuccessViewModel(
                team,
                Challenges.challengesComponent.analyticsModule.provideCreateOrJoinTeamAnalytics()
            )
        }
        // Takes just the team id; nothing is resolved from Koin.
        viewModel<TeamInviteFriendsViewModel> { params ->
            val teamId: String = params.elementAt(0, String::class)
            TeamInviteFriendsViewModel(teamId)
        }
        // All screen data arrives as one `ChallengeSettingsNavArgs` object at index 0, rather than
        // as separate positional values.
        viewModel<ChallengeSettingsViewModel> { params ->
            val settingsNavArgs: ChallengeSettingsNavArgs = params.elementAt(0, ChallengeSettingsNavArgs::class)
            ChallengeSettingsViewModel(
                settingsNavArgs,
                Challenges.challengesComponent.analyticsModule.provideSettingsScreenAnalytics()
            )
        }
        // Index 0 is the feed id whose reactions the use case fetches; the refreshable is a new
        // instance per view model.
        viewModel<HighlightReactionsViewModel> { params ->
            val feedId: String = params.elementAt(0, String::class)
            HighlightReactionsViewModel(
                feedId,
                get<GetFeedReactionsUseCase>(),
                get<Refreshable>()
            )
        }
        // Expects the team name at index 0 and the `JoinTeamError` reason at index 1; no
        // dependencies are injected.
        viewModel<JoinTeamErrorViewModel> { params ->
            val teamName: String = params.elementAt(0, String::class)
            val errorReason: JoinTeamError = params.elementAt(1, JoinTeamError::class)
            JoinTeamErrorViewModel(teamName, errorReason)
        }
        // Page size and default tab are read from `Challenges.configuration.settings` when the
        // view model is created; the `Flow` at index 0 is passed through with its element type
        // unchecked.
        viewModel<ChallengeLandingLeaderboardViewModel> { params ->
            ChallengeLandingLeaderboardViewModel(
                Challenges.configuration.settings.leaderboardPaginationPageSize,
                get<GetChallengeTopLeaderboardEntriesUseCase>(),
                get<GetGlobalTopLeaderboardEntriesUseCase>(),
                params.elementAt(0, Flow::class),
                Challenges.challengesComponent.analyticsModule.provideLeaderboardAnalytics(),
                Challenges.configuration.settings.defaultLeaderboardTab
            )
        }
        // The flow is passed by name as `userChallengeFlow`; the same two rank use cases as the
        // leaderboard screen are injected.
        viewModel<ChallengeLandingFooterViewModel> { params ->
            ChallengeLandingFooterViewModel(
                get<GetUserChallengeLeaderboardRankUseCase>(),
                get<GetTeamLeaderboardRankUseCase>(),
                Challenges.challengesComponent.analyticsModule.provideLandingScreenAnalytics(),
                userChallengeFlow = params.elementAt(0, Flow::class)
            )
        }
        // Expects two flows, at indices 0 and 1, passed straight through in that order; both are
        // typed only as `Flow`, so swapping them is not caught here.
        viewModel<ChallengeLandingHeaderViewModel> { params ->
            ChallengeLandingHeaderViewModel(
                params.elementAt(0, Flow::class),
                params.elementAt(1, Flow::class)
            )
        }
        // The only definition here that reads no parameters; it can be requested without
        // `parametersOf`.
        viewModel<ViewAllChallengesViewModel> {
            ViewAllChallengesViewModel(get<FetchChallengesUseCase>())
        }
        // The FAQ flag use case is built directly from the user repository instead of being
        // resolved from Koin, so a new instance is made per view model.
        viewModel<ChallengeLandingDetailsViewModel> { params ->
            ChallengeLandingDetailsViewModel(
                Challenges.challengesComponent.analyticsModule.provideLandingScreenAnalytics(),
                params.elementAt(0, Flow::class),
                get<GetChallengeHelpCenterLinkUseCase>(),
                FetchChallengesFaqFeatureFlagUseCase(get<UserRepository>())
            )
        }
        // Expects one `Flow` at index 0, passed after the team analytics object.
        viewModel<TeamLandingHeaderViewModel> { params ->
            TeamLandingHeaderViewModel(
                Challenges.challengesComponent.analyticsModule.provideTeamAnalytics(),
                params.elementAt(0, Flow::class)
            )
        }
    }
}
