/*
 * Process-wide mutable singleton holding submit data built with "CNE", a list of
 * AdditionalInsurance copies, and retrieved data.
 */
package com.tellarel.thirdparty.capability.highmark.cob.model

object FormSubmitData {
    var apiSubmitData: OtherInsuranceAndMedicareData = OtherInsuranceAndMedicareData("CNE")
    val otherInsuranceCopy: ArrayList<AdditionalInsurance> = ArrayList()
    var apiRetrievedData: OtherInsuranceAndMedicareData = OtherInsuranceAndMedicareData()
}
