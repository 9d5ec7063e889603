/*
 * Click callback that sets the view model's flag requesting the confirmation dialog.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.steptherapy

class ShowConfirmationDialogOnClick(
    private val model: StepTherapyViewModel,
) : () -> Unit {
    override fun invoke() {
        model.showConfirmationDialog = true
    }
}
