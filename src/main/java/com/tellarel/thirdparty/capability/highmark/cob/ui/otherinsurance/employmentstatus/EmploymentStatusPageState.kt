/*
 * Holds the employment-status page's person names, subscriber flag and form fields; isNextAction
 * starts false.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.employmentstatus

data class EmploymentStatusPageState(
    val isSubscriber: Boolean,
    val firstName: String,
    val lastName: String,
    var isNextAction: Boolean = false,
    var employmentStatusFields: EmploymentStatusFields = EmploymentStatusFields(),
)
