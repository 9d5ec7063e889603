/*
 * Shows one error line: a small filled error-status icon followed by the message, both in the
 * theme's critical text color. The caller's modifier applies only to the outer Row.
 */
package life.league.zendedex.activities.activityToolbox.ui.components.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun InputErrorMessage(errorMessage: String, modifier: Modifier = Modifier) {
    // Children are centered vertically, so the small icon lines up with the middle of the
    // caption-sized text beside it.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The end padding of half a spacing unit keeps the icon from touching the message. The
        // icon uses the same critical color as the text below, so the two read as one unit.
        GenesisIcon(
            GenesisTheme.icons.status.errorStatusFilled,
            null,
            Modifier.padding(end = GenesisTheme.spacing.half),
            10.dp,
            GenesisTheme.colors.onSurface.textCritical
        )
        Text(
            errorMessage,
            color = GenesisTheme.colors.onSurface.textCritical,
            style = GenesisTheme.typography.caption,
        )
    }
}
