/*
 * Holds the design system's text styles as one immutable value and turns them into either Compose
 * Material typography type, so both theme systems draw on the same styles. Each style defaults to
 * the SansSerif family with a fixed weight, size and line height. Callers replace single styles
 * through the constructor or copy, then call a converter, which reads the instance's current
 * values. A style with no slot in the target type is left out, and target slots that are not
 * filled keep the library's own defaults.
 */
package life.league.genesis.core.theme.compose.typography

import androidx.compose.material3.Typography
import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Marking the class immutable lets Compose treat an unchanged instance as stable and skip
 * recomposing readers of it. The two Secondary styles currently match bodyOne and bodyTwo field
 * for field.
 */
@Immutable
data class GDSTypography(
    val headingOne: TextStyle = TextStyle(fontWeight = FontWeight.W600, fontSize = 32.sp, fontFamily = FontFamily.SansSerif, lineHeight = 40.sp),
    val headingTwo: TextStyle = TextStyle(fontWeight = FontWeight.W600, fontSize = 24.sp, fontFamily = FontFamily.SansSerif, lineHeight = 32.sp),
    val headingThree: TextStyle = TextStyle(fontWeight = FontWeight.W600, fontSize = 20.sp, fontFamily = FontFamily.SansSerif, lineHeight = 28.sp),
    val headingFour: TextStyle = TextStyle(fontWeight = FontWeight.W600, fontSize = 18.sp, fontFamily = FontFamily.SansSerif, lineHeight = 24.sp),
    val subtitleOne: TextStyle = TextStyle(fontWeight = FontWeight.W700, fontSize = 16.sp, fontFamily = FontFamily.SansSerif, lineHeight = 24.sp, letterSpacing = -0.2.sp),
    val subtitleTwo: TextStyle = TextStyle(fontWeight = FontWeight.W700, fontSize = 14.sp, fontFamily = FontFamily.SansSerif, lineHeight = 20.sp, letterSpacing = -0.2.sp),
    val bodyOne: TextStyle = TextStyle(fontWeight = FontWeight.W400, fontSize = 16.sp, fontFamily = FontFamily.SansSerif, lineHeight = 24.sp),
    val bodyOneSecondary: TextStyle = TextStyle(fontWeight = FontWeight.W400, fontSize = 16.sp, fontFamily = FontFamily.SansSerif, lineHeight = 24.sp),
    val bodyTwo: TextStyle = TextStyle(fontWeight = FontWeight.W400, fontSize = 14.sp, fontFamily = FontFamily.SansSerif, lineHeight = 20.sp),
    val bodyTwoSecondary: TextStyle = TextStyle(fontWeight = FontWeight.W400, fontSize = 14.sp, fontFamily = FontFamily.SansSerif, lineHeight = 20.sp),
    val buttonOne: TextStyle = TextStyle(fontWeight = FontWeight.W600, fontSize = 16.sp, fontFamily = FontFamily.SansSerif, lineHeight = 24.sp, letterSpacing = -0.2.sp),
    val buttonTwo: TextStyle = TextStyle(fontWeight = FontWeight.W600, fontSize = 14.sp, fontFamily = FontFamily.SansSerif, lineHeight = 20.sp, letterSpacing = -0.2.sp),
    val label: TextStyle = TextStyle(fontWeight = FontWeight.W500, fontSize = 12.sp, fontFamily = FontFamily.SansSerif, lineHeight = 16.sp),
    val caption: TextStyle = TextStyle(fontWeight = FontWeight.W400, fontSize = 12.sp, fontFamily = FontFamily.SansSerif, lineHeight = 16.sp),
    val overline: TextStyle = TextStyle(
        fontWeight = FontWeight.W700,
        fontSize = 12.sp,
        fontFamily = FontFamily.SansSerif,
        lineHeight = 16.sp,
        // Small caps for both upper- and lower-case letters
        fontFeatureSettings = "c2sc, smcp",
        letterSpacing = 0.6.sp
    ),
    val tab: TextStyle = TextStyle(fontWeight = FontWeight.W400, fontSize = 10.sp, fontFamily = FontFamily.SansSerif, lineHeight = 12.sp),
) {
    // Fills only eleven Material 3 slots. headlineLarge, headlineSmall, titleLarge and labelMedium
    // keep Material 3 defaults, and buttonTwo, label, tab and both Secondary styles have no slot
    // here. For example, the 12sp caption becomes bodySmall, and overline, with its small-caps
    // features, becomes labelSmall.
    fun toMaterial3Typography() = Typography(
        displayLarge = headingOne,
        displayMedium = headingTwo,
        displaySmall = headingThree,
        headlineMedium = headingFour,
        titleMedium = subtitleOne,
        titleSmall = subtitleTwo,
        bodyLarge = bodyOne,
        bodyMedium = bodyTwo,
        bodySmall = caption,
        labelLarge = buttonOne,
        labelSmall = overline,
    )

    // Maps onto the older Material Typography, where h5 and subtitle2 are not set and keep that
    // library's defaults. tab, at 10sp, fills h6, so h6 comes out smaller than the other headings.
    fun toMaterialTypography() = androidx.compose.material.Typography(
        h1 = headingOne,
        h2 = headingTwo,
        h3 = headingThree,
        h4 = headingFour,
        h6 = tab,
        subtitle1 = subtitleOne,
        body1 = bodyOne,
        body2 = bodyTwo,
        button = buttonOne,
        caption = caption,
        overline = overline,
    )
}
