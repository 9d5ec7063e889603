/*
 * Renders one titled group of selectable users: a large heading above a lazily composed list with
 * one checkbox row per user. The view keeps no selection state. Each row shows the model's
 * selected flag and passes clicks to onUserSelected, so a checkbox changes only when the caller
 * supplies an updated list.
 */
package life.league.messaging.presentation.newmessages.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import life.league.genesis.core.component.divider.GenesisDivider
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.messaging.presentation.messageview.component.MessagingUserSelector
import life.league.messaging.presentation.newmessages.model.SelectableUserModelList
import life.league.messaging.presentation.newmessages.model.SelectableUserUIModel
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun UserGroupView(
    groupName: String,
    users: SelectableUserModelList,
    modifier: Modifier = Modifier,
    onUserSelected: (SelectableUserUIModel) -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        GenesisHeadingText(
            text = groupName,
            style = GenesisHeadingTextStyle.LARGE,
            modifier = Modifier.testTag("GROUP_VIEW_TITLE")
        )
        LazyColumn(modifier = Modifier.padding(top = GenesisTheme.spacing.half)) {
            // Rows are keyed by user id, which keeps each row tied to its user when the list
            // reorders. Ids must therefore be unique within the list, because LazyColumn throws on
            // duplicate keys. The index is used only for the test tag and the divider check.
            itemsIndexed(users.items, key = { _, user -> user.id }) { index, item ->
                MessagingUserSelector(
                    modifier = Modifier.testTag("GROUP_USER_ITEM_$index"),
                    name = item.name,
                    subText = item.subText,
                    isChecked = item.selected,
                    onCheckBoxClicked = { onUserSelected(item) }
                )
                // No divider after the last user
                if (index != users.items.size - 1) {
                    // For three users, indices 0 and 1 get a divider while index 2 does not, so
                    // dividers appear only between rows.
                    GenesisDivider()
                }
            }
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun UserGroupViewPreview(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    GenesisTheme(theme) {
        // The preview passes an empty list, so only the heading renders, and the trailing lambda
        // ignores selection clicks.
        UserGroupView(groupName = "All Group Name", users = SelectableUserModelList(
            items = listOf(

            )
        )) {

        }
    }
}
