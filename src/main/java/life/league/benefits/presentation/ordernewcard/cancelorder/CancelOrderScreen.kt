/*
 * Shows a cancel-order confirmation that fills CallToActionPrompt with a fixed title, description
 * and local warning drawable, and puts two stacked full-width buttons in its content slot: primary
 * cancel, then secondary continue. Both callbacks are optional. A null callback leaves its button
 * on screen, but tapping it does nothing.
 */
package life.league.benefits.presentation.ordernewcard.cancelorder

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import life.league.benefits.R
import life.league.benefits.presentation.ordernewcard.components.calltoactionprompt.CallToActionPrompt
import life.league.genesis.commons.widget.imagepager.ImageSource
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle

@Composable
fun CancelOrderScreen(
    onClickCancel: (() -> Unit)? = null,
    onClickContinue: (() -> Unit)? = null,
) {
    CallToActionPrompt(
        title = stringResource(R.string.benefits_cancel_order_title),
        description = stringResource(R.string.benefits_cancel_order_description),
        source = ImageSource.DrawableResSource(R.drawable.benefits_ic_leave_or_exit_warning)
    ) {
        // remember keyed on onClickCancel keeps the same click lambda across recompositions until
        // the callback itself changes, so the button receives a stable onClick.
        GenesisButton(
            text = stringResource(R.string.benefits_cancel_order_cancel_button),
            style = GenesisButtonStyle.PRIMARY,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("CANCEL_ORDER_CANCEL_BUTTON_TAG"),
            onClick = remember(onClickCancel) { { onClickCancel?.invoke() } }
        )
        // One spacer unit separates the buttons. Their testTag strings are the handles UI tests
        // use to find each one.
        OneVerticalSpacer()
        // Mirrors the cancel button with the secondary style, and its remember is keyed on
        // onClickContinue.
        GenesisButton(
            text = stringResource(R.string.benefits_cancel_order_continue_button),
            style = GenesisButtonStyle.SECONDARY,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("CANCEL_ORDER_CONTINUE_BUTTON_TAG"),
            onClick = remember(onClickContinue) { { onClickContinue?.invoke() } }
        )
    }
}
