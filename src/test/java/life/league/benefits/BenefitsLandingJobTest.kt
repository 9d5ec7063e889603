/*
 * Tests the benefits landing page and the benefit detail page against a LocalBackend on
 * Robolectric. The first test stores a Masonry page body at the landing config key's REST path. It
 * initializes Masonry and Benefits with stub dependencies, adds BenefitsLandingFragment, and waits
 * until every expected label is drawn. The second test boots the whole app through
 * SignedInAppStart with a user flag and a stored detail page. It then opens a deep link through
 * the app's router and checks the labels drawn and the back stack entry's arguments. none() and
 * node() build the stub dependencies and the payload pieces the tests share.
 */
package life.league.benefits

import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import backend.LocalBackend
import java.lang.reflect.Proxy
import life.league.benefits.configuration.Benefits
import life.league.benefits.configuration.BenefitsSettings
import life.league.benefits.presentation.landing.BenefitsLandingFragment
import life.league.core.analytics.AnalyticsTracker
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.featureflags.remote.NoOpRemoteFeatureFlagsApi
import life.league.core.json.MoshiJsonAdapter
import life.league.core.model.Environment
import life.league.core.navigation.NavigationRouter
import life.league.core.repository.UserRepository
import life.league.core.util.EnvironmentUtils
import life.league.genesis.commons.composeLabels
import life.league.health.NoServerDrivenFlags
import life.league.health.awaitOnMainLooper
import life.league.health.signedInApi
import life.league.iel.SignedInAppStart
import life.league.iel.application.IELApplication
import life.league.home.configuration.Masonry
import life.league.messaging.FakeAndroidKeyStore
import life.league.observability.tracer.ObservabilityTracer
import life.league.sharedcommon.domain.usecase.GetMasonry2BenefitExperienceUseCase
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The benefits landing page: BenefitsLandingFragment fetches the page the backend replacement holds
 * under the landing's config key and draws the member's benefits through the benefits renderers
 * (coverage details and plan usage widgets); from the app's start, a benefit's link, on the main
 * graph's benefits graph, opens its detail page (BenefitsDetailFragment) through the app's router
 * with the page the backend keeps for it and the link's status.
 */
@RunWith(RobolectricTestRunner::class)
class BenefitsLandingJobTest {

    /**
     * JUnit makes a new instance for each test, so each test starts its own backend; tearDown
     * stops it.
     */
    private val backend = LocalBackend().start()

    @After
    fun tearDown() = backend.stop()

    /**
     * A dynamic proxy of any interface: methods returning primitive boolean answer false, every
     * other method answers null.
     */
    private fun <T> none(type: Class<T>): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
            if (method.returnType == java.lang.Boolean.TYPE) false else null
        })

    /**
     * One JSON:API included entry; properties is spliced in raw, so it must already be valid JSON,
     * and the id must match a reference in a section's nodes.
     */
    private fun node(id: String, type: String, properties: String) =
        """{"type":"node-data","id":"$id","attributes":{"node":{"type":"$type","namespace":"benefits","properties":$properties}}}"""

    /** Masonry on the backend replacement and the benefits component, as the app starts them. */
    private fun initializeBenefits(settings: BenefitsSettings) {
        FakeAndroidKeyStore.install() // the feature flags sit in encrypted preferences
        val context = RuntimeEnvironment.getApplication()
        // Masonry keeps its first configuration for the process; start from none so this backend is the one used.
        Masonry::class.java.getDeclaredField("masonryConfiguration").apply { isAccessible = true }.set(Masonry, null)
        // The same adapter serves Masonry and EnvironmentUtils.
        val json = MoshiJsonAdapter()
        // Requests reach the backend through signedInApi, and EnvironmentUtils points the REST
        // endpoint at backend.restUrl. Flags use a no-op remote and NoServerDrivenFlags, so only
        // locally stored values apply.
        Masonry.initialize(
            context = context,
            analyticsTracker = none(AnalyticsTracker::class.java),
            jsonAdapter = json,
            api = signedInApi(context, backend),
            userRepository = none(UserRepository::class.java),
            featureFlagsRepository = FeatureFlagsRepository(
                context, "benefits_landing_flags", NoOpRemoteFeatureFlagsApi(), NoServerDrivenFlags
            ),
            observabilityTracer = none(ObservabilityTracer::class.java),
            environmentUtils = EnvironmentUtils(context, "life.league.iel", Environment(name = "local", restEndpoint = backend.restUrl), json),
            httpClient = OkHttpClient(),
        )
        // The proxy answers only the router and the application context. Any other call throws
        // UnsupportedOperationException with the method's name, so a new dependency of Benefits on
        // another service fails loudly here.
        val services = Proxy.newProxyInstance(LeagueCommonServices::class.java.classLoader, arrayOf(LeagueCommonServices::class.java)) { _, method, _ ->
            when (method.name) {
                "getNavigationRouter" -> NavigationRouter("app.test")
                "getApplicationContext" -> context
                else -> throw UnsupportedOperationException(method.name)
            }
        } as LeagueCommonServices
        // Benefits is initialized after Masonry, last in the same order the helper's comment gives
        // for the app.
        Benefits.initialize(services, settings)
    }

    @Test
    fun theLandingOpensWithTheMembersCoverageAndPlanUsage() {
        // Default settings supply the config key, so the body below sits at the path the fragment
        // requests.
        val settings = BenefitsSettings()
        // The root verticalLayout has one section, "items", listing the nodes coverage and usage
        // in that order; included holds that section and then both nodes under the same ids.
        backend.store.restBodies["/v1/masonry-node/${settings.benefitsLandingMasonryConfigKey}"] =
            """{"data":{"id":"benefits-root","type":"masonry-node","attributes":{"node":{"type":"verticalLayout","properties":{}}},""" +
                """"relationships":{"sections":{"data":[{"type":"node-section","id":"s1"}]}}},""" +
                """"included":[{"type":"node-section","id":"s1","attributes":{"name":"items"},""" +
                """"relationships":{"nodes":{"data":[{"type":"node-data","id":"coverage"},{"type":"node-data","id":"usage"}]}}},""" +
                node("coverage", "coverageDetailsWidget",
                    """{"heading":"Medical coverage","headingSize":"lg","sections":[{"heading":"Office visits","headingSize":"md"}]}""") + "," +
                node("usage", "planUsageWidget",
                    """{"defaultNetwork":"in","networks":[{"networkType":"in","label":"In network","planUsage":[""" +
                        """{"heading":{"heading":"Your deductible"},"accordion":{"isExpanded":true,"dividerPosition":"bottom","analyticsId":"deductible"},""" +
                        """"tiers":[{"accumulators":[{"heading":{"heading":"Individual"},"amountSpent":"$250","totalAmount":" of $1,000","progressValue":25,"amountLeft":"$750 left"}]}]}]}]}""") +
                "]}"
        initializeBenefits(settings)

        // The theme is set on the built activity before setup(), which runs onCreate, so the
        // content is created under the Material theme.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light) }
            .setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, BenefitsLandingFragment()).commitNow()

        val view = activity.window.decorView
        // The strings must match the payload exactly, including the leading space in " of $1,000",
        // so the widgets must draw the amounts as given.
        val shown = listOf("Medical coverage", "Office visits", "Your deductible", "Individual", "$250", " of $1,000", "$750 left")
        // runCatching keeps a failed wait as a result, so the assertion message can list the
        // labels actually drawn.
        val drawn = runCatching { awaitOnMainLooper { view.composeLabels().containsAll(shown) } }
        assertTrue("${view.composeLabels()}", drawn.isSuccess)
    }

    /**
     * From the app's start, with the member's Masonry 2 benefits flag on (the main graph keeps the
     * benefits graph): a benefit's link, through the app's router, opens its detail page with the
     * page the backend keeps for that benefit under the app's detail-page config key, and the
     * link's status.
     */
    @Test
    @Config(application = IELApplication::class)
    @LazyApplication(LazyLoad.ON)
    fun fromTheAppsStartABenefitsLinkOpensItsDetailPageWithTheBackendsPageForThatBenefit() {
        // The flag is stored for user-1, the signed-in member, and with it on, the main graph
        // keeps the benefits graph.
        backend.store.records["user_flags:user-1"] = JSONObject().put(GetMasonry2BenefitExperienceUseCase.MASONRY2_BENEFITS_FLAG_KEY, true)
        // The detail page is stored under the benefit's id, benefit-9, which the deep link below
        // names.
        backend.store.records["benefit_detail_page:benefit-9"] = JSONObject(
            """{"data":{"id":"detail-root","type":"masonry-node","attributes":{"node":{"type":"verticalLayout","properties":{}}},""" +
                """"relationships":{"sections":{"data":[{"type":"node-section","id":"s1"}]}}},""" +
                """"included":[{"type":"node-section","id":"s1","attributes":{"name":"items"},""" +
                """"relationships":{"nodes":{"data":[{"type":"node-data","id":"coverage"}]}}},""" +
                node("coverage", "coverageDetailsWidget", """{"heading":"Dental coverage","headingSize":"lg","sections":[{"heading":"Cleanings","headingSize":"md"}]}""") +
                "]}"
        )
        val start = SignedInAppStart(backend)
        val app = start.start()
        // stop() runs in finally, so the app is shut down even when an assertion fails.
        try {
            val host = start.mainHost()
            val nav = host.navController
            // navigateToDeeplink returns true when the router handles the link. The path supplies
            // category "dental" and benefitId "benefit-9", and the query supplies benefitStatus
            // "active".
            assertTrue(app.commonServices.navigationRouter.navigateToDeeplink(Uri.parse("/member/benefits/dental/benefit-9?benefitStatus=active"), nav))
            val view = host.requireActivity().window.decorView
            val drawn = runCatching { awaitOnMainLooper { view.composeLabels().containsAll(listOf("Dental coverage", "Cleanings")) } }
            assertTrue("${view.composeLabels()}", drawn.isSuccess)
            val detail = nav.currentBackStackEntry!!
            assertEquals(R.id.benefits_detail_page_fragment, detail.destination.id)
            // The three arguments are read in the listed order and compared as strings; a missing
            // one reads as null.
            assertEquals(listOf("dental", "benefit-9", "active"), listOf("category", "benefitId", "benefitStatus").map { detail.arguments?.getString(it) })
        } finally {
            start.stop()
        }
    }
}
