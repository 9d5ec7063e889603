/*
 * Draws the theme's left-arrow icon across the full width with 6dp padding on every side. The icon
 * is tinted with the theme's default background colour.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.main.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.datetime.backgroundDefaultColor
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.theme.GenesisTheme

@Composable
private fun StepNavigationArrowLambda() {
    // Padding follows fillMaxWidth, so the 6dp is taken from inside the full width. This leaves
    // the icon 12dp narrower than its container.
    GenesisIcon(
        icon = GenesisTheme.icons.`interface`.arrowLeft,
        contentDescription = null,
        tint = GenesisTheme.backgroundDefaultColor(),
        modifier = Modifier
            .fillMaxWidth()
            .padding(6.dp),
    )
}
