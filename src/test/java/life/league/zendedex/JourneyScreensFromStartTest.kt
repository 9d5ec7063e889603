package life.league.zendedex

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import backend.LocalBackend
import java.time.Instant
import java.time.temporal.ChronoUnit
import life.league.genesis.commons.composeLabels
import life.league.genesis.commons.paceFrames
import life.league.genesis.commons.tapCompose
import life.league.health.awaitOnMainLooper
import life.league.health.layOutCompose
import life.league.iel.R
import life.league.iel.SignedInAppStart
import life.league.iel.application.IELApplication
import life.league.zendedex.experience.featureflags.ExperienceFeatureFlags
import life.league.zendedex.healthriskassessment.report.presentation.HealthRiskAssessmentReportFragment
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The journey's screens from the app's start (the real IELApplication, started as AppStartTest
 * starts it, on the backend replacement, the member signed in), through the app's router on the main
 * graph: the journey links reach the landing router, which opens the landing hub, the care library
 * or the history by the member's flags; a program tapped in the library goes through the
 * programs-and-challenges router to its campaign overview; a history card opens its activity; the
 * health risk assessment report draws with the component the app started.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = IELApplication::class, qualifiers = "w360dp-h2400dp")
@LazyApplication(LazyLoad.ON)
class JourneyScreensFromStartTest {

    private val backend = LocalBackend().start()
    private val start = SignedInAppStart(backend)
    private lateinit var app: IELApplication

    @After
    fun stop() {
        if (::app.isInitialized) start.stop()
        runCatching { backend.stop() }
    }

    private fun keepPage(configKey: String, node: String) {
        backend.store.restBodies["/v1/masonry-node/$configKey"] =
            """{"data":{"id":"$configKey","type":"masonry-node","attributes":{"node":$node}}}"""
    }

    /** Opens [link] as the app's screens hand a link on: the app's router on the main host's controller. */
    private fun NavHostFragment.open(link: String) =
        assertTrue(link, app.commonServices.navigationRouter.navigateToDeeplink(Uri.parse(link), navController))

    private fun NavHostFragment.awaitLabel(label: String) {
        val root = requireActivity().window.decorView
        runCatching { awaitOnMainLooper { root.layOutCompose(); label in root.composeLabels() } }
            .getOrElse { throw AssertionError("$label not shown: ${root.composeLabels()}", it) }
    }

    @Test
    fun theProgressLinkOpensTheLandingRouterWhichOpensTheLandingHubOfAMasonryLanding() {
        keepPage("core\$journey\$landing\$root", """{"id":"hello","type":"personalizedHeaderContent","namespace":"health_journey",""" +
            """"properties":{"title":"Good morning, Sam","subtitle":"Three activities today"}}""")
        startApp()
        app.commonServices.featureFlagsRepository.save(ExperienceFeatureFlags.INSTANCE.enableJourneyLandingMasonry, true)
        val host = mainHost()

        host.open("/app/member/health-progress")

        host.awaitLabel("Good morning, Sam")
        assertEquals(R.id.journeyLandingMasonryFragment, host.navController.currentDestination?.id)
    }

    @Test
    fun theProgramsLinkOpensTheCareLibraryHomeOfAMasonryLanding() {
        keepPage("careLibrary\$root", """{"id":"card-1","type":"recommendedContentCard","namespace":"default",""" +
            """"properties":{"heading":"Sleep better tonight","image":"https://img.test/sleep.png","imageAltText":"A bed","eyebrow":"RECOMMENDED"}}""")
        startApp()
        app.commonServices.featureFlagsRepository.save(ExperienceFeatureFlags.INSTANCE.enableJourneyLandingMasonry, true)
        val host = mainHost()

        host.open("/app/member/health-programs")

        host.awaitLabel("Sleep better tonight")
        assertEquals(R.id.careLibraryHomeFragment, host.navController.currentDestination?.id)
    }

    @Test
    fun theHistoryLinkOpensTheHistoryWhoseCardOpensItsActivity() {
        backend.store.restBodies["/v2/user-health-journey-history"] = """{"data":[{"id":"a1","type":"user-health-journey-history",
            "attributes":{"contentfulId":"c-a1","itemType":"activity","heading":"Walk 10 minutes","status":"completed",
            "timestamp":"2024-03-05T09:00:00+00:00","cta":"/health-journey/activity/a1?activityType=zendeDex_actionContentActivity"}}]}"""
        backend.store.records["health_activities:user-1"] = JSONObject().put("user_health_activities", JSONArray().put(JSONObject()
            .put("id", "a1").put("name", "Walk 10 minutes").put("status", "completed").put("tagline", "Ten minutes outside")
            .put("start_date", Instant.now().minus(1, ChronoUnit.DAYS).toString())
            .put("end_date", Instant.now().plus(1, ChronoUnit.DAYS).toString())))
        startApp()
        app.commonServices.featureFlagsRepository.save(ExperienceFeatureFlags.INSTANCE.enableJourneyLandingMasonry, true)
        val host = mainHost()

        host.open("/app/member/health-history")
        host.awaitLabel("Walk 10 minutes")
        assertEquals(R.id.historyFragment, host.navController.currentDestination?.id)

        // The card hands its link, under /member, to the app's router.
        host.requireActivity().window.decorView.tapCompose("Walk 10 minutes")
        host.awaitLabel("Ten minutes outside")
        assertEquals(R.id.zendeDexActivityFragment, host.navController.currentDestination?.id)
    }

    @Test
    fun aProgramTappedInTheLibraryOpensItsCampaignOverview() {
        backend.store.records["health_programs"] = JSONObject().put("subheading", "Pick a program")
            .put("programs", JSONArray().put(JSONObject().put("program_id", "p1").put("name", "Sleep better").put("total_days", 14)))
        keepPage("journeyCampaignOverview\$mobileLayout", """{"id":"header-1","type":"campaignHeader","namespace":"journey",""" +
            """"properties":{"heading":"Move more in May","image":"https://img.test/may.png"}}""")
        startApp()
        app.commonServices.featureFlagsRepository.save(ExperienceFeatureFlags.INSTANCE.enableMasonry2ForCampaignOverview, true)
        val host = mainHost()
        // The rewards' library link: the landing router opens the library for a member without the new landing.
        host.open("/app/member/health-programs")
        host.awaitLabel("Pick a program")
        assertEquals(R.id.healthProgramLibraryFragment, host.navController.currentDestination?.id)

        host.requireActivity().window.decorView.tapCompose("Sleep better")

        host.awaitLabel("Move more in May")
        assertEquals(R.id.campaignOverviewLandingFragment, host.navController.currentDestination?.id)
        assertEquals("p1", host.navController.currentBackStackEntry?.arguments?.getString("campaignId"))
    }

    @Test
    fun theHealthRiskAssessmentReportDrawsWithTheComponentTheAppStarted() {
        backend.store.records["user_profile:user-1"] = JSONObject().put("user_id", "user-1")
        backend.store.records["widget_container:health-assessment-report"] = JSONObject(
            """{"type":"health-assessment-report","widgets":[{"id":"w-heart","loading":{"type":"section_header"}}]}""")
        backend.store.records["widget_data:w-heart"] = JSONObject(
            """{"id":"w-heart","type":"section_header","attributes":{"heading":"Your heart health"}}""")
        startApp()
        // Nothing in the app opens the report (no graph, link or call names it): opened by itself.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, HealthRiskAssessmentReportFragment()).commitNow()

        val root = activity.window.decorView
        awaitOnMainLooper { root.layOutCompose(); root.composeLabels().containsAll(listOf("Health risk assessment report", "Your heart health")) }
    }

    /** The app's start ([SignedInAppStart]) on the backend replacement's environment, the member signed in on the app's socket. */
    private fun startApp(): IELApplication {
        app = start.start(prepare = { paceFrames() })
        return app
    }

    private fun mainHost(): NavHostFragment = start.mainHost()
}
