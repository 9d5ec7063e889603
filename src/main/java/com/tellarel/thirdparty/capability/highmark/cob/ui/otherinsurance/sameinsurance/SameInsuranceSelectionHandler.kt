/*
 * Applies a dropdown choice: it stores the choice in the view model and in the collected page
 * state, then asks the view model to validate the page and copy the matching insurance data.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.sameinsurance

import androidx.compose.runtime.State

import com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.OtherInsuranceViewModel

class SameInsuranceSelectionHandler(
    private val model: OtherInsuranceViewModel,
    private val state: State<SameInsurancePageSate>,
) :
    Function1<SelectedNameData, Unit> {
    /**
     * Validation and copying run only after both writes, so each sees the selection just made.
     */
    override fun invoke(p1: SelectedNameData) {
        model.updateSameInsuranceData(selectedName = p1)
        state.value.sameInsuranceFields.selectedName = p1
        model.isSameInsurancePageValid()
        model.copySameAsInsuranceData(p1)
    }
}
