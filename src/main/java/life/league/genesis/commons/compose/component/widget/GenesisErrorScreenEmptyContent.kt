/*
 * Composable with an empty body, so it emits no UI.
 */
package life.league.genesis.commons.compose.component.widget

import androidx.compose.runtime.Composable

internal object GenesisErrorScreenEmptyContent {
    @Composable
    fun invoke() {
    }
}
