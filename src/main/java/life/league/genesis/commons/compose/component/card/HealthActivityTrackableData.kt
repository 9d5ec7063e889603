/*
 * Tracks progress against a maximum, with an optional metric.
 */
package life.league.genesis.commons.compose.component.card

data class HealthActivityTrackableData(
    val progress: Int = 0,
    val maxProgress: Int = 0,
    val metric: Int? = null,
) {
    /**
     * A maxProgress of zero yields 0 instead of dividing; 3 of 4 gives 0.75.
     */
    val percentProgress: Float
        get() = if (maxProgress == 0) 0F else progress.toFloat() / maxProgress
}
