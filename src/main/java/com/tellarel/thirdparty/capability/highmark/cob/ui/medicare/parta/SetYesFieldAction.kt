/*
 * Click handler that selects "Yes" for Part A: it copies the field with flags (true, false) and
 * error NONE. Unlike SetNoFieldAction, it keeps the date fields.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.parta

import androidx.compose.runtime.State
import com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.MedicareViewModel
import com.tellarel.thirdparty.capability.highmark.cob.utils.ErrorType

/**
 * Sets the Part A field button to "Yes".
 */
class SetYesFieldAction(
    private val model: MedicareViewModel,
    private val state: State<PartAPageState>,
) : () -> Unit {
    override fun invoke() {
        val partAField = state.value.partAField

        if (!partAField.isYes) {
            model.partAPageState.value = state.value.copy(
                partAField = partAField.copy(true, false, ErrorType.NONE),
            )

            // This runs after the write, so the Next check sees the updated selection.
            model.isPartAPageNextActionAllowed()
        }
    }
}
