/*
 * Composes the end stage renal disease row of the Medicare entitlement form, a paragraph with that
 * text and an unlabeled checkbox, in a constraint layout scope supplied by the caller. The two
 * items are placed with the ConstrainStartTopBottom and ConstrainEndTopBottom constraint sets. The
 * checkbox shows isEndStageRenalDiseaseChecked and sends each change to
 * MedicareReasonToggleHandler, which writes a new page state to the view model. Each pass resets
 * the scope and creates its two references afresh. The callback runs only when the helpers hash
 * differs from the value read at the start.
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
import life.league.genesis.core.component.input.checkbox.GenesisCheckbox
import life.league.genesis.core.component.input.checkbox.params.GenesisCheckboxLayout
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.theme.GenesisTheme

class ReasonConstraintContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val state: State<MedicareEntitlementPageState>,
    private val model: MedicareViewModel,
    private val slot: Int,
): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // This is read before reset clears the helpers, so the comparison at the end shows whether
        // this pass changed the constraints.
        val prevHelpersHashCode = scope.helpersHashCode
        scope.reset()
        // The first reference places the paragraph and the second places the box that holds the
        // checkbox.
        val (startGuideline, endGuideline) = scope.createRefs()
        GenesisParagraphText(
            text = stringResource(R.string.cob_library_medicare_end_stage_renal_disease),
            modifier = with(scope) {
                Modifier
                .wrapContentSize()
                .constrainAs(startGuideline, ConstrainStartTopBottom)
            },
            style = TextStyle(
                fontSize = 16.sp
            )
        )

        Box(
            modifier = with(scope) {
                Modifier.constrainAs(endGuideline, ConstrainEndTopBottom)
            },
            contentAlignment = Alignment.TopStart,
        ) {
            // With an empty label the checkbox draws no text of its own.
            GenesisCheckbox(
                label = "",
                modifier = Modifier.padding(
                    end = GenesisTheme.spacing.half,
                ),
                checked = state.value.medicareEntitlementReasonField.isEndStageRenalDiseaseChecked,
                onCheckedChange = MedicareReasonToggleHandler(model, state),
                layoutDirection = GenesisCheckboxLayout.ROW
            )
        }


        // Ask the layout to re-measure when the constraint helpers changed.
        if (scope.helpersHashCode != prevHelpersHashCode) {
            onHelpersChanged()
        }
    }
}
