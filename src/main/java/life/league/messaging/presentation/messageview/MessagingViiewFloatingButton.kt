/*
 * Draws a small round button with a downward chevron that calls onClick on each tap. The Box
 * supplies the size, circular clip, fill, border and click handling, and the Icon only draws the
 * chevron at its center.
 */
package life.league.messaging.presentation.messageview

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import life.league.genesis.core.theme.GenesisTheme
import life.league.messaging.R
import themeborderwidths.defaultBorderWidth

/**
 * The button takes no modifier, so callers cannot change its size or colors and can only place it.
 */
@Composable
internal fun MessagingFloatingButton(onClick: () -> Unit) {
    // clip comes before background and clickable so that both the fill and the press indication
    // stay inside the circle. The border takes its own CircleShape to follow the same outline.
    // size is set from a spacing token, so the diameter follows the theme.
    Box(
        modifier = Modifier
            .size(GenesisTheme.spacing.two)
            .clip(CircleShape)
            .background(GenesisTheme.colors.input.backgroundDefault)
            .border(
                width = GenesisTheme.defaultBorderWidth,
                color = GenesisTheme.colors.secondary.borderDefault,
                shape = CircleShape
            )
            .clickable(role = Role.Button, onClick = { onClick() }),
        contentAlignment = Alignment.Center,
    ) {
        // The icon stays at a fixed 20.dp whatever the theme spacing is. Its contentDescription
        // comes from a string resource, so screen readers have a label to announce.
        Icon(
            painter = painterResource(id = GenesisTheme.icons.`interface`.chevronDown),
            contentDescription = stringResource(R.string.messages_unread_message_icon),
            modifier = Modifier.size(20.dp),
            tint = GenesisTheme.colors.interactive.actionPrimary,
        )
    }
}
