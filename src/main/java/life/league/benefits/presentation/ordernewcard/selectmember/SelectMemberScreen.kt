/*
 * Draws the member-selection page of the order-new-card flow. SelectMemberScreen passes
 * OrderNewCardScreen the pager actions, the literal 0 and a content lambda that draws MemberPage.
 * MemberPage reads the current SelectMemberUiState. It hands the multiselect state and check
 * callback to MemberView, and the showError flag to OrderNewCardError.
 */
package life.league.benefits.presentation.ordernewcard.selectmember

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import life.league.benefits.R
import life.league.benefits.presentation.ordernewcard.OrderNewCardError
import life.league.benefits.presentation.ordernewcard.OrderNewCardPagerActions
import life.league.benefits.presentation.ordernewcard.OrderNewCardScreen
import life.league.benefits.presentation.ordernewcard.components.selectmember.MemberView

/**
 * Reads uiState.value inside composition, so any new state value set on the State recomposes this
 * page.
 */
@Composable
private fun MemberPage(
    uiState: State<SelectMemberUiState>
) {
    Column(
        modifier = Modifier.fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Check changes go through the callback stored in the state rather than being handled
        // here; the test tag lets UI tests find the list.
        MemberView(
            memberMultiselectState = uiState.value.memberMultiSelectState,
            onCheckedChange = uiState.value.onCheckedChange,
            modifier = Modifier.testTag("WALLET_MEMBER_VIEW")
        )
        // Called in the Column's scope, so it stacks below the list; showError decides whether
        // it is shown.
        OrderNewCardError(
            stringRes = R.string.benefits_select_one_or_more_members_to_continue,
            visible = uiState.value.showError
        )
    }
}

@Composable
fun SelectMemberScreen(
    uiState: State<SelectMemberUiState>,
    orderNewCardPagerActions: OrderNewCardPagerActions,
    modifier: Modifier = Modifier,
) {
    // Arguments are positional: pager actions, 0, the page content and the modifier. The lambda
    // lets OrderNewCardScreen decide where MemberPage is placed.
    OrderNewCardScreen(
        orderNewCardPagerActions,
        0,
        {
            MemberPage(
                uiState = uiState,
            )
        },
        modifier,
    )
}
