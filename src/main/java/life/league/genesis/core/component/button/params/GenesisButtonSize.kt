/*
 * Translates a button size into the measurements and text style used to draw a button. Each
 * function is a composable extension with an exhaustive when. It reads spacing and typography
 * tokens from GenesisTheme while composing, so it can only be called from composable code.
 */
package life.league.genesis.core.component.button.params

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun GenesisButtonSize.toCircularProgressWidth(): Dp {
  // These stroke widths are fixed dp values, not theme tokens, so they do not change when theme
  // spacing changes.
  return when (this) {
    GenesisButtonSize.Large -> 2.dp
    GenesisButtonSize.Medium -> 1.5.dp
    GenesisButtonSize.Small -> 1.dp
  }
}

@Composable
fun GenesisButtonSize.toContentPadding(
  isIconOnly: Boolean = false,
  isStart: Boolean = false
): PaddingValues {
  // Icon-only buttons get the same padding on every side, and Medium and Small share the half
  // token.
  return if (isIconOnly) {
    when (this) {
      GenesisButtonSize.Large -> PaddingValues(GenesisTheme.spacing.threeQuarters)
      GenesisButtonSize.Medium -> PaddingValues(GenesisTheme.spacing.half)
      GenesisButtonSize.Small -> PaddingValues(GenesisTheme.spacing.half)
    }
  } else {
    when (this) {
      // When isStart is true, horizontal padding drops to a smaller token. For example, Large uses
      // oneAndHalf instead of two, while vertical padding stays the same.
      GenesisButtonSize.Large -> PaddingValues(
        horizontal = if (isStart) GenesisTheme.spacing.oneAndHalf else GenesisTheme.spacing.two,
        vertical = GenesisTheme.spacing.threeQuarters
      )
      GenesisButtonSize.Medium -> PaddingValues(
        horizontal = if (isStart) GenesisTheme.spacing.threeQuarters else GenesisTheme.spacing.one,
        vertical = GenesisTheme.spacing.half
      )
      GenesisButtonSize.Small -> PaddingValues(
        horizontal = if (isStart) GenesisTheme.spacing.half else GenesisTheme.spacing.threeQuarters,
        vertical = GenesisTheme.spacing.quarter
      )
    }
  }
}

@Composable
fun GenesisButtonSize.toIconSize(): Dp {
  return when (this) {
    GenesisButtonSize.Large -> GenesisTheme.spacing.oneAndHalf
    // Medium is the sum of two tokens, quarter plus one, rather than a single token.
    GenesisButtonSize.Medium -> GenesisTheme.spacing.quarter + GenesisTheme.spacing.one
    GenesisButtonSize.Small -> GenesisTheme.spacing.one
  }
}

@Composable
fun GenesisButtonSize.toIndicatorSize(): Dp {
  return when (this) {
    GenesisButtonSize.Large -> GenesisTheme.spacing.one
    // Medium is half of the quarter token plus threeQuarters. Dividing a Dp by an Int scales its
    // value.
    GenesisButtonSize.Medium -> GenesisTheme.spacing.quarter / 2 + GenesisTheme.spacing.threeQuarters
    GenesisButtonSize.Small -> GenesisTheme.spacing.threeQuarters
  }
}

@Composable
fun GenesisButtonSize.toSpacerWidth(): Dp {
  return when (this) {
    GenesisButtonSize.Large -> GenesisTheme.spacing.half
    GenesisButtonSize.Medium -> GenesisTheme.spacing.half
    GenesisButtonSize.Small -> GenesisTheme.spacing.quarter
  }
}

@Composable
fun GenesisButtonSize.toTextStyle(): TextStyle {
  return when (this) {
    GenesisButtonSize.Large -> GenesisTheme.typography.buttonOne
    GenesisButtonSize.Medium -> GenesisTheme.typography.buttonTwo
    GenesisButtonSize.Small -> GenesisTheme.typography.label
  }
}

/**
 * Every when above covers these three entries, so a new entry needs a branch in each mapping
 * before it compiles.
 */
enum class GenesisButtonSize {
    Large,
    Medium,
    Small,
}
