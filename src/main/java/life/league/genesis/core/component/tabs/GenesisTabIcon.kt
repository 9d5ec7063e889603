/*
 * Draws a tab icon whose tint follows the tab's enabled, pressed and hovered state, read from the
 * given interaction source.
 */
package life.league.genesis.core.component.tabs

import androidx.annotation.DrawableRes
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.tabs.params.GenesisTabColors
import life.league.genesis.core.component.tabs.params.GenesisTabDefaults
import life.league.genesis.core.extension.setTestTagId

/**
 * Pressed and hovered only change when interactions are emitted into interactionSource, so the
 * caller passes the one its clickable tab reports to.
 */
@Composable internal fun GenesisTabIcon(
    @DrawableRes iconRes: Int,
    enabled: Boolean,
    interactionSource: MutableInteractionSource,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    size: Dp? = null,
    colors: GenesisTabColors = GenesisTabDefaults.colors(),
) {
    // Both flags are Compose State, so each press or hover change recomposes this function and
    // recomputes the tint.
    val isPressed  by interactionSource.collectIsPressedAsState()
    val isHovered  by interactionSource.collectIsHoveredAsState()
    // iconColor returns a State read through delegation, so later changes to it also update the
    // tint.
    val iconColour by colors.iconColor(enabled, isPressed, isHovered)

    // A null size is passed through unchanged, leaving the icon's sizing to GenesisIcon.
    GenesisIcon(
        icon               = iconRes,
        contentDescription = contentDescription,
        modifier           = modifier.setTestTagId("GenesisTabIcon"),
        size               = size,
        tint               = iconColour,
    )
}
