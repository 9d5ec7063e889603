/*
 * Holds a composable lambda that emits GenesisIntermittentProgressBar, a OneVerticalSpacer and
 * GenesisCenteredIntermittentProgressBar with no Column of its own, so the caller's layout places
 * them.
 */
package life.league.genesis.commons.compose.component.progress

import androidx.compose.runtime.Composable
import life.league.genesis.core.OneVerticalSpacer

internal val genesisIndeterminateProgressBarPreviewContent: @Composable () -> Unit =
    @Composable {
        GenesisIntermittentProgressBar()
        OneVerticalSpacer()
        GenesisCenteredIntermittentProgressBar()
    }
