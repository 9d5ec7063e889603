/*
 * Default success-state colors for two backgrounds, a border and an icon.
 */
package life.league.genesis.core.theme.compose.colors

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * The border and the icon share the same default value.
 */
@Immutable
data class GDSSuccessColors(
    val backgroundSubdued: Color = Color(0xFFF6FCEB),
    val backgroundSecondary: Color = Color(0xFFFFFFFF),
    val borderDefault: Color = Color(0xFF507C03),
    val icon: Color = Color(0xFF507C03)
)
