/*
 * Renders two GenesisRadioFields that share one remembered choice and taps each by its text. It
 * then walks the view tree to every compose root and flattens each one's unmerged semantics tree.
 * It keeps only nodes that carry an OnClick action. Exactly two such nodes must exist, in layout
 * order, with Selected false for the first and true for the second.
 */
package life.league.genesis.commons.compose.component.input.radio

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import life.league.genesis.commons.idle
import life.league.genesis.commons.tapCompose
import life.league.genesis.core.theme.GenesisTheme
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GenesisRadioFieldTest {

    @Test
    fun theWholeRowIsTheOnlyTapTargetAndShowsTheSelection() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val clicks = mutableListOf<String>()
        activity.setContent {
            GenesisTheme {
                // Starts empty so neither crust is selected before the first tap.
                var choice by remember { mutableStateOf("") }
                Column {
                    listOf("Thin Crust", "Deep Dish").forEach { crust ->
                        GenesisRadioField(selected = choice == crust, onClick = { clicks += crust; choice = crust }, text = crust)
                    }
                }
            }
        }
        idle()
        val root = activity.window.decorView

        root.tapCompose("Thin Crust")
        root.tapCompose("Deep Dish")

        assertEquals(listOf("Thin Crust", "Deep Dish"), clicks)
        // One clickable node per field (the radio control inside adds no second handler), and only
        // the last tapped one is selected.
        val nodes = (root as android.view.ViewGroup).let { all(it) }
            .filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        // A list of exactly two values means one click target per field; a second handler inside
        // either field would make the list longer and fail.
        assertEquals(
            listOf(false, true),
            nodes.map { it.config.getOrNull(SemanticsProperties.Selected) }
        )
    }

    /**
     * The `when` branches are checked in order. A compose root is handled by the first branch even
     * if it is also a ViewGroup, so its children are not walked a second time.
     */
    private fun all(view: android.view.View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> flatten(view.semanticsOwner.unmergedRootSemanticsNode)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { all(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Pre-order depth-first: each node comes before its children, so nodes keep the top-to-bottom
     * order of the Column.
     */
    private fun flatten(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { flatten(it) }
}
