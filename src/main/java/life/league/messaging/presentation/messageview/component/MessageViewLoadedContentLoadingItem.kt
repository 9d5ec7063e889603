/*
 * Wraps MessageViewLoadingView so that it can be emitted as a lazy list item.
 */
package life.league.messaging.presentation.messageview.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
internal fun LazyItemScope.MessageViewLoadedContentLoadingItem() {
    MessageViewLoadingView()
}
