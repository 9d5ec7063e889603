/*
 * Callable that hides the modal by setting the view model's openModal flag to false.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.directreimbursement

class CloseModalAction(private val model: DirectReimbursementClaimFormViewModel) : () -> Unit {
    override fun invoke() {
        model.openModal = false
    }
}
