/*
 * Holds a shared composable for a lazy list item that draws a bold heading for wearable device
 * stats above a divider. A top-aligned, start-aligned column stacks a full-width row holding the
 * heading text, then the divider.
 */
package life.league.devices.deviceinfo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import life.league.devices.R
import life.league.genesis.core.theme.GenesisTheme

internal object DeviceInfoViewLambda2 {
    var lambda: @Composable LazyItemScope.() -> Unit = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The row takes the full width, with the theme's half spacing as left and right
            // padding and zero vertical padding.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = GenesisTheme.spacing.half, vertical = 0.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Marking the text as a heading lets screen readers jump to it when moving by
                // headings; mergeDescendants false keeps it a separate semantics node.
                Text(
                    text = stringResource(id = R.string.wearable_device_stats),
                    modifier = Modifier
                        .semantics(mergeDescendants = false) { heading() },
                    fontWeight = FontWeight.Bold,
                    style = GenesisTheme.typography.bodyTwo
                )
            }
            // Placed in the column after the row, so the divider runs below the heading rather
            // than beside it.
            Divider()
        }
    }
        private set
}
