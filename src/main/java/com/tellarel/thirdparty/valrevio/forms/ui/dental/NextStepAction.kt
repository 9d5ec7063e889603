/*
 * Moves the view model one step forward only when step0Validations returns true, then announces
 * the new step against tabSize. On failure the step stays unchanged.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.dental

import progress.StepProgressAnnouncer

class NextStepAction(private val viewModel: DentalViewModel) : () -> Unit {
  override fun invoke() {
    val isValid = viewModel.step0Validations()
    if (isValid) {
      viewModel.uiState++
      StepProgressAnnouncer.announce(viewModel.uiState, " of ", viewModel.tabSize, viewModel)
    }
  }
}
