/*
 * Click handler for the "yes" answer: unless loading, it sets the Part D field to yes and clears
 * its error, keeping all other page fields as they were. It then asks the view model to re-check
 * whether moving on is allowed.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.partd

import androidx.compose.runtime.State
import com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.MedicareViewModel
import com.tellarel.thirdparty.capability.highmark.cob.utils.ErrorType

internal class YesSelectionAction(
    private val loading: State<Boolean>,
    private val model: MedicareViewModel,
    private val pageState: State<PartDPageState>
) : Function0<Unit> {
    override fun invoke() {
        if (!loading.value) {
            val partDField = pageState.value.partDField
            // If yes is already selected, it returns without writing state or re-checking.
            if (partDField.isYes) return

            model.partDPageState.value =
                pageState.value.copy(
                    partDField =
                        partDField.copy(
                            isYes = true, isNo = false,
                            errorType = ErrorType.NONE
                        ),
                )

            model.isPartDPageNextActionAllowed()
        }
    }
}
