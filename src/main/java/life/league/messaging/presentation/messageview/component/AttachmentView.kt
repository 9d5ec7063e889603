/*
 * Draws a 56dp icon button that shows the theme's attachment icon and passes each click to the
 * caller's callback. It keeps no state of its own.
 */
package life.league.messaging.presentation.messageview.component

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.theme.GenesisTheme

@Composable
internal fun AttachmentView(
    onButtonClick: () -> Unit
) {
    // Padding comes after size in the modifier chain, so the button stays 56dp overall while its
    // icon is inset by half spacing at the start and bottom.
    IconButton(
        onClick = onButtonClick,
        modifier = Modifier
            .size(56.dp)
            .testTag("ATTACH")
            .padding(
                start = GenesisTheme.spacing.half,
                bottom = GenesisTheme.spacing.half
            ),
        content = {
            GenesisIcon(
                icon = GenesisTheme.icons.descriptive.attachment,
                contentDescription = null
            )
        }
    )
}
