package life.league.sharedcommon.deeplink

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import java.lang.reflect.Proxy
import life.league.core.analytics.AnalyticsTracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The link the app is opened with leaves the intent (so it is not queued again) and is kept in the
 * activity's saved state, so a new process still has it when the activity is made again.
 */
@RunWith(RobolectricTestRunner::class)
class DeeplinkHandlerTest {

    private val tracker =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsTracker::class.java)) { _, _, _ -> null } as AnalyticsTracker

    private fun handler(activity: FragmentActivity) =
        DeeplinkHandler(activity, { error("not navigated in this test") }, analyticsTracker = tracker)

    @Test
    fun theLaunchLinkLeavesTheIntentAndOutlivesTheProcess() {
        val link = Uri.parse("https://app.example/member/wallet")
        val first = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val intent = Intent(Intent.ACTION_VIEW, link)

        val firstHandler = handler(first.get())
        firstHandler.saveAndClearDeepLink(intent)
        assertNull(intent.data)
        assertEquals(link, firstHandler.storedDeepLink)

        val saved = Bundle()
        first.saveInstanceState(saved)
        DeeplinkStore.consumePendingDeeplink() // a new process starts with an empty store

        val second = Robolectric.buildActivity(FragmentActivity::class.java).setup(saved).get()
        assertEquals(link, handler(second).storedDeepLink)
    }
}
