/*
 * Adds fixed vertical space between stacked items by drawing a Spacer with only its height set.
 */
package life.league.genesis.core.component.spacer

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Empty vertical space of the given height.
 */
@Composable
fun GenesisSpacer(height: Dp) {
    // No width is set, so the spacer takes the smallest width its parent allows.
    Spacer(modifier = Modifier.height(height))
}
