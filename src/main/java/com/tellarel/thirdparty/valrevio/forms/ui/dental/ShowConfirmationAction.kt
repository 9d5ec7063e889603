/*
 * Callback whose only effect is to set the view model's showConfirmationDialog flag to true.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.dental

class ShowConfirmationAction(private val viewModel: DentalViewModel) : () -> Unit {
  override fun invoke() {
    viewModel.showConfirmationDialog = true
  }
}
