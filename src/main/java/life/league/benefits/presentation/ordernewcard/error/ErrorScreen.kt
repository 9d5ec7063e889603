/*
 * Shows an error screen for the order-new-card flow: a top app bar with no elevation sits above an
 * error view, and that view may hold one primary button. The caller owns all state, and a button
 * tap reports the supplied ButtonAction back through onButtonClicked.
 */
package life.league.benefits.presentation.ordernewcard.error

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import life.league.benefits.presentation.ordernewcard.components.errorview.ErrorView
import life.league.benefits.presentation.ordernewcard.model.ButtonAction
import life.league.benefits.presentation.ordernewcard.model.WalletErrorViewData
import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBar
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle

/**
 * A null actions argument becomes an empty lambda at the app bar, so the bar always receives an
 * actions slot.
 */
@Composable
fun ErrorScreen(
    errorData: WalletErrorViewData,
    buttonAction: ButtonAction? = null,
    onButtonClicked: (ButtonAction) -> Unit,
    onBackClick: (() -> Unit)? = null,
    isButtonActionLoading: Boolean = false,
    actions : (@Composable RowScope.() -> Unit)? = {}
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Title, modifier, back-button flag, back handler and actions are passed in declaration order
        GenesisTopAppBar(
            {},
            Modifier.testTag("ERROR_SCREEN_TOOLBAR_TAG"),
            true,
            onBackClick,
            actions ?: {},
            elevation = 0.dp
        )

        // The trailing lambda fills the ErrorView's content slot, and the test tags let UI tests
        // find the toolbar, view and button.
        ErrorView(errorData = errorData, modifier = Modifier.testTag("ERROR_SCREEN_VIEW_TAG")) {
            // When buttonAction is null, the slot stays empty and no button appears.
            buttonAction?.let {
                // The click hands back the same ButtonAction that supplied the title, and
                // isButtonActionLoading drives only this button.
                GenesisButton(
                    text = it.title,
                    modifier = Modifier.testTag("ERROR_SCREEN_BUTTON_TAG"),
                    style = GenesisButtonStyle.PRIMARY,
                    onClick = { onButtonClicked(it) },
                    isLoading = isButtonActionLoading
                )
            }
        }
    }
}
