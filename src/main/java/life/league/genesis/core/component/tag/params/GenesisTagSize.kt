/*
 * Maps each GenesisTagSize to padding, icon size and text style taken from theme spacing and
 * typography. Each when is used as an expression with no else branch, so a new size fails to
 * compile until every function here handles it.
 */
package life.league.genesis.core.component.tag.params

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.Dp

import life.league.genesis.core.theme.GenesisTheme

@Composable
internal fun verticalPadding(size: GenesisTagSize): Dp {
    return when (size) {
        // Small uses half of a quarter step, so its vertical padding is half of its horizontal
        // padding, which is one quarter step.
        GenesisTagSize.Small -> GenesisTheme.spacing.quarter / 2
        GenesisTagSize.Medium -> GenesisTheme.spacing.quarter
    }
}

@Composable
internal fun horizontalPadding(size: GenesisTagSize): Dp {
    return when (size) {
        GenesisTagSize.Small -> GenesisTheme.spacing.quarter
        GenesisTagSize.Medium -> GenesisTheme.spacing.half
    }
}

@Composable
internal fun iconSize(size: GenesisTagSize): Dp {
    return when (size) {
        GenesisTagSize.Small -> GenesisTheme.spacing.threeQuarters
        GenesisTagSize.Medium -> GenesisTheme.spacing.one
    }
}

@Composable
internal fun textStyle(
    size: GenesisTagSize,
    textColor: Color,
): TextStyle {
    val text = when (size) {
        GenesisTagSize.Small -> GenesisTheme.typography.label
        GenesisTagSize.Medium -> GenesisTheme.typography.bodyTwoSecondary
    }
    // TextStyle plus keeps the typography's other values and overrides only color and line-height
    // style. Centering with Trim.None keeps the full line height above and below the text.
    return text + TextStyle(
        color = textColor,
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None,
        ),
    )
}
