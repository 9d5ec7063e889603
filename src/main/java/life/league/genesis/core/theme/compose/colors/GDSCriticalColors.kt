/*
 * Holds the critical-state colour tokens as an immutable value, each with a fixed ARGB default
 * that can be overridden through the constructor or copy().
 */
package life.league.genesis.core.theme.compose.colors

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class GDSCriticalColors(
        val backgroundSubdued: Color = Color(0xFFF9E1E2),
        val backgroundSecondary: Color = Color(0xFFFFFFFF),
        val borderDefault: Color = Color(0xFFDD0E0E),
        val icon: Color = Color(0xFFDD0E0E),
)
