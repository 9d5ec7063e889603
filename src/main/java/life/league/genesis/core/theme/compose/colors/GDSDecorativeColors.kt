/*
 * Groups eighteen decorative brand colors into three families, primary, secondary and tertiary,
 * each with six shades named from darkest through pastel. All three families default to the same
 * six values, so a family that a theme leaves unset looks identical to the others.
 */
package life.league.genesis.core.theme.compose.colors

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Marked immutable so Compose can skip recomposing readers that get an unchanged instance; build
 * variants with copy() rather than changing fields.
 */
@Immutable
data class GDSDecorativeColors(
    val brandPrimaryDarkest: Color = Color(0xFF1A1A1A),
    val brandPrimaryDark: Color = Color(0xFF4B4B4B),
    val brandPrimaryDefault: Color = Color(0xFF7F7F7F),
    val brandPrimaryBright: Color = Color(0xFFB9B9B9),
    val brandPrimaryBrightest: Color = Color(0xFFECECEC),
    val brandPrimaryPastel: Color = Color(0xFFFAFAFA),

    val brandSecondaryDarkest: Color = Color(0xFF1A1A1A),
    val brandSecondaryDark: Color = Color(0xFF4B4B4B),
    val brandSecondaryDefault: Color = Color(0xFF7F7F7F),
    val brandSecondaryBright: Color = Color(0xFFB9B9B9),
    val brandSecondaryBrightest: Color = Color(0xFFECECEC),
    val brandSecondaryPastel: Color = Color(0xFFFAFAFA),

    val brandTertiaryDarkest: Color = Color(0xFF1A1A1A),
    val brandTertiaryDark: Color = Color(0xFF4B4B4B),
    val brandTertiaryDefault: Color = Color(0xFF7F7F7F),
    val brandTertiaryBright: Color = Color(0xFFB9B9B9),
    val brandTertiaryBrightest: Color = Color(0xFFECECEC),
    val brandTertiaryPastel: Color = Color(0xFFFAFAFA)
)
