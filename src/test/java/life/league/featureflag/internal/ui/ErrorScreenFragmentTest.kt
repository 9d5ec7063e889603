/*
 * Adds the feature flags error fragment to a plain activity, commits it synchronously and runs the
 * main looper so it composes, then checks that its composed labels include the bar title, the
 * heading and the message that the flags could not be loaded.
 */
package life.league.featureflag.internal.ui

import androidx.appcompat.app.AppCompatActivity
import life.league.genesis.commons.composeLabels
import life.league.genesis.commons.idle
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The feature flags error screen, shown the way the app shows it: its fragment in an activity. */
@RunWith(RobolectricTestRunner::class)
class ErrorScreenFragmentTest {

    @Test
    fun showsTheErrorUnderTheFeatureFlagsBar() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = ErrorScreenFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()

        val labels = fragment.requireView().composeLabels()
        assertTrue(labels.toString(), labels.containsAll(listOf("Feature flags", "Something went wrong", "The feature flags could not be loaded.")))
    }
}
