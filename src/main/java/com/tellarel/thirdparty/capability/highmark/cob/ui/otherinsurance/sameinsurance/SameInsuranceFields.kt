/*
 * Mutable holder for the list of selectable names and the name currently chosen.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.sameinsurance

data class SameInsuranceFields(
    var sameInsuranceAsData: MutableList<SelectedNameData> = mutableListOf(),
    var selectedName: SelectedNameData = SelectedNameData()

)
