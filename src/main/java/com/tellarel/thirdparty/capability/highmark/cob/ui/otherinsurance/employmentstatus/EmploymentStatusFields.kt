/*
 * Holds editable employment status, retirement date and whether the date picker is showing.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.employmentstatus

data class EmploymentStatusFields(
    var employmentStatus: String = "",
    var retirementDate: String = "",
    var showDatePicker: Boolean = false
)
