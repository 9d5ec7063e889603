/*
 * Holds default colors for tertiary controls, covering background, text and border across default,
 * hovered and pressed states.
 */
package life.league.genesis.core.theme.compose.colors

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * backgroundDefault's leading 00 alpha byte means the RGB bits after it never show.
 */
@Immutable
data class GDSTertiaryColors(
    val backgroundDefault: Color = Color(0x00FFFFFF), // fully transparent
    val backgroundHovered: Color = Color(0xFFDCDCDC),
    val backgroundPressed: Color = Color(0xFFF0F0F0),
    val textDefault: Color = Color(0xFF1A1A1A),
    val textHovered: Color = Color(0xFF1A1A1A),
    val borderDefault: Color = Color(0xFFDCDCDC),
)
