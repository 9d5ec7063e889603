/*
 * Holds one immutable set of chart colors whose ARGB defaults can be overridden per field through
 * the constructor or copy.
 */
package life.league.genesis.core.theme.compose.colors

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class GDSDataVisualizationColors(
    val interfaceTrackBackground: Color = Color(0xFFF5F5F5),
    val interfaceTrackBorder: Color = Color(0xFFF5F5F5),
    val singleColorNeutral: Color = Color(0xFF959595),
    val singleColorBrand: Color = Color(0xFF1A1A1A),
    val statusCritical: Color = Color(0xFFDD0E0E),
    val statusWarning: Color = Color(0xFFF16501),
    val statusSuccess: Color = Color(0xFF0DA80A),
    val categoricalOne: Color = Color(0xFF1A1A1A),
    val categoricalTwo: Color = Color(0xFF6212E6),
    val categoricalThree: Color = Color(0xFFF0184C),
    val categoricalFour: Color = Color(0xFF2695E6),
    val categoricalFive: Color = Color(0xFFF16501),
    val categoricalSix: Color = Color(0xFF0DA80A)
)
