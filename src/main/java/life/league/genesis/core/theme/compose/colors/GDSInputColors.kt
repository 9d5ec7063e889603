/*
 * Defines the color set for input fields: backgrounds per interaction state, and borders per state
 * plus critical, success and warning. Every property defaults to a fixed ARGB value, and the
 * secondary constructor can fill them from other color groups instead.
 */
package life.league.genesis.core.theme.compose.colors

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class GDSInputColors(
    val backgroundDefault: Color = Color(0xFFFFFFFF),
    val backgroundDisabled: Color = Color(0xFFE8EAED),
    val backgroundHovered: Color = Color(0xFFF8F8F8),
    val backgroundPressed: Color = Color(0xFFF0F0F0),
    val borderDefault: Color = Color(0xFF949494),
    val borderHovered: Color = Color(0xFF4E4E4E),
    val borderDisabled: Color = Color(0xFFD6D6D6),
    val borderCritical: Color = Color(0xFFDD0E0E),
    val borderSuccess: Color = Color(0xFF507C03),
    val borderWarning: Color = Color(0xFFC94F08),
) {
    /**
     * Everything except two borders comes from the interactive group, including the critical
     * border. Only the success and warning borders come from their own groups' borderDefault.
     */
    constructor(success : GDSSuccessColors, warning : GDSWarningColors, interactive : GDSInteractiveColors) : this(
        backgroundDefault = interactive.backgroundDefault,
        backgroundDisabled = interactive.backgroundDisable,
        backgroundHovered = interactive.backgroundHovered,
        backgroundPressed = interactive.backgroundPressed,
        borderDefault = interactive.borderDefault,
        borderHovered = interactive.borderHovered,
        borderDisabled = interactive.borderDisable,
        borderCritical = interactive.borderCriticalDefault,
        borderSuccess = success.borderDefault,
        borderWarning = warning.borderDefault,
    )
}
