/*
 * Draws the close icon for the error screen's dismiss action, taking both the image and its
 * accessibility description from resources so the label can be localized.
 */
package life.league.genesis.commons.compose.component.widget

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import life.league.genesis.commons.R

internal object GenesisErrorScreenDismissIcon {
    @Composable
    fun invoke() {
        Icon(
            painter = painterResource(id = R.drawable.ic_navigation_close),
            contentDescription = stringResource(id = R.string.genesis_dismiss_screen),
        )
    }
}
