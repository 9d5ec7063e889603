/*
 * Starts a local backend holding one masonry node and resets the Masonry singleton. It then
 * initializes the singleton with a signed-in API aimed at that backend and inert proxies for the
 * services the screen does not need. The fragment is created from the composable's JVM name and
 * given the intent Navigation stores for a deeplink, then added to a bare activity. The test waits
 * until the title from the link's query and the node's heading and button label are all drawn.
 */
package life.league.core.ui.interop

import android.content.Intent
import android.net.Uri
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
import life.league.health.NoServerDrivenFlags
import life.league.health.awaitOnMainLooper
import life.league.health.signedInApi
import life.league.home.configuration.Masonry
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
 * The fragment a nav graph's destination names with a composable's "FileKt$Function": here the
 * masonry screen, which takes the screen context, opened by a deeplink whose path ends in the page.
 */
@RunWith(RobolectricTestRunner::class)
class LeagueComposableFragmentTest {
    private val backend = LocalBackend().start()

    @After
    fun stop() = backend.stop()

    /**
     * A dynamic proxy for an interface whose methods return false when the return type is
     * primitive boolean and null otherwise. It only fits interfaces whose called methods return
     * boolean or an object, since null cannot be unboxed to another primitive.
     */
    private fun <T> none(type: Class<T>): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
            if (method.returnType == java.lang.Boolean.TYPE) false else null
        })

    @Test
    fun aDeeplinkedMasonryScreenShowsItsTitleAndThePageTheBackendHolds() {
        // The path ends in care-home, the same page the deeplink's last path segment names.
        backend.store.restBodies["/v1/masonry-node/care-home"] =
            """{"data":{"id":"care-home","type":"masonry-node","attributes":{"node":{"type":"ctaCard",""" +
                """"properties":{"heading":"Book a visit","body":"See a doctor today","buttonLabel":"Book now"}}}}}"""
        // Installed before the signed-in API and the rest are built.
        FakeAndroidKeyStore.install()
        val context = RuntimeEnvironment.getApplication()
        // Nulls Masonry's private masonryConfiguration field by reflection, so a configuration
        // from an earlier test in the same process does not carry over into initialize.
        Masonry::class.java.getDeclaredField("masonryConfiguration").apply { isAccessible = true }.set(Masonry, null)
        val json = MoshiJsonAdapter()
        Masonry.initialize(
            context = context,
            analyticsTracker = none(AnalyticsTracker::class.java),
            jsonAdapter = json,
            api = signedInApi(context, backend),
            userRepository = none(UserRepository::class.java),
            featureFlagsRepository = FeatureFlagsRepository(
                context, "composable_fragment_flags", NoOpRemoteFeatureFlagsApi(), NoServerDrivenFlags
            ),
            observabilityTracer = none(ObservabilityTracer::class.java),
            environmentUtils = EnvironmentUtils(context, "life.league.iel", Environment(name = "local", restEndpoint = backend.restUrl), json),
            httpClient = OkHttpClient(),
        )
        // The name is the file class MasonryScreenContentKt, then "$", then the function. The
        // backslash stops Kotlin from reading "$MasonryScreenContent" as a string template.
        val fragment = LeagueComposableFragment.newInstance("life.league.home.main.MasonryScreenContentKt\$MasonryScreenContent")
        // What the Navigation component puts in a destination's arguments when a deeplink opens it.
        fragment.requireArguments().putParcelable(
            "android-support-nav:controller:deepLinkIntent",
            Intent(Intent.ACTION_VIEW, Uri.parse("league://masonry/care-home?title=Your%20care&namespace=care"))
        )

        // The activity is built only after the fragment's arguments are complete, because the
        // fragment reads them once it is added.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val view = activity.window.decorView
        // "Your care" is the title query parameter "Your%20care", decoded. runCatching turns a
        // failed wait into a failure result, so the assertion can print the labels that were
        // actually drawn.
        val drawn = runCatching { awaitOnMainLooper { view.composeLabels().containsAll(listOf("Your care", "Book a visit", "Book now")) } }
        assertTrue("${view.composeLabels()}", drawn.isSuccess)
    }
}
