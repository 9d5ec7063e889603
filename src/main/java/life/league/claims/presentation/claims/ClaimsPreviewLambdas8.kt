/*
 * Builds a preview of ClaimsScreen from a fixed succeeded ClaimsState, default ClaimsDrawables and
 * callbacks that do nothing, so the screen can render without any data source.
 */
package life.league.claims.presentation.claims

import androidx.compose.runtime.Composable
import life.league.claims.configuration.ClaimsDrawables
import life.league.claims.presentation.claims.filters.FilterUiModel
import life.league.claims.presentation.model.PageState

/**
 * The arguments are positional, so their order must match the ClaimsScreen parameter list.
 * lambda_15 is read only when this lambda runs, not when the object is initialised.
 */
internal object ClaimsPreviewLambdas8 {
    // Claims screen in the succeeded state with a single empty radio group filter; every callback is a no-op.
    val lambda: @Composable () -> Unit = {
        ClaimsScreen(
            ClaimsState(
                PageState.SUCCEEDED,
                PageState.SUCCEEDED,
                uiModel = ClaimsUiModel(
                    filters = listOf(FilterUiModel.RadioGroupFilter("", "", emptyList()))
                )
            ),
            ClaimsDrawables(),
            null,
            false,
            {},
            {},
            {},
            true,
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            lambda_15,
            {},
            {},
            {},
            {},
            false
        )
    }
}
