/*
 * Holds default warning colors for subdued and secondary backgrounds, borders and icons.
 */
package life.league.genesis.core.theme.compose.colors

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Border and icon share one orange value, so changing one leaves the other as it was.
 */
@Immutable
data class GDSWarningColors(
    val backgroundSubdued: Color = Color(0xFFFAE8D6),
    val backgroundSecondary: Color = Color(0xFFFFFFFF), // white
    val borderDefault: Color = Color(0xFFC94F08),
    val icon: Color = Color(0xFFC94F08),
)
