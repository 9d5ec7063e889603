/*
 * Shows LoadingView alone, with no wrapper, as preview content.
 */
package life.league.messaging.presentation.messageview.component

import androidx.compose.runtime.Composable

@Composable
internal fun LoadingViewPreviewContent() {
    LoadingView()
}
