/*
 * Radio click handler from CustodyLayoutContent that stores custody type "N" with two empty
 * strings. It calls isCustodyPageValid afterwards so the check sees the new value.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.custody

import com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.OtherInsuranceViewModel

class SelectCustodyNoAction(private val model: OtherInsuranceViewModel) : () -> Unit {
    override fun invoke() {
        model.updateCustodyData("N", "", "")
        model.isCustodyPageValid()
    }
}
