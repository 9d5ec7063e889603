/*
 * Holds a composable lambda that renders DisplayMessages in an idle, empty state: no loading
 * indicator, an empty thread set and no press handler.
 */
package life.league.messaging.presentation.messagelist.list.component

import androidx.compose.runtime.Composable
import life.league.messaging.presentation.messagelist.model.MessagePreviewUISet

/**
 * Any action dispatched from this instance is dropped by the empty lambda.
 */
val DisplayMessagesViewLambda1: @Composable () -> Unit = {
    DisplayMessages(
        showLoading = false,
        threadList =
            MessagePreviewUISet(
                threadSet = emptySet(),
            ),
        onMessagePressed = null,
        dispatchActions = {
        },
    )
}
