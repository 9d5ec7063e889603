package life.league.zendedex.experience

import androidx.activity.ComponentActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.SAVED_STATE_REGISTRY_OWNER_KEY
import androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavDirections
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import backend.LocalBackend
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.featureflags.FeatureFlag
import life.league.core.json.MoshiJsonAdapter
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.state.MVIStore
import life.league.home.contract.data.MasonryCustomWidgetData
import life.league.home.contract.data.MasonryWidgetAction
import life.league.health.awaitOnMainLooper
import life.league.health.healthServices
import life.league.health.signedInApi
import life.league.messaging.FakeAndroidKeyStore
import life.league.zendedex.experience.contract.model.ExperienceExtensions
import life.league.zendedex.experience.di.modules.ExperienceCacheModule
import life.league.zendedex.experience.di.modules.ExperienceNetworkModule
import life.league.zendedex.experience.di.modules.ExperiencePresentationModuleImpl
import life.league.zendedex.experience.di.modules.ExperienceRepositoryModule
import life.league.zendedex.experience.di.modules.ExperienceUseCaseModule
import life.league.zendedex.experience.featureflags.ExperienceFeatureFlags
import life.league.zendedex.experience.presentation.landing.router.JourneyExperienceLandingRouterFragmentArgs
import life.league.zendedex.experience.presentation.landing.router.JourneyExperienceLandingRouterFragmentDirections
import life.league.zendedex.experience.presentation.landing.router.JourneyExperienceLandingRouterViewModel
import life.league.zendedex.experience.presentation.landing.view.JourneyExperienceLandingFragmentArgs
import life.league.zendedex.experience.presentation.landing.view.JourneyExperienceLandingTab
import life.league.zendedex.experience.presentation.landing.viewmodels.JourneyExperienceLandingViewModel
import life.league.zendedex.experience.presentation.landing.viewmodels.JourneyExperienceLandingViewModel.Action
import life.league.zendedex.experience.presentation.landing.viewmodels.JourneyExperienceLandingViewModel.HeaderContent
import life.league.zendedex.experience.presentation.programsandchallenges.landing.state.FetchProgramsAndChallengesSideEffect
import life.league.zendedex.experience.presentation.programsandchallenges.landing.state.ProgramsAndChallengesAction
import life.league.zendedex.experience.presentation.programsandchallenges.landing.state.ProgramsAndChallengesReducer
import life.league.zendedex.experience.presentation.programsandchallenges.landing.state.ProgramsAndChallengesState
import life.league.zendedex.experience.presentation.programsandchallenges.rewardsprogramcarousel.state.LoadRewardsProgramWidgetDataSideEffect
import life.league.zendedex.experience.presentation.programsandchallenges.rewardsprogramcarousel.state.RewardsProgramWidgetStateReducer
import life.league.zendedex.experience.presentation.programsandchallenges.rewardsprogramcarousel.state.RewardsProgramWidgetViewAction
import life.league.zendedex.experience.presentation.programsandchallenges.rewardsprogramcarousel.state.RewardsProgramWidgetViewState
import life.league.zendedex.experience.presentation.programsandchallenges.router.ExperienceProgramsAndChallengesRouterFragmentDirections.ActionLegacyNavigateToProgramDetails
import life.league.zendedex.experience.presentation.programsandchallenges.router.ExperienceProgramsAndChallengesRouterFragmentDirections.ActionNavigateBack
import life.league.zendedex.experience.presentation.programsandchallenges.router.ExperienceProgramsAndChallengesRouterViewModel
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The journey experience landing's view models, made by the experience's presentation module from
 * the arguments the programs' graph gives their destinations (as the screens' journeyExperienceViewModel
 * does), over the member's data and flags from the backend replacement; and the stores of the
 * landing's progress-tab widgets, built as the widgets build them, over the experience's use cases.
 */
@RunWith(RobolectricTestRunner::class)
class JourneyExperienceLandingTest {

    private lateinit var backend: LocalBackend
    private val events = mutableListOf<String>()

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install() // the feature flags keep their local values in encrypted preferences
        backend = LocalBackend().start()
        backend.store.records["user_profile:user-1"] =
            JSONObject().put("user_id", "user-1").put("first_name", "Ann").put("last_name", "Lee")
    }

    @After
    fun tearDown() = backend.stop()

    /** The health services with the app's JSON adapter, which the experience's use cases read. */
    private fun services(): LeagueCommonServices {
        val context = RuntimeEnvironment.getApplication()
        val base = healthServices(context, signedInApi(context, backend), events)
        return Proxy.newProxyInstance(
            LeagueCommonServices::class.java.classLoader, arrayOf(LeagueCommonServices::class.java)
        ) { _, method, args ->
            if (method.name == "getJsonAdapter") MoshiJsonAdapter() else method.invoke(base, *(args ?: emptyArray()))
        } as LeagueCommonServices
    }

    private inline fun <reified VM : ViewModel> viewModel(args: android.os.Bundle): VM {
        val services = services()
        val repositories = ExperienceRepositoryModule(ExperienceNetworkModule(services), ExperienceCacheModule())
        val module = ExperiencePresentationModuleImpl(
            services, null, repositories, ExperienceUseCaseModule(services, repositories), ExperienceExtensions(),
        )
        val owner = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val extras = MutableCreationExtras().apply {
            set(SAVED_STATE_REGISTRY_OWNER_KEY, owner)
            set(VIEW_MODEL_STORE_OWNER_KEY, owner)
            set(DEFAULT_ARGS_KEY, args)
        }
        return ViewModelProvider.create(owner.viewModelStore, module.viewModelFactory, extras)[VM::class.java]
    }

    @Test
    fun landingOpensOnTheLinkedTabWithTheMemberAndMovesToATappedTab() {
        val landing = viewModel<JourneyExperienceLandingViewModel>(
            JourneyExperienceLandingFragmentArgs(JourneyExperienceLandingTab.PROGRESS).toBundle()
        )
        landing.onResumeFragment()
        awaitOnMainLooper { landing.uiState.value.tabs.isNotEmpty() }

        val state = landing.uiState.value
        // The flag's default tabs, in its order; the linked tab is selected.
        assertEquals(JourneyExperienceLandingTab.entries.toList(), state.tabs)
        assertEquals(1, state.selectedTab)
        assertEquals("Ann", (state.userState as Loaded).data.firstName)
        // No points source is configured: the header shows its failed-points balance.
        assertTrue(state.pointsState is Failed)
        assertEquals(HeaderContent.Nothing, state.headerContent)

        landing.onAction(Action.SelectTab(3))
        awaitOnMainLooper { landing.uiState.value.selectedTab == 3 }
        assertTrue("button clicked" in events)
    }

    @Test
    fun routerSendsALinkToItsTabOnTheProgramsGraph() {
        fun route(path: String): NavDirections {
            val router = viewModel<JourneyExperienceLandingRouterViewModel>(
                JourneyExperienceLandingRouterFragmentArgs(tabIndex = 2).toBundle()
            )
            var directions: NavDirections? = null
            router.viewModelScope.launch { directions = router.navigationDirections.first() }
            router.processDestination(path)
            awaitOnMainLooper { directions != null }
            return directions!!
        }

        // With the journey experience off, a link opens the legacy journey on its tab or the library.
        assertEquals(
            JourneyExperienceLandingRouterFragmentDirections.ActionNavigateToZendeDexRevampFragment(tabIndex = 1),
            route("/health-progress"),
        )
        assertEquals(
            JourneyExperienceLandingRouterFragmentDirections.ActionNavigateToZendeDexRevampFragment(tabIndex = 2),
            route("/member/health-journey"),
        )
        val library = route("/health-programs")
        assertEquals(ActionOnlyNavDirections(life.league.zendedex.R.id.action_navigate_to_healthProgramLibraryFragment), library)

        // The programs' graph holds the router with that action, leading to the library.
        val router = programsGraph().findNode(life.league.iel.R.id.journeyExperienceLandingRouterFragment)!!
        assertEquals(life.league.iel.R.id.healthProgramLibraryFragment, router.getAction(library.actionId)?.destinationId)
    }

    @Test
    fun programsAndChallengesRouterSendsAProgramToItsDetailsOnTheProgramsGraph() {
        val node = programsGraph().findNode(life.league.iel.R.id.experienceProgramsAndChallengesRouterFragment)!!
        // The destination's arguments as navigation hands them over: its defaults plus the link's ids.
        fun route(vararg ids: Pair<String, String>): NavDirections =
            viewModel<ExperienceProgramsAndChallengesRouterViewModel>(node.addInDefaultArgs(bundleOf(*ids))!!)
                .navigationDirections.value

        // Masonry 2 overview off: a program opens its legacy details, which the graph holds.
        val program = route("programId" to "program-1")
        assertEquals(ActionLegacyNavigateToProgramDetails("program-1", false, true), program)
        assertEquals(life.league.iel.R.id.healthProgramDetailsFragmentV2, node.getAction(program.actionId)?.destinationId)
        // Without an id the member goes back to the journey on its first tab.
        val none = route()
        assertEquals(ActionNavigateBack(tabIndex = 0), none)
        assertEquals(life.league.iel.R.id.zendeDexFragment, node.getAction(none.actionId)?.destinationId)
    }

    /**
     * The programs-and-challenges widget's store, built as the widget builds it, with the new progress
     * on: its fetch fails (the backend replacement knows no such message), and the stack leaves its
     * loading state for a failure, so the widget stops drawing its loading card.
     */
    @Test
    fun aFailedProgramsAndChallengesFetchEndsTheWidgetsLoading() {
        backend.store.records["user_flags:user-1"] = JSONObject().put("new_journey_progress_enabled", true)
        val useCases = useCases(ExperienceFeatureFlags.INSTANCE.journeyNewProgressFeature)
        val data = MasonryCustomWidgetData(widgetActions = listOf(MasonryWidgetAction(linkUrl = "get_programs_and_challenges_progress_stack")))
        val scope = CoroutineScope(Dispatchers.IO)
        val store = MVIStore<ProgramsAndChallengesState, ProgramsAndChallengesAction>(
            coroutineScope = scope,
            initialState = ProgramsAndChallengesState.DEFAULT,
            initialAction = ProgramsAndChallengesAction.LoadProgramsAndChallenges(data),
            reducer = ProgramsAndChallengesReducer(),
            sideEffects = listOf(
                FetchProgramsAndChallengesSideEffect(useCases.provideFetchProgramsAndChallengesUseCase(), useCases.provideIsNewProgressEnabledUseCase())
            ),
        )
        try {
            awaitOnMainLooper { store.state.value.programsAndChallengesStack is Failed }
        } finally {
            scope.cancel()
        }
    }

    /**
     * The rewards program carousel's store, built as the carousel builds it, with the member's
     * wellness-and-rewards flag on: its fetch fails (the backend replacement knows no such message),
     * and the carousel leaves its loading placeholder for a failure.
     */
    @Test
    fun aFailedRewardsCarouselFetchEndsTheCarouselsLoading() {
        backend.store.records["user_flags:user-1"] = JSONObject().put("journey_wellness_and_rewards", true)
        val useCases = useCases()
        val data = MasonryCustomWidgetData(widgetActions = listOf(MasonryWidgetAction(linkUrl = "get_reward_programs_carousel")))
        val scope = CoroutineScope(Dispatchers.IO)
        val store = MVIStore<RewardsProgramWidgetViewState, RewardsProgramWidgetViewAction>(
            coroutineScope = scope,
            initialState = RewardsProgramWidgetViewState(),
            initialAction = RewardsProgramWidgetViewAction.LoadWidgetData(data),
            reducer = RewardsProgramWidgetStateReducer(),
            sideEffects = listOf(
                LoadRewardsProgramWidgetDataSideEffect(useCases.provideFetchRewardsProgramCarouselUsecase(), useCases.provideJourneyWellnessAndRewardsUseCase())
            ),
        )
        try {
            awaitOnMainLooper { store.state.value.data is Failed }
        } finally {
            scope.cancel()
        }
    }

    /**
     * The experience's use cases as its component builds them, over the member's data and flags from
     * the backend replacement, with [flagsOn] on in the app's flags.
     */
    private fun useCases(vararg flagsOn: FeatureFlag<Boolean>): ExperienceUseCaseModule {
        val services = services()
        flagsOn.forEach { services.featureFlagsRepository.save(it, true) }
        return ExperienceUseCaseModule(services, ExperienceRepositoryModule(ExperienceNetworkModule(services), ExperienceCacheModule()))
    }

    private fun programsGraph(): NavGraph {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val navigators = NavigatorProvider().apply {
            addNavigator(NavGraphNavigator(this))
            addNavigator(ActivityNavigator(activity))
            addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, android.R.id.content))
            addNavigator(DialogFragmentNavigator(activity, activity.supportFragmentManager))
        }
        return NavInflater(activity, navigators).inflate(life.league.iel.R.xml.health_programs_nav_graph)
    }
}
