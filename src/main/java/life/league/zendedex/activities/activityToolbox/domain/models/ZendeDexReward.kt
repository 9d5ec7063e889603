/*
 * Holds a reward's available and earned amounts, icon and text, plus their ratio.
 */
package life.league.zendedex.activities.activityToolbox.domain.models

data class ZendeDexReward(
    val availableValue: Float = 0f,
    val earnedValue: Float = 0f,
    val iconUrl: String = "",
    val text: String = "",
) {
    /**
     * Set once at construction as a Float division: 3 earned of 4 available gives 0.75, and an
     * availableValue of 0 gives NaN or infinity rather than throwing.
     */
    val progress: Float = earnedValue / availableValue
}
