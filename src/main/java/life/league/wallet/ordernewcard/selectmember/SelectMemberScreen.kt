/*
 * Shows the member-selection step of the order-new-card flow inside the shared OrderNewCardScreen
 * wrapper, handing it the pager actions and 0. The body reads one SelectMemberUiState: its member
 * map and checked-change callback go to MemberView, and its showError flag goes to the error line
 * below. The screen keeps no state of its own, so a tick only has an effect through the callback
 * the state supplies. Two previews render it with a default state and with three unselected
 * members plus the error.
 */
package life.league.wallet.ordernewcard.selectmember

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import life.league.wallet.R
import life.league.wallet.components.selectmember.MemberView
import life.league.wallet.ordernewcard.OrderNewCardError
import life.league.wallet.ordernewcard.OrderNewCardPagerActions
import life.league.wallet.ordernewcard.OrderNewCardScreen
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardMember

/**
 * Takes the State holder rather than its value, so state.value is read only inside MemberPage,
 * which runs in the content lambda.
 */
@Composable
fun SelectMemberScreen(
    uiState: State<SelectMemberUiState>,
    orderNewCardPagerActions: OrderNewCardPagerActions,
    modifier: Modifier = Modifier
) {
    OrderNewCardScreen(
        orderNewCardPagerActions,
        0,
        modifier = modifier,
        content = {
            MemberPage(
                uiState
            )
        }
    )
}

/**
 * Every field comes from the one state snapshot. A new SelectMemberUiState with a changed map or
 * flag is what redraws the list and the error.
 */
@Composable
private fun MemberPage(state: State<SelectMemberUiState>) {
    Column(
        modifier = Modifier.fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The test tag lets UI tests find the member list.
        MemberView(
            memberMultiselectState = state.value.memberMultiSelectState,
            onCheckedChange = state.value.onCheckedChange,
            modifier = Modifier.testTag("WALLET_MEMBER_VIEW")
        )
        // The error is composed at all times and only its visibility follows showError. That flag
        // defaults to false, so the message stays hidden until the state sets it.
        OrderNewCardError(
            stringRes = R.string.wallet_select_one_or_more_members_to_continue,
            visible = state.value.showError
        )
    }
}

/**
 * Uses the default SelectMemberUiState: no error, a no-op checkbox callback and no pending events.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
private fun SelectMemberPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) = GenesisTheme(theme = theme) {
    // The preview has no real pager, so every pager action does nothing.
    SelectMemberScreen(
        uiState = mutableStateOf(SelectMemberUiState()),
        orderNewCardPagerActions = OrderNewCardPagerActions(onPreviousClick = {})
    )
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
private fun SelectMemberPreviewWithSelectMemberError(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) = GenesisTheme(theme = theme) {
    // Holds three members, none selected. With showError set, the preview shows the error under
    // the list.
    val memberState = MemberMultiselectState(
        selectedMembers = mapOf(
            OrderNewCardMember(id = "15", name = "Alex Tester") to false,
            OrderNewCardMember(id = "16", name = "Sam Example") to false,
            OrderNewCardMember(id = "17", name = "Robin Example") to false,
        )
    )

    // onCheckedChange is left at its no-op default, so ticking a member here changes nothing and
    // the error stays shown.
    SelectMemberScreen(
        uiState = mutableStateOf(SelectMemberUiState(memberMultiSelectState = memberState, showError = true)),
        orderNewCardPagerActions = OrderNewCardPagerActions(onPreviousClick = {})
    )
}
