/*
 * Defines four highlight colors; border and icon share one default value, so overriding one leaves
 * the other unchanged.
 */
package life.league.genesis.core.theme.compose.colors

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class GDSHighlightColors(
    val backgroundSubdued: Color = Color(0xFFEDF8FF),
    val backgroundSecondary: Color = Color(0xFFFFFFFF),
    val borderDefault: Color = Color(0xFF2E5CDF),
    val icon: Color = Color(0xFF2E5CDF)
)
