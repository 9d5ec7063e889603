/*
 * Draws one row of the Part D page inside a ConstraintLayout supplied by the caller: paragraph
 * text constrained at the start and a radio button constrained at the end. The radio's selection
 * is read from pageState's partDField, and its click goes to a NoSelectionAction built from the
 * loading state, view model and page state. After drawing, Content compares the scope's helper
 * hash with the value taken before reset, and calls onHelpersChanged when they differ.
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
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.tellarel.thirdparty.capability.highmark.cob.R
import com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.MedicareViewModel

import life.league.genesis.core.component.input.radio.GenesisRadioButton
import life.league.genesis.core.component.input.radio.params.GenesisRadioButtonLayout
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.theme.GenesisTheme

/**
 * Holds what Content needs so that one instance can fill the body of a ConstraintLayout; pageState
 * is a State, so reading its value inside Content recomposes the row when the page state changes.
 */
class PartDPageConstraintLayoutContent(
    private val scope: ConstraintLayoutScope,
    private val index: Int,
    private val onHelpersChanged: () -> Unit,
    private val pageState: State<PartDPageState>,
    private val loading: State<Boolean>,
    private val viewModel: MedicareViewModel
) {

    @Composable
    fun Content() {
        // Captured before reset so that the check at the end can tell whether this composition
        // changed the helpers.
        val currentHelpersHashCode = scope.helpersHashCode
        // Clears references from any earlier composition, so createRefs starts fresh each time
        // Content runs.
        scope.reset()

        // Destructures into exactly two references, one for each child placed below.
        val (questionText, radioButton) = scope.createRefs()
        GenesisParagraphText(
            text = stringResource(R.string.cob_library_medicare_no),
            modifier = with(scope) {
                // wrapContentSize lets the text keep its own measured size within its constraints
                // instead of stretching.
                Modifier.wrapContentSize().constrainAs(
                    ref = questionText,
                    constrainBlock = ConstrainStartTopBottomLambda2,
                )
            },
            textStyle = TextStyle(fontSize = 16.sp)
        )

        Box(
            modifier = with(scope) {
                Modifier.constrainAs(
                    ref = radioButton,
                    constrainBlock = ConstrainEndTopBottomLambda2
                )
            },
            contentAlignment = Alignment.TopStart,
        ) {
            // Shown as selected only while partDField.isNo is true, so its state always follows
            // the current page state.
            GenesisRadioButton(
                labelText = "",
                modifier = Modifier
                    .padding(end = GenesisTheme.spacing.half)
                    .semantics(properties = TestTagsResourceIdLambda2),
                selected = pageState.value.partDField.isNo,
                layout = GenesisRadioButtonLayout.Row,
                onClick = NoSelectionAction(
                    loading = loading,
                    model = viewModel,
                    pageState = pageState
                )
            )
        }

        // Re-run the layout when the constraint helpers changed during this composition
        if (scope.helpersHashCode != currentHelpersHashCode) {
            onHelpersChanged()
        }
    }
}
