/*
 * Renders the "Yes" row of the Part A question inside a ConstraintLayout: a paragraph label linked
 * to the parent's start, top and bottom, and a radio button linked to its end, top and bottom. The
 * button's selection is read from the shared page state on each composition. A click goes to
 * SetYesFieldAction, which writes a new page state into the view model, so the row recomposes when
 * that state changes. The constraint and semantics blocks are shared companion instances rather
 * than lambdas built per composition.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.parta

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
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

/**
 * The lambda content of a [androidx.constraintlayout.compose.ConstraintLayout] for Part A.
 */
@Suppress("FunctionName")
class ConstraintLayoutContent(
    private val scope: ConstraintLayoutScope,
    private val state: State<PartAPageState>,
    private val model: MedicareViewModel,
) {
    @Composable
    operator fun invoke() {
        with(scope) {
            // Each of the two references is handed to exactly one constrainAs call below.
            val (yesLabelRef, yesRadioButtonRef) = createRefs()

            // Linking both top and bottom centers the label vertically in the parent, which lines
            // it up with the button.
            GenesisParagraphText(
                text = stringResource(R.string.cob_library_medicare_yes),
                modifier = Modifier
                    .wrapContentSize()
                    .constrainAs(yesLabelRef, ConstrainStartTopBottom.instance),
                textStyle = TextStyle(
                    fontSize = 16.sp,
                ),
            )

            // The Box carries the end constraint so the padding and semantics stay on the radio
            // button itself.
            Box(
                modifier = Modifier.constrainAs(yesRadioButtonRef, ConstrainEndTopBottom.instance),
                contentAlignment = Alignment.TopStart,
            ) {
                // The visible "Yes" text comes from the paragraph above, so the button's own label
                // is empty.
                GenesisRadioButton(
                    modifier = Modifier
                        .padding(end = GenesisTheme.spacing.half)
                        .semantics(properties = EnableTestTagResourceIds.instance),
                    selected = state.value.partAField.isYes,
                    layout = GenesisRadioButtonLayout.Row,
                    onClick = SetYesFieldAction(model, state),
                    labelText = "",
                )
            }
        }
    }
}
