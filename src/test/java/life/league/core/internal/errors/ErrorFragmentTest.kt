/*
 * Robolectric test of the error page. `show` hosts an `ErrorFragment` in a fresh activity with
 * boolean arguments built from pairs. The test checks the offline title and description, and
 * checks that the toolbar's back button finishes the activity.
 */
package life.league.core.internal.errors

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import life.league.core.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The error page, with its toolbar, on the offline flag: the offline title and description. */
@RunWith(RobolectricTestRunner::class)
class ErrorFragmentTest {

    /**
     * Each pair becomes one boolean bundle entry. With no pairs, the fragment gets an empty
     * bundle.
     */
    private fun show(vararg args: Pair<String, Boolean>): View {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = ErrorFragment().apply { arguments = bundleOf(*args) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment.requireView()
    }

    @Test
    fun offlinePageShowsTheOfflineText() {
        val view = show(ErrorFragment.EXTRA_IS_OFFLINE to true, ErrorFragment.EXTRA_SHOW_TOOLBAR to true)
        assertEquals("You're offline", view.findViewById<TextView>(R.id.page_title)!!.text.toString())
        assertEquals("Check your internet connection and try again.", view.findViewById<TextView>(R.id.description)!!.text.toString())
        // The toolbar's back button closes the whole screen.
        view.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)!!.let { bar -> (0 until bar.childCount).map(bar::getChildAt).filterIsInstance<android.widget.ImageButton>().single().performClick() }
        assertTrue((view.context as android.app.Activity).isFinishing)
    }
}
