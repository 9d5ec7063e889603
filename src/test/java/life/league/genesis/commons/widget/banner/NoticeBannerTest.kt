/*
 * Attaches a click listener to a NoticeBanner and checks that a click goes through. A
 * NoticeBannerModel_ instance then unbinds the banner. Afterwards the banner is not clickable and
 * a click goes nowhere, so the log keeps its single entry.
 */
package life.league.genesis.commons.widget.banner

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NoticeBannerTest {

    @Test
    fun unbindingItsModelTakesTheClickOffTheBanner() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val banner = NoticeBanner(activity)
        val clicks = mutableListOf<String>()
        banner.setOnClick(View.OnClickListener { clicks += "tapped" })
        // performClick returns true only because a listener is attached.
        assertTrue(banner.performClick())

        // A fresh model is used only for its unbind call on this banner.
        NoticeBannerModel_().unbind(banner)

        assertFalse(banner.performClick())
        assertFalse(banner.isClickable)
        // One entry: the click after unbinding did not reach the listener.
        assertEquals(listOf("tapped"), clicks)
    }
}
