/*
 * Pairs an icon resource with text for showing a date.
 */
package life.league.zendedex.rewardsprogram.presentation.progress.model

data class DateUIModel(
    val iconRes: Int,
    val text: String
)
