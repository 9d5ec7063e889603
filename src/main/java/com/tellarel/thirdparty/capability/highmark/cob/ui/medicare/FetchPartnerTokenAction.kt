/*
 * Requests a partner token and stores it on COBLibrary before handing control back to the view
 * model; on failure it raises the API error dialog and marks the token as failed.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.medicare

import android.util.Log
import com.tellarel.thirdparty.capability.highmark.cob.COBLibrary

// Fetches the partner token, then either validates the PCN/BIN or submits the form.
internal suspend fun fetchPartnerTokenAction(
    checkPcnBinFirst: Boolean,
    model: MedicareViewModel
) {
    COBLibrary.component.getPartnerToken("highmark").run {
        onSuccess { token ->
            COBLibrary.token = token
            // The token is stored before either branch, so both view-model calls run after it is
            // set.
            if (checkPcnBinFirst) {
                model.checkPcnBinValidity()
            } else {
                model.submitCobForm()
            }
        }
        onFailure {
            // Both flags are set and nothing is retried here.
            model.showAPIErrorDialog.value = true
            model.isPartnerTokenFailed().value = true
            Log.d("COB", "${it.message}")
        }
    }
}
