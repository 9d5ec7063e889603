/*
 * Draws the joint-custody row inside a ConstraintLayout: a paragraph label and an unlabeled radio
 * button pinned to the parent's end. The button's selection comes from the state's custodyType,
 * and a click records joint custody through the view model. It follows ConstraintLayout's
 * helper-tracking pattern: the helpers hash is read before reset() and compared after the content
 * is built, and onHelpersChanged runs if this pass changed it.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.custody

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.tellarel.thirdparty.capability.highmark.cob.R
import com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.OtherInsuranceState
import com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.OtherInsuranceViewModel

import life.league.genesis.core.component.input.radio.GenesisRadioButton
import life.league.genesis.core.component.input.radio.params.GenesisRadioButtonLayout
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.theme.GenesisTheme

@Composable
internal fun ConstraintLayoutScope.CustodyConstraintContent(
    onHelpersChanged: () -> Unit,
    state: State<OtherInsuranceState>,
    model: OtherInsuranceViewModel
) {
    // Must be read before reset(), which clears the scope's helpers, or the comparison at the end
    // has no earlier value to test against.
    val helpersHash = helpersHashCode
    // Clears the previous pass's references so createRefs hands out a fresh set on each
    // composition.
    reset()

    val (important, labelComponent) = createRefs()

    GenesisParagraphText(
        text = stringResource(id = R.string.cob_library_joint),
        modifier = Modifier
            .wrapContentSize()
            .constrainAs(
                important,
                OtherLabelConstraints
            )
            .padding(start = GenesisTheme.spacing.one)
    )

    Box(
        modifier = Modifier
            .constrainAs(labelComponent, ParentEdgesConstraint)
            .padding(end = GenesisTheme.spacing.half),
        contentAlignment = Alignment.TopStart
    ) {
        // The label is empty, so the paragraph is the only text in this block.
        GenesisRadioButton(
            label = "",
            isSelected = state.value.custodyFields.run {
                // Case-insensitive, so "j" also selects it; any other value, including the empty
                // default, leaves it unselected.
                custodyType.equals(
                    "J",
                    true
                )
            },
            layout = GenesisRadioButtonLayout.Row,
            onClick = SelectJointCustody(model),
            modifier = Modifier.semantics(properties = TestTagsAsResourceId),
        )
    }

    // Helper constraints changed during this pass, so the layout has to be remeasured
    if (helpersHash != helpersHashCode) {
        onHelpersChanged()
    }
}
