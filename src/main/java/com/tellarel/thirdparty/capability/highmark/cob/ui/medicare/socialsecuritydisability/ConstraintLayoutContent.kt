/*
 * Draws one answer row inside a caller's ConstraintLayoutScope: a text label anchored at the start
 * and a radio button anchored at the end. The button's checked value is read from the shared page
 * state. A click runs ClearDisabilityIncomeAction, which writes a new state through the view
 * model, so recomposition shows the new selection. Content must run during composition in that
 * scope.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.socialsecuritydisability

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.tellarel.thirdparty.capability.highmark.cob.R
import com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.MedicareViewModel
import life.league.genesis.core.component.input.radio.GenesisRadioButton
import life.league.genesis.core.component.input.radio.params.GenesisRadioButtonLayout
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.theme.GenesisTheme

class ConstraintLayoutContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val state: State<SocialSecurityDisabilityPageState>,
    private val model: MedicareViewModel,
) {
    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    fun Content() = with(scope) {
        // The hash is captured before reset so that the check at the end can detect whether
        // helpers changed while this content was composed.
        val helpersHashCode = helpersHashCode
        // Clears the refs made on the previous composition, so createRefs starts fresh each time.
        reset()

        val (mainTitle, no) = createRefs()

        GenesisParagraphText(
            text = stringResource(R.string.cob_library_medicare_no),
            modifier = Modifier.wrapContentSize().constrainAs(mainTitle, StartTopBottomConstraint),
            style = TextStyle(fontSize = 16.sp),
        )

        Box(modifier = Modifier.constrainAs(no, EndTopBottomConstraint)) {
            GenesisRadioButton(
                modifier = Modifier
                    .padding(
                        end = GenesisTheme.spacing.half,
                    )
                    .semantics {
                        // Stops test tags on this button from being exposed as resource ids.
                        testTagsAsResourceId = false
                    },
                checked = state.value.disabilityIncomeField.isNo,
                onClick = ClearDisabilityIncomeAction(model, state),
                label = "",
                layout = GenesisRadioButtonLayout.Row,
            )
        }

        // The caller is told only when the helper hash differs from its value at the start.
        if (scope.helpersHashCode != helpersHashCode) onHelpersChanged()
    }
}
