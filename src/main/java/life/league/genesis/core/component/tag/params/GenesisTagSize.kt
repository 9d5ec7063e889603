package life.league.genesis.core.component.tag.params

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.Dp

import life.league.genesis.core.theme.GenesisTheme

@Composable
internal fun GenesisTagSize.verticalPadding(): Dp {
    // This when has no else branch, so a new size will not compile until every helper here handles
    // it.
    return when (this) {
        // Small uses half of the quarter spacing. If quarter were 4.dp, Small would get 2.dp.
        GenesisTagSize.Small -> GenesisTheme.spacing.quarter / 2
        GenesisTagSize.Medium -> GenesisTheme.spacing.quarter
    }
}

@Composable
internal fun GenesisTagSize.horizontalPadding(): Dp {
    return when (this) {
        GenesisTagSize.Small -> GenesisTheme.spacing.quarter
        GenesisTagSize.Medium -> GenesisTheme.spacing.half
    }
}

@Composable
internal fun GenesisTagSize.iconSize(): Dp {
    return when (this) {
        GenesisTagSize.Small -> GenesisTheme.spacing.threeQuarters
        GenesisTagSize.Medium -> GenesisTheme.spacing.one
    }
}

@Composable
internal fun GenesisTagSize.textStyle(
    color: Color,
): TextStyle {
    val text = when (this) {
        GenesisTagSize.Small -> GenesisTheme.typography.label
        GenesisTagSize.Medium -> GenesisTheme.typography.bodyTwoSecondary
    }
    // In the plus, the right style wins for color and line height. Trim.None keeps the full line
    // height above and below the text.
    return text + TextStyle(
        color = color,
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None,
        ),
    )
}
