package life.league.zendedex.activities.activityToolbox.contract.model

import androidx.annotation.RawRes

/**
 * @param delightDialogAnimationResId [RawRes] for the animation displayed in the delight dialog.
 * Default value is 0.
 */
data class ActivityToolboxRaws(
    @RawRes val delightDialogAnimationResId: Int = 0
)
