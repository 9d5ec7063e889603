/*
 * Holds the colors for text, borders and icons drawn on surfaces, with a default for each token.
 */
package life.league.genesis.core.theme.compose.colors

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class GDSOnSurfaceColors(
    val textPrimary: Color = Color(0xFF1A1A1A),
    val textSubdued: Color = Color(0xFF545454),
    val textCritical: Color = Color(0xFFDD0E0E),
    val textSuccess: Color = Color(0xFF507C03),
    val textReversed: Color = Color(0xFFFFFFFF),
    val textWarning: Color = Color(0xFFC94F08),
    val borderSubdued: Color = Color(0xFFEFEFEF),
    val borderDefault: Color = Color(0xFFC2C2C2),
    val iconPrimary: Color = Color(0xFF636363),
    val borderCard: Color = Color(0xFFEBEBEB)
)
