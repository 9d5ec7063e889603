/*
 * Provides one composable slot that draws a fixed caption about a weekly percentage change, styled
 * from GenesisTheme.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import life.league.genesis.core.theme.GenesisTheme

internal object ComposableSingletonsInsightCardKt {


    /**
     * Uses the on-action colour, caption typography and quarter spacing as padding on all sides.
     */
    val lambda1: @Composable () -> Unit = {
        Text(
            text = "78 % since last week",
            color = GenesisTheme.colors.interactive.enabled.onAction,
            style = GenesisTheme.typography.caption,
            modifier = Modifier.padding(GenesisTheme.spacing.quarter)
        )
    }
}
