/*
 * Describes one segment: its fraction of the full width, plus a shape and color read during
 * composition.
 */
package life.league.genesis.commons.compose.component.progress

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

data class ProgressBarConfiguration(
    val progress: Float,
    val shape: @Composable () -> RoundedCornerShape,
    val color: @Composable () -> Color,
)
