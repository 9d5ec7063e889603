/*
 * Holds two fixed composable lambdas that both call BookingExperienceFeedbackDialogContent with an
 * empty first callback; they differ only in the image argument.
 */
package life.league.carecore.components

import androidx.compose.runtime.Composable
import life.league.genesis.core.theme.GenesisTheme

/** Shared composable lambdas that render the booking experience feedback dialog content. */
object ComposableSingletonsBookingExperienceFeedbackDialog {
    /**
     * Passes null as the image argument.
     */
    internal val lambda1: @Composable () -> Unit = {
        BookingExperienceFeedbackDialogContent({}, null)
    }

    /**
     * Wraps the theme's filled question-circle icon in BookingExperienceFeedbackDialogImage.
     */
    internal val lambda2: @Composable () -> Unit = {
        BookingExperienceFeedbackDialogContent(
            {},
            BookingExperienceFeedbackDialogImage(GenesisTheme.icons.`interface`.questionCircleFilled),
        )
    }
}
