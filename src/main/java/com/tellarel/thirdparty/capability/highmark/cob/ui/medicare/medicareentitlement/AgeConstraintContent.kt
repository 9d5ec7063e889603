/*
 * Composes one row of the Medicare entitlement form inside a constraint layout scope supplied by
 * the caller. The row has a disability paragraph and an unlabeled checkbox. Each composition
 * resets the scope, creates two references, and places the text and the checkbox box with the
 * ConstrainStartTopBottomSecond and ConstrainEndTopBottomSecond constraint sets. The checkbox
 * shows isDisabilityChecked from the page state and passes changes to AgeToggle. The helpers hash
 * is read before and after, so the caller's callback runs only when the constraints changed.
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

class AgeConstraintContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val state: State<MedicareEntitlementPageState>,
    private val model: MedicareViewModel,
    private val slot: Int,
): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // This is read before reset because reset clears the recorded helpers; comparing against
        // this value at the end is how the code tells whether this pass produced different
        // constraints.
        val prevHelpersHashCode = scope.helpersHashCode
        scope.reset()
        // The first reference places the paragraph and the second places the box that holds the
        // checkbox.
        val (startGuideline, endGuideline) = scope.createRefs()
        GenesisParagraphText(
            text = stringResource(R.string.cob_library_medicare_disability),
            modifier = with(scope) {
                Modifier
                    .wrapContentSize()
                    .constrainAs(startGuideline, ConstrainStartTopBottomSecond)
            },
            style = TextStyle(
                fontSize = 16.sp
            )
        )
        Box(
            modifier = with(scope) {
                Modifier.constrainAs(endGuideline, ConstrainEndTopBottomSecond)
            },
            contentAlignment = Alignment.TopStart,
        ) {
            // The label is empty, so the paragraph is the only text on this row.
            GenesisCheckbox(
                label = "",
                modifier = Modifier.padding(
                    end = GenesisTheme.spacing.half,
                ),
                checked = state.value.medicareEntitlementReasonField.isDisabilityChecked,
                onCheckedChange = AgeToggle(model, state),
                layoutDirection = GenesisCheckboxLayout.ROW
            )
        }

        // Ask the layout to re-measure when the constraint helpers changed.
        if (scope.helpersHashCode != prevHelpersHashCode) {
            onHelpersChanged()
        }
    }
}
