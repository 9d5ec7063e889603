/*
 * Supplies a preview that draws ClaimsScreen in a succeeded state with the sample claim summaries
 * and one saved radio-group filter model that holds no options. Unlike the filter-category
 * preview, it sets saveFilterModels and leaves filterSelectionUIModel at its default.
 * exceededLimited is false and isQRMode is true.
 */
package life.league.claims.presentation.claims

import androidx.compose.runtime.Composable
import life.league.claims.configuration.ClaimsDrawables
import life.league.claims.presentation.claims.filters.FilterUiModel
import life.league.claims.presentation.claimsummary.claimSummaryList
import life.league.claims.presentation.model.PageState

/**
 * Code reaches the lambda as ClaimsScreenPreviews2Lambda.lambda, and only code within this module
 * can see it.
 */
object ClaimsScreenPreviews2Lambda {

    /**
     * onClaimsClicked is passed as null, and every other callback is an empty lambda that ignores
     * its input.
     */
    internal val lambda: @Composable () -> Unit = {
        ClaimsScreen(
            state = ClaimsState(
                status = PageState.SUCCEEDED,
                data = ClaimsUiModel(
                    claimSummaryList = claimSummaryList().items,
                    saveFilterModels = listOf(
                        FilterUiModel.RadioGroupFilter(
                            id = "",
                            name = "",
                            list = emptyList()
                        )
                    ),
                ),
            ),
            drawables = ClaimsDrawables(),
            onClickAction = { },
            isLoading = false,
            onLookedUpClaims = {},
            onClaim = {},
            onReset = { },
            isQRMode = true,
            onRetry = { },
            onClick = { },
            onRefresh = { },
            onClaimClicked = { },
            onClosePaymentDialog = { },
            onPaymentClicked = { },
            onFilterCategoryClicked = { },
            onSwitchChanged = { },
            onFiltersChanged = { },
            banner = {
                ClaimsScreenPreviews.banner(
                    drawables = ClaimsDrawables(),
                    onClickAction = { },
                    onDismiss = { },
                )
            },
            exceededLimited = false,
            onToggle = { },
            onClaimsClicked = null
        )
    }
}
