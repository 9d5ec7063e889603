/*
 * Runs each journey masonry screen end to end under Robolectric against a local backend that is
 * started fresh for every test. Each test first stores a masonry page or content records in that
 * backend, then calls journeyGraph. journeyGraph builds an activity, wires a proxy
 * LeagueCommonServices to the backend, resets and initializes Masonry, initializes the journey
 * libraries and hosts the health journey nav graph. The test then navigates by action, by
 * destination id or by deep link. It polls the main looper, laying out every Compose root on each
 * attempt, until the expected text is among the Compose labels. The data must be stored before
 * journeyGraph runs, so the screen's first fetch already finds it.
 */
package life.league.zendedex.landing

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import backend.LocalBackend
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.flowOf
import life.league.core.analytics.AnalyticsTracker
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.commonservices.LeagueErrorContext
import life.league.core.commonservices.LeagueUiServices
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.featureflags.remote.NoOpRemoteFeatureFlagsApi
import life.league.core.json.MoshiJsonAdapter
import life.league.core.model.Environment
import life.league.core.navigation.NavigationRouter
import life.league.core.repository.UserRepository
import life.league.core.util.EnvironmentUtils
import life.league.genesis.commons.composeLabels
import life.league.genesis.commons.composeTagged
import life.league.health.NoServerDrivenFlags
import life.league.health.awaitOnMainLooper
import life.league.health.healthServices
import life.league.health.signedInApi
import life.league.home.configuration.Masonry
import life.league.iel.R
import life.league.messaging.FakeAndroidKeyStore
import life.league.networking.callback.Failure
import life.league.networking.socket.API
import life.league.observability.tracer.ObservabilityTracer
import life.league.zendedex.activities.legacy.ActivityLegacy
import life.league.zendedex.activities.legacy.contract.ActivityLegacyConfigurations
import life.league.zendedex.campaignoverview.CampaignOverview
import life.league.zendedex.carelibrary.CareLibrary
import okhttp3.OkHttpClient
import org.junit.After
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The journey landing's masonry screens on the health journey's graph, each after its library is
 * initialized as IELApplication does: the landing hub and the care library home (opened by the
 * landing router's actions) and a campaign's overview draw the pages the backend replacement keeps
 * under their root ids with the part's own renderers (the personalized header, the recommended
 * content card, the campaign header); the care library's search, topic and topic collections send
 * their words or tag, and the backend replacement answers with the content that holds them; a
 * campaign's activities history
 * takes its title from the page's setTitle action, with or without an analytics event on it.
 */
@RunWith(RobolectricTestRunner::class)
class JourneyMasonryScreensJobTest {

    /**
     * Started in setUp and stopped in tearDown. Tests seed its store before building the graph:
     * restBodies is keyed by REST path and records by name.
     */
    private lateinit var backend: LocalBackend
    /**
     * Assigned only inside services(), so a test has to build the graph before tearDown reads it.
     */
    private lateinit var api: API

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install() // the feature flags sit in encrypted preferences
        backend = LocalBackend().start()
    }

    @After
    fun tearDown() {
        // The API's socket is closed first, while the backend it connects to is still running.
        api.webSocket?.disconnect()
        backend.stop()
    }

    /**
     * Returns an interface proxy whose methods return false when the return type is primitive
     * boolean and null otherwise. It suits interfaces whose calls the tests ignore and whose
     * primitive results are only booleans or void.
     */
    private fun <T> none(type: Class<T>): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
            if (method.returnType == java.lang.Boolean.TYPE) false else null
        })

    /**
     * Signs in against the backend and builds health services on the same API. It answers the
     * named getters with local fakes and forwards every other LeagueCommonServices method to those
     * health services. It also assigns api and reinitializes Masonry with the same API, users,
     * flags and environment, so the libraries and Masonry talk to one backend.
     */
    private fun services(activity: FragmentActivity): LeagueCommonServices {
        api = signedInApi(activity, backend)
        val base = healthServices(activity, api)
        // The environment's REST endpoint is the backend's URL, so requests built from it reach
        // the local server.
        val environment = EnvironmentUtils(activity, "life.league.iel", Environment(name = "local", restEndpoint = backend.restUrl), MoshiJsonAdapter())
        // Flags live in a preferences store of their own, with no remote flags API and no
        // server-driven flags.
        val flags = FeatureFlagsRepository(activity, "journey_masonry_flags", NoOpRemoteFeatureFlagsApi(), NoServerDrivenFlags)
        // Every method of this repository, whatever its name, returns a flow holding one Failure.
        // Screens that read the profile therefore get an error, not a member.
        val users = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserRepository::class.java)) { _, _, _ -> flowOf(Failure("no profile")) } as UserRepository
        // No error UI provider is set.
        val ui = object : LeagueUiServices { override var errorUiProvider: (@androidx.compose.runtime.Composable (LeagueErrorContext, androidx.compose.ui.Modifier) -> Unit)? = null }
        // Calls are matched by method name; a Kotlin property of the interface is reached through
        // its get-prefixed accessor. The HTTP client and navigation router are built anew on each
        // call. A method with no parameters gets null args, hence the empty array before
        // forwarding.
        val services = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LeagueCommonServices::class.java)) { _, method, args ->
            when (method.name) {
                "getFeatureFlagsRepository" -> flags
                "getUserRepository" -> users
                "getEnvironmentUtils" -> environment
                "getHttpClient" -> OkHttpClient()
                "getJsonAdapter" -> api.jsonAdapter
                "getLeagueUiServices" -> ui
                "getNavigationRouter" -> NavigationRouter("https://app.test")
                else -> method.invoke(base, *(args ?: emptyArray()))
            }
        } as LeagueCommonServices
        // Masonry keeps its first configuration for the process; start from none so this backend is the one used.
        Masonry::class.java.getDeclaredField("masonryConfiguration").apply { isAccessible = true }.set(Masonry, null)
        // The analytics tracker and observability tracer are proxies from none, so tracking calls
        // do nothing.
        Masonry.initialize(
            context = activity,
            analyticsTracker = none(AnalyticsTracker::class.java),
            jsonAdapter = MoshiJsonAdapter(),
            api = api,
            userRepository = users,
            featureFlagsRepository = flags,
            observabilityTracer = none(ObservabilityTracer::class.java),
            environmentUtils = environment,
            httpClient = OkHttpClient(),
        )
        return services
    }

    /** The health journey's graph in an activity, with the journey, care library and campaign overview initialized. */
    private fun journeyGraph(): Pair<NavHostFragment, View> {
        // The MaterialComponents theme is set before setup creates the activity, since Material
        // components need such a theme when they are inflated.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java)
            .also { it.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light) }.setup().get()
        val services = services(activity)
        // All four libraries get the same services before the nav host exists, so each destination
        // finds its library initialized when it is created.
        ActivityLegacy.initialize(services, ActivityLegacyConfigurations(), rewardsAdapter = null)
        CareLibrary.initialize(services)
        CampaignOverview.initialize(services)
        Landing.initialize(services)
        // setPrimaryNavigationFragment gives the host the back handling, and commitNow makes
        // navController usable as soon as this returns. The decor view is returned as the root to
        // scan for labels.
        val host = NavHostFragment.create(R.xml.health_journey_nav_graph)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        return host to activity.window.decorView
    }

    /**
     * Depth first over the view tree. A Compose root is measured and laid out, and because it is
     * also a ViewGroup its children are walked too. Text shows in composeLabels only after such a
     * pass.
     */
    private fun View.measureCompose() {
        if (this is ViewRootForTest) measureAndLayoutForTest()
        if (this is ViewGroup) (0 until childCount).forEach { getChildAt(it).measureCompose() }
    }

    /**
     * Stores a JSON:API body under /v1/masonry-node/<configKey>, with node spliced in raw as
     * attributes.node, so node must itself be valid JSON. For example, careLibrary\$root is stored
     * under /v1/masonry-node/careLibrary$root.
     */
    private fun keepPage(configKey: String, node: String) {
        backend.store.restBodies["/v1/masonry-node/$configKey"] =
            """{"data":{"id":"$configKey","type":"masonry-node","attributes":{"node":$node}}}"""
    }

    @Test
    fun theCareLibraryHomeShowsItsRecommendedContent() {
        // The escaped dollar keeps a literal $ in the key instead of starting a string template.
        keepPage("careLibrary\$root", """{"id":"card-1","type":"recommendedContentCard","namespace":"default",""" +
            """"properties":{"heading":"Sleep better tonight","image":"https://img.test/sleep.png","imageAltText":"A bed","eyebrow":"RECOMMENDED"}}""")
        val (host, root) = journeyGraph()

        // From the graph's start destination, the action leads to the care library home.
        host.navController.navigate(R.id.action_navigate_to_careLibraryHomeFragment)

        // Each attempt lays out Compose again before reading labels, since the page arrives
        // asynchronously from the backend.
        awaitOnMainLooper { root.measureCompose(); "Sleep better tonight" in root.composeLabels() }
        assertEquals(R.id.careLibraryHomeFragment, host.navController.currentDestination?.id)
        assertTrue("RECOMMENDED" in root.composeLabels())
    }

    @Test
    fun theCareLibraryHomeDrawsItsSearchFieldWhenTheFieldsWordsComeInAnotherShape() {
        // The text property is an object holding words rather than a plain string. The test only
        // requires that a GenesisTextInput is drawn.
        keepPage("careLibrary\$root", """{"id":"search-1","type":"careLibrarySearchField","namespace":"care_library_search",""" +
            """"properties":{"placeholder":"Search the library","text":{"words":"sleep"}}}""")
        val (host, root) = journeyGraph()

        host.navController.navigate(R.id.action_navigate_to_careLibraryHomeFragment)

        awaitOnMainLooper { root.measureCompose(); root.composeTagged("GenesisTextInput").isNotEmpty() }
    }

    @Test
    fun aCampaignsOverviewShowsItsHeader() {
        keepPage("journeyCampaignOverview\$mobileLayout", """{"id":"header-1","type":"campaignHeader","namespace":"journey",""" +
            """"properties":{"heading":"Move more in May","image":"https://img.test/may.png","badge":{"body":"Challenge","badgeBackgroundColor":"FFF2E2"}}}""")
        val (host, root) = journeyGraph()

        // Opened by destination id with the campaignId argument the fragment reads.
        host.navController.navigate(R.id.campaignOverviewLandingFragment, bundleOf("campaignId" to "campaign-7"))

        awaitOnMainLooper { root.measureCompose(); "Move more in May" in root.composeLabels() }
        assertTrue("Challenge" in root.composeLabels())
    }

    @Test
    fun theCareLibrarySearchShowsTheContentThatHoldsTheSearchedWords() {
        // Two items are stored. A search for flu should leave only the item whose words match.
        backend.store.records["care_library_content"] = JSONObject("""{"items":[""" +
            """{"id":"sleep","heading":"Sleep better tonight","image":"https://img.test/sleep.png","imageAltText":"A bed","eyebrow":"ARTICLE"},""" +
            """{"id":"flu","heading":"Flu season basics","image":"https://img.test/flu.png","imageAltText":"A thermometer","eyebrow":"VIDEO"}]}""")
        val (host, root) = journeyGraph()

        // As the care library home's search field sends the words (SearchNewScreenAction), through the app's router.
        assertTrue(NavigationRouter("https://app.test").navigateToDeeplink(android.net.Uri.parse("/care-library/search/flu"), host.navController))

        // Sleep better tonight must be absent after the search, so the result is filtered rather
        // than the whole list.
        awaitOnMainLooper { root.measureCompose(); "Flu season basics" in root.composeLabels() }
        assertFalse("Sleep better tonight" in root.composeLabels())
    }

    @Test
    fun aCareLibraryTopicAndItsCollectionsShowWhatHoldsTheTopicsTag() {
        // Each item carries tags. The topic screen should keep only content tagged with the topic
        // it is given.
        backend.store.records["care_library_content"] = JSONObject("""{"items":[""" +
            """{"id":"sleep","heading":"Sleep better tonight","image":"https://img.test/sleep.png","tags":["sleep"]},""" +
            """{"id":"flu","heading":"Flu season basics","image":"https://img.test/flu.png","tags":["flu"]}]}""")
        backend.store.records["care_library_collections"] = JSONObject("""{"items":[""" +
            """{"id":"rest","heading":"Rest and recovery","image":"https://img.test/rest.png","tags":["sleep"]}]}""")
        val (host, root) = journeyGraph()

        // Both destinations receive the same tag argument, sleep.
        host.navController.navigate(R.id.careLibraryTopicFragment, bundleOf("tag" to "sleep"))
        awaitOnMainLooper { root.measureCompose(); "Sleep better tonight" in root.composeLabels() }
        assertFalse("Flu season basics" in root.composeLabels())

        // Navigating again pushes the collections screen onto the same back stack. It reads
        // care_library_collections, where only Rest and recovery is stored, under the sleep tag.
        host.navController.navigate(R.id.viewAllCareCollectionsFragment, bundleOf("tag" to "sleep"))
        awaitOnMainLooper { root.measureCompose(); "Rest and recovery" in root.composeLabels() }
    }

    @Test
    fun aCampaignsActivitiesHistoryTakesItsTitleFromThePage() {
        // The page's onLoad action is setTitle with a title payload and an analytics event with a
        // name and payload. The header heading is drawn alongside it.
        keepPage("journeyCampaignOverview\$allCampaignActivityHistory", """{"id":"header-1","type":"campaignHeader","namespace":"journey",""" +
            """"properties":{"heading":"Move more in May","image":"https://img.test/may.png"},""" +
            """"actions":{"onLoad":{"type":"setTitle","namespace":"journey","analytics":{"event_name":"screen loaded","payload":{"screen_name":"campaign history"}},""" +
            """"payload":{"title":"Your May activities"}}}}""")
        val (host, root) = journeyGraph()

        host.navController.navigate(R.id.campaignOverviewActivitiesHistoryFragment, bundleOf("campaignId" to "campaign-7"))

        // The title from the action payload appears among the labels next to the page's own
        // header.
        awaitOnMainLooper { root.measureCompose(); "Your May activities" in root.composeLabels() }
        assertTrue("Move more in May" in root.composeLabels())
    }

    @Test
    fun aPagesOnLoadActionRunsWithoutAnAnalyticsEvent() {
        // Same page, but analytics is an empty object. The setTitle action still has to take
        // effect.
        keepPage("journeyCampaignOverview\$allCampaignActivityHistory", """{"id":"header-1","type":"campaignHeader","namespace":"journey",""" +
            """"properties":{"heading":"Move more in May","image":"https://img.test/may.png"},""" +
            """"actions":{"onLoad":{"type":"setTitle","namespace":"journey","analytics":{},"payload":{"title":"Your May activities"}}}}""")
        val (host, root) = journeyGraph()

        host.navController.navigate(R.id.campaignOverviewActivitiesHistoryFragment, bundleOf("campaignId" to "campaign-7"))

        awaitOnMainLooper { root.measureCompose(); "Your May activities" in root.composeLabels() }
    }

    @Test
    fun theLandingHubShowsThePersonalizedHeader() {
        // The landing hub's page key is core$journey$landing$root, with the header in the
        // health_journey namespace.
        keepPage("core\$journey\$landing\$root", """{"id":"hello","type":"personalizedHeaderContent","namespace":"health_journey",""" +
            """"properties":{"title":"Good morning, Sam","subtitle":"Three activities today"}}""")
        val (host, root) = journeyGraph()

        host.navController.navigate(R.id.action_navigate_to_journeyLandingMasonryFragment)

        awaitOnMainLooper { root.measureCompose(); "Good morning, Sam" in root.composeLabels() }
        // The action lands on the landing masonry fragment, and the subtitle is drawn with the
        // title.
        assertEquals(R.id.journeyLandingMasonryFragment, host.navController.currentDestination?.id)
        assertTrue("Three activities today" in root.composeLabels())
    }
}
