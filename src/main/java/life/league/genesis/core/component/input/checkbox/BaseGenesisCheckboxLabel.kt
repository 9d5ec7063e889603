/*
 * Stores a checkbox label's text, enabled and read-only flags and text style, and its Content
 * composable passes all four, in that order and unchanged, to Label.
 */
package life.league.genesis.core.component.input.checkbox

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

private class BaseGenesisCheckboxLabel(
    private val label: String,
    private val enabled: Boolean,
    private val readOnly: Boolean,
    private val labelStyleOverride: TextStyle,
) {

    @Composable
    fun Content() {
        Label(
            label,
            enabled,
            readOnly,
            labelStyleOverride,
        )
    }
}
