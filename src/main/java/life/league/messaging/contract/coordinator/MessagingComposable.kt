/*
 * Holds the home message-list composable slot; the default renders nothing.
 */
package life.league.messaging.contract.coordinator

import androidx.compose.runtime.Composable

data class MessagingComposable(
    val messageHomeScreenListView: @Composable ((String) -> Unit) -> Unit = {},
)
