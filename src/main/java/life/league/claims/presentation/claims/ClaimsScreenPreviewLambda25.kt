package life.league.claims.presentation.claims

import androidx.compose.runtime.Composable
import life.league.claims.configuration.ClaimsDrawables
import life.league.claims.presentation.model.PageState

/**
 * Renders ClaimsScreen in the SUCCEEDED page state with zero items. Every callback is a no-op and
 * startProfileListener is null, so interactions in this preview do nothing.
 */
@Composable
private fun ClaimsScreenPreviewLambda25() {
    // The flags fix the variant shown: burger icon on, logo and debug button off.
    ClaimsScreen(
        state = ClaimsState(
            pageState = PageState.SUCCEEDED,
            uiModel = ClaimsUiModel(
                items = listOf()
            )
        ),
        drawables = ClaimsDrawables(),
        extensions = null,
        isEnabled = false,
        onHelpfulLinksToggled = {},
        onHowClaimsWorkToggled = {},
        onClaimStatusDefinitionsToggled = {},
        isGlossaryExpanded = true,
        onHealthInsuranceGlossaryToggled = {},
        onFiltersToggled = {},
        onClaimClick = {},
        onFiltersSubmitted = {},
        onFiltersReset = {},
        onTrySearchAgainClicked = {},
        onLoadNextPage = {},
        downloadButtonContent = {},
        onCategorySelected = {},
        onSelectedFiltersUpdate = {},
        onRemoveFilter = {},
        onClearAllFilters = {},
        useV2Layout = false
    )
}
