/*
 * Holds composable lambdas as shared singletons that nest into one another. lambda3 draws an
 * ErrorView with a generic wallet error title, description and image. It passes lambda2 as that
 * view's button content, and lambda2 draws a secondary GenesisButton whose label is lambda1's
 * centred try-again text.
 */
package life.league.wallet.components.errorview

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import life.league.genesis.commons.compose.component.button.ButtonStyle
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.commons.widget.imagepager.ImageSource
import life.league.wallet.WalletResources
import life.league.wallet.error.presentation.model.WalletErrorViewData

@Suppress("all")
internal object ComposableSingletonsErrorView {
  /**
   * Takes a RowScope receiver so it can serve as the GenesisButton content slot, where the label
   * becomes a row child.
   */
  internal val lambda1: @Composable RowScope .() -> Unit = {
    Text(
        text = stringResource(id = WalletResources.string.wallet_try_again),
        textAlign = TextAlign.Center
    )
  }

  internal val lambda2: @Composable () -> Unit = {
    GenesisButton(
        modifier = Modifier.testTag("TryAgainButtonTag"),
        style = ButtonStyle.Secondary,
        onClick = {
        },
        content = lambda1
    )
  }

  /**
   * stringResource resolves the title and description during composition, so they follow the
   * current configuration's locale.
   */
  internal val lambda3: @Composable () -> Unit = {
    ErrorView(
        errorData = WalletErrorViewData(
            title = stringResource(id =
                WalletResources.string.genesis_something_went_wrong),
            description = stringResource(id =
                WalletResources.string.wallet_generic_error_description),
            imageSource = ImageSource.DrawableResSource(drawableRes =
                WalletResources.drawable.ic_error_rubiks_unthemed)
        ),
        buttonContent = lambda2
    )
  }
}
