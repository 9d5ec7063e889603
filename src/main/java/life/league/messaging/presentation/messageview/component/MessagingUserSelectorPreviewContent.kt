/*
 * Stacks three MessagingUserSelector rows in a top-aligned column, each full width with a sample
 * name, a title and a no-op click handler, to compare how the selector renders different inputs.
 */
package life.league.messaging.presentation.messageview.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
private fun MessagingUserSelectorPreviewContent() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This row omits isSelected, so it takes that parameter's default, unlike the two rows
        // below, which pass false.
        MessagingUserSelector(
            senderName = "Fran ",
            isFirstMemberButNotSelf = true,
            modifier = Modifier.fillMaxWidth(),
            title = "Physician",
            onClick = {},
        )
        // The long name has no spaces, so the selector gets text with no place to wrap.
        MessagingUserSelector(
            senderName = "Harper dslfjsefjeslkfjslejfslekjfslekjfleksjfsel",
            isFirstMemberButNotSelf = true,
            modifier = Modifier.fillMaxWidth(),
            title = "Orthodontist",
            isSelected = false,
            onClick = {},
        )
        MessagingUserSelector(
            senderName = "Zuck",
            isFirstMemberButNotSelf = true,
            modifier = Modifier.fillMaxWidth(),
            title = "Robot",
            isSelected = false,
            onClick = {},
        )
    }
}
