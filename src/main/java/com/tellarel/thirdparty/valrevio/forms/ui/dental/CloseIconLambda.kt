/*
 * Holds one shared composable lambda that draws the theme's small close icon, with no content
 * description and no modifier.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.dental

import androidx.compose.runtime.Composable
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.theme.GenesisTheme

internal object CloseIconLambda {
    val instance: @Composable (() -> Unit) = {
        GenesisIcon(
            icon = GenesisTheme.tinyIcons.`interface`.close,
            contentDescription = null
        )
    }
}
