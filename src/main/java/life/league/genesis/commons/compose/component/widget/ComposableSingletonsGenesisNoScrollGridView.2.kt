package life.league.genesis.commons.compose.component.widget

import androidx.compose.runtime.Composable

internal object ComposableSingletonsGenesisNoScrollGridView {
    /**
     * Both arguments are ignored, and nothing is emitted.
     */
    val lambda1: @Composable (String, Int) -> Unit =
        { _, _ -> }

    val lambda2: @Composable () -> Unit =
        {}
}
