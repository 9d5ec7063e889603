/*
 * Immutable UI state for the not-eligible welcome screen, which by default has no target app and
 * shows the error drawable.
 */
package life.league.sharedcommon.ui.foundation.welcome.noteligible

import androidx.annotation.DrawableRes
import life.league.sharedcommon.R

data class WelcomeNotEligibleScreenState(
    val appType: BoxOutOrAppType = BoxOutOrAppType.NONE,
    val packageName: String = "",
    val isGenericError: Boolean = false,
    val headingText: String = "",
    val descriptionText: String = "",
    val buttonLabelText: String = "",
    @DrawableRes val imageResId: Int = R.drawable.ic_boxout_error,
    val showSpacer: Boolean = false,
    val reasonCode: Int = -1,
    val reasonCodeDescription: String = ""
)
