/*
 * Registers a collapse action when collapsed is true and an expand action otherwise, each with no
 * label or handler.
 */
package life.league.genesis.commons.compose.semantics

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.collapse
import androidx.compose.ui.semantics.expand

fun SemanticsPropertyReceiver.expandable(collapsed: Boolean) {
    if (collapsed)
        collapse(null, null)
    else
        expand(null, null)
}
