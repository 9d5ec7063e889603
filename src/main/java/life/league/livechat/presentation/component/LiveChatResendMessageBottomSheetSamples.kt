/*
 * Shows the resend bottom sheet with both choices wired to no-ops.
 */
package life.league.livechat.presentation.component

import androidx.compose.runtime.Composable

@Composable
fun LiveChatResendMessageBottomSheetSamples() {
    // Neither button choice triggers any action.
    LiveChatResendMessageBottomSheet(
        onTryAgainSelected = {},
        onCancelSelected = {}
    )
}
