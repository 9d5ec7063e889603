/*
 * Shows a member picker for card ordering: a large heading, an instruction line, then a scrollable
 * column with one checkbox per entry in the state's selectedMembers map. Each map key supplies the
 * member and its label, and each value supplies the checked flag. The view keeps no selection of
 * its own. A tap sends the member and the new Boolean through onCheckedChange, so the caller must
 * put an updated MemberMultiselectState back in for the box to change. A themed preview draws the
 * picker with three unchecked members.
 */
package life.league.wallet.components.selectmember

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.core.component.input.checkbox.GenesisCheckbox
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import life.league.wallet.R
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardMember
import life.league.wallet.ordernewcard.selectmember.MemberMultiselectState

/**
 * Closes over the member so that the checkbox's Boolean-only callback becomes the (member,
 * checked) callback that MemberView takes. Full width gives each row the whole column width, and
 * vertical padding spaces the rows apart.
 */
@Composable
private fun MemberCheckBoxOption(
    member: OrderNewCardMember,
    onCheckedChange: (OrderNewCardMember, Boolean) -> Unit,
    checked: Boolean,
) {
    GenesisCheckbox(
        checked = checked,
        modifier = Modifier
            .padding(vertical = GenesisTheme.spacing.threeQuarters)
            .fillMaxWidth(),
        label = member.name,
        onCheckedChange = { onCheckedChange(member, it) },
    )
}

/**
 * The modifier argument applies only to the outer Column, while every child builds its own padding
 * from GenesisTheme spacing.
 */
@Composable
fun MemberView(
    memberMultiselectState: MemberMultiselectState,
    onCheckedChange: (OrderNewCardMember, Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        GenesisHeadingText(
            text = stringResource(R.string.wallet_who_needs_a_new_card),
            style = GenesisHeadingTextStyle.LARGE,
            modifier = Modifier.padding(horizontal = GenesisTheme.spacing.half),
        )
        GenesisText(
            text = stringResource(R.string.wallet_select_one_or_more_members),
            modifier = Modifier.padding(
                start = GenesisTheme.spacing.half,
                end = GenesisTheme.spacing.half,
                bottom = GenesisTheme.spacing.threeQuarters,
            ),
            GenesisTextStyle.BASE,
        )
        // Only this inner column scrolls, so the heading and instruction text stay in place while
        // a long member list moves. The test tag lets UI tests find the list.
        Column(
            modifier = Modifier
                .testTag("MEMBER_CHECKBOX_COLUM")
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Rows follow the map's iteration order, which is insertion order for mapOf. Members
            // that are equal as keys become one entry, so they show as a single checkbox.
            memberMultiselectState.selectedMembers.forEach { (key, value) ->
                MemberCheckBoxOption(key, onCheckedChange, value)
            }
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
private fun OrderNewCardPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        // The callback is a no-op, so tapping a box in the preview never changes it.
        val state = MemberMultiselectState(
            mapOf(
                OrderNewCardMember(
                    name = "Alex Sample",
                ) to false,
                OrderNewCardMember(
                    name = "Jordan Sample-Example",
                ) to false,
                OrderNewCardMember(
                    name = "Casey Sample-Example)",
                ) to false,
            ),
        )
        MemberView(memberMultiselectState = state, onCheckedChange = { _, _ -> })
    }
}
