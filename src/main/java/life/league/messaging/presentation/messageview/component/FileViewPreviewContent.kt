/*
 * Shows FileView with fixed sample name, type and size text on the theme background, so the
 * component can be previewed on its own.
 */
package life.league.messaging.presentation.messageview.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import life.league.genesis.core.theme.GenesisTheme
import themecolors.backgroundColor

@Composable
internal fun FileViewPreviewContent() {
    // Painting the column with the theme background colour puts the app's surface colour behind
    // FileView in the preview.
    Column(
        modifier = Modifier.background(GenesisTheme.backgroundColor()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Three-quarters theme spacing pads the file row on every side.
        FileView(
            name = "Document.pdf",
            type = "PDF",
            detail = "4MB",
            modifier = Modifier.padding(GenesisTheme.spacing.threeQuarters)
        )
    }
}
