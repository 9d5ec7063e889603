/*
 * Click handler that stores "R" as the employment status in the view model and then, in that
 * order, asks it to validate the employment-status page.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.employmentstatus

import com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.OtherInsuranceViewModel

class RetiredRowSelect(
    private val model: OtherInsuranceViewModel,
) : () -> Unit {
    override fun invoke() {
        model.updateEmploymentStatusFields(
            employmentStatus = "R",
        )
        model.isEmploymentStatusPageValid()
    }
}
