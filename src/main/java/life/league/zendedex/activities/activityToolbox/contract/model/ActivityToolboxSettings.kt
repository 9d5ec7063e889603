/*
 * Groups the activity toolbox timing, layout and exit-prompt settings; times are in milliseconds
 * and every field has a default.
 */
package life.league.zendedex.activities.activityToolbox.contract.model

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class ActivityToolboxSettings(
    val delightDialogInitialDelayInMillis: Long = 500L,
    val delightDialogMaxTimeInMillis: Long = 10000L,
    val delightDialogMinTimeInMillis: Long = 3500L,
    val multiTapNextButtonDebounceMillis: Long = 1000L,
    val headerImageAspectRatio: Float = DEFAULT_HEADER_IMAGE_ASPECT_RATIO,
    val enableSinglePageExitPrompt: Boolean = false,
    val exitActivityConfirmationImageSize: Dp = 254.dp
    ) {
    private companion object {
        /**
         * 16f / 9f is about 1.778; the constant is private, so callers change the field rather
         * than this value.
         */
        const val DEFAULT_HEADER_IMAGE_ASPECT_RATIO: Float = 16f / 9f
    }
}
