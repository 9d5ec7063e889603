/*
 * Click action that stores custody type "F" with two empty strings in the view model. It then
 * calls isCustodyPageValid, so the check runs after the update.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.custody

import com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.OtherInsuranceViewModel

class SelectCustodyFalseAction(private val model: OtherInsuranceViewModel) : () -> Unit {
    override fun invoke() {
        model.updateCustodyData("F", "", "")
        model.isCustodyPageValid()
    }
}
