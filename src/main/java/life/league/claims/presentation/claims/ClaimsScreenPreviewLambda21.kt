/*
 * Previews ClaimsScreen in a loaded state with sample claims and one filter category, passing an
 * empty lambda to every function slot. Content builds the state inline on each call and hands it,
 * together with a default ClaimsDrawables, straight to ClaimsScreen.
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

@Suppress("ktlint:standard:function-naming")
internal object ClaimsScreenPreviewLambda21 {
    @Composable
    fun Content() {
        // A new ClaimsDrawables is made on every composition, since nothing here wraps it in
        // remember.
        val drawables = ClaimsDrawables()
        // PageState.SUCCEEDED is paired with real data: the claims come from
        // claimSummaryList().items, and the filters hold a single category with id
        // "institutional", labelled "Medical", whose values list is empty. The category list is
        // passed 0 as its second argument.
        val state =
            ClaimsState(
                pageState = PageState.SUCCEEDED,
                claimsSummary =
                    ClaimsUiModel(
                        claims = claimSummaryList().items,
                        filterOptions =
                            FilterSelectionUIModel(
                                categories =
                                    FilterCategoryUiModelList(
                                        listOf(
                                            FilterCategoryUIModel(
                                                id = "institutional",
                                                name = "Medical",
                                                values = FilterUiModelList(emptyList()),
                                            ),
                                        ),
                                        0,
                                    ),
                            ),
                    ),
            )

        // Every callback is a no-op in the preview.
        ClaimsScreen(
            state,
            drawables,
            null,
            false,
            { },
            { },
            { },
            true,
            { },
            { },
            { },
            { },
            { },
            { },
            { },
            { },
            { },
            { },
            { },
            { },
            true,
        )
    }
}
