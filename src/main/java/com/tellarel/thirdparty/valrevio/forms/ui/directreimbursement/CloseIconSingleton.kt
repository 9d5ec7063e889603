/*
 * Stores a composable lambda that draws the tiny interface close icon. The null content
 * description gives it no spoken label, and with no modifier its size and position come from the
 * caller.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.directreimbursement

import androidx.compose.runtime.Composable
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.theme.GenesisTheme

object CloseIconSingleton {

    val instance: @Composable () -> Unit = {
        GenesisIcon(
            icon = GenesisTheme.tinyIcons.`interface`.close,
            contentDescription = null
        )
    }
}
