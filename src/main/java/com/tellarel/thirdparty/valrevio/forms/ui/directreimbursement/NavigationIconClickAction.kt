package com.tellarel.thirdparty.valrevio.forms.ui.directreimbursement

/**
 * The form's top-bar close action (TopAppBarNavigationIcon): asks whether to leave the form, as the
 * dental form's top bar does.
 */
internal class NavigationIconClickAction(private val model: DirectReimbursementClaimFormViewModel) : () -> Unit {
    override fun invoke() {
        model.showConfirmationDialog = true
    }
}
