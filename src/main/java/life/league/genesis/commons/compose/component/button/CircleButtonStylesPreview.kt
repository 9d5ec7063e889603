/*
 * Lays out five circle buttons in one row, each sized to 56dp and showing the same next-arrow
 * icon, so their styles can be compared side by side. Every click handler is an empty lambda, so
 * taps do nothing.
 */
package life.league.genesis.commons.compose.component.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.R

internal val CircleButtonsPreview: @Composable () -> Unit = {
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        // No style is passed here, so this first button shows whatever default style CircleButton
        // declares.
        CircleButton(onClick = {}, modifier = Modifier.size(56.dp)) {
            // The null content description leaves the icon unlabelled for accessibility services.
            Icon(painterResource(id = R.drawable.ic_arrow_next), null)
        }
        CircleButton(
            onClick = {},
            modifier = Modifier.size(56.dp),
            style = ButtonStyle.Secondary
        ) {
            Icon(painterResource(id = R.drawable.ic_arrow_next), null)
        }
        CircleButton(
            onClick = {},
            modifier = Modifier.size(56.dp),
            style = ButtonStyle.Minimal
        ) {
            Icon(painterResource(id = R.drawable.ic_arrow_next), null)
        }
        CircleButton(
            onClick = {},
            modifier = Modifier.size(56.dp),
            style = ButtonStyle.Danger
        ) {
            Icon(painterResource(id = R.drawable.ic_arrow_next), null)
        }
        // This has the same Secondary style as the second button, so the only visible difference
        // is the loading state.
        CircleButton(
            onClick = {},
            modifier = Modifier.size(56.dp),
            style = ButtonStyle.Secondary,
            isLoading = true
        ) {
            Icon(painterResource(id = R.drawable.ic_arrow_next), null)
        }
    }
}
