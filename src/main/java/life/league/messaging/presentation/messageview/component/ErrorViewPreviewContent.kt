/*
 * Renders ErrorView inside a Column aligned to the top and start, as preview content.
 */
package life.league.messaging.presentation.messageview.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment

@Composable
internal fun ErrorViewPreviewContent() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // remember keeps one empty lambda across recompositions, so ErrorView gets the same no-op
        // callback instance each time.
        ErrorView(remember { {} })
    }
}
