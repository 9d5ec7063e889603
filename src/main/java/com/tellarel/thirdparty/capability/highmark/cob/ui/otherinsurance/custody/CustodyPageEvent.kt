package com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.custody

/**
 * The custody page's answers, as CustodyComponent hands them to OtherInsuranceViewModel.updateCustody:
 * the custody type code ("N", "F", "M", "J"), the court-order code ("1" yes, "0" no) and the code of
 * the parent with primary medical responsibility ("F", "M", "J").
 */
sealed class CustodyPageEvent {
    data class updateCustodyType(val custodyType: String) : CustodyPageEvent()
    data class updateCustodyByCourtOrder(val custodyByCourtOrder: String) : CustodyPageEvent()
    data class ParentCustodyTypeEvent(val parentWithPrimaryMedicalResponsibility: String) : CustodyPageEvent()
}

/** The custody type code each of the custody page's four cards answers with. */
val singleMultiCustodyValueList = listOf("N")
val singleMultiFatherCustodyValueList = listOf("F")
val singleMultiMotherCustodyValueList = listOf("M")
val singleMultiJointCustodyValueList = listOf("J")
