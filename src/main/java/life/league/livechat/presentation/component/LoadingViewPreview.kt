/*
 * Composes the loading view with no arguments, so only its defaults apply.
 */
package life.league.livechat.presentation.component

import androidx.compose.runtime.Composable

@Composable
fun LoadingViewPreview() {
    LoadingView()
}
