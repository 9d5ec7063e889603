/*
 * Draws a full-width row that centres a single text button telling the user that loading messages
 * failed and that a tap retries. The button holds no state and does no retry itself; tapping it
 * only calls the onClick the caller passes in.
 */
package life.league.messaging.presentation.messageview.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import life.league.messaging.R

@Composable
fun MessageViewErrorOldState(
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Center,
    ) {
        // The test tag "PaginationError" gives UI tests a fixed handle on this button.
        TextButton(
            onClick = {
                onClick()
            },
            modifier = Modifier
                .testTag("PaginationError")
        ) {
            Text(
                text = stringResource(id = R.string.failed_to_load_messages_tap_to_retry)
            )
        }
    }
}
