/*
 * When condition is true, the modifier drops the semantics of the node and its descendants and
 * makes the node unfocusable; otherwise the chain is returned unchanged.
 */
package life.league.genesis.commons.compose.modifier

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.semantics.clearAndSetSemantics

/**
 * Clears the semantics of the content and disables focus.
 */
fun Modifier.clearSemanticsAndFocus(
    condition: Boolean = true
): Modifier {
    return if (condition) {
        this
            .clearAndSetSemantics { }
            .focusProperties { canFocus = false }
    } else {
        this
    }
}
