/*
 * Exposes the composable lambda built by LiveChatResendMessageBottomSheetLambda.
 */
package life.league.livechat.presentation.component

import androidx.compose.runtime.Composable

internal val resendMessageBottomSheetLambda: @Composable () -> Unit = LiveChatResendMessageBottomSheetLambda()
