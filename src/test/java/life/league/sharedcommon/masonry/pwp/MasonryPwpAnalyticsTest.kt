/*
 * Checks MasonryPwpAnalytics against a fake tracker that records each event in a list instead of
 * sending it. The first test builds the analytics with a config key and a host and fires one
 * event. It then compares the recorded map: the screen name, the config key as sub_product_area,
 * and the caller's pairs. The second test passes parsed URIs and null to the companion's path
 * check, and reads the sub-detail text that a diabetes PWP link yields.
 */
package life.league.sharedcommon.masonry.pwp

import android.net.Uri
import life.league.core.analytics.AnalyticsTracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The wellness plan screen's analytics: every event carries the screen's defaults, which the
 * caller's parameters replace; PWP links are told apart by their path.
 */
@RunWith(RobolectricTestRunner::class)
class MasonryPwpAnalyticsTest {

    /**
     * Every call to the fake tracker lands here as a name and parameters pair, so a test can
     * assert the exact number of events sent.
     */
    private val sent = mutableListOf<Pair<String, Map<String, Any>?>>()
    private val tracker = object : AnalyticsTracker {
        override fun trackAnalyticsEvent(eventName: String, parameters: Map<String, Any>?) {
            sent += eventName to parameters
        }

        // User ids play no part in these tests, so the fake drops them.
        override fun setUserId(userId: String) = Unit
    }

    @Test
    fun eventsCarryTheScreenDefaultsThatParametersReplace() {
        MasonryPwpAnalytics(tracker, configKey = "pwp-diabetes", urlHost = "example.test")
            .trackEvent("button clicked", "product_area" to "rewards", "detail" to "view all")

        // single() fails the test if the call sent zero events or more than one.
        val (name, properties) = sent.single()
        assertEquals("button clicked", name)
        assertEquals(
            mapOf(
                "screen_name" to "personalized wellness plan",
                "sub_product_area" to "pwp-diabetes",
                "product_area" to "rewards",
                "detail" to "view all",
            ),
            properties
        )
    }

    @Test
    fun onlyHealthJourneyPathsWithAPwpSegmentArePwpPaths() {
        assertTrue(MasonryPwpAnalytics.isPwpPath(Uri.parse("https://example.test/health-journey/pwp/diabetes")))
        // A health-journey path without the pwp segment is rejected, and so is a pwp path outside
        // health-journey, so both segments are required.
        assertFalse(MasonryPwpAnalytics.isPwpPath(Uri.parse("https://example.test/health-journey/progress")))
        assertFalse(MasonryPwpAnalytics.isPwpPath(Uri.parse("https://example.test/pwp/diabetes")))
        // A null URI gives false rather than throwing.
        assertFalse(MasonryPwpAnalytics.isPwpPath(null))
        assertEquals(
            "Your diabetes Personalized Wellness Plan",
            MasonryPwpAnalytics.getSubDetail(Uri.parse("https://example.test/health-journey/pwp/diabetes"))
        )
    }
}
