package life.league.sharedcommon.ui.webview.authenticated.interceptor

import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A deep link the interceptor screen receives opens in the device's browser when it asks for the
 * native browser and is no single-sign-on link; a single-sign-on link stays in the app.
 */
@RunWith(RobolectricTestRunner::class)
class SSOLinkInterceptorJobTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    // As the interceptor screen builds it: from its own arguments, which hold the deep link intent.
    private fun intercept(link: String) {
        val fragment = Fragment().apply {
            arguments = bundleOf(NavController.KEY_DEEP_LINK_INTENT to Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        }
        activity.supportFragmentManager.beginTransaction().add(fragment, null).commitNow()
        SSOLinkInterceptor(fragment, activity).onCreate()
    }

    @Test
    fun aNativeLinkOpensInTheBrowserAndAnSsoLinkStaysInTheApp() {
        intercept("https://partner.example/benefits?Native=true")
        val browser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://partner.example/benefits?Native=true", browser.dataString)

        intercept("https://partner.example/benefits?native=true&linkType=sso")
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
