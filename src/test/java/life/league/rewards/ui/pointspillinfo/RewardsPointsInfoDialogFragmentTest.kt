/*
 * Opens RewardsPointsInfoDialogFragment in a bare FragmentActivity, with arguments built from its
 * generated navigation args class. It then idles the main looper until the sheet's Compose labels
 * include the title and the body.
 */
package life.league.rewards.ui.pointspillinfo

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import life.league.genesis.commons.composeLabels
import life.league.genesis.commons.paceFrames
import life.league.genesis.commons.windowRoots
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The points info sheet opens with the title and body its navigation arguments carry. */
@RunWith(RobolectricTestRunner::class)
class RewardsPointsInfoDialogFragmentTest {

    @Test
    fun theSheetShowsTheTitleAndBodyItWasOpenedWith() {
        paceFrames()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        RewardsPointsInfoDialogFragment().apply {
            // The arguments must be set before show, so the fragment has them when it first draws.
            arguments = RewardsPointsInfoDialogFragmentArgs("About points", "Earn points for every activity.").toBundle()
        }.show(activity.supportFragmentManager, "points info")

        val looper = shadowOf(Looper.getMainLooper())
        val labels = { windowRoots().flatMap { it.composeLabels() } }
        // Steps the clock in 16 ms frames until both texts show or 30 seconds pass. The assertion
        // after the loop carries the labels actually found, so a timeout shows what was drawn
        // instead.
        val deadline = System.currentTimeMillis() + 30_000
        while (!labels().containsAll(listOf("About points", "Earn points for every activity.")) &&
            System.currentTimeMillis() < deadline
        ) looper.idleFor(Duration.ofMillis(16))
        assertTrue(labels().toString(), labels().containsAll(listOf("About points", "Earn points for every activity.")))
    }
}
