/*
 * Shows the modal bottom sheet through a suspending invoke, so it must run from a coroutine.
 */
package life.league.dashboard.presentation.metrics.detail.view

import androidx.compose.material.ModalBottomSheetState

class ShowBottomSheetEffect constructor(
  private val modalBottomSheetState: ModalBottomSheetState
) {
  suspend operator fun invoke() {
    modalBottomSheetState.show()
  }
}
