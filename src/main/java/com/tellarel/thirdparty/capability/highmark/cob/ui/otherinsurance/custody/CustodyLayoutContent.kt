/*
 * Draws one row inside a constraint layout: a "none" paragraph pinned to the parent's start and a
 * radio button pinned to the parent's end, both centred vertically. The radio is selected from the
 * custody type in the observed UI state, and a click passes to SelectCustodyNoAction, which
 * updates the view model and re-runs the page check. Each composition resets the shared
 * ConstraintLayoutScope and creates fresh references before placing children. It compares the
 * scope's helpers hash before and after, so the enclosing layout hears through onHelpersChanged
 * only when helper constraints differ.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.custody

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.tellarel.thirdparty.capability.highmark.cob.R
import com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.OtherInsuranceUiState
import com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.OtherInsuranceViewModel

import life.league.genesis.core.component.input.radio.GenesisRadioButton
import life.league.genesis.core.component.input.radio.params.GenesisRadioButtonLayout
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.theme.GenesisTheme

class CustodyLayoutContent(
    private val scope: ConstraintLayoutScope,
    private val parentChanged: Int,
    private val onHelpersChanged: () -> Unit,
    private val state: State<OtherInsuranceUiState>,
    private val model: OtherInsuranceViewModel
) : (Composer, Int) -> Unit {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed since the last composition: let the composer skip this group
        if (((changed and 11) xor 2) == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The hash is captured before reset so the comparison at the end can tell whether this
            // pass changed the scope's helpers.
            val helpersHashCode = scope.helpersHashCode
            // Clears the references from the previous composition so createRefs below starts from
            // an empty scope.
            scope.reset()
            // The first reference anchors the label and the second anchors the box that holds the
            // radio button.
            val (refNa, refContent) = scope.createRefs()

            with(scope) {
                GenesisParagraphText(
                    stringResource(R.string.cob_library_none),
                    Modifier.wrapContentSize()
                        .constrainAs(refNa, NoStartTopBottomAnchors.INSTANCE)
                        .padding(start = GenesisTheme.spacing.one)
                )
                Box(modifier = Modifier
                    .constrainAs(refContent, NoEndTopBottomAnchors.INSTANCE)
                    .padding(end = GenesisTheme.spacing.half))
                {
                    // Selected when the stored custody type is "N"
                    val child = state.value.custodyFields.custodyType.equals("N", ignoreCase = true)
                    // The label text is empty because the visible text is the separate paragraph
                    // constrained to the start edge.
                    GenesisRadioButton(
                        labelText = "",
                        modifier = Modifier.semantics(properties = CustodyTestTagSemantics.INSTANCE),
                        selected = child,
                        layout = GenesisRadioButtonLayout.Row,
                        onClick = SelectCustodyNoAction(model),
                    )
                }
            }
            // Notifying only on a hash change keeps an unchanged row from triggering extra work in
            // the parent layout.
            if (scope.helpersHashCode != helpersHashCode) {
                onHelpersChanged()
            }
        }
    }
}
