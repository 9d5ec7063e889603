package life.league.genesis.core.theme.compose.colors

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Tag colors: nine groups (neutral, four decorative, and the success, warning, critical and
 * informational statuses), each with a background, border and text in a bold and a subdued form.
 * Bold tags carry white text on a strong fill; subdued tags carry the strong color on a pale fill.
 */
@Immutable
data class GDSTagColors(
    val neutralBackgroundBold: Color = Color(0xFF545454),
    val neutralBorderBold: Color = Color(0xFF545454),
    val neutralTextBold: Color = Color(0xFFFFFFFF),
    val neutralBackgroundSubdued: Color = Color(0xFFEFEFEF),
    val neutralBorderSubdued: Color = Color(0xFF545454),
    val neutralTextSubdued: Color = Color(0xFF545454),
    val oneBackgroundBold: Color = Color(0xFF1F5C99),
    val oneBorderBold: Color = Color(0xFF1F5C99),
    val oneTextBold: Color = Color(0xFFFFFFFF),
    val oneBackgroundSubdued: Color = Color(0xFFE3EEF9),
    val oneBorderSubdued: Color = Color(0xFF1F5C99),
    val oneTextSubdued: Color = Color(0xFF1F5C99),
    val twoBackgroundBold: Color = Color(0xFF6B3FA0),
    val twoBorderBold: Color = Color(0xFF6B3FA0),
    val twoTextBold: Color = Color(0xFFFFFFFF),
    val twoBackgroundSubdued: Color = Color(0xFFF0E9F8),
    val twoBorderSubdued: Color = Color(0xFF6B3FA0),
    val twoTextSubdued: Color = Color(0xFF6B3FA0),
    val threeBackgroundBold: Color = Color(0xFF00736B),
    val threeBorderBold: Color = Color(0xFF00736B),
    val threeTextBold: Color = Color(0xFFFFFFFF),
    val threeBackgroundSubdued: Color = Color(0xFFE0F4F2),
    val threeBorderSubdued: Color = Color(0xFF00736B),
    val threeTextSubdued: Color = Color(0xFF00736B),
    val fourBackgroundBold: Color = Color(0xFF9C4A00),
    val fourBorderBold: Color = Color(0xFF9C4A00),
    val fourTextBold: Color = Color(0xFFFFFFFF),
    val fourBackgroundSubdued: Color = Color(0xFFFBEEDF),
    val fourBorderSubdued: Color = Color(0xFF9C4A00),
    val fourTextSubdued: Color = Color(0xFF9C4A00),
    val successBackgroundBold: Color = Color(0xFF507C03),
    val successBorderBold: Color = Color(0xFF507C03),
    val successTextBold: Color = Color(0xFFFFFFFF),
    val successBackgroundSubdued: Color = Color(0xFFEAF4DA),
    val successBorderSubdued: Color = Color(0xFF507C03),
    val successTextSubdued: Color = Color(0xFF507C03),
    val warningBackgroundBold: Color = Color(0xFFC94F08),
    val warningBorderBold: Color = Color(0xFFC94F08),
    val warningTextBold: Color = Color(0xFFFFFFFF),
    val warningBackgroundSubdued: Color = Color(0xFFFCEBDD),
    val warningBorderSubdued: Color = Color(0xFFC94F08),
    val warningTextSubdued: Color = Color(0xFFC94F08),
    val criticalBackgroundBold: Color = Color(0xFFDD0E0E),
    val criticalBorderBold: Color = Color(0xFFDD0E0E),
    val criticalTextBold: Color = Color(0xFFFFFFFF),
    val criticalBackgroundSubdued: Color = Color(0xFFFCE4E4),
    val criticalBorderSubdued: Color = Color(0xFFDD0E0E),
    val criticalTextSubdued: Color = Color(0xFFDD0E0E),
    val informationalBackgroundBold: Color = Color(0xFF0B5CAD),
    val informationalBorderBold: Color = Color(0xFF0B5CAD),
    val informationalTextBold: Color = Color(0xFFFFFFFF),
    val informationalBackgroundSubdued: Color = Color(0xFFE2EEFB),
    val informationalBorderSubdued: Color = Color(0xFF0B5CAD),
    val informationalTextSubdued: Color = Color(0xFF0B5CAD),
)
