/*
 * Draws the cost drawable as a full-width icon inside a lazy list item. The composable is an
 * extension invoke on LazyItemScope, so callers need that scope as receiver, and they reach it
 * through the companion's shared instance.
 */
package com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.util.BririBexDrawables
import life.league.genesis.core.component.icon.GenesisIcon

internal class CustomCostsIconLambda {
    @Composable
    operator fun LazyItemScope.invoke() {
        // The tint is Color.Unspecified, so the drawable keeps its own colors and is not recolored
        // by the theme.
        GenesisIcon(
            icon = BririBexDrawables.cost,
            contentDescription = "costs",
            modifier = Modifier
                .fillMaxWidth(),
            tint = Color.Unspecified
        )
    }

    companion object {
        val instance: CustomCostsIconLambda = CustomCostsIconLambda()
    }
}
