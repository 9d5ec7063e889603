/*
 * Draws the mother row of a custody choice in a caller's ConstraintLayout scope, laid out like the
 * father row. A localized label sits at the start edge and a radio button at the end edge, both
 * centred vertically. The radio tracks the code M in the shared state. A click goes through
 * SelectMotherCustodyAction, which writes M into the view model's custody data and then runs the
 * page validity check again.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.custody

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

@Composable
fun MotherCustodyLayout(
    scope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    custodyState: State<OtherInsuranceState>,
    viewModel: OtherInsuranceViewModel
) {
    // Read before reset so the comparison at the end can spot a change in the scope's helpers.
    val helpersHashCode = scope.helpersHashCode
    scope.reset()

    val (label, radio) = scope.createRefs()
    GenesisParagraphText(
        text = stringResource(id = R.string.cob_library_mother),
        modifier = with(scope) {
            Modifier
                .wrapContentSize()
                .constrainAs(label) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
        }.padding(start = GenesisTheme.spacing.one)
    )

    Box(
        modifier = with(scope) {
            Modifier
                .constrainAs(radio) {
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
        }
            .padding(end = GenesisTheme.spacing.half)
    ){
        // The match on M ignores case, so m also checks the radio; any other custody type leaves
        // it unchecked.
        GenesisRadioButton(
            label = "",
            modifier = Modifier.semantics { testTagsAsResourceId = true },
            isChecked = custodyState.value.custodyFields.custodyType.equals(
                "M",
                true
            ),
            layout = GenesisRadioButtonLayout.Row,
            onClick = SelectMotherCustodyAction(viewModel)
        )
    }


    // onHelpersChanged runs only when this pass changed the helper hash.
    if (scope.helpersHashCode != helpersHashCode) {
        onHelpersChanged()
    }
}
