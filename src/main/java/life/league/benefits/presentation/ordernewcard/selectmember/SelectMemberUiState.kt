/*
 * Holds what the member-selection page shows and does: selection state, an error flag, a check
 * callback and three nullable flow events.
 */
package life.league.benefits.presentation.ordernewcard.selectmember

import life.league.benefits.presentation.ordernewcard.OrderNewCardEvents
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardData
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardMember

/**
 * With every default, this is an empty, error-free state whose callback ignores input and whose
 * events are null.
 */
data class SelectMemberUiState(
    val memberMultiSelectState: MemberMultiselectState = MemberMultiselectState(),
    val showError: Boolean = false,
    val onCheckedChange: (OrderNewCardMember, Boolean) -> Unit = { _, _ -> },
    val navigateToPreviousScreen: OrderNewCardEvents.NavigateToPreviousScreen? = null,
    val navigateToNextScreen: OrderNewCardEvents.NavigateToNextScreen<OrderNewCardData>? = null,
    val displayCancelOrderBottomSheet: OrderNewCardEvents.DisplayCancelOrderBottomSheet? = null
)
