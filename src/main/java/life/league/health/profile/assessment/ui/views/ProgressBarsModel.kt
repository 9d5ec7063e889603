/*
 * Tracks which bar is current. By default the active bar weighs 0.5 and each inactive bar gets 0.5
 * split by the bar count, so 4 bars give 0.125 each.
 */
package life.league.health.profile.assessment.ui.views

data class ProgressBarsModel(
    val currentBarIndex: Int = 0,
    val bars: List<ProgressBar>,
    @Transient
    val inactiveBarWeight: Float = 0.5f / bars.size,
    @Transient
    val activeBarWeight: Float = 0.5f
)
