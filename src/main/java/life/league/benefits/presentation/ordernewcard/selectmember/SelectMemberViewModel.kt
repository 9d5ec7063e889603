/*
 * Runs the member-selection step of the order-new-card flow. It starts with every member in
 * orderNewCardData unchecked and records check toggles in a StateFlow of SelectMemberUiState. The
 * pager callbacks validate that at least one member is checked before moving on, setting showError
 * and logging analytics. The next click then emits a navigation event carrying orderNewCardData
 * cut down to the checked members. Navigation and bottom-sheet events are stored as state fields,
 * and the screen calls cancelOrderBottomSheetDisplayed or navigatedToSelectDependents to null them
 * once handled.
 */
package life.league.benefits.presentation.ordernewcard.selectmember

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import life.league.benefits.presentation.ordernewcard.OrderNewCardEvents
import life.league.benefits.presentation.ordernewcard.OrderNewCardPagerActions
import life.league.benefits.presentation.ordernewcard.analytics.trackSelectMemberError
import life.league.benefits.presentation.ordernewcard.analytics.trackSelectMemberGoToNextScreenClicked
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardData
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardMember
import life.league.benefits.presentation.ordernewcard.model.WalletBenefit
import life.league.core.analytics.AnalyticsTracker

internal class SelectMemberViewModel(
  private val orderNewCardData: OrderNewCardData,
  private val walletBenefit: WalletBenefit?,
  private val analyticsTracker: AnalyticsTracker,
) : ViewModel() {

  private val _uiState = MutableStateFlow(SelectMemberUiState())
  val uiState = _uiState.asStateFlow()

  /**
   * The next click reads the state at click time and keeps only the keys whose value is true, so
   * {A=true, B=false} passes [A] in the map's iteration order.
   */
  val orderNewCardPagerActions = OrderNewCardPagerActions(
    onPreviousClick = ::onPreviousClick,
    onNextClick = {
      onNextClick(
        selectedMembers = _uiState.value.memberMultiSelectState.selectedMembers.filterValues { it }
          .map { it.key },
      )
    },
    onNextValidation = ::onNextButtonClicked,
    onCloseButtonClicked = ::onCloseButtonClicked,
  )

  /**
   * Every member starts as false, so Next fails validation until the user checks one;
   * onCheckedChange is placed in the state for the UI to call.
   */
  init {
    _uiState.update {
      it.copy(
        memberMultiSelectState = MemberMultiselectState(
          selectedMembers = orderNewCardData.members.associateWith { false },
        ),
        onCheckedChange = ::onMemberCheckedChange,
      )
    }
  }

  /**
   * Counts the checked entries, so {A=true, B=false, C=true} gives 2; mapping to names does not
   * change the count.
   */
  private fun getSelectedMembersSize(
    selectedMembers: Map<OrderNewCardMember, Boolean>,
  ): Int {
    return selectedMembers
      .filter { it.value }
      .map { it.key.name }
      .size
  }

  private fun onCloseButtonClicked() {
    _uiState.update {
      it.copy(displayCancelOrderBottomSheet = OrderNewCardEvents.DisplayCancelOrderBottomSheet)
    }
  }

  private fun onMemberCheckedChange(
    member: OrderNewCardMember,
    checked: Boolean,
  ) {
    updateSelectedMembers(member, checked)
  }

  /**
   * Returns whether the pager may advance. Analytics fires on every call: the error event when
   * nothing is checked, otherwise the next-clicked event with the checked count.
   */
  private fun onNextButtonClicked(): Boolean {
    val selectedMembers = _uiState.value.memberMultiSelectState.selectedMembers

    // Both conditions amount to "at least one value is true", since any is false on an empty map.
    val canContinue = selectedMembers.isNotEmpty() && selectedMembers.any { it.value }
    if (!canContinue) {
      updateErrorState(true)
    }

    if (!selectedMembers.any { it.value }) {
      analyticsTracker.trackSelectMemberError(walletBenefit)
    } else {
      analyticsTracker.trackSelectMemberGoToNextScreenClicked(
        selectedMembersCount = getSelectedMembersSize(selectedMembers),
        benefit = walletBenefit,
      )
    }

    return canContinue
  }

  /**
   * Only members are replaced in the copied data; every other field of orderNewCardData carries
   * over to the next screen.
   */
  private fun onNextClick(selectedMembers: List<OrderNewCardMember>) {
    _uiState.update {
      it.copy(
        navigateToNextScreen = OrderNewCardEvents.NavigateToNextScreen(
          data = orderNewCardData.copy(
            members = selectedMembers,
          ),
        ),
      )
    }
  }

  private fun onPreviousClick() {
    _uiState.update {
      it.copy(navigateToPreviousScreen = OrderNewCardEvents.NavigateToPreviousScreen)
    }
  }

  private fun updateErrorState(isError: Boolean) {
    _uiState.update {
      it.copy(showError = isError)
    }
  }

  /**
   * Works on a copied map, so the previous state is never mutated and the new state compares as
   * changed. Checking any member clears the error, while unchecking the last one does not set it
   * again.
   */
  private fun updateSelectedMembers(member: OrderNewCardMember, checked: Boolean) {
    _uiState.update { state ->
      val newSelectedMembers = state.memberMultiSelectState.selectedMembers
        .toMutableMap()
        .apply {
          put(key = member, value = checked)

          if (isNotEmpty() && values.any { it }) {
            // This inner update changes the state while the outer update lambda is running, so the
            // outer compare-and-set retries on the state that already has showError false.
            updateErrorState(false)
          }
        }

      state.copy(
        memberMultiSelectState = MemberMultiselectState(
          selectedMembers = newSelectedMembers,
        ),
      )
    }
  }

  /**
   * Clears the consumed event so the bottom sheet is not shown again when the state is collected
   * again.
   */
  fun cancelOrderBottomSheetDisplayed() {
    _uiState.update { it.copy(displayCancelOrderBottomSheet = null) }
  }

  fun navigatedToSelectDependents() {
    _uiState.update { it.copy(navigateToNextScreen = null) }
  }
}
