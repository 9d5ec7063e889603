/*
 * Draws the full-screen error shown when ordering a new card fails, as a padded column that passes
 * fixed error text, an image and a retry button to ErrorScreen. No click is handled here: the
 * retry ButtonAction goes to onActionButtonClicked and the close icon calls onCloseButtonClicked,
 * so the caller decides what happens next. Only uiState.state is read from the state, and it
 * drives the button's loading indicator. Callers can swap the image through iconRes without
 * changing any text.
 */
package life.league.benefits.presentation.ordernewcard.error

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import life.league.benefits.BenefitsResources
import life.league.benefits.presentation.ordernewcard.model.ButtonAction
import life.league.benefits.presentation.ordernewcard.model.ButtonActionType
import life.league.benefits.presentation.ordernewcard.model.WalletErrorViewData
import life.league.core.observable.Loading
import life.league.genesis.commons.widget.imagepager.ImageSource
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun OrderNewCardErrorScreen(
  uiState: OrderNewCardErrorUiState,
  onCloseButtonClicked: () -> Unit,
  onActionButtonClicked: (ButtonAction) -> Unit,
  modifier: Modifier = Modifier,
  @DrawableRes iconRes: Int = BenefitsResources.drawable.ic_error_rubiks_unthemed
) {
  // fillMaxSize with Top and Start arrangement keeps the content at the top left instead of
  // centering it. Only horizontal padding is applied, using the theme's first spacing step.
  Column(
    modifier = modifier
      .fillMaxSize()
      .padding(horizontal = GenesisTheme.spacing.one),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // The null back handler leaves the close button in the actions slot as the only way out. The RETRY action goes back to the
    // caller unchanged. isLoading is true only while uiState.state is Loading.
    ErrorScreen(
      errorData = WalletErrorViewData(
        title = stringResource(BenefitsResources.string.benefits_generic_error_text),
        description = stringResource(BenefitsResources.string.benefits_order_new_card_error_description),
        imageSource = ImageSource.DrawableResSource(iconRes)
      ),
      buttonAction = ButtonAction(
        title = stringResource(BenefitsResources.string.benefits_order_new_card_error_retry_button),
        buttonActionType = ButtonActionType.RETRY
      ),
      onButtonClicked = onActionButtonClicked,
      onBackClick = null,
      isButtonActionLoading = uiState.state is Loading,
      actions = {
        IconButton(onClick = onCloseButtonClicked) {
          // The string-resource content description lets accessibility services announce the
          // icon-only close button.
          Icon(
            ImageVector.vectorResource(id = BenefitsResources.drawable.ic_close),
            stringResource(BenefitsResources.string.close_btn_content_description),
          )
        }
      }
    )
  }
}
