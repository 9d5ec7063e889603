/*
 * Draws the toolbar's close icon from the theme's icon provider, with a localized accessibility
 * label and 5dp padding on every side.
 */
package life.league.messaging.presentation.messageview.component

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import helpers.GenesisIconProvider
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.theme.GenesisTheme
import life.league.messaging.R

@Composable
internal fun MessageViewToolbarCloseIcon() {
    // Screen readers announce the content description, so the icon needs no separate text label.
    GenesisIcon(
        icon = GenesisIconProvider.closeIcon(GenesisTheme),
        contentDescription = stringResource(R.string.messaging_toolbar_close_accessibility_label),
        modifier = Modifier.padding(5.dp),
    )
}
