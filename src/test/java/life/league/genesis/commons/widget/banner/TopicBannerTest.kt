/*
 * Builds a TopicBanner and toggles its overline text. Non-empty text shows the overline; empty
 * text hides it with GONE. The title's top margin is spacing_two_and_half with the overline shown
 * and spacing_one without it. Both expected values are resolved from the activity theme's
 * attributes rather than written as numbers.
 */
package life.league.genesis.commons.widget.banner

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import life.league.genesis.commons.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TopicBannerTest {

    /**
     * A new activity is created for each test instance.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun theOverlineShowsOnlyWithTextAndMovesTheTitle() {
        val banner = TopicBanner(activity)
        val overline = banner.requireViewById<TextView>(R.id.overline)
        val title = banner.requireViewById<TextView>(R.id.title)

        banner.setOverlineText("New")
        assertEquals(View.VISIBLE, overline.visibility)
        assertEquals("New", overline.text.toString())
        // Captured before clearing the overline; the margin is read straight from the layout
        // params, with no layout pass.
        val marginWithOverline = (title.layoutParams as android.view.ViewGroup.MarginLayoutParams).topMargin

        banner.setOverlineText("")
        assertEquals(View.GONE, overline.visibility)
        val marginWithout = (title.layoutParams as android.view.ViewGroup.MarginLayoutParams).topMargin
        assertEquals(
            activity.theme.obtainStyledAttributes(intArrayOf(R.attr.spacing_one)).run {
                getDimensionPixelSize(0, 0).also { recycle() }
            },
            marginWithout
        )
        assertEquals(
            activity.theme.obtainStyledAttributes(intArrayOf(R.attr.spacing_two_and_half)).run {
                getDimensionPixelSize(0, 0).also { recycle() }
            },
            marginWithOverline
        )
    }
}
