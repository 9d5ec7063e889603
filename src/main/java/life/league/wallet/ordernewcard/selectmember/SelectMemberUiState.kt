/*
 * Holds what the select-member page draws and the navigation and bottom-sheet events it emits.
 * Each event field defaults to null. The defaults also give a hidden error and a checkbox callback
 * that does nothing.
 */
package life.league.wallet.ordernewcard.selectmember

import life.league.wallet.ordernewcard.OrderNewCardEvents
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardData
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardMember

data class SelectMemberUiState(
    val memberMultiSelectState: MemberMultiselectState = MemberMultiselectState(),
    val showError: Boolean = false,
    val onCheckedChange: (OrderNewCardMember, Boolean) -> Unit = { _, _ -> },
    val navigateToPreviousScreen: OrderNewCardEvents.NavigateToPreviousScreen? = null,
    val navigateToNextScreen: OrderNewCardEvents.NavigateToNextScreen<OrderNewCardData>? = null,
    val displayCancelOrderBottomSheet: OrderNewCardEvents.DisplayCancelOrderBottomSheet? = null
)
