/*
 * Click handler that turns a court-order answer label into a code and stores it in the custody
 * data.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.custody

import com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.OtherInsuranceViewModel

class CourtOrderAnswerHandler(private val model: OtherInsuranceViewModel) : (String) -> Unit {
    override fun invoke(it: String) {
        // The match is exact and case-sensitive: "Yes" gives "1", while "yes" or any other text
        // falls to "2", the CustodyFields default.
        val value = when (it) {
            "No" -> "0"
            "Yes" -> "1"
            else -> "2"
        }
        model.updateCustodyData(custodyCioData = value)
        // Called after the update so the check sees the new value.
        model.isCustodyPageValid()
    }
}
