/*
 * Renders the fixed text "Hint Text content" in the small subtle style, as leading content of the
 * indeterminate checkbox in the row-layout sample.
 */
package life.league.genesis.core.component.input.checkbox

import androidx.compose.runtime.Composable
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle

@Composable
internal fun RowIndeterminateCheckboxHint() {
    GenesisText(
        text = "Hint Text content",
        style = GenesisTextStyle.SMALL_SUBTLE
    )
}
