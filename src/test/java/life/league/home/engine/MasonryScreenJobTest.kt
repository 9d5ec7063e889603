/*
 * Composes a whole masonry screen against a LocalBackend. Masonry's stored configuration is first
 * cleared by reflection. Masonry.initialize then gets a signed-in api and an EnvironmentUtils
 * pointed at the backend, with analytics, the user repository and the tracer made by none().
 * MasonryScreen is composed with the driver masonryDriverFactory makes for "care-home" at version
 * "2.0", and the test waits until the card's three texts are drawn.
 */
package life.league.home.engine

import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import backend.LocalBackend
import java.lang.reflect.Proxy
import life.league.core.analytics.AnalyticsTracker
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.featureflags.remote.NoOpRemoteFeatureFlagsApi
import life.league.core.json.MoshiJsonAdapter
import life.league.core.model.Environment
import life.league.core.repository.UserRepository
import life.league.core.util.EnvironmentUtils
import life.league.genesis.commons.composeLabels
import life.league.genesis.core.theme.GenesisTheme
import life.league.health.NoServerDrivenFlags
import life.league.health.awaitOnMainLooper
import life.league.health.signedInApi
import life.league.home.configuration.Masonry
import life.league.home.engine.driver.MasonryDriverFactoryParams
import life.league.home.engine.driver.masonryDriverFactory
import life.league.home.engine.ui.MasonryScreen
import life.league.messaging.FakeAndroidKeyStore
import life.league.observability.tracer.ObservabilityTracer
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A whole masonry screen: Masonry.initialize as the SDK core calls it, then MasonryScreen with the
 * driver the factory makes for 2.0, which fetches the page the backend holds and draws its nodes.
 */
@RunWith(RobolectricTestRunner::class)
class MasonryScreenJobTest {

    private val backend = LocalBackend().start()

    @After
    fun tearDown() = backend.stop()

    /**
     * Creates a dynamic proxy for the interface. Every method returns false when its return type
     * is primitive boolean, and null otherwise. A null returned for any other primitive return
     * type, such as int, throws NullPointerException. So this only suits interfaces whose called
     * methods return boolean, objects or nothing.
     */
    private fun <T> none(type: Class<T>): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
            if (method.returnType == java.lang.Boolean.TYPE) false else null
        })

    @Test
    fun aPageTheBackendHoldsIsFetchedAndItsNodesDrawn() {
        backend.store.restBodies["/v1/masonry-node/care-home"] =
            """{"data":{"id":"care-home","type":"masonry-node","attributes":{"node":{"type":"ctaCard",""" +
                """"properties":{"heading":"Book a visit","body":"See a doctor today","buttonLabel":"Book now"}}}}}"""
        FakeAndroidKeyStore.install() // the feature flags sit in encrypted preferences
        val context = RuntimeEnvironment.getApplication()
        // Masonry keeps its first configuration for the process; start from none so this backend is the one used.
        Masonry::class.java.getDeclaredField("masonryConfiguration").apply { isAccessible = true }.set(Masonry, null)
        val json = MoshiJsonAdapter()
        Masonry.initialize(
            context = context,
            analyticsTracker = none(AnalyticsTracker::class.java),
            jsonAdapter = json,
            api = signedInApi(context, backend),
            userRepository = none(UserRepository::class.java),
            featureFlagsRepository = FeatureFlagsRepository(
                context, "masonry_screen_flags", NoOpRemoteFeatureFlagsApi(), NoServerDrivenFlags
            ),
            observabilityTracer = none(ObservabilityTracer::class.java),
            environmentUtils = EnvironmentUtils(context, "life.league.iel", Environment(name = "local", restEndpoint = backend.restUrl), json),
            httpClient = OkHttpClient(),
        )

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setContent {
            // The page id "care-home" is the one the restBodies key above is stored under.
            GenesisTheme { MasonryScreen(masonryDriverFactory(MasonryDriverFactoryParams("care-home", masonryVersion = "2.0"))) }
        }

        val view = activity.window.decorView
        // runCatching keeps a timeout from ending the test early, so the assertion below can
        // report the labels actually drawn.
        val drawn = runCatching { awaitOnMainLooper { view.composeLabels().containsAll(listOf("Book a visit", "See a doctor today", "Book now")) } }
        assertTrue("${view.composeLabels()}", drawn.isSuccess)
    }
}
