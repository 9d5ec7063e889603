/*
 * Draws the shared top app bar with a 4 dp shadow and the default left action. Tapping that action
 * calls popBackStack, and the Boolean it returns is ignored.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.v2.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp

import life.league.genesis.core.component.bar.GenesisTopAppBar
import life.league.genesis.core.component.bar.params.GenesisTopAppBarLeftActionType

@Composable
fun DCTopActionBar(title: String, popBackStack: () -> Boolean) {
    GenesisTopAppBar(
        title = title,
        modifier = Modifier.shadow(4.dp),
        leftActionType = GenesisTopAppBarLeftActionType.Default,
        onLeftActionClick = {
            popBackStack()
        }
    )
}
