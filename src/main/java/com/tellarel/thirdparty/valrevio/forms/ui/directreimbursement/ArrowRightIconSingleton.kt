/*
 * Stores a composable lambda that draws the interface arrow-right icon at full width with 6 dp
 * padding, tinted with the theme's default background color. The null content description gives it
 * no spoken label.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.directreimbursement

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import themecolors.backgroundDefaultColor
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.theme.GenesisTheme

object ArrowRightIconSingleton {

    val instance: @Composable () -> Unit = {
        GenesisIcon(
            icon = GenesisTheme.icons.`interface`.arrowRight,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .padding(6.dp)
                .semantics { ArrowRightTestTagSemantics.instance(this) },
            tint = GenesisTheme.backgroundDefaultColor()
        )
    }
}
