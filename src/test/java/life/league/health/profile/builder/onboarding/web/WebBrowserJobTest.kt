/*
 * Starts WebBrowserActivity in Robolectric with a URL extra and reads the URL its WebView last
 * loaded. setUp starts a LocalBackend and installs the fake keystore. It then sets Core's
 * configuration to one whose CoreComponent is a dynamic proxy that answers four getters. tearDown
 * clears Core.nullableConfiguration before stopping the backend, so a later test cannot see this
 * component.
 */
package life.league.health.profile.builder.onboarding.web

import android.content.Intent
import android.webkit.WebView
import backend.LocalBackend
import java.lang.reflect.Proxy
import life.league.core.analytics.AnalyticsTracker
import life.league.core.commonservices.LeagueCommonData
import life.league.core.configuration.Core
import life.league.core.configuration.CoreConfiguration
import life.league.core.configuration.CoreSettings
import life.league.core.injection.CoreComponent
import life.league.core.privacylock.PrivacyLockUtils
import life.league.core.util.SessionUtils
import life.league.health.signedInApi
import life.league.iel.R
import life.league.messaging.FakeAndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The in-app browser job: the activity an onboarding link starts (its URL in "extra_url") loads
 * that page in its browser fragment; a PDF link opens through the embedded document viewer.
 */
@RunWith(RobolectricTestRunner::class)
class WebBrowserJobTest {

    private lateinit var backend: LocalBackend

    @Before
    fun setUp() {
        backend = LocalBackend().start()
        FakeAndroidKeyStore.install() // the privacy lock keeps its state in encrypted preferences
        val context = RuntimeEnvironment.getApplication()
        val api = signedInApi(context, backend)
        val sessionUtils = SessionUtils(context)
        val tracker = object : AnalyticsTracker {
            override fun trackAnalyticsEvent(eventName: String, parameters: Map<String, Any>?) = Unit
            override fun setUserId(userId: String) = Unit
        }
        // What Core.initialize keeps for the privacy-locked activities and the browser's host.
        val privacyLockUtils = PrivacyLockUtils(context, sessionUtils)
        // The proxy answers by method name. Any other method throws UnsupportedOperationException
        // carrying that name, so an activity that asks for another dependency fails with a message
        // saying which one.
        val component = Proxy.newProxyInstance(CoreComponent::class.java.classLoader, arrayOf(CoreComponent::class.java)) { _, method, _ ->
            when (method.name) {
                "getPrivacyLockUtils" -> privacyLockUtils
                "getSessionUtils" -> sessionUtils
                "getApi" -> api
                "getAnalyticsTracker" -> tracker
                else -> throw UnsupportedOperationException(method.name)
            }
        } as CoreComponent
        // The common data points REST calls at the local backend's restUrl.
        Core.nullableConfiguration = CoreConfiguration(CoreSettings(LeagueCommonData(backend.restUrl)), component)
    }

    @After
    fun tearDown() {
        Core.nullableConfiguration = null
        backend.stop()
    }

    /**
     * setup() takes the activity through create, start and resume. The result is the shadow
     * WebView's lastLoadedUrl, which is null if nothing was loaded.
     */
    private fun loadedUrl(url: String): String? {
        val activity = Robolectric.buildActivity(WebBrowserActivity::class.java, Intent().putExtra("extra_url", url))
            .setup().get()
        return shadowOf(activity.findViewById<WebView>(R.id.browser_webview)).lastLoadedUrl
    }

    @Test
    fun loadsTheLinkItWasStartedWith() {
        assertEquals("https://example.test/policy", loadedUrl("https://example.test/policy"))
        // The upper-case ".PDF" still goes through the viewer, so the extension check ignores
        // case. The link is percent-encoded into the url parameter: ":" becomes %3A and "/"
        // becomes %2F.
        assertEquals("https://docs.google.com/gview?embedded=true&url=https%3A%2F%2Fexample.test%2Fterms.PDF", loadedUrl("https://example.test/terms.PDF"))
    }
}
