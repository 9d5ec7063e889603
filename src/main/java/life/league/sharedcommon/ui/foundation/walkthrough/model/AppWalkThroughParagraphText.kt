package life.league.sharedcommon.ui.foundation.walkthrough.model

import androidx.annotation.StringRes

/**
 * Model item required for showing Text UI in WalkThrough screen
 *
 * @property title string title res
 * @property description string description res
 */
data class AppWalkThroughParagraphText(
    @StringRes val title: Int,
    @StringRes val description: Int,
)
