/*
 * Renders the about drawable as an untinted GenesisIcon for a lazy list item, spanning the item's
 * width but inset by 60 dp on each side. Callers use the companion instance with a LazyItemScope
 * receiver.
 */
package com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.util.BririBexDrawables
import life.league.genesis.core.component.icon.GenesisIcon

internal class PlanIconLambda {
    @Composable
    operator fun LazyItemScope.invoke() {
        // fillMaxWidth comes before the padding, so the icon gets the full width minus 120 dp; on
        // a 360 dp wide item it draws in 240 dp.
        GenesisIcon(
            icon = BririBexDrawables.about,
            contentDescription = "welcome",
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 60.dp),
            tint = Color.Unspecified
        )
    }

    companion object {
        val instance: PlanIconLambda = PlanIconLambda()
    }
}
