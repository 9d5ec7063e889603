/*
 * Click handler that turns a parent label into a one-letter primary-medical-responsibility code
 * and stores it.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.custody

import com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.OtherInsuranceViewModel

class ParentCustodyTypeHandler(private val model: OtherInsuranceViewModel) : (String) -> Unit {
    override fun invoke(it: String) {
        // Unmatched labels fall back to "S", the same as the CustodyFields default.
        val value = when (it) {
            "Father" -> "F"
            "Mother" -> "M"
            "Joint" -> "J"
            else -> "S"
        }
        model.updateCustodyData(primaryMedical = value)
        model.isCustodyPageValid()
    }
}
