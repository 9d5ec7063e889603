/*
 * Composes one row inside a ConstraintLayout scope that the caller supplies. A paragraph is pinned
 * to the parent's start and a radio button to its end, and both are centred vertically. The
 * radio's checked state is read from the page state's disabilityIncomeField. A click goes through
 * DisabilityIncomeToggle to the view model. A change in the scope's helpers is reported through
 * onLayoutChanged.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.socialsecuritydisability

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

internal class DisabilityIncomeContent(
    private val scope: ConstraintLayoutScope,
    private val key: Int,
    private val onLayoutChanged: () -> Unit,
    private val state: State<SocialSecurityDisabilityPageState>,
    private val model: MedicareViewModel,
) {
    @Composable
    operator fun invoke() {
        with(scope) {
            // The snapshot is taken before reset, so the comparison at the end can tell whether
            // this composition changed the scope's helpers.
            val hashCode = helpersHashCode
            // Clearing the scope first lets createRefs hand out the same references on every
            // recomposition instead of adding new ones.
            reset()
            val (disabilityIncomeText, disabilityIncomeRadioGroup) = createRefs()

            GenesisParagraphText(
                text = stringResource(R.string.cob_library_medicare_yes),
                modifier = Modifier
                    .wrapContentSize()
                    .constrainAs(disabilityIncomeText, StartTopBottomConstraint.instance),
                style = TextStyle(fontSize = 16.sp),
            )

            Box(
                modifier = Modifier
                    .constrainAs(disabilityIncomeRadioGroup, EndTopBottomConstraint.instance),
                contentAlignment = Alignment.TopStart,
            ) {
                // Checked only while isYes is true. DisabilityIncomeToggle never sets isYes back
                // to false, so this button alone cannot clear the answer.
                GenesisRadioButton(
                    modifier = Modifier
                        .padding(end = GenesisTheme.spacing.half)
                        .semantics(properties = TestTagSemantics.instance),
                    text = "",
                    isChecked = state.value.disabilityIncomeField.isYes,
                    layout = GenesisRadioButtonLayout.Row,
                    onClick = DisabilityIncomeToggle(model, state),
                )
            }

            // Tells the owner to measure again only when the helpers changed during this pass; an
            // unchanged layout triggers nothing.
            if (hashCode != helpersHashCode) onLayoutChanged()
        }
    }
}
