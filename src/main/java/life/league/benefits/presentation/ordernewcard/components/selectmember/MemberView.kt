/*
 * Renders the member-selection section: a heading, an instruction line, then a scrollable list of
 * labeled checkboxes, one for each (member, checked) entry in the state's selectedMembers.
 * MemberView walks those entries and hands each to MemberCheckBoxOption, which ties the member to
 * the checkbox callback. The caller then learns which member changed and its new value. Checked
 * values are read from the passed state, and changes are only reported out through
 * onCheckedChange.
 */
package life.league.benefits.presentation.ordernewcard.components.selectmember

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import life.league.benefits.R
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardMember
import life.league.benefits.presentation.ordernewcard.selectmember.MemberMultiselectState
import life.league.genesis.core.component.input.checkbox.GenesisCheckbox
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme

/**
 * Capturing member in the lambda turns the checkbox's one-Boolean callback into the two-argument
 * one, so unticking a member reports onCheckedChange(thatMember, false).
 */
@Composable
private fun MemberCheckBoxOption(
    member: OrderNewCardMember,
    onCheckedChange: (OrderNewCardMember, Boolean) -> Unit,
    checked: Boolean
) {
    // Vertical padding spaces the rows apart, and each row fills the list's width.
    val modifier = Modifier
        .padding(vertical = GenesisTheme.spacing.threeQuarters)
        .fillMaxWidth()
    GenesisCheckbox(
        checked = checked,
        onCheckedChange = { onCheckedChange(member, it) },
        label = member.name,
        modifier = modifier
    )
}

@Composable
fun MemberView(
    memberMultiselectState: MemberMultiselectState,
    onCheckedChange: (member: OrderNewCardMember, checked: Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
    ) {
        GenesisHeadingText(
            text = stringResource(R.string.benefits_who_needs_a_new_card),
            style = GenesisHeadingTextStyle.LARGE,
            modifier = Modifier.padding(horizontal = GenesisTheme.spacing.half)
        )
        // A zero top padding keeps the instruction right under the heading, while the bottom
        // padding separates it from the list.
        GenesisText(
            text = stringResource(R.string.benefits_select_one_or_more_members),
            modifier = Modifier.padding(
                start = GenesisTheme.spacing.half,
                top = 0.dp,
                end = GenesisTheme.spacing.half,
                bottom = GenesisTheme.spacing.threeQuarters
            ),
            style = GenesisTextStyle.BASE
        )

        // Only this inner column scrolls, so the heading and instruction stay in place. Tests can
        // find it by this exact tag string.
        Column(
            modifier = Modifier
                .testTag("MEMBER_CHECKBOX_COLUM")
                .verticalScroll(rememberScrollState())
        ) {
            // Rows follow the iteration order of selectedMembers. An empty collection leaves only
            // the heading and instruction.
            memberMultiselectState.selectedMembers.forEach { (member, checked) ->
                MemberCheckBoxOption(member, onCheckedChange, checked)
            }
        }
    }
}
