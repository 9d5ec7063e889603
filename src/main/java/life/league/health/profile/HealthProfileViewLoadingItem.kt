package life.league.health.profile

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import life.league.core.extension.announceForAccessibility
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.health.R

/**
 * The announcement runs in the composable body, so it repeats on every recomposition of this item,
 * before the progress bar appears.
 */
internal val healthProfileViewLoadingItem: @Composable LazyItemScope.() -> Unit = {
    LocalContext.current.announceForAccessibility(stringResource(R.string.genesis_loading))
    GenesisCenteredIntermittentProgressBar()
}
