/*
 * Holds one fixed composable lambda that draws GenesisSearchBar with a handler that ignores every
 * text change.
 */
package life.league.genesis.commons.compose.component.input

import androidx.compose.runtime.Composable

private fun handleTextChange(text: String) = Unit

internal val searchBarLambda1: @Composable () -> Unit = {
    GenesisSearchBar(
        onChange = ::handleTextChange
    )
}
