/*
 * Closes the confirmation dialog by clearing its visibility flag on the shared view model.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.steptherapy

class HideConfirmationDialogAction(val viewModel: StepTherapyViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.showConfirmationDialog = false;
    }
}
