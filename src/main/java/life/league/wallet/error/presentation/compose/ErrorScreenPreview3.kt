/*
 * Renders ErrorScreen with a fixed short title, a description, the unthemed rubiks error drawable
 * and a DEEPLINK button labelled "Action". Both click handlers are empty lambdas, so tapping the
 * button or close does nothing here.
 */
package life.league.wallet.error.presentation.compose

import androidx.compose.runtime.Composable
import life.league.genesis.commons.widget.imagepager.ImageSource
import life.league.wallet.WalletResources
import life.league.wallet.error.presentation.model.ButtonAction
import life.league.wallet.error.presentation.model.ButtonActionType
import life.league.wallet.error.presentation.model.WalletErrorViewData

@Composable
fun ErrorScreenPreview3() {
    val shortTitle = "This is a Title!"
    val shortDescription =
        "And this looks like a description of something unknown, but it will do the work"
    // Every argument after the view data is named, so the order of onButtonClicked and
    // onCloseClicked here does not have to match ErrorScreen's parameter order.
    ErrorScreen(
        WalletErrorViewData(
            shortTitle,
            shortDescription,
            ImageSource.DrawableResSource(WalletResources.drawable.ic_error_rubiks_unthemed)
        ),
        buttonAction = ButtonAction("Action", ButtonActionType.DEEPLINK),
        onButtonClicked = { },
        onCloseClicked = { },
    )
}
