/*
 * Lays out one "no" answer row for the Part C question, with a paragraph label pinned to the
 * leading edge and a radio button pinned to the trailing edge, both centred vertically in a
 * ConstraintLayout. The button's selection is read from pageState.value.partCField.isNo on each
 * recomposition. A row click passes the current page state to viewModel.onPartCNoClicked, so the
 * view model owns every change to the selection and this composable keeps no state of its own.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.partc

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout

import com.tellarel.thirdparty.capability.highmark.cob.R
import com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.MedicareViewModel

import life.league.genesis.core.component.input.radio.GenesisRadioButton
import life.league.genesis.core.component.input.radio.params.GenesisRadioButtonLayout
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.theme.GenesisTheme

@Composable
internal fun PartCPageConstraintContent(
    pageState: State<PartCPageState>,
    viewModel: MedicareViewModel,
) {
    ConstraintLayout {
        val (noLabelRef, noRowRef) = createRefs()

        GenesisParagraphText(
            stringResource(id = R.string.cob_library_medicare_no),
            modifier = Modifier
                .wrapContentSize()
                .constrainAs(noLabelRef) {
                    // Linking both top and bottom to the parent centres the label vertically, and
                    // the start link holds it at the leading edge.
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
            textStyle = TextStyle(fontSize = 16.sp)
        )

        Box(
            modifier = Modifier.constrainAs(noRowRef) {
                // The end link puts the radio row at the edge opposite the label; the same top and
                // bottom links keep both items on one centred line.
                end.linkTo(parent.end)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            }
        ) {
            // The click lambda reads pageState.value when the click happens rather than when the
            // button is composed, so the view model gets the latest state.
            GenesisRadioButton(
                "",
                modifier = Modifier
                    .padding(end = GenesisTheme.spacing.half)
                    .semantics { testTag = "part_c_no_radio_button" },
                selected = pageState.value.partCField.isNo,
                layout = GenesisRadioButtonLayout.Row,
                onRowClick = {
                    viewModel.onPartCNoClicked(pageState.value)
                }
            )
        }
    }
}
