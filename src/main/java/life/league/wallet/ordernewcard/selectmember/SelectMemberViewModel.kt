/*
 * Runs the member-selection step of the card-ordering pager. It keeps a map from each member to a
 * checked flag inside one MutableStateFlow of UI state and flips entries as checkboxes change.
 * Before moving on, it checks that at least one member is checked and records analytics.
 * Navigation and the cancel bottom sheet are set as one-shot event fields in that state, and the
 * screen must clear them with navigatedToSelectDependents and cancelOrderBottomSheetDisplayed once
 * handled.
 */
package life.league.wallet.ordernewcard.selectmember

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import life.league.core.analytics.AnalyticsTracker
import life.league.wallet.analytics.trackSelectMemberError
import life.league.wallet.analytics.trackSelectMemberGoToNextScreenClicked
import life.league.wallet.analytics.trackViewSelectMembersScreen
import life.league.wallet.landing.model.WalletBenefit
import life.league.wallet.ordernewcard.OrderNewCardEvents
import life.league.wallet.ordernewcard.OrderNewCardPagerActions
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardData
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardMember
import org.koin.core.parameter.ParametersHolder

class SelectMemberViewModel(
    private val orderNewCardData: OrderNewCardData,
    private val walletBenefit: WalletBenefit?,
    private val analyticsTracker: AnalyticsTracker,
) : ViewModel() {

    private val _uiState = MutableStateFlow(SelectMemberUiState())
    val uiState: StateFlow<SelectMemberUiState> = _uiState.asStateFlow()

    /**
     * Only checked members are sent forward. They keep the order of orderNewCardData.members,
     * because associateBy and toMutableMap build insertion-ordered maps.
     */
    val orderNewCardPagerActions: OrderNewCardPagerActions = OrderNewCardPagerActions(
        onPreviousClick = ::onPreviousClick,
        onNextClick = {
            onNextClick(_uiState.value.memberMultiSelectState.selectedMembers.filter { it.value }.map { it.key })
        },
        onNextValidation = ::onNextButtonClicked,
        onCloseButtonClicked = ::onCloseButtonClicked,
    )

    init {
        // Every member starts out unselected.
        _uiState.update { uiState ->
            uiState.copy(
            memberMultiSelectState = MemberMultiselectState(
                selectedMembers = orderNewCardData.members.associateBy ({ it }, { false })
            ), onCheckedChange = ::onMemberCheckedChange)
        }
    }

    /**
     * Returns false and raises the error flag when nothing is checked, so with an empty member
     * list this never passes. On success it reports how many members were checked.
     */
    private fun onNextButtonClicked(): Boolean {
        val atLeastOneSelected =
            _uiState.value.memberMultiSelectState.selectedMembers.any { it.value }
        if (!atLeastOneSelected) {
            updateErrorState(true)
        }
        return if (!atLeastOneSelected) {
            analyticsTracker.trackSelectMemberError(walletBenefit)
            false
        } else {
            analyticsTracker.trackSelectMemberGoToNextScreenClicked(
                getSelectedMembersSize(_uiState.value.memberMultiSelectState.selectedMembers),
                walletBenefit
            )
            true
        }
    }

    private fun getSelectedMembersSize(selectedMembers: Map<OrderNewCardMember, Boolean>): Int =
        selectedMembers.filter { it.value }.map { it.key.name }.size

    private fun onCloseButtonClicked() {
        _uiState.update { uiState ->
            uiState.copy(displayCancelOrderBottomSheet = OrderNewCardEvents.DisplayCancelOrderBottomSheet)
        }
    }

    private fun onMemberCheckedChange(member: OrderNewCardMember, check: Boolean) {
        updateSelectedMembers(member, check)
    }

    private fun onNextClick(members: List<OrderNewCardMember>) {
        _uiState.update { uiState ->
            uiState.copy(navigateToNextScreen = OrderNewCardEvents.NavigateToNextScreen(orderNewCardData.copy(members = members)))
        }
    }

    private fun onPreviousClick() {
        _uiState.update { uiState ->
            uiState.copy(navigateToPreviousScreen = OrderNewCardEvents.NavigateToPreviousScreen)
        }
    }

    private fun updateErrorState(showError: Boolean) {
        _uiState.update { uiState ->
            uiState.copy(showError = showError)
        }
    }

    /**
     * Copies the current map so the new state holds a fresh map instead of mutating the one
     * already emitted.
     */
    private fun updateSelectedMembers(member: OrderNewCardMember, selected: Boolean) {
        _uiState.update { uiState ->
            val mutableSelectedMembers = uiState.memberMultiSelectState.selectedMembers.toMutableMap()
            mutableSelectedMembers[member] = selected
            // Checking any member clears a shown error. Unchecking every member does not raise it
            // again; only the next validation in onNextButtonClicked does.
            val memberMultiselectState = if (mutableSelectedMembers.isNotEmpty() && mutableSelectedMembers.any { it.value }) {
                updateErrorState(false)
                MemberMultiselectState(selectedMembers = mutableSelectedMembers)
            } else {
                MemberMultiselectState(selectedMembers = mutableSelectedMembers)
            }
            uiState.copy(memberMultiSelectState = memberMultiselectState)
        }
    }

    /**
     * Resets the navigation event so a collector that resubscribes does not navigate a second
     * time.
     */
    fun navigatedToSelectDependents() {
        _uiState.update { it.copy(navigateToNextScreen = null) }
    }

    /**
     * Resets the bottom-sheet event so the sheet is not shown again on recomposition or
     * resubscription.
     */
    fun cancelOrderBottomSheetDisplayed() {
        _uiState.update { it.copy(displayCancelOrderBottomSheet = null) }
    }

    fun sendSelectMemberViewed() {
        analyticsTracker.trackViewSelectMembersScreen(walletBenefit)
    }

    companion object {
        /**
         * The list order, order data first and benefit second, matches the first two constructor
         * parameters that Koin resolves by position.
         */
        fun parametersOf(orderNewCardData: OrderNewCardData, benefit: WalletBenefit?): ParametersHolder =
            ParametersHolder(mutableListOf(orderNewCardData, benefit))
    }
}
