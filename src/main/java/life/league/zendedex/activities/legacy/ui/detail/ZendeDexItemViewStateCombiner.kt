package life.league.zendedex.activities.legacy.ui.detail

import life.league.core.observable.State
import life.league.zendedex.activities.legacy.models.ZendeDexItemCompletionScreen
import life.league.zendedex.activities.legacy.models.ZendeDexItemDetail
import life.league.zendedex.activities.legacy.models.VerifiableActivityProgressDetail

/**
 * Arguments are passed positionally to ZendeDexItemViewState. showDatePickerState and
 * dateSelectorComplete are both Boolean, so swapping them would still compile but mix up the two
 * flags.
 */
fun combine(detailState: State<ZendeDexItemDetail>, showDatePickerState: Boolean, showCountBottomSheetState: State<ZendeDexItemCompletionScreen>, goalProgressState: State<VerifiableActivityProgressDetail>, dateSelectorComplete: Boolean): ZendeDexItemViewModel.ZendeDexItemViewState {
    return ZendeDexItemViewModel.ZendeDexItemViewState(detailState, showDatePickerState, showCountBottomSheetState, goalProgressState, dateSelectorComplete)
}
