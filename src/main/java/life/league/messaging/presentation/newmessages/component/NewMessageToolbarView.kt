/*
 * Renders the new-message top app bar with a localized title and an icon-only close button, whose
 * text string serves as its accessibility label.
 */
package life.league.messaging.presentation.newmessages.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import icons.navigationIcon
import life.league.genesis.core.component.bar.GenesisTopAppBar
import life.league.genesis.core.component.button.GenesisToolbarButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GenesisTheme
import life.league.messaging.MessagingResources

/**
 * navigationOnClick defaults to null. The close button is still shown and clickable, but the safe
 * call makes a tap do nothing in that case.
 */
@Composable
fun NewMessageToolbar(
    navigationOnClick: (() -> Unit)? = null
) {
    GenesisTopAppBar(
        title = { GenesisText(text = stringResource(id = MessagingResources.string.messaging_new_message)) },
        navigationIcon = {
            GenesisToolbarButton(
                text = stringResource(id = MessagingResources.string.messaging_toolbar_close_accessibility_label),
                leadingIcon = GenesisTheme.navigationIcon(),
                iconOnly = true,
                onClick = { navigationOnClick?.invoke() },
                style = GenesisButtonStyle.TERTIARY_QUIET
            )
        }
    )
}
