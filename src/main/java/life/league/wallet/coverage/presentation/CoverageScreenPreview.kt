/*
 * Preview composable that renders CoverageScreen in its loaded state with fixed content, so the
 * screen can be shown without live data. The same getProviderService result fills two tab lists,
 * every callback is a no-op, the pager flow starts at 1, and only one tooltip entry, set to false,
 * is supplied.
 */
package life.league.wallet.coverage.presentation

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.MutableStateFlow

import life.league.core.observable.Loaded
import life.league.wallet.R
import life.league.wallet.coverage.domain.model.CoverageProviders

@Composable
internal fun CoverageScreenPreview() {
    val viewState = Loaded(
        content = CoverageProviders(
            title = "Title",
            description = "Description",
            inNetwork = getProviderService(),
            outOfNetwork = getProviderService()
        )
    )
    CoverageScreen(
        viewState = viewState,
        tooltipStates = mapOf(0 to mapOf(0 to false)),
        pagerState = MutableStateFlow(1),
        externalLinkIcon = R.drawable.ic_warning_alert,
        onPageSelected = { },
        onTabSelected = { },
        onProviderDetailClick = {},
        onTooltipDismiss = {},
        onEmptyClick = {},
        onServiceClick = { _, _, _ -> },
        isPreview = true
    )
}
