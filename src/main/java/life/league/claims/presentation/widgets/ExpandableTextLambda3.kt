/*
 * Holds a composable content lambda, run with a ColumnScope receiver, that shows one fixed line of
 * GenesisText.
 */
package life.league.claims.presentation.widgets

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import life.league.genesis.core.component.typography.text.GenesisText

internal object ExpandableTextLambda3 {
    /**
     * The ColumnScope receiver lets ExpandableTextLambda4 pass it as column content.
     */
    val lambda1: @Composable ColumnScope.() -> Unit = {
        GenesisText(text = "This is the text")
    }
}
