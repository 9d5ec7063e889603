/*
 * Composes ApplicationWalkthroughScreen with the fragment's own step list in a ComposeView and
 * inspects it through its unmerged semantics tree rather than a compose test rule. The close and
 * done callbacks both bump one counter, which shows that close ends the walkthrough the way done
 * would and that one tap fires it once. Two local extensions flatten the tree and gather its texts
 * for the assertions.
 */
package life.league.sharedcommon.ui.foundation.walkthrough

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.sharedcommon.R
import life.league.sharedcommon.application.HighmarkCommonDrawables
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The walkthrough opens on its first step with the fragment's steps, and its close button leaves
 * it the way finishing does.
 */
@RunWith(RobolectricTestRunner::class)
class ApplicationWalkthroughJobTest {

    /**
     * A plain FragmentActivity is enough as a host; no walkthrough fragment is created, and only
     * its step list is used.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /**
     * Depth-first list of a node and all its descendants, root first.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    /**
     * Collects every Text semantics value; nodes without text add nothing, thanks to orEmpty.
     */
    private fun SemanticsNode.texts(): List<String> =
        all().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    @Test
    fun opensOnTheFirstStepAndCloseFinishes() {
        var finished = 0
        val view = ComposeView(activity).apply {
            setGenesisContent {
                ApplicationWalkthroughScreen(
                    ApplicationWalkthroughFragment.walkthroughSteps,
                    onCloseClick = { finished++ },
                    onDoneClick = { finished++ },
                    highmarkCommonDrawables = HighmarkCommonDrawables(),
                )
            }
        }
        activity.setContentView(view)
        // Runs the first composition so that the semantics tree exists before it is read.
        ShadowLooper.idleMainLooper()
        // The ComposeView's first child is the Compose owner, and casting it to ViewRootForTest
        // exposes its semantics owner.
        val root = (view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode

        assertTrue(root.texts().contains(activity.getString(R.string.highmark_application_walkthrough_first_title)))

        val close = activity.getString(R.string.highmark_application_walkthrough_close_btn_content_desc)
        // Takes the first clickable node whose own subtree carries the close description, since
        // the description can sit on a child icon rather than on the clickable node itself.
        val closeButton = root.all().first { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                node.all().any { close in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        }
        // Invokes the click action directly rather than dispatching touch events.
        closeButton.config[SemanticsActions.OnClick].action!!.invoke()
        // Exactly one increment: the tap reached one callback, once.
        assertEquals(1, finished)
    }
}
