/*
 * Calls HighmarkNavigation.navigateToDeeplink on a plain Activity. It then reads the next started
 * intent from the Robolectric shadow to see which screen the link opened, if any.
 */
package life.league.sharedcommon.application

import android.app.Activity
import android.content.Intent
import android.net.Uri
import life.league.sharedcommon.ui.webview.authenticated.AuthenticatedWebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The app's navigation for links no deep linker takes: a partner SSO link opens the authenticated
 * web view, a link marked native opens the browser.
 */
@RunWith(RobolectricTestRunner::class)
class HighmarkNavigationTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun open(url: String) {
        // Every call passes the same fixed flags and nulls, so only the url varies between cases.
        HighmarkNavigation().navigateToDeeplink(activity, Uri.parse(url), true, false, null, null, null, null)
    }

    @Test
    fun aPartnerSsoLinkOpensTheAuthenticatedWebView() {
        // The linkType and partnerId query parameters are what pick the authenticated web view
        // here.
        val url = "https://example.test/benefits?linkType=authedWebview&partnerId=partner-1"
        open(url)

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(AuthenticatedWebViewActivity::class.java.name, started.component?.className)
        // The full url, query included, is handed over under this extra key.
        assertEquals(url, started.extras?.getString("key_url_webview"))
    }

    @Test
    fun aNativeLinkOpensTheBrowser() {
        val url = "https://example.test/page?native=true"
        open(url)

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(Uri.parse(url), started.data)
        // With native=false no activity is started, so the next started activity is null.
        open("https://example.test/page?native=false")
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
