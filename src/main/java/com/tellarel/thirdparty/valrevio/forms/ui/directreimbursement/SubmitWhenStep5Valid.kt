/*
 * Submit action for step 5: if that step's validations pass and no progress indicator is showing,
 * it asks the view model for a partner token.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.directreimbursement

import kotlin.jvm.internal.Lambda

internal class SubmitWhenStep5Valid(
    private val model: DirectReimbursementClaimFormViewModel
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        if (model.step5Validations()) {
            // While progress is shown, repeated taps start no second token request.
            if (!(model.showProgress.value as Boolean)) {
                // Request partner token on page 5
                model.requestPartnerToken(2)
            }
        }
    }
}
