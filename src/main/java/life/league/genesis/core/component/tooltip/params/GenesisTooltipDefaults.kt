package life.league.genesis.core.component.tooltip.params

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.genesis.core.theme.GenesisTheme

// Kotlin form of GenesisTooltipDefaults.java (its compiled rendering, with composer arguments that
// Kotlin cannot call).
@Immutable
object GenesisTooltipDefaults {
    const val TooltipFadeInDuration = 150
    const val TooltipFadeOutDuration = 75

    /** The arrow size is fixed at 8 by 6 dp and does not follow the theme, unlike padding and radius. */
    internal val arrowWidth: Dp = 8.dp
    internal val arrowHeight: Dp = 6.dp

    val cornerRadius: Dp
        @Composable get() = GenesisTheme.border.radius.mediumSize

    val arrowPadding: Dp
        @Composable get() = GenesisTheme.spacing.one

    val borderWidth: Dp
        @Composable get() = GenesisTheme.border.width.thin

    /** Arrow padding plus arrow width, then the corner radius on top. */
    val minWidth: Dp
        @Composable get() = cornerRadius + (arrowPadding + arrowWidth)

    /** Nothing is remembered, so every call builds a new [GenesisTooltipColors]. */
    @Composable
    fun colors(
        backgroundColor: Color = GenesisTheme.colors.surface.backgroundPrimary,
        borderColor: Color = GenesisTheme.colors.onSurface.borderSubdued,
    ): GenesisTooltipColors = GenesisTooltipColors(backgroundColor, borderColor)
}
