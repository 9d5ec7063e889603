/*
 * Renders ErrorScreen with the same fixed title, description and drawable, but with no button
 * action.
 */
package life.league.wallet.error.presentation.compose

import androidx.compose.runtime.Composable
import life.league.genesis.commons.widget.imagepager.ImageSource
import life.league.wallet.WalletResources
import life.league.wallet.error.presentation.model.WalletErrorViewData

@Composable
fun ErrorScreenPreview5() {
    // Passing null for buttonAction shows how ErrorScreen looks when there is no action button;
    // the empty lambda fills the next parameter by position.
    ErrorScreen(
        WalletErrorViewData(
            "This is a Title!",
            "And this looks like a description of something unknown, but it will do the work",
            ImageSource.DrawableResSource(WalletResources.drawable.ic_error_rubiks_unthemed)
        ),
        buttonAction = null,
        { }
    )
}
