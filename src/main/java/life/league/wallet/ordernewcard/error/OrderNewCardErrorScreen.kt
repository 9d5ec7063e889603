/*
 * Shows the order-new-card failure as a full-size column that holds the shared ErrorScreen, with a
 * fixed error title, description and image and a single retry action. The caller's
 * OrderNewCardErrorUiState only decides whether the retry button shows progress. Button clicks are
 * not handled here; they go out through the caller's two callbacks. Two theme-parameterized
 * previews render the idle and loading forms.
 */
package life.league.wallet.ordernewcard.error

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.core.observable.Loading
import life.league.genesis.commons.widget.imagepager.ImageSource
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import life.league.wallet.R
import life.league.wallet.error.presentation.compose.ErrorScreen
import life.league.wallet.error.presentation.model.ButtonAction
import life.league.wallet.error.presentation.model.ButtonActionType
import life.league.wallet.error.presentation.model.WalletErrorViewData

/**
 * A retry click hands onActionButtonClicked the ButtonAction built below, whose type is RETRY.
 * Changing iconRes changes only the image, since the title and description come from fixed string
 * resources.
 */
@Composable
fun OrderNewCardErrorScreen(
    uiState: OrderNewCardErrorUiState,
    onCloseButtonClicked: () -> Unit,
    onActionButtonClicked: (ButtonAction) -> Unit,
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int = R.drawable.ic_error_rubiks_unthemed,
) {
    // Horizontal padding comes from the theme's spacing scale. Top and Start arrangement keeps
    // ErrorScreen anchored at the top-left of the full-size column.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = GenesisTheme.spacing.one),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only the retry button is offered. isButtonActionLoading is true only while state is
        // Loading, so a retry in flight shows as progress. Any other state, including the default
        // Uninitialized, passes false.
        ErrorScreen(
            data = WalletErrorViewData(
                title = stringResource(id = R.string.wallet_generic_error_text),
                description = stringResource(id = R.string.wallet_order_new_card_error_description),
                imageSource = ImageSource.DrawableResSource(iconRes)
            ),
            buttonAction = ButtonAction(
                title = stringResource(id = R.string.wallet_order_new_card_error_retry_button),
                buttonActionType = ButtonActionType.RETRY
            ),
            onButtonClicked = onActionButtonClicked,
            isButtonActionLoading = (uiState.state is Loading),
        ) {
            // This trailing content for ErrorScreen is a close IconButton with an empty content
            // block, so it draws nothing inside itself. Its click goes only to
            // onCloseButtonClicked, separate from the retry path.
            IconButton(
                onClick = onCloseButtonClicked
            ) {}
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
private fun OrderNewCardErrorPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        // The default uiState has an Uninitialized state, so this preview shows the retry button
        // idle.
        OrderNewCardErrorScreen(
            uiState = OrderNewCardErrorUiState(),
            onCloseButtonClicked = { },
            onActionButtonClicked = {},
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
private fun OrderNewCardErrorActionLoadingPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        // A Loading state makes isButtonActionLoading true, so this preview shows the retry button
        // in its progress form.
        OrderNewCardErrorScreen(
            uiState = OrderNewCardErrorUiState(state = Loading()),
            onCloseButtonClicked = { },
            onActionButtonClicked = {},
        )
    }
}
