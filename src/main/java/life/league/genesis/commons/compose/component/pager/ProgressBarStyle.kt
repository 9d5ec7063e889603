/*
 * Chooses between a continuous progress bar and a segmented one.
 */
package life.league.genesis.commons.compose.component.pager

sealed class ProgressBarStyle {
    object Normal : ProgressBarStyle()
    data class Segmented(val segments: Int) : ProgressBarStyle()
}
