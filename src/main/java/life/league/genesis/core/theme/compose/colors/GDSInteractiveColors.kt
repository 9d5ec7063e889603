/*
 * Groups the color tokens for interactive elements into one immutable value, with a default for
 * each token. The deprecated background and border tokens are still fields, so existing callers
 * keep compiling. focusInner and focusOuter take their defaults from focus.
 */
package life.league.genesis.core.theme.compose.colors

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class GDSInteractiveColors(
    @Deprecated("This colour token value is moved to GDSInputColors")
    val backgroundDefault: Color = Color(0xFFFFFFFF),
    @Deprecated("This colour token value is moved to GDSInputColors")
    val backgroundDisable: Color = Color(0xFFE8EAED),
    @Deprecated("This colour token value is moved to GDSInputColors")
    val backgroundHovered: Color = Color(0xFFF8F8F8),
    @Deprecated("This colour token value is moved to GDSInputColors")
    val backgroundPressed: Color = Color(0xFFF0F0F0),
    val actionPrimary: Color = Color(0xFF1A1A1A),
    val actionHovered: Color = Color(0xFF000000),
    val actionPressed: Color = Color(0xFF1A1A1A),
    val actionSubdued: Color = Color(0xFF66686B),
    val actionDisable: Color = Color(0xFFD6D6D6),
    @Deprecated("This colour token value is moved to GDSInputColors")
    val borderDefault: Color = Color(0xFF949494),
    @Deprecated("This colour token value is moved to GDSInputColors")
    val borderHovered: Color = Color(0xFF4E4E4E),
    @Deprecated("This colour token value is moved to GDSInputColors")
    val borderDisable: Color = Color(0xFFD6D6D6),
    @Deprecated("This colour token value is moved to GDSInputColors")
    val borderCriticalDefault: Color = Color(0xFFDD0E0E),
    @Deprecated(message = "This colour token value is replaced by focusInner and focusOuter")
    val focus: Color = Color(0xFF1A1A1A),
    val iconDefault: Color = Color(0xFFFFFFFF),
    val iconDisable: Color = Color(0xFF949494),
    val focusInner: Color = focus,
    val focusOuter: Color = focus,
)
