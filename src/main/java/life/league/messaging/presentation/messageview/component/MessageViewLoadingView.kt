/*
 * Draws a full-width row that centres a small circular progress spinner as a loading indicator.
 * The spinner is indeterminate and takes no input, so whoever shows this view also decides when it
 * goes away.
 */
package life.league.messaging.presentation.messageview.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.datetime.actionPrimaryColor
import app.datetime.paddingOne

@Composable
fun MessageViewLoadingView() {
    // The test tag "PaginationLoading" lets UI tests check whether this row is on screen.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("PaginationLoading")
            .paddingOne(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Center,
    ) {
        // A fixed 28 dp size keeps the spinner small however wide the row is, and
        // actionPrimaryColor() replaces the default colour.
        CircularProgressIndicator(
            modifier = Modifier.size(28.dp),
            color = actionPrimaryColor(),
        )
    }
}
