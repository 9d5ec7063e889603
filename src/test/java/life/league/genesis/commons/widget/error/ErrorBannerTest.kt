/*
 * Builds an ErrorBanner directly and checks how its setters drive visibility. An empty title hides
 * the title view, and a description is shown with its text. The action button takes its label but
 * becomes visible only while a click listener is set. Clearing the listener with null hides the
 * button again.
 */
package life.league.genesis.commons.widget.error

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import life.league.genesis.commons.R
import life.league.genesis.commons.widget.button.Button
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ErrorBannerTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun showsOnlyTheTextsItIsGivenAndTheButtonOnceItHasAnAction() {
        val banner = ErrorBanner(activity)
        val title = banner.requireViewById<TextView>(R.id.title)
        val description = banner.requireViewById<TextView>(R.id.description)
        val button = banner.requireViewById<Button>(R.id.actionButton)

        // An empty string must count as no title.
        banner.setTitleText("")
        banner.setDescriptionText("We couldn't load your claims.")
        banner.setActionButtonText("Retry")
        assertEquals(View.GONE, title.visibility)
        assertEquals(View.VISIBLE, description.visibility)
        assertEquals("We couldn't load your claims.", description.text.toString())
        // Only the label is checked here; the button's visibility is checked once a listener is
        // set.
        assertEquals("Retry", button.text.toString())

        var taps = 0
        banner.setActionButtonOnClick { taps++ }
        assertEquals(View.VISIBLE, button.visibility)
        button.performClick()
        assertEquals(1, taps)

        // Passing null hides the button even though its label is still set.
        banner.setActionButtonOnClick(null)
        assertEquals(View.GONE, button.visibility)
    }
}
