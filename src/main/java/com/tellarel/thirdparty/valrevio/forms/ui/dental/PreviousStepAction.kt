/*
 * Moves the view model back one step unless it is already at step 0 or an attachment upload flag
 * is set.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.dental

import progress.StepProgressAnnouncer

class PreviousStepAction(private val viewModel: DentalViewModel) : () -> Unit {
  override fun invoke() {
    if (viewModel.uiState != 0 && !viewModel.step4AttachmentsProgress && !viewModel.step5AttachmentsProgress) {
      viewModel.uiState--
      if (viewModel.uiState >= 1) {
        StepProgressAnnouncer.announce(viewModel.uiState, " of ", viewModel.tabSize, viewModel)
      }
    }
  }
}
