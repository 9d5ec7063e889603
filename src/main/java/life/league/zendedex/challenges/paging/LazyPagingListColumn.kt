package life.league.zendedex.challenges.paging

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.genesis.commons.compose.component.progress.GenesisIntermittentProgressBar

/** Centered loading indicator. */
val loadingComposable: @Composable () -> Unit = @Composable {
    GenesisCenteredIntermittentProgressBar()
}

/** Loading indicator centered in a full-width box. */
val appendLoadingComposable: @Composable () -> Unit = @Composable {
    // The full-width box lets the bar center itself horizontally across the row.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // The child's own Center alignment overrides the box's TopStart.
        GenesisIntermittentProgressBar(modifier = Modifier.align(Alignment.Center))
    }
}
