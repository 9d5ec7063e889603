/*
 * Holds one bar's progress, max, optional color and title, and converts progress to a percentage.
 */
package life.league.health.profile.assessment.ui.views

import androidx.compose.ui.graphics.Color

data class ProgressBar(
    val progress: Int,
    val max : Int,
    val color: Color? = null,
    val title: String = ""
) {
    /**
     * Integer division truncates before the Float conversion: progress 1, max 3 gives 100/3 = 33,
     * returned as 33.0f. Zero progress with showBar returns a fixed 3.0f instead.
     */
    fun getProgress(showBar: Boolean = false) : Float {
        return when {
            progress == 0 && showBar -> {
                3.0f
            }
            else -> {
                ((progress * 100)/max).toFloat()
            }
        }
    }
}
