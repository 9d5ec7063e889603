/*
 * Wraps the calendar's next chevron icon so it draws in the theme's subdued action color, which
 * Icon picks up from LocalContentColor as its default tint.
 */
package life.league.genesis.commons.compose.component.widget

import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

import life.league.genesis.core.theme.GenesisTheme

@Composable
private fun GenesisCalendarNextCta() {
    CompositionLocalProvider(value = LocalContentColor provides GenesisTheme.colors.interactive.actionSubdued) {
        GenesisCalendarNextIcon()
    }
}
