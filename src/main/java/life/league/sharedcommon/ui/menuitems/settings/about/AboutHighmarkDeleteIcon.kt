/*
 * Draws the theme's delete icon, tinted with the tertiary pill-button color, and can only be
 * called inside a Box.
 */
package life.league.sharedcommon.ui.menuitems.settings.about

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.theme.GenesisTheme
import pillbutton.DefaultTertiaryColors

@Composable
internal fun BoxScope.AboutHighmarkDeleteIcon() {
    val theme = GenesisTheme
    // A null content description means accessibility services do not announce the icon, so it is
    // treated as decorative.
    GenesisIcon(
        icon = theme.icons.`interface`.delete,
        contentDescription = null,
        tint = DefaultTertiaryColors.color(theme)
    )
}
