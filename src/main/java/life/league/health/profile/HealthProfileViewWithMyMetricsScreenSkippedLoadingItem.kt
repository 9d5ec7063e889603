package life.league.health.profile

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import life.league.core.extension.announceForAccessibility
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.health.R

/**
 * Same body as healthProfileViewLoadingItem but a separate value, so editing one leaves the other
 * unchanged. It also announces once each time the item appears.
 */
internal val healthProfileViewWithMyMetricsScreenSkippedLoadingItem: @Composable LazyItemScope.() -> Unit =
    {
        val context = LocalContext.current
        val loadingMessage = stringResource(R.string.genesis_loading)
        LaunchedEffect(Unit) { context.announceForAccessibility(loadingMessage) }
        GenesisCenteredIntermittentProgressBar()
    }
