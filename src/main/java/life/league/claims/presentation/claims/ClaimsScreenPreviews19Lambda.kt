/*
 * Builds a Compose preview that draws ClaimsScreen in a succeeded state, with the sample claim
 * summaries and two filter categories, Medical and Pharmacy, each holding no filters. Every
 * callback is an empty lambda except onClaimsClicked, which is null, so interacting with the
 * preview triggers no work. The banner slot reuses ClaimsScreenPreviews.banner with a new
 * ClaimsDrawables and empty click and dismiss handlers. isQRMode and exceededLimited are both true
 * and isLoading is false.
 */
package life.league.claims.presentation.claims

import androidx.compose.runtime.Composable
import life.league.claims.configuration.ClaimsDrawables
import life.league.claims.presentation.claims.filters.FilterCategoryUIModel
import life.league.claims.presentation.claims.filters.FilterCategoryUiModelList
import life.league.claims.presentation.claims.filters.FilterSelectionUIModel
import life.league.claims.presentation.claims.filters.FilterUiModelList
import life.league.claims.presentation.claimsummary.claimSummaryList
import life.league.claims.presentation.model.PageState

/**
 * Code reaches the lambda as ClaimsScreenPreviews19Lambda.lambda, and because it is internal, only
 * code in the same module can use it.
 */
object ClaimsScreenPreviews19Lambda {
    /**
     * The state is built inside the lambda body, so each run of the composable calls
     * claimSummaryList() again and creates a new ClaimsState instead of reusing one kept outside.
     */
    internal val lambda: @Composable () -> Unit = {
        val state =
            ClaimsState(
                status =
                PageState.SUCCEEDED,
                data =
                ClaimsUiModel(
                    claimSummaryList = claimSummaryList().items,
                    filterSelectionUIModel = FilterSelectionUIModel(
                        filterCategories = FilterCategoryUiModelList(
                            listOf(
                                FilterCategoryUIModel(
                                    category = "institutional",
                                    label = "Medical",
                                    filters = FilterUiModelList(emptyList()),
                                ),
                                FilterCategoryUIModel(
                                    category = "pharmacy",
                                    label = "Pharmacy",
                                    filters = FilterUiModelList(emptyList()),
                                ),
                            ),
                            1,
                        ),
                    ),
                ),
            )
        ClaimsScreen(
            state = state,
            drawables = ClaimsDrawables(),
            onClaimsClicked = null,
            isLoading = false,
            onLookedUpClaims = {},
            onClaim = {},
            onReset = { },
            isQRMode = true,
            onRetry = { },
            onClickAction = { },
            onRefresh = { },
            onClaimClicked = { },
            onClosePaymentDialog = { },
            onPaymentClicked = { },
            onClick = { },
            banner = {
                ClaimsScreenPreviews.banner(
                    drawables = ClaimsDrawables(),
                    onClickAction = { },
                    onDismiss = { },
                )
            },
            onFilterCategoryClicked = { },
            onSwitchChanged = { },
            onFiltersChanged = { },
            onToggle = { },
            exceededLimited = true,
        )
    }
}
