/*
 * Launches the wallet's web browser activity from an HTML intent, then checks its toolbar title
 * and what its WebView was last loaded with. The activity reads its dependencies from the global
 * Core configuration. So the test first fills that configuration with a signed-in API on a local
 * backend, session and privacy-lock helpers and a no-op tracker, all served by a proxied
 * CoreComponent. tearDown clears the configuration and stops the backend.
 */
package life.league.wallet

import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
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
import life.league.wallet.components.web.WebBrowserActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The wallet's in-app browser: a card's HTML side, as the card detail starts it
 * (WebBrowserActivity.fromHtml), shows under the card's title, loaded against the app's host.
 */
@RunWith(RobolectricTestRunner::class)
class WalletWebBrowserJobTest {

    /**
     * Started when the class is instantiated; JUnit makes one instance per test, and tearDown
     * stops it.
     */
    private val backend = LocalBackend().start()

    @After
    fun tearDown() {
        // Core.nullableConfiguration is static, so it is reset to keep this setup from reaching
        // later tests.
        Core.nullableConfiguration = null
        backend.stop()
    }

    @Test
    fun aCardsHtmlOpensUnderItsTitleAgainstTheAppsHost() {
        FakeAndroidKeyStore.install() // the privacy lock keeps its state in encrypted preferences
        val context = RuntimeEnvironment.getApplication()
        val api = signedInApi(context, backend)
        val sessionUtils = SessionUtils(context)
        val privacyLockUtils = PrivacyLockUtils(context, sessionUtils)
        val tracker = object : AnalyticsTracker {
            override fun trackAnalyticsEvent(eventName: String, parameters: Map<String, Any>?) = Unit
            override fun setUserId(userId: String) = Unit
        }
        // Answers only these four getters; any other call throws with the method's name, so a
        // dependency the activity newly needs fails loudly and names itself.
        val component = Proxy.newProxyInstance(CoreComponent::class.java.classLoader, arrayOf(CoreComponent::class.java)) { _, method, _ ->
            when (method.name) {
                "getPrivacyLockUtils" -> privacyLockUtils
                "getSessionUtils" -> sessionUtils
                "getApi" -> api
                "getAnalyticsTracker" -> tracker
                else -> throw UnsupportedOperationException(method.name)
            }
        } as CoreComponent
        // The host given here is what the loaded page's base URL is built from, as the last
        // assertion checks.
        Core.nullableConfiguration = CoreConfiguration(CoreSettings(LeagueCommonData("app.test")), component)

        val html = "<p>Member ID 123</p>"
        val activity = Robolectric.buildActivity(WebBrowserActivity::class.java, WebBrowserActivity.fromHtml(context, html, "Medical card"))
            .setup().get()

        assertEquals("Medical card", activity.findViewById<Toolbar>(R.id.toolbar)!!.title)
        // Read from the Robolectric shadow, which records the last loadDataWithBaseURL call.
        val loaded = shadowOf(activity.findViewById<WebView>(R.id.browser_webview)!!).lastLoadDataWithBaseURL
        assertEquals(listOf("https://app.test", html), listOf(loaded.baseUrl, loaded.data))
    }
}
