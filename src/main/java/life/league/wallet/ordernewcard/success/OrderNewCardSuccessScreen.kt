/*
 * Draws the screen shown after a new card is ordered: a centered column with an icon, a fixed
 * title, a description and a full-width close button. Callers must supply only the close callback.
 * The icon and description default to the confirmation drawable and the success text, but either
 * can be swapped. The screen holds no state, so what closing does is left entirely to
 * onCloseButtonClicked. A preview renders it once for each theme from ThemePreviewProvider.
 */
package life.league.wallet.ordernewcard.success

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.core.TwoAndHalfVerticalSpacer
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import life.league.wallet.R

@Composable
public fun OrderNewCardSuccessScreen(
  onCloseButtonClicked: () -> Unit,
  modifier: Modifier = Modifier,
  @DrawableRes iconRes: Int = R.drawable.ic_confirmation,
  @StringRes descriptionRes: Int = R.string.wallet_order_new_card_success_description,
) {
  // fillMaxSize together with Arrangement.Center places the whole group in the vertical middle.
  // The horizontal padding of spacing.one keeps the text and button away from the screen edges.
  Column(
    modifier = modifier
      .fillMaxSize()
      .padding(
        horizontal = GenesisTheme.spacing.one
      ),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // A null contentDescription marks the icon as decorative for accessibility. The test tag lets
    // UI tests find it.
    Image(painter = painterResource(iconRes),
        contentDescription = null,
        modifier = Modifier.testTag("WALLET_SUCCESS_ICON_TAG"))
    TwoAndHalfVerticalSpacer()
    // The title is not a parameter, so every variant of the screen shares it.
    GenesisText(text = stringResource(R.string.wallet_order_new_card_success_title),
        style = GenesisTextStyle.BASE_EMPHASIZED)
    HalfVerticalSpacer()
    // Centered alignment keeps a description that wraps over several lines lined up under the
    // title.
    GenesisText(text = stringResource(descriptionRes),
        style = GenesisTextStyle.BASE,
        textAlign = TextAlign.Center)
    TwoAndHalfVerticalSpacer()
    GenesisButton(text = stringResource(R.string.genesis_core_close),
        modifier = Modifier.fillMaxWidth(),
    onClick = onCloseButtonClicked,
    )
  }
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
private fun OrderNEwCardSuccessScreenPreview(
  @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
  GenesisTheme(theme = theme) {
    // Only the required callback is passed, so the preview shows the default icon and description.
    OrderNewCardSuccessScreen(
      onCloseButtonClicked = {},
      modifier = Modifier
    )
  }
}
