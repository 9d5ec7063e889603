package com.tellarel.thirdparty.valrevio.forms.ui.directreimbursement

import com.tellarel.thirdparty.valrevio.forms.FormsLibrary

// Fetches the partner token, then runs the follow-up action: 1 loads member info, 2 submits the form
internal suspend fun directReimbursementTokenFetch(
    id: Int,
    model: DirectReimbursementClaimFormViewModel
) {

    val token = FormsLibrary.component.getPartnerToken("highmark")

    if (token.isSuccess) {

        // The token is stored before the follow-up action, so it is already in place when that
        // action runs.
        FormsLibrary.token = token.getOrThrow()

        // Any id other than 1 or 2 stores the token and does nothing else.
        when (id) {
            1 -> model.getMemberInfo()
            2 -> model.submitForm()
        }

    } else {
        // On failure, neither follow-up action runs. Progress is hidden and the error dialog is
        // shown instead.
        model.isGetTokenAPIFailed = true
        model.showProgress.value = false
        model.showAPIErrorDialog = true
    }
}
