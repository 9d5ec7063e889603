/*
 * Previews the live-chat timestamp component with one fixed date, placed at the top-start of a
 * full-size column.
 */
package life.league.livechat.presentation.component.previews

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import life.league.livechat.presentation.component.LiveChatTimeStampComponent

/**
 * Uses the standard Compose Preview annotation with the background drawn, rather than
 * DevicesPreviews.
 */
@Preview(name = "Normal", showBackground = true)
@Composable
internal fun LiveChatTimeStampComponentPreview() {
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The date is passed as a ready-made string, not a date value.
        LiveChatTimeStampComponent(
            date = "Mar 6, 2023"
        )
    }
}
