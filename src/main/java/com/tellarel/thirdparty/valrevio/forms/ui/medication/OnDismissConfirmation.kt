/*
 * Dismiss handler that only sets the view model's showConfirmationDialog flag to false.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.medication

private class OnDismissConfirmation(
    private val viewModel: MedicationFormViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.showConfirmationDialog = false
    }
}
