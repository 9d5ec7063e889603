/*
 * Converts between tooltip arrow positions and their horizontal part, and gives the padding each
 * arrow needs. toHorizontalPosition drops the top or bottom side, and top or bottom adds it back,
 * so TopRight.toHorizontalPosition().bottom() gives BottomRight.
 */
package life.league.genesis.core.component.tooltip.params

import androidx.compose.foundation.layout.PaddingValues

/**
 * Reserves one arrow height of space on the side where the arrow sits: top padding for the Top
 * variants and bottom padding for the Bottom ones. Hidden gets no padding.
 */
internal fun GenesisArrowPosition.extraPadding(): PaddingValues = when (this) {
    GenesisArrowPosition.TopLeft,
    GenesisArrowPosition.TopCenter,
    GenesisArrowPosition.TopRight -> PaddingValues(top = GenesisTooltipDefaults.arrowHeight)

    GenesisArrowPosition.BottomLeft,
    GenesisArrowPosition.BottomCenter,
    GenesisArrowPosition.BottomRight -> PaddingValues(bottom = GenesisTooltipDefaults.arrowHeight)

    GenesisArrowPosition.Hidden -> PaddingValues()
}

internal fun GenesisArrowPosition.toHorizontalPosition(): HorizontalPosition = when (this) {
    GenesisArrowPosition.TopLeft -> HorizontalPosition.Left
    GenesisArrowPosition.TopCenter -> HorizontalPosition.Center
    GenesisArrowPosition.TopRight -> HorizontalPosition.Right
    GenesisArrowPosition.BottomLeft -> HorizontalPosition.Left
    GenesisArrowPosition.BottomCenter -> HorizontalPosition.Center
    GenesisArrowPosition.BottomRight -> HorizontalPosition.Right
    GenesisArrowPosition.Hidden -> HorizontalPosition.Hidden
}

/**
 * Hidden maps back to Hidden here and in bottom, so a hidden arrow stays hidden after a round trip
 * through HorizontalPosition.
 */
internal fun HorizontalPosition.top(): GenesisArrowPosition = when (this) {
    HorizontalPosition.Left -> GenesisArrowPosition.TopLeft
    HorizontalPosition.Center -> GenesisArrowPosition.TopCenter
    HorizontalPosition.Right -> GenesisArrowPosition.TopRight
    HorizontalPosition.Hidden -> GenesisArrowPosition.Hidden
}

internal fun HorizontalPosition.bottom(): GenesisArrowPosition = when (this) {
    HorizontalPosition.Left -> GenesisArrowPosition.BottomLeft
    HorizontalPosition.Center -> GenesisArrowPosition.BottomCenter
    HorizontalPosition.Right -> GenesisArrowPosition.BottomRight
    HorizontalPosition.Hidden -> GenesisArrowPosition.Hidden
}
