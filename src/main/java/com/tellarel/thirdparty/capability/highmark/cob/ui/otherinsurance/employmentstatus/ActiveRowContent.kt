/*
 * Draws one row inside a ConstraintLayout: a label pinned to the start edge and a radio button
 * pinned to the end, both centred vertically. The radio shows as selected when the state's
 * employment status equals "A", ignoring case. Clicking it stores "A" in the view model and then
 * asks the view model to validate the page. The scope is reset before references are made. If
 * rebuilding changes the scope's helpers hash, the onLayoutChanged callback runs.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.employmentstatus

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.tellarel.thirdparty.capability.highmark.cob.R
import com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.OtherInsuranceViewModel
import life.league.genesis.core.component.input.radio.GenesisRadioButton
import life.league.genesis.core.component.input.radio.params.GenesisRadioButtonLayout
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.theme.GenesisTheme

class ActiveRowContent(
    private val scope: ConstraintLayoutScope,
    private val onLayoutChanged: () -> Unit,
    private val state: State<OtherInsuranceState>,
    private val model: OtherInsuranceViewModel,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Remember the helpers hash before the scope is rebuilt, so a change can be reported afterwards
        val previousHelpersHashCode = scope.helpersHashCode
        // Clearing the scope first lets createRefs hand out references afresh on each
        // recomposition instead of adding to those from the last pass.
        scope.reset()
        with(scope) {
            val (statusRow, radioRow) = createRefs()
            GenesisParagraphText(
                text = stringResource(R.string.cob_library_active),
                modifier = Modifier
                    .wrapContentSize()
                    .constrainAs(statusRow) {
                        // Linking both top and bottom to the parent centres the label vertically
                        // in the row.
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                    .padding(start = GenesisTheme.spacing.one),
            )
            Box(
                modifier = Modifier
                    .constrainAs(radioRow) {
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                    .padding(end = GenesisTheme.spacing.half),
            ) {
                // The label is an empty string. Reading state.value here ties the selected flag to
                // recomposition, and "a" selects it as well as "A". On click, the status is stored
                // before validation, so the validity check sees "A".
                GenesisRadioButton(
                    "",
                    modifier = Modifier
                        .semantics {
                            // Exposes test tags on this node and its children as resource ids to
                            // UI automation.
                            testTagsAsResourceId = true
                        },
                    selected = state.value.employmentStatusFields.employmentStatus.equals("A", true),
                    layout = GenesisRadioButtonLayout.Row,
                    onClick = {
                        model.updateEmploymentStatusFields(
                            employmentStatus = "A",
                            "",
                        )
                        model.isEmploymentStatusPageValid()
                    },
                )
            }
            // The check runs only after both children have declared their constraints. If the hash
            // matches the value taken before the reset, no change is reported.
            if (previousHelpersHashCode != scope.helpersHashCode) {
                onLayoutChanged()
            }
        }
    }
}
