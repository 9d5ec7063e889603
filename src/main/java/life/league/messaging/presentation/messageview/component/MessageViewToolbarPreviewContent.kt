/*
 * Lays out one full-width MessageViewToolbar with a sample title and subtitle, so the toolbar can
 * be viewed on its own.
 */
package life.league.messaging.presentation.messageview.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
private fun MessageViewToolbarPreviewContent() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Both click callbacks are empty lambdas, so taps have no effect, and the long
        // comma-joined title gives the toolbar more text than a short name would.
        MessageViewToolbar(
            modifier = Modifier.fillMaxWidth(),
            toolbarTitle = "Alex, Blake, Casey, Dana,rgerrgr Eli",
            toolbarSubtitle = "7 members",
            onBackClick = {},
            onSidebarIconClick = {},
            showBackButton = true,
        )
    }
}
