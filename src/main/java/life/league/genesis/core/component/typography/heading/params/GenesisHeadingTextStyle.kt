/*
 * Maps each heading size to a theme typography style and text color. The four sizes pick heading
 * one through four, and each SUBTLE variant shares its size's style but takes the subdued
 * on-surface color instead of the primary one.
 */
package life.league.genesis.core.component.typography.heading.params

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

import life.league.genesis.core.theme.GenesisTheme

@Composable
fun GenesisHeadingTextStyle.toTextStyle(): TextStyle {
    val textStyles = GenesisTheme.typography
    // The color is set on a copy of the looked-up style, so the theme's own TextStyle is not
    // altered. For example, LARGE_SUBTLE yields headingThree colored textSubdued.
    return when (this) {
        GenesisHeadingTextStyle.XX_LARGE -> textStyles.headingOne
        GenesisHeadingTextStyle.XX_LARGE_SUBTLE -> textStyles.headingOne
        GenesisHeadingTextStyle.X_LARGE -> textStyles.headingTwo
        GenesisHeadingTextStyle.X_LARGE_SUBTLE -> textStyles.headingTwo
        GenesisHeadingTextStyle.LARGE -> textStyles.headingThree
        GenesisHeadingTextStyle.LARGE_SUBTLE -> textStyles.headingThree
        GenesisHeadingTextStyle.MEDIUM -> textStyles.headingFour
        GenesisHeadingTextStyle.MEDIUM_SUBTLE -> textStyles.headingFour
    }.copy(color = toTextColor())
}

@Composable
fun GenesisHeadingTextStyle.toTextColor(): Color {
    // Only the four SUBTLE values are listed, and every other value falls through to textPrimary.
    return when (this) {
        GenesisHeadingTextStyle.XX_LARGE_SUBTLE -> GenesisTheme.colors.onSurface.textSubdued
        GenesisHeadingTextStyle.X_LARGE_SUBTLE -> GenesisTheme.colors.onSurface.textSubdued
        GenesisHeadingTextStyle.LARGE_SUBTLE -> GenesisTheme.colors.onSurface.textSubdued
        GenesisHeadingTextStyle.MEDIUM_SUBTLE -> GenesisTheme.colors.onSurface.textSubdued
        else -> GenesisTheme.colors.onSurface.textPrimary
    }
}
