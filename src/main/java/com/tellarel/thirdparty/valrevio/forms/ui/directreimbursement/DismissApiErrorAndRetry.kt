/*
 * Dismiss action for the API error dialog: hides the dialog, then clears each failure flag that is
 * set and calls the retry callback once per cleared flag.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.directreimbursement

import kotlin.jvm.internal.Lambda

internal class DismissApiErrorAndRetry(
    private val model: DirectReimbursementClaimFormViewModel,
    private val callback: Function0<Unit>
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {

        model.showAPIErrorDialog = false

        // A failed token call retries only outside a submit flow; isSubmitAPI is reset only on
        // this path.
        if(model.isGetTokenAPIFailed){
            model.isGetTokenAPIFailed = false

            if(!model.isSubmitAPI)
                callback.invoke()

            model.isSubmitAPI = false
        }
        // The checks are independent, so two set flags run the callback twice.
        if(model.isGetMemberInfoAPIFailed){
            model.isGetMemberInfoAPIFailed = false
            callback.invoke()
        }
        if(model.isGetPlanDetailsAPIFailed){
            model.isGetPlanDetailsAPIFailed = false
            callback.invoke()
        }
    }
}
