package life.league.health.profile

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import life.league.core.extension.announceForAccessibility
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.health.R

/**
 * Same body as healthProfileViewLoadingItem but a separate value, so editing one leaves the other
 * unchanged. It also announces on each recomposition.
 */
internal val healthProfileViewWithMyMetricsScreenSkippedLoadingItem: @Composable LazyItemScope.() -> Unit =
    {
        LocalContext.current.announceForAccessibility(stringResource(R.string.genesis_loading))
        GenesisCenteredIntermittentProgressBar()
    }
