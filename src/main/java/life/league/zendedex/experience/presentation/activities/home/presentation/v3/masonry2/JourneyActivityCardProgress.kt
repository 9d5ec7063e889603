/*
 * Holds current progress against a goal total, plus data type and unit labels; both numbers
 * default to 0.0.
 */
package life.league.zendedex.experience.presentation.activities.home.presentation.v3.masonry2

data class JourneyActivityCardProgress(
    val currentProgress: Double = 0.0,
    val goalTotal: Double = 0.0,
    val dataType: String = "",
    val unit: String = ""
)
