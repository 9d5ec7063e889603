/*
 * A preview declared as a ColumnScope extension that only draws one fixed line of GenesisText, so
 * it shows no expanding behaviour.
 */
package life.league.claims.presentation.widgets

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import life.league.genesis.core.component.typography.text.GenesisText

@Preview
@Composable
fun ColumnScope.ExpandableTextPreview() {
    GenesisText("This is the text")
}
