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
 * The announcement runs as an effect, so it is made once each time this item appears, not on every
 * recomposition.
 */
internal val healthProfileViewLoadingItem: @Composable LazyItemScope.() -> Unit = {
    val context = LocalContext.current
    val loadingMessage = stringResource(R.string.genesis_loading)
    LaunchedEffect(Unit) { context.announceForAccessibility(loadingMessage) }
    GenesisCenteredIntermittentProgressBar()
}
