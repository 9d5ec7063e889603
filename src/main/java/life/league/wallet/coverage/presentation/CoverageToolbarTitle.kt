/*
 * Shows the coverage toolbar title as emphasized text and marks it as a heading for accessibility
 * services.
 */
package life.league.wallet.coverage.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle

@Composable
internal fun CoverageToolbarTitle(title: String) {
    GenesisText(
        text = title,
        style = GenesisTextStyle.BASE_EMPHASIZED,
        modifier = Modifier.semantics(mergeDescendants = false) {
            heading()
        }
    )
}
