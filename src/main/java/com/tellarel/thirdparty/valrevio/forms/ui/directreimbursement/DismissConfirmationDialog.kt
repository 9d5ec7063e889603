/*
 * Dismiss action that only hides the confirmation dialog by clearing showConfirmationDialog on the
 * shared view model.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.directreimbursement

import kotlin.jvm.internal.Lambda

internal class DismissConfirmationDialog(
    private val model: DirectReimbursementClaimFormViewModel
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        model.showConfirmationDialog = false
    }
}
