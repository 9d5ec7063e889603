/*
 * Draws the Yes row inside a caller's ConstraintLayout, with a text label pinned to the start and
 * a radio button pinned to the end, both centred vertically. The button's selection comes from
 * partBField.isYes in the shared page state. On click, it writes a state with Yes selected and the
 * error cleared, then asks the view model to re-evaluate Next. The constraints, semantics and
 * click logic are written inline here rather than through the separate Yes constraint, semantics
 * and click-action classes.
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
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.tellarel.thirdparty.capability.highmark.cob.R
import com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.MedicareViewModel
import com.tellarel.thirdparty.capability.highmark.cob.utils.ErrorType
import life.league.genesis.core.component.input.radio.GenesisRadioButton
import life.league.genesis.core.component.input.radio.params.GenesisRadioButtonLayout
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.theme.GenesisTheme

@Composable
internal fun ConstraintLayoutScope.YesOptionContent(state: State<PartBPageState>, viewModel: MedicareViewModel) {
    // The refs come from the receiver scope, so this must be called inside a ConstraintLayout
    // content block.
    val (yesLabelRef, yesButtonRef) = createRefs()
    GenesisParagraphText(
        text = stringResource(R.string.cob_library_medicare_yes),
        textStyle = TextStyle(fontSize = 16.sp),
        modifier = Modifier
            .wrapContentSize()
            .constrainAs(yesLabelRef) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            }
    )

    Box(
        modifier = Modifier
            .constrainAs(yesButtonRef) {
                end.linkTo(parent.end)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            }
    ) {
        // The label is empty because the visible text comes from the paragraph placed beside it.
        GenesisRadioButton(
            labelText = "",
            selected = state.value.partBField.isYes,
            modifier = Modifier
                .padding(end = GenesisTheme.spacing.half)
                .semantics {
                    testTagsAsResourceId = true
                },
            layout = GenesisRadioButtonLayout.Row,
            onClick = {
                if (!state.value.partBField.isYes) {
                    // Only the Yes and No flags and the error change, so the date fields keep
                    // their values, unlike the No path, which resets them.
                    viewModel.partBPageState.value = state.value.copy(
                        partBField = state.value.partBField.copy(isYes = true, isNo = false, errorType = ErrorType.NONE)
                    )
                    viewModel.isPartBPageNextActionAllowed()
                }
            })
    }
}
