/*
 * Draws one row inside a ConstraintLayout whose scope the caller passes in: a paragraph pinned to
 * the parent's start and a radio button pinned to its end, both centered vertically. The button's
 * selected flag comes from partAField.isNo in the current PartAPageState. A click does not change
 * the state here; it sends SetNoFieldAction to MedicareViewModel. invoke must run inside the
 * content lambda of the ConstraintLayout that owns scope, because constrainAs works only there.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.parta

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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.tellarel.thirdparty.capability.highmark.cob.R
import com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.MedicareViewModel

import life.league.genesis.core.component.input.radio.GenesisRadioButton
import life.league.genesis.core.component.input.radio.params.GenesisRadioButtonLayout
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.theme.GenesisTheme

class PartAPageConstraintContent(
    private val scope: ConstraintLayoutScope,
    private val state: State<PartAPageState>,
    private val model: MedicareViewModel,
) {

    /**
     * The opt-in is needed for the experimental testTagsAsResourceId semantics property set on the
     * radio button.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    operator fun invoke() {
        // createRefs returns a group of references that can be destructured; only the first two
        // are used, one for the text and one for the Box.
        val refs = scope.createRefs()
        val (taskRef,partAPage) = refs
        GenesisParagraphText(
            text = stringResource(R.string.cob_library_medicare_no),
            modifier = with(scope) {
                Modifier
                    .wrapContentSize()
                    .constrainAs(taskRef) {
                        // Linking top and bottom both to the parent centers the text vertically,
                        // in line with the radio button on the other side.
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
            },
            textStyle = TextStyle(fontSize = 16.sp),
        )
        // Reading state.value during composition lets Compose redraw this row when a new
        // PartAPageState is set.
        var partAField = state.value.partAField

        Box(modifier = with(scope) {
            Modifier.constrainAs(partAPage) {
                end.linkTo(parent.end)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            }
        }){


            // The empty label means the adjacent paragraph gives the button its visible meaning.
            GenesisRadioButton(
                labelText = "",

                modifier = Modifier.padding(
                    start = 0.dp,
                    top = 0.dp,
                    end = GenesisTheme.spacing.half,
                    bottom = 0.dp
                )
                    .semantics { testTagsAsResourceId = true },
                selected = partAField.isNo,
                layout = GenesisRadioButtonLayout.Row,
                onClick = {
                    model.sendAction(SetNoFieldAction(model, state))
                },
            )
        }

    }
}
