/*
 * Draws the father row of a custody choice inside a caller's ConstraintLayout scope. A localized
 * label is pinned to the start edge and a radio button to the end edge, and both are centred
 * vertically on the parent. The radio's checked state comes from the shared custody state, and
 * clicks go to a SelectCustodyFalseAction built from the view model.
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
fun FatherCustodyLayout(
    scope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    custodyState: State<OtherInsuranceState>,
    viewModel: OtherInsuranceViewModel
) {
    // The helper hash is read before reset so the check at the end can tell whether building this
    // row changed the scope's helpers.
    val helpersHashCode = scope.helpersHashCode
    // Clears refs from earlier passes so that createRefs below starts from an empty scope.
    scope.reset()

    val (label, radio) = scope.createRefs()
    GenesisParagraphText(
        text = stringResource(id = R.string.cob_library_father),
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
        // The radio is checked when custodyType equals F ignoring case, so f also checks it and M
        // does not. The button's own label stays empty because the text element beside it names
        // the option.
        GenesisRadioButton(
                label = "",
                modifier = Modifier.semantics { testTagsAsResourceId = true },
                isChecked = custodyState.value.custodyFields.custodyType.equals(
                        "F",
                        true
                ),
                layout = GenesisRadioButtonLayout.Row,
                onClick = SelectCustodyFalseAction(viewModel)
        )
    }


    // The callback fires only when the hash changed during this pass, so an unchanged pass reports
    // nothing.
    if (scope.helpersHashCode != helpersHashCode) {
        onHelpersChanged()
    }
}
