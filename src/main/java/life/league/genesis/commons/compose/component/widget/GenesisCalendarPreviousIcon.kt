/*
 * Shows the previous control by reusing the right-chevron drawable rather than a separate
 * left-pointing asset, with its own localized label.
 */
package life.league.genesis.commons.compose.component.widget

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import life.league.genesis.commons.R

@Composable
internal fun GenesisCalendarPreviousIcon() {
    // Rotating 180 degrees about the center turns the right chevron to point left, so both
    // calendar icons share one drawable.
    Icon(
        painter = painterResource(id = R.drawable.ic_right_chevron_gray),
        contentDescription = stringResource(id = R.string.genesis_calendar_previous_cta_label),
        modifier = Modifier.rotate(180F)
    )
}
