/*
 * Defines the theme's left-chevron icon once as a top-level composable lambda with no content
 * description, so every caller reuses the same instance.
 */
package com.tellarel.thirdparty.shared.pdfpreview

import androidx.compose.runtime.Composable
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.theme.GenesisTheme

internal val chevronLeftIconLambda: @Composable (() -> Unit) = {
    GenesisIcon(
        icon = GenesisTheme.icons.`interface`.chevronLeft,
        contentDescription = null,
    )
}
