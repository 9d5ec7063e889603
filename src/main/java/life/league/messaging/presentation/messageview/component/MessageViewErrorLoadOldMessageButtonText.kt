/*
 * Shows the label for older messages that failed to load, in buttonTwo type and the critical icon
 * color.
 */
package life.league.messaging.presentation.messageview.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import life.league.genesis.core.theme.GenesisTheme
import life.league.messaging.R

/**
 * The RowScope receiver means it can only be called from inside a Row, such as a button's content.
 */
@Composable
internal fun RowScope.MessageViewErrorLoadOldMessageButtonText() {
    Text(
        text = stringResource(R.string.messaging_unable_load_more_messages),
        style = GenesisTheme.typography.buttonTwo,
        color = GenesisTheme.colors.critical.icon,
    )
}
