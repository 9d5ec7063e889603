/*
 * Renders a full error screen: a flat top app bar stacked above an ErrorView that shows the given
 * WalletErrorViewData, with an optional primary button in the view's content slot. ErrorScreen
 * holds no state of its own. The caller supplies the button action, its loading flag and the
 * callbacks, and a click hands the same ButtonAction back to onButtonClicked, so the caller can
 * branch on its type. The previews render the screen once per theme from ThemePreviewProvider.
 */
package life.league.wallet.error.presentation.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBar
import life.league.genesis.commons.widget.imagepager.ImageSource
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import life.league.wallet.R
import life.league.wallet.components.errorview.ErrorView
import life.league.wallet.error.presentation.model.ButtonAction
import life.league.wallet.error.presentation.model.ButtonActionType
import life.league.wallet.error.presentation.model.WalletErrorViewData

/**
 * buttonAction defaults to null, which leaves the screen without a button, but onButtonClicked
 * must still be passed even then. actions is forwarded to the app bar unchanged.
 */
@Composable
fun ErrorScreen(
    data: WalletErrorViewData,
    buttonAction: ButtonAction? = null,
    onButtonClicked: (ButtonAction) -> Unit,
    onCloseClicked: (() -> Unit)? = null,
    isButtonActionLoading: Boolean = false,
    actions: @Composable RowScope.() -> Unit = {},
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
    ) {
        // These test tags are plain string literals that UI tests must match exactly, so renaming
        // one breaks any lookup by tag.
        val toolbarModifier = Modifier.testTag("ERROR_SCREEN_TOOLBAR_TAG")
        // The first five arguments are positional, so their meaning follows GenesisTopAppBar's
        // parameter order. Elevation is set to zero.
        GenesisTopAppBar(
            {},
            toolbarModifier,
            true,
            onCloseClicked,
            actions,
            elevation = 0.dp,
        )

        // The trailing lambda becomes ErrorView's content slot, which here holds only the optional
        // button.
        ErrorView(
            errorData = data,
            modifier = Modifier.testTag("ERROR_SCREEN_VIEW_TAG")
        ) {
            // When buttonAction is null nothing is emitted, and isButtonActionLoading then has no
            // effect. The click lambda captures the action and passes it back unchanged.
            buttonAction?.let { action ->
                GenesisButton(
                    text = action.title,
                    style = GenesisButtonStyle.PRIMARY,
                    modifier = Modifier.testTag("ERROR_SCREEN_BUTTON_TAG"),
                    isLoading = isButtonActionLoading,
                    onClick = { onButtonClicked(action) },
                )
            }
        }
    }
}

/**
 * Shows a retry action with isButtonActionLoading left at its default of false.
 */
@Preview
@ExcludeFromGeneratedCoverageReport
@Composable
private fun ErrorScreenPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        val errorViewData =
            WalletErrorViewData(
                title = stringResource(R.string.wallet_coverage_and_costs_generic_error_title),
                description = stringResource(R.string.wallet_coverage_and_costs_generic_error_description),
                imageSource = ImageSource.DrawableResSource(R.drawable.ic_error_rubiks_unthemed),
            )

        ErrorScreen(
            data = errorViewData,
            onButtonClicked = {},
            onCloseClicked = {},
            buttonAction = ButtonAction(
                stringResource(R.string.wallet_try_again),
                buttonActionType = ButtonActionType.RETRY,
            )
        )
    }
}

/**
 * Uses the same data and retry action as the first preview, but sets isButtonActionLoading to true
 * so the button renders its loading state.
 */
@Preview
@ExcludeFromGeneratedCoverageReport
@Composable
private fun ErrorScreenPreviewWithLoadingButtonACtion(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        val errorViewData =
            WalletErrorViewData(
                title = stringResource(R.string.wallet_coverage_and_costs_generic_error_title),
                description = stringResource(R.string.wallet_coverage_and_costs_generic_error_description),
                imageSource = ImageSource.DrawableResSource(R.drawable.ic_error_rubiks_unthemed),
            )

        ErrorScreen(
            data = errorViewData,
            onButtonClicked = {},
            onCloseClicked = {},
            isButtonActionLoading = true,
            buttonAction = ButtonAction(
                stringResource(R.string.wallet_try_again),
                buttonActionType = ButtonActionType.RETRY,
            )
        )
    }
}

@Preview
@ExcludeFromGeneratedCoverageReport
@Composable
private fun ErrorScreenPreviewWithoutCloseButtonAndAction(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        val errorViewData =
            WalletErrorViewData(
                title = stringResource(R.string.wallet_coverage_and_costs_generic_error_title),
                description = stringResource(R.string.wallet_coverage_and_costs_generic_error_description),
                imageSource = ImageSource.DrawableResSource(R.drawable.ic_error_rubiks_unthemed),
            )

        // Both onCloseClicked and buttonAction are null here, so no button is emitted.
        // onButtonClicked is still required by the signature even though nothing can call it.
        ErrorScreen(
            data = errorViewData,
            onButtonClicked = {},
            onCloseClicked = null,
            buttonAction = null,
        )
    }
}
