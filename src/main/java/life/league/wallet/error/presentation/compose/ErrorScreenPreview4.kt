/*
 * Renders ErrorScreen with the same fixed text, drawable and DEEPLINK button as the other samples,
 * passing only one empty handler.
 */
package life.league.wallet.error.presentation.compose

import androidx.compose.runtime.Composable
import life.league.genesis.commons.widget.imagepager.ImageSource
import life.league.wallet.WalletResources
import life.league.wallet.error.presentation.model.ButtonAction
import life.league.wallet.error.presentation.model.ButtonActionType
import life.league.wallet.error.presentation.model.WalletErrorViewData

@Composable
fun ErrorScreenPreview4() {
    // The unnamed lambda after the named buttonAction goes to the parameter right after
    // buttonAction. Any ErrorScreen parameter left out here must have a default value.
    ErrorScreen(
        WalletErrorViewData(
            "This is a Title!",
            "And this looks like a description of something unknown, but it will do the work",
            ImageSource.DrawableResSource(WalletResources.drawable.ic_error_rubiks_unthemed)
        ),
        buttonAction = ButtonAction("Action", ButtonActionType.DEEPLINK),
        { },
    )
}
