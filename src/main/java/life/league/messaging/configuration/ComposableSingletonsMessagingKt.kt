package life.league.messaging.configuration

import androidx.compose.runtime.Composable
import life.league.messaging.presentation.messagelist.homescreen.MessageListHomeView

/**
 * This lambda is held by a singleton object, so it is created once and shared by every caller.
 */
internal object ComposableSingletonsMessagingKt {
    // Message list home content that forwards deep links to the given handler
    internal val messageListHomeContent: @Composable (deepLinker: (String) -> Unit) -> Unit =
        { deepLinker ->
            MessageListHomeView(
                1,
                threadsLimit = 3,
                deepLinker = deepLinker,
            )
        }
}
