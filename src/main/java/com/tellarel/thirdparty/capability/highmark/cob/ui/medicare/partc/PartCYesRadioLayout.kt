/*
 * Composable row for the Part C "Yes" choice, built inside an enclosing ConstraintLayout scope: a
 * 16sp label is anchored at the start and a radio button at the end, both vertically centered. The
 * radio's checked state is read from the shared page state, and a tap runs PartCYesClickAction,
 * which writes the new state to the view model. The scope's helper hash is read before the scope
 * is reset and compared after the content is built. onHelpersChanged is called only when that hash
 * differs.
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
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.tellarel.thirdparty.capability.highmark.cob.R
import com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.MedicareViewModel
import life.league.genesis.core.component.input.radio.GenesisRadioButton
import life.league.genesis.core.component.input.radio.params.GenesisRadioButtonLayout
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.theme.GenesisTheme

class PartCYesRadioLayout(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val yesState: State<PartCPageState>,
    private val model: MedicareViewModel,
    private val pageIndex: Int
) {
    @Composable
    operator fun invoke() {
        // Snapshot taken before reset so the check at the end can detect helper changes made while
        // building this content.
        val id = scope.helpersHashCode
        // Clears refs and helpers from the previous composition so createRefs starts fresh on each
        // run.
        scope.reset()
        with(scope) {
            val (textRef, radioRef) = createRefs()
            GenesisParagraphText(
                text = stringResource(id = R.string.cob_library_medicare_yes),
                modifier = Modifier.wrapContentSize().constrainAs(textRef, PartCStartTopBottomLink.instance),
                style = TextStyle(
                    fontSize = 16.sp
                )
            )
            Box(modifier = Modifier.constrainAs(radioRef, PartCEndTopBottomLink.instance)) {
                // The visible label is the separate start-aligned text, so the button's own text
                // is left empty.
                GenesisRadioButton(
                    text = "",
                    modifier = Modifier
                        .padding(end = GenesisTheme.spacing.half)
                        .semantics(properties = PartCTestTagSemantics.instance),
                    isChecked = yesState.value.partCField.isYes,
                    onClick = PartCYesClickAction(model, yesState),
                    layout = GenesisRadioButtonLayout.Row
                )
            }
        }
        // Notify the layout when its constraint helpers changed
        if (scope.helpersHashCode != id) {
            onHelpersChanged()
        }
    }
}
