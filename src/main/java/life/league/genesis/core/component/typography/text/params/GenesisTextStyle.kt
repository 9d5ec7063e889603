/*
 * Maps each GenesisTextStyle value to a theme text style and color. toTextStyle picks a typography
 * entry with an exhaustive when, then copies it with the color from toTextColor, so that color
 * replaces whatever color the typography entry held. Both functions read GenesisTheme and so must
 * be called from a composable.
 */
package life.league.genesis.core.component.typography.text.params

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun GenesisTextStyle.toTextColor() = when (this) {
    // The three subtle styles and EYEBROW get the subdued color; EYEBROW_EMPHASIZED falls to else
    // and gets the primary color.
    GenesisTextStyle.BASE_SUBTLE,
    GenesisTextStyle.SMALL_SUBTLE,
    GenesisTextStyle.X_SMALL_SUBTLE,
    GenesisTextStyle.EYEBROW,
    -> GenesisTheme.colors.onSurface.textSubdued

    else -> GenesisTheme.colors.onSurface.textPrimary
}

@Composable
fun GenesisTextStyle.toTextStyle(): TextStyle {
    return when (this) {
        // X_SMALL_SUBTLE and X_SMALL share caption, as the two eyebrow styles share overline, so
        // each pair differs only in the color set below.
        GenesisTextStyle.X_SMALL_SUBTLE -> GenesisTheme.typography.caption
        GenesisTextStyle.X_SMALL -> GenesisTheme.typography.caption
        GenesisTextStyle.SMALL -> GenesisTheme.typography.bodyTwo
        GenesisTextStyle.SMALL_SUBTLE -> GenesisTheme.typography.bodyTwoSecondary
        GenesisTextStyle.SMALL_EMPHASIZED -> GenesisTheme.typography.subtitleTwo
        GenesisTextStyle.BASE -> GenesisTheme.typography.bodyOne
        GenesisTextStyle.BASE_SUBTLE -> GenesisTheme.typography.bodyOneSecondary
        GenesisTextStyle.BASE_EMPHASIZED -> GenesisTheme.typography.subtitleOne
        GenesisTextStyle.EYEBROW ->  GenesisTheme.typography.overline
        GenesisTextStyle.EYEBROW_EMPHASIZED ->  GenesisTheme.typography.overline
    }.copy(
        color = toTextColor(),
    )

}

enum class GenesisTextStyle {
    X_SMALL_SUBTLE,
    X_SMALL,
    SMALL,
    SMALL_SUBTLE,
    SMALL_EMPHASIZED,
    BASE,
    BASE_SUBTLE,
    BASE_EMPHASIZED,
    EYEBROW,
    EYEBROW_EMPHASIZED,
}
