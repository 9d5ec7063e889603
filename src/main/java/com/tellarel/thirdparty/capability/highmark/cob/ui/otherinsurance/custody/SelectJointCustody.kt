/*
 * Click handler that marks custody as joint and resets the court-order and primary-medical
 * answers.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.custody

import com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.OtherInsuranceViewModel

class SelectJointCustody(private val model: OtherInsuranceViewModel) : () -> Unit {
    override fun invoke() {
        // Stores empty strings, not the "2" and "S" defaults.
        model.updateCustodyData(custodyType = "J", custodyCioData = "", primaryMedical = "")
        model.isCustodyPageValid()
    }
}
