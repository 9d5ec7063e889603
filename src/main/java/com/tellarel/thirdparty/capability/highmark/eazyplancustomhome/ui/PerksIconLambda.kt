/*
 * Draws the perk drawable as a full-width, untinted GenesisIcon within a lazy list item. Callers
 * reach it through the shared companion instance and call it with a LazyItemScope receiver.
 */
package com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.util.BririBexDrawables
import life.league.genesis.core.component.icon.GenesisIcon

internal class PerksIconLambda {
    @Composable
    operator fun LazyItemScope.invoke() {
        // Screen readers announce this icon as "welcome", not by the perk drawable it shows.
        GenesisIcon(
            icon = BririBexDrawables.perk,
            contentDescription = "welcome",
            modifier = Modifier
                .fillMaxWidth(),
            tint = Color.Unspecified
        )
    }

    companion object {
        val instance: PerksIconLambda = PerksIconLambda()
    }
}
