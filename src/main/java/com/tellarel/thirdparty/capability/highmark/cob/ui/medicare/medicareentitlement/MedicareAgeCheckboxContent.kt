/*
 * Builds one reason row inside a ConstraintLayout scope. The age question text sits at the start
 * edge and a checkbox sits at the end edge, and both are centered vertically. Ticking or unticking
 * the box writes a new page state into the view model, then refreshes the next action. The helpers
 * hash is read before the row is built and compared after it.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.medicareentitlement

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.tellarel.thirdparty.capability.highmark.cob.R
import com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.MedicareViewModel
import com.tellarel.thirdparty.capability.highmark.cob.utils.ErrorType
import life.league.genesis.core.component.input.checkbox.GenesisCheckbox
import life.league.genesis.core.component.input.checkbox.params.GenesisCheckboxLayout
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.theme.GenesisTheme

private class MedicareAgeCheckboxContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val state: State<MedicareEntitlementPageState>,
    private val model: MedicareViewModel,
    private val changed: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        with(scope) {
            // This snapshot is taken before reset and ref creation, so the final comparison can
            // show whether this pass changed the scope's helpers.
            val id = helpersHashCode
            // Clears what the previous pass recorded in the scope, so createRefs below starts
            // fresh.
            reset()
            val (textRef, checkboxRef) = createRefs()
            GenesisParagraphText(
                text = stringResource(R.string.cob_library_medicare_age_65_or_over),
                modifier = Modifier
                    .wrapContentSize()
                    .constrainAs(textRef, ConstrainStartTopBottom),
                style = TextStyle(fontSize = 16.sp)
            )

            Box(
                modifier = Modifier.constrainAs(checkboxRef, ConstrainEndTopBottom),
                contentAlignment = Alignment.TopStart
            ) {
                // The label is empty because the paragraph beside the box carries the question.
                // The checked value comes straight from the page state, so the box only changes
                // when that state is replaced.
                GenesisCheckbox(
                    checked = state.value.medicareEntitlementReasonField.isAgeChecked,
                    labelText = "",
                    layout = GenesisCheckboxLayout.ROW,
                    modifier = Modifier.padding(end = GenesisTheme.spacing.half),
                    onCheckedChange = {
                        var isDisabilityChecked =
                            state.value.medicareEntitlementReasonField.isDisabilityChecked
                        var isEndStageRenalDiseaseChecked =
                            state.value.medicareEntitlementReasonField.isEndStageRenalDiseaseChecked
                        if (it) {
                            isDisabilityChecked = false
                            isEndStageRenalDiseaseChecked = false
                        }
                        model.medicareEntitlementPageState.value =
                            state.value.copy(
                                medicareEntitlementReasonField =
                                state.value.medicareEntitlementReasonField.copy(
                                    isAgeChecked = it,
                                    isDisabilityChecked = isDisabilityChecked,
                                    isEndStageRenalDiseaseChecked = isEndStageRenalDiseaseChecked,
                                    reasonError = ErrorType.NONE
                                ),
                                disabilityDateField = DisabilityDateField()
                            )
                        model.isMedicareEntitlementPageNextActionEnabled()
                    }
                )
            }

            // If the hash differs, onHelpersChanged is called. If the hash is unchanged, the call
            // is skipped.
            if (id != helpersHashCode) onHelpersChanged()
        }
    }
}
