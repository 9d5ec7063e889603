/*
 * Lays out the "no" answer row of the Part B question inside a ConstraintLayout scope that the
 * caller supplies: a text label pinned to the start edge and a radio button pinned to the end
 * edge, each centred vertically. The button's selection is read from pageState every time the
 * content recomposes. A click is passed to the view model only when "no" is not already selected.
 * invoke must run as composable content of that ConstraintLayout, because its references come from
 * the scope.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.partb

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.tellarel.thirdparty.capability.highmark.cob.R
import com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.MedicareViewModel

import life.league.genesis.core.component.input.radio.GenesisRadioButton
import life.league.genesis.core.component.input.radio.params.GenesisRadioButtonLayout
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.theme.GenesisTheme

class PartBConstraintLayoutContent(
    private val scope: ConstraintLayoutScope,
    private val pageState: State<PartBPageState>,
    private val viewModel: MedicareViewModel,
) {

    @Composable
    operator fun invoke() {
        with(scope) {
            // These references tie each constraint block to its composable. They are created again
            // on every composition.
            val (noLabel, noCheckBox) = createRefs()
            GenesisParagraphText(
                text = stringResource(id = R.string.cob_library_medicare_no),
                modifier = Modifier
                    .wrapContentSize()
                    .constrainAs(noLabel) {
                        // Linking both top and bottom to the parent centres the label vertically.
                        // The box below uses the same pattern.
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    },
                textStyle = TextStyle(fontSize = 16.sp)
            )
            Box(modifier = Modifier
                .constrainAs(noCheckBox) {
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }) {

                // For example, if isNo is false, a tap calls onNoOptionSelected(isPartB = true).
                // If isNo is true, a tap does nothing.
                GenesisRadioButton(
                    selected = pageState.value.partBField.isNo,
                    onClick = {
                        if (!pageState.value.partBField.isNo) {
                            // The guard keeps a repeated tap on the selected "no" from notifying
                            // the view model again.
                            viewModel.onNoOptionSelected(isPartB = true)
                        }
                    },
                    label = "",
                    modifier = Modifier
                        .padding(end = GenesisTheme.spacing.half)
                        .semantics { },
                    layout = GenesisRadioButtonLayout.Row
                )
            }
        }
    }
}
