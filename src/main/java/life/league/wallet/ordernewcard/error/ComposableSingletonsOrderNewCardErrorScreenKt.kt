/*
 * Holds three composable lambdas in internal, reassignable fields: a close icon, and two
 * renderings of OrderNewCardErrorScreen with empty callbacks, differing only in UI state.
 */
package life.league.wallet.ordernewcard.error

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import life.league.core.observable.Loading
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.wallet.R

object ComposableSingletonsOrderNewCardErrorScreenKt {
    internal var lambda_1: @Composable () -> Unit =
        @Composable {
            // The content description is read through stringResource, so it follows the current
            // locale.
            GenesisIcon(drawableRes = R.drawable.ic_close_tooltip, contentDescription = stringResource(id = R.string.genesis_core_close))
        }

    internal var lambda_2: @Composable () -> Unit =
        @Composable {
            // Uses the default OrderNewCardErrorUiState; retry and button taps do nothing.
            OrderNewCardErrorScreen(uiState = OrderNewCardErrorUiState(), onRetry = {
            }, onButtonAction = {
            })
        }

    internal var lambda_3: @Composable () -> Unit =
        @Composable {
            // Same screen, but with failure set to a Loading instance.
            OrderNewCardErrorScreen(uiState = OrderNewCardErrorUiState(failure = Loading()), onRetry = {
            }, onButtonAction = {
            })
        }
}
