/*
 * Shows SneakPeekOverlay in a full-screen Box anchored top-start, without real handlers.
 */
package life.league.zendedex.activities.activityToolbox.ui.details

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun ActivityToolboxDetailsOverlayPreview() {
    Box (
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Passes the Box scope, plus a remembered lambda that ignores both Strings and stays the
        // same across recompositions.
        SneakPeekOverlay(
            this,
            remember { { _: String, _: String -> } },
        )
    }
}
