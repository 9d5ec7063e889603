package life.league.zendedex.experience

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import backend.LocalBackend
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Proxy
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.commonservices.LeagueErrorContext
import life.league.core.commonservices.LeagueUiServices
import life.league.core.json.MoshiJsonAdapter
import life.league.core.model.Environment
import life.league.core.util.EnvironmentUtils
import life.league.genesis.commons.composeLabels
import life.league.genesis.commons.paceFrames
import life.league.health.awaitOnMainLooper
import life.league.health.layOutCompose
import life.league.healthjourney.progress.Progress
import life.league.home.configuration.Masonry
import life.league.iel.R
import life.league.messaging.FakeAndroidKeyStore
import life.league.observability.tracer.ObservabilityTracer
import life.league.zendedex.experience.contract.ExperienceConfigurations
import life.league.zendedex.experience.featureflags.ExperienceFeatureFlags
import life.league.zendedex.programs.initializeProgramsWith
import okhttp3.OkHttpClient
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The journey experience's screens on the programs' graph, after Programs, Masonry, Experience and
 * Progress are started as the app's start does, on the backend replacement.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2400dp")
class JourneyExperienceScreensTest {

    private lateinit var backend: LocalBackend

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        paceFrames()
        backend = LocalBackend().start()
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * Starts the features as `IELApplication` does and opens the programs' graph in an activity; the
     * progress tab draws with Masonry 2 when [masonry2ForProgress] is on, and activities draw on the
     * V3 activity card when [v3Cards] is on.
     */
    private fun startExperience(masonry2ForProgress: Boolean = false, v3Cards: Boolean = false): Pair<FragmentActivity, NavHostFragment> {
        val programs = initializeProgramsWith(backend)
        val tracer = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ObservabilityTracer::class.java)) { _, _, _ -> null }
        // Masonry keeps its first configuration for the process; start from none so this backend is the one used.
        Masonry::class.java.getDeclaredField("masonryConfiguration").apply { isAccessible = true }.set(Masonry, null)
        val registry = Masonry.initialize(
            context = RuntimeEnvironment.getApplication(), analyticsTracker = programs.analyticsTracker,
            jsonAdapter = programs.api.jsonAdapter as MoshiJsonAdapter, api = programs.api, userRepository = programs.userRepository,
            featureFlagsRepository = programs.featureFlagsRepository, observabilityTracer = tracer as ObservabilityTracer,
            environmentUtils = EnvironmentUtils(RuntimeEnvironment.getApplication(), "life.league.iel", Environment(name = "local", restEndpoint = backend.restUrl), MoshiJsonAdapter()),
            httpClient = OkHttpClient(),
        )
        val ui = object : LeagueUiServices { override var errorUiProvider: (@Composable (LeagueErrorContext, Modifier) -> Unit)? = null }
        val services = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LeagueCommonServices::class.java)) { _, method, args ->
            when (method.name) {
                "getObservabilityTracer" -> tracer
                "getLeagueUiServices" -> ui
                "getMasonryRegistry" -> registry
                else -> try {
                    method.invoke(programs, *(args ?: emptyArray()))
                } catch (e: InvocationTargetException) {
                    throw e.targetException
                }
            }
        } as LeagueCommonServices
        Experience.initialize(services, ExperienceConfigurations())
        Progress.initialize(services)
        services.featureFlagsRepository.save(ExperienceFeatureFlags.INSTANCE.journeyExperience, true)
        services.featureFlagsRepository.save(ExperienceFeatureFlags.INSTANCE.enableMasonry2ForProgress, masonry2ForProgress)
        services.featureFlagsRepository.save(ExperienceFeatureFlags.INSTANCE.v3HealthActivityCards, v3Cards)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = NavHostFragment.create(R.xml.health_programs_nav_graph)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host)
            .setPrimaryNavigationFragment(host).commitNow()

        return activity to host
    }

    /** The router reads the link as the navigation library hands a deep link to its destination. */
    private fun openProgressLink(host: NavHostFragment) = host.navController.navigate(
        R.id.journeyExperienceLandingRouterFragment,
        bundleOf("android-support-nav:controller:deepLinkIntent" to Intent(Intent.ACTION_VIEW, Uri.parse("https://app.test/health-progress"))),
    )

    /**
     * A progress link, for a member with the journey experience on, opens the landing on its progress
     * tab, which on Masonry 2 draws the page the backend replacement keeps under the tab's root node id.
     */
    @Test
    fun progressLinkOpensTheLandingOnItsProgressTabWithTheKeptPage() {
        backend.store.records["user_profile:user-1"] = JSONObject().put("user_id", "user-1").put("first_name", "Ann")
        backend.store.records["user_flags:user-1"] = JSONObject().put("enable_journey_experience", true)
        backend.store.restBodies["/v1/masonry-node/journeyProgress\$root"] =
            """{"data":{"id":"journeyProgress${'$'}root","type":"masonry-node","attributes":{"node":{"type":"ctaCard",""" +
                """"properties":{"heading":"Your progress","body":"Two programs in progress","buttonLabel":"View"}}}}}"""
        val (activity, host) = startExperience(masonry2ForProgress = true)

        openProgressLink(host)

        val root = activity.window.decorView
        runCatching { awaitOnMainLooper { root.layOutCompose(); "Two programs in progress" in root.composeLabels() } }
            .getOrElse { throw AssertionError("progress page not shown: ${root.composeLabels()}", it) }
        assertEquals(R.id.journeyExperienceLandingFragment, host.navController.currentDestination?.id)
        assertEquals(true, root.composeLabels().containsAll(listOf("Hello, Ann", "Your progress")))
    }

    /**
     * The landing's progress tab on Masonry 1 (the app's default), opened by a progress link: its programs
     * widget (`optin_campaign_progress_activity_stack`, one of the custom widgets `Experience.initialize`
     * registers with Masonry) sends the message its masonry action names and shows the member's active
     * programs, not their challenges, with their next activity.
     */
    @Test
    fun theProgressTabShowsTheMembersActiveProgramsFromItsCampaignsWidget() {
        backend.store.records["user_profile:user-1"] = JSONObject().put("user_id", "user-1").put("first_name", "Ann")
        backend.store.records["user_flags:user-1"] = JSONObject().put("enable_journey_experience", true)
        backend.store.records["widget_container:journey_up_next_tab"] =
            JSONObject("""{"type":"journey_up_next_tab","widgets":[{"id":"w-programs"}]}""")
        backend.store.records["widget_data:w-programs"] = JSONObject(
            """{"id":"w-programs","type":"optin_campaign_progress_activity_stack","module":"health_journey",""" +
                """"links":[{"rel":"self","type":"socket","href":"get_campaign_progress_activity_stack",""" +
                """"params":[{"key":"widget_id","value":"w-programs"},{"key":"campaign_type","value":"opt-in"}]}]}"""
        )
        backend.store.records["health_campaigns:user-1"] = JSONObject().put("campaigns", JSONArray()
            .put(JSONObject().put("campaign_id", "c1").put("name", "Sleep better").put("status", "active").put("campaign_type", "opt-in"))
            .put(JSONObject().put("campaign_id", "c2").put("name", "Step it up").put("status", "active").put("campaign_type", "challenge")))
        backend.store.records["health_activities:user-1"] = JSONObject().put("user_health_activities", JSONArray()
            .put(JSONObject().put("id", "a1").put("name", "Dim the lights").put("status", "completed")
                .put("campaign_info", JSONObject().put("campaign_id", "c1")))
            .put(JSONObject().put("id", "a2").put("name", "No screens after nine").put("status", "active")
                .put("campaign_info", JSONObject().put("campaign_id", "c1"))))

        val (activity, host) = startExperience()

        openProgressLink(host)

        val root = activity.window.decorView
        val wanted = listOf("Sleep better", "No screens after nine")
        runCatching { awaitOnMainLooper { root.layOutCompose(); root.composeLabels().containsAll(wanted) } }
            .getOrElse { throw AssertionError("campaigns not shown: ${root.composeLabels()}", it) }
        assertFalse(root.composeLabels().toString(), "Step it up" in root.composeLabels())
        // Its progress counts the program's completed activities the backend replacement keeps.
        assertTrue(root.composeLabels().toString(), "1 of 2 activities completed" in root.composeLabels())
    }

    /**
     * The progress tab's activities widget (`get_active_user_health_activities_by_priority`) on the
     * V3 activity card, the member's flag and the app's both on: an activity of a campaign that
     * qualifies for the rewards program shows the card's rewards-program badge with its label.
     */
    @Test
    fun anActivityOfARewardsProgramCampaignShowsTheEligibleBadge() {
        backend.store.records["user_profile:user-1"] = JSONObject().put("user_id", "user-1").put("first_name", "Ann")
        backend.store.records["user_flags:user-1"] = JSONObject().put("enable_journey_experience", true)
            .put("enable_v3_health_activity_cards", true)
        backend.store.records["widget_container:journey_up_next_tab"] =
            JSONObject("""{"type":"journey_up_next_tab","widgets":[{"id":"w-activities"}]}""")
        backend.store.records["widget_data:w-activities"] = JSONObject(
            """{"id":"w-activities","type":"get_active_user_health_activities_by_priority","module":"health_journey"}"""
        )
        backend.store.records["health_activities:user-1"] = JSONObject().put("user_health_activities", JSONArray()
            .put(JSONObject().put("id", "a1").put("name", "Walk ten minutes").put("status", "active")
                .put("campaign_info", JSONObject().put("campaign_id", "c1").put("name", "Move more")
                    .put("campaign_type", "opt-in").put("qualifies_for_reward_program", true))))

        val (activity, host) = startExperience(v3Cards = true)

        openProgressLink(host)

        val root = activity.window.decorView
        val wanted = listOf("Walk ten minutes", "Rewards program eligible")
        runCatching { awaitOnMainLooper { root.layOutCompose(); root.composeLabels().containsAll(wanted) } }
            .getOrElse { throw AssertionError("badge not shown: ${root.composeLabels()}", it) }
    }

    /**
     * The programs-and-challenges router, opened at its graph destination with a program's id as a
     * link hands it: with the Masonry 2 overview off it routes to the program's legacy details, which
     * show the program the backend replacement keeps.
     */
    @Test
    fun theProgramsAndChallengesRouterOpensAProgramsDetails() {
        backend.store.records["user_profile:user-1"] = JSONObject().put("user_id", "user-1").put("first_name", "Ann")
        backend.store.records["health_program:p1"] = JSONObject().put("program", JSONObject().put("program_id", "p1")
            .put("name", "Sleep better").put("status", "available").put("long_description", "Wind down each night."))
        val (activity, host) = startExperience()

        host.navController.navigate(R.id.experienceProgramsAndChallengesRouterFragment, bundleOf("programId" to "p1"))

        val root = activity.window.decorView
        runCatching { awaitOnMainLooper { root.layOutCompose(); "Wind down each night." in root.composeLabels() } }
            .getOrElse { throw AssertionError("details not shown: ${root.composeLabels()}", it) }
        assertEquals(R.id.healthProgramDetailsFragmentV2, host.navController.currentDestination?.id)
    }
}
