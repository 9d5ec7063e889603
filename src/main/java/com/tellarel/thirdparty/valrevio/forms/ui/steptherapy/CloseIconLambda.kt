/*
 * Draws the theme's small close icon with no content description, so accessibility services treat
 * it as decorative.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.steptherapy

import androidx.compose.runtime.Composable
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.theme.GenesisTheme

@Composable
internal fun StepTherapyCloseIcon() {
    GenesisIcon(
        icon = GenesisTheme.tinyIcons.`interface`.close,
        contentDescription = null,
    )
}
