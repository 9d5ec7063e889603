/*
 * Adds BlockerFragment to a bare FragmentActivity, with arguments built by the navigation args
 * class. It then reads every text in the Compose tree under the fragment's root view.
 */
package life.league.sharedcommon.ui.blocker

import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The blocker screen shows the header title its navigation argument carries.
 */
@RunWith(RobolectricTestRunner::class)
class BlockerFragmentTest {

    /**
     * Built with the test instance, so each test method gets its own started activity.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.children.flatMap(::texts)

    @Test
    fun showsTheHeaderTitleFromItsArguments() {
        val fragment = BlockerFragment().apply {
            arguments = BlockerFragmentArgs(headerTitle = "Account on hold").toBundle()
        }
        // commitNow attaches the fragment at once, and idling the main looper lets the first
        // composition run before the tree is read.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        ShadowLooper.idleMainLooper()

        // The cast expects the fragment's view itself to be a ComposeView, whose first child is
        // the composition's root.
        val root = (fragment.requireView() as ComposeView).getChildAt(0) as ViewRootForTest
        assertTrue(texts(root.semanticsOwner.unmergedRootSemanticsNode).contains("Account on hold"))
    }
}
