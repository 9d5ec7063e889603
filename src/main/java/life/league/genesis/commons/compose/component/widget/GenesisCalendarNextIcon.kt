/*
 * Draws the gray right-chevron drawable as a Material Icon with a localized next label for screen
 * readers; no tint is passed, so the caller's LocalContentColor decides the color.
 */
package life.league.genesis.commons.compose.component.widget

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import life.league.genesis.commons.R

@Composable
internal fun GenesisCalendarNextIcon() {
    Icon(
        painter = painterResource(id = R.drawable.ic_right_chevron_gray),
        contentDescription = stringResource(id = R.string.genesis_calendar_next_cta_label)
    )
}
