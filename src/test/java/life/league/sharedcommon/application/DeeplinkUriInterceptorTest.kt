package life.league.sharedcommon.application

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's deep links are rewritten before navigation: old sections to their new names, an SSO
 * home link to the link it carries; any other link is left as it is (null).
 */
@RunWith(RobolectricTestRunner::class)
class DeeplinkUriInterceptorTest {

    private fun intercept(link: String) = DeeplinkUriInterceptor.default.interceptUri(Uri.parse(link))?.toString()

    @Test
    fun oldSectionsAndSsoHomeLinksAreRewrittenOthersAreNot() {
        assertEquals("https://app.example/member/wallet", intercept("https://app.example/member/benefits"))
        assertEquals("https://app.example/member/wallet/", intercept("https://app.example/member/benefits/"))
        assertEquals("https://app.example/get-care/", intercept("https://app.example/care-discovery/"))
        assertEquals(
            "https://app.example/member/claims",
            intercept("https://app.example/home?sso-deeplink=https%3A%2F%2Fapp.example%2Fmember%2Fclaims")
        )
        assertNull(intercept("https://app.example/home"))
        assertNull(intercept("https://app.example/member/wallet"))
    }
}
