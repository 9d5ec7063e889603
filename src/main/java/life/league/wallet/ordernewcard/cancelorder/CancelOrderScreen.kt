/*
 * Builds the cancel-order prompt: a title, description and warning image from CallToActionPrompt,
 * then a full-width primary cancel button and a secondary continue button with a spacer between
 * them. Both callbacks are optional and are read only when a button is tapped. The test tags let
 * UI tests find each button.
 */
package life.league.wallet.ordernewcard.cancelorder

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.commons.widget.imagepager.ImageSource
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import life.league.wallet.R
import life.league.wallet.components.calltoactionprompt.CallToActionPrompt

/**
 * Renders the prompt once per theme from ThemePreviewProvider with no callbacks, so both buttons
 * do nothing.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
private fun CallToActionPromptPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        CancelOrderScreen()
    }
}

@Composable
fun CancelOrderScreen(
    onClickCancel: (() -> Unit)? = null,
    onClickContinue: (() -> Unit)? = null
) {
    CallToActionPrompt(
        title = stringResource(R.string.wallet_cancel_order_title),
        description = stringResource(R.string.wallet_cancel_order_description),
        source = ImageSource.DrawableResSource(R.drawable.ic_leave_or_exit_warning),
    ) {
        GenesisButton(
            modifier = Modifier.fillMaxWidth().testTag("CANCEL_ORDER_CANCEL_BUTTON_TAG"),
            text = stringResource(R.string.wallet_cancel_order_cancel_button),
            style = GenesisButtonStyle.PRIMARY,
            onClick = { onClickCancel?.invoke() }
        )

        // Adds a single vertical gap between the two buttons.
        OneVerticalSpacer()

        GenesisButton(
            text = stringResource(R.string.wallet_cancel_order_continue_button),
            style = GenesisButtonStyle.SECONDARY,
            onClick = { onClickContinue?.invoke() },
            modifier = Modifier.fillMaxWidth().testTag("CANCEL_ORDER_CONTINUE_BUTTON_TAG")
        )
    }
}
