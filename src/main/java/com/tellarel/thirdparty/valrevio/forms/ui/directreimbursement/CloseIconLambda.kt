/*
 * Draws the close icon from the theme's tiny interface icon set with a null content description,
 * so the icon itself gives accessibility services no label.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.directreimbursement

import androidx.compose.runtime.Composable
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.theme.GenesisTheme

internal object CloseIconLambda {
    val lambda: @Composable () -> Unit = {
        GenesisIcon(
            icon = GenesisTheme.tinyIcons.`interface`.close,
            contentDescription = null,
        )
    }
}
