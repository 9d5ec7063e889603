package life.league.home.main

import androidx.fragment.app.FragmentActivity
import backend.LocalBackend
import java.lang.reflect.Proxy
import life.league.core.analytics.AnalyticsTracker
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.featureflags.remote.NoOpRemoteFeatureFlagsApi
import life.league.core.json.MoshiJsonAdapter
import life.league.core.model.Environment
import life.league.core.repository.UserRepositoryImpl
import life.league.core.util.EnvironmentUtils
import life.league.core.util.SessionUtils
import life.league.carehome.laidOutTexts
import life.league.health.NoServerDrivenFlags
import life.league.health.awaitOnMainLooper
import life.league.health.signedInApi
import life.league.home.configuration.Masonry
import life.league.messaging.FakeAndroidKeyStore
import life.league.observability.tracer.ObservabilityTracer
import okhttp3.OkHttpClient
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The home library's masonry fragments after Masonry.initialize, each drawing the widget container
 * its arguments name, each widget's data fetched over the socket from the backend replacement for
 * the signed-in member: the masonry 1.5 screen (MasonryWebSocketScreenFragment) under its title,
 * and the widget list (MasonryFragment).
 */
@RunWith(RobolectricTestRunner::class)
class MasonryFragmentsJobTest {

    private val backend = LocalBackend().start()

    @After
    fun tearDown() = backend.stop()

    /** Answers every call with false or null; [calls] sees each call's method name and arguments. */
    private fun <T> none(type: Class<T>, calls: (String, Array<Any?>?) -> Unit = { _, _ -> }): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            calls(method.name, args)
            if (method.returnType == java.lang.Boolean.TYPE) false else null
        })

    private fun startMasonryWithAContainer(analyticsTracker: AnalyticsTracker = none(AnalyticsTracker::class.java)) {
        backend.store.records["user_profile:user-1"] = JSONObject().put("user_id", "user-1")
        backend.store.records["widget_container:hm_care"] = JSONObject(
            """{"type":"hm_care","widgets":[{"id":"w-header","loading":{"type":"section_header"}}]}"""
        )
        backend.store.records["widget_data:w-header"] = JSONObject(
            """{"id":"w-header","type":"section_header","attributes":{"heading":"Your care options"}}"""
        )
        FakeAndroidKeyStore.install() // the feature flags sit in encrypted preferences
        val context = RuntimeEnvironment.getApplication()
        // Masonry keeps its first configuration for the process; start from none so this backend is the one used.
        Masonry::class.java.getDeclaredField("masonryConfiguration").apply { isAccessible = true }.set(Masonry, null)
        val api = signedInApi(context, backend)
        // The core hands Masonry the socket API's own JSON adapter, which learns the widget models' adapters.
        val json = api.jsonAdapter as MoshiJsonAdapter
        Masonry.initialize(
            context = context,
            analyticsTracker = analyticsTracker,
            jsonAdapter = json,
            api = api,
            userRepository = UserRepositoryImpl(context, api, SessionUtils(context), none(AnalyticsTracker::class.java), jsonAdapter = json),
            featureFlagsRepository = FeatureFlagsRepository(
                context, "masonry_ws_flags", NoOpRemoteFeatureFlagsApi(), NoServerDrivenFlags
            ),
            observabilityTracer = none(ObservabilityTracer::class.java),
            environmentUtils = EnvironmentUtils(context, "life.league.iel", Environment(name = "local", restEndpoint = backend.restUrl), json),
            httpClient = OkHttpClient(),
        )
    }

    /** Shows [fragment] in an activity and returns what it draws once [wanted] shows or time runs out. */
    private fun show(fragment: androidx.fragment.app.Fragment, wanted: List<String>): List<String> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val view = activity.window.decorView
        runCatching { awaitOnMainLooper { laidOutTexts(view).containsAll(wanted) } }
        return laidOutTexts(view)
    }

    @Test
    fun theWebSocketScreenDrawsTheContainerItNamesUnderItsTitle() {
        startMasonryWithAContainer()
        val fragment = MasonryWebSocketScreenFragment().apply {
            arguments = MasonryWebSocketScreenFragmentArgs(containerId = "hm_care", title = "Care options").toBundle()
        }

        val shown = show(fragment, listOf("Care options", "Your care options"))

        assertTrue("$shown", shown.containsAll(listOf("Care options", "Your care options")))
    }

    @Test
    fun theMasonryFragmentListsTheWidgetsOfTheContainerItNames() {
        startMasonryWithAContainer()
        val fragment = MasonryFragment().apply { arguments = MasonryFragmentArgs(configKey = "hm_care").toBundle() }

        val shown = show(fragment, listOf("Your care options"))

        assertTrue("$shown", "Your care options" in shown)
    }

    @Test
    fun theMasonryFragmentReportsItsScreenLoadToTheTracker() {
        val events = mutableListOf<Any?>()
        startMasonryWithAContainer(none(AnalyticsTracker::class.java) { name, args ->
            if (name == "trackAnalyticsEvent") events += args!![0]
        })

        show(MasonryFragment().apply { arguments = MasonryFragmentArgs(configKey = "hm_care").toBundle() }, emptyList())

        assertTrue("$events", "screen loaded" in events)
    }
}
