/*
 * Click handler for the "no" answer to the Part D question: when not loading, it marks the answer
 * as no, clears its error, and replaces every coverage detail field with a fresh default. It then
 * asks the view model to re-evaluate whether the next action is allowed.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.partd

import androidx.compose.runtime.State
import com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.MedicareViewModel
import com.tellarel.thirdparty.capability.highmark.cob.utils.ErrorType

internal class NoSelectionAction(
    private val loading: State<Boolean>,
    private val model: MedicareViewModel,
    private val pageState: State<PartDPageState>
) : Function0<Unit> {
    override fun invoke() {
        // Taps while loading are ignored entirely.
        if (!loading.value) {
            val partDField = pageState.value.partDField
            // If no is already selected, returning early keeps the state unchanged and skips the
            // re-check.
            if (partDField.isNo) return

            model.partDPageState.value =
                pageState.value.copy(
                    partDField =
                        partDField.copy(
                            isYes = false, isNo = true,
                            errorType = ErrorType.NONE
                        ),
                    insuranceCompanyNameField = InsuranceCompanyNameField(),
                    policyNumberField = PolicyNumberField(),
                    groupNumberField = GroupNumberField(),
                    binField = BinField(),
                    pcnField = PcnField(),
                    effectiveDateField = EffectiveDateField(),
                    terminationDateField = TerminationDateField()
                )

            model.isPartDPageNextActionAllowed()
        }
    }
}
