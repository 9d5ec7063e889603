/*
 * Default colors for primary-styled elements, in a normal set and a critical set, each with
 * background states and a text color.
 */
package life.league.genesis.core.theme.compose.colors

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Pressed backgrounds default to the same values as their matching default backgrounds.
 */
@Immutable
data class GDSPrimaryColors(
    val backgroundDefault: Color = Color(0xFF1A1A1A),
    val backgroundHovered: Color = Color(0xFF000000),
    val backgroundPressed: Color = Color(0xFF1A1A1A),
    val textDefault: Color = Color(0xFFFFFFFF),
    val backgroundCriticalDefault: Color = Color(0xFFDD0E0E),
    val backgroundCriticalHovered: Color = Color(0xFFB51414),
    val backgroundCriticalPressed: Color = Color(0xFFDD0E0E),
    val textCriticalDefault: Color = Color(0xFFFFFFFF),
)
