/*
 * Derives label layout from a GenesisProgressLabelPosition: whether the label sits above the bar,
 * and how its text is aligned.
 */
package life.league.genesis.core.component.progressbar.params

import androidx.compose.ui.text.style.TextAlign

fun GenesisProgressLabelPosition.isTopLabel(): Boolean {
    return when (this) {
        GenesisProgressLabelPosition.TopLeading -> true
        GenesisProgressLabelPosition.TopCenter -> true
        else -> false
    }
}

/**
 * Leading positions align to Start and Center positions align to Center, whether they are at the
 * top or the bottom.
 */
fun GenesisProgressLabelPosition.toLabelPosition(): TextAlign {
    return when (this) {
        GenesisProgressLabelPosition.TopLeading -> TextAlign.Start
        GenesisProgressLabelPosition.TopCenter -> TextAlign.Center
        GenesisProgressLabelPosition.BottomLeading -> TextAlign.Start
        GenesisProgressLabelPosition.BottomCenter -> TextAlign.Center
    }
}
