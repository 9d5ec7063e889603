/*
 * Default colors for secondary-styled elements: three background states, two text colors and a
 * border.
 */
package life.league.genesis.core.theme.compose.colors

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * As a data class, copy() can override single fields and keep every other default.
 */
@Immutable
data class GDSSecondaryColors(
    val backgroundDefault: Color = Color(0xFFFFFFFF),
    val backgroundHovered: Color = Color(0xFFDCDCDC),
    val backgroundPressed: Color = Color(0xFFF0F0F0),
    val textDefault: Color = Color(0xFF1A1A1A),
    val textHovered: Color = Color(0xFF1A1A1A),
    val borderDefault: Color = Color(0xFF1A1A1A),
)
