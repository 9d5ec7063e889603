/*
 * Builds one row of the Part D yes/no choice inside a ConstraintLayout scope. A "yes" label is
 * pinned to the parent's start and a radio button to its end, both vertically centered. The
 * button's selection follows the page state's yes flag. Its click runs YesSelectionAction with the
 * same loading flag, view model and page state. Around the content, the scope's helpers hash is
 * saved before the scope is reset. If building the content changed that hash, onHelpersChanged is
 * called.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.partd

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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.tellarel.thirdparty.capability.highmark.cob.R
import com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.MedicareViewModel
import life.league.genesis.core.component.input.radio.GenesisRadioButton
import life.league.genesis.core.component.input.radio.params.GenesisRadioButtonLayout
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.theme.GenesisTheme

class RadioContentLambda(
    val scope: ConstraintLayoutScope,
    val changed: Int,
    val onHelpersChanged: () -> Unit,
    val pageState: State<PartDPageState>,
    val loading: State<Boolean>,
    val model: MedicareViewModel
) {
    @Composable
    operator fun invoke() {
        // Saved before the reset so it can be compared once the content has been built.
        val helpersHashCode = scope.helpersHashCode
        // Clears the references from the previous pass so createRefs starts fresh on each
        // recomposition.
        scope.reset()
        with(scope) {
            // The first reference goes to the label and the second to the box holding the radio
            // button.
            val createRefs = scope.createRefs()
            val ref = createRefs.component1()
            val ref2 = createRefs.component2()

            // The visible "yes" text, fixed at 16sp, wraps its content and is centered vertically
            // at the start.
            GenesisParagraphText(
                text =
                    stringResource(R.string.cob_library_medicare_yes),
                modifier =
                    Modifier
                        .wrapContentSize()
                        .constrainAs(ref,
                            ConstrainStartTopBottomLambda),
                textStyle =
                    TextStyle(fontSize = 16.sp),
            )

            // The container is pinned to the end and vertically centered; its content is aligned
            // to the top start within it.
            Box(
                modifier =
                    Modifier.constrainAs(ref2,
                        ConstrainEndTopBottomLambda),
                contentAlignment = Alignment.TopStart,
            ) {
                // The label is empty because the text comes from the paragraph at the start. The
                // half-spacing end padding keeps the button off the parent's end edge.
                GenesisRadioButton(
                    labelText = "",
                    modifier =
                        Modifier
                            .padding(
                                start = 0.dp,
                                top = 0.dp,
                                end =
                                    GenesisTheme.spacing.half,
                                bottom = 0.dp,
                            )
                            .semantics(
                                mergeDescendants = false,
                                properties = TestTagsResourceIdLambda,
                            ),
                    selected =
                        pageState.value.partDField.isYes,
                    layout =
                        GenesisRadioButtonLayout.Row,
                    onClick =
                        YesSelectionAction(
                            loading,
                            model,
                            pageState,
                        ),
                )
            }
        }
        // Helpers changed during composition: ask the layout to measure again
        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged()
        }
    }
}
