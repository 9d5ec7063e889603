/*
 * Holds member, contact, dependent, service and expense data as mutable nullable properties, each
 * with a default; VisionInfoJsonAdapter substitutes these defaults for any key missing from the
 * JSON it reads, but an explicit JSON null stays null.
 */
package com.tellarel.thirdparty.valrevio.forms.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VisionInfo(
    var address: String? = "",
    var businessPhone: String? = "",
    var dependentDetails: List<DependentDetail>? = emptyList(),
    var disInfoForm: DisInfoForm? = DisInfoForm(),
    var examinerInfoForm: ExaminerInfoForm? = ExaminerInfoForm(),
    var homePhone: String? = "",
    var isPolicyHolderPatient: Boolean? = false,
    var memberId: String? = "",
    var memberName: String? = "",
    var services: List<Service>? = emptyList(),
    var totalExpenses: String? = "",
    var visionAcknowledgement: Boolean? = false,
)
