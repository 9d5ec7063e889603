/*
 * Builds the header of a three-page medication form inside a ConstraintLayout scope: a back arrow,
 * then either a forward arrow or a Submit text, a page label and three thin progress bars.
 * model.uiState decides which controls appear and how many bars are filled, and the click handlers
 * act on that same model. Before building, the scope's helpersHashCode is saved; after all
 * constrainAs calls it is compared again, so onHelpersChanged fires only when the constraint
 * helpers differ from the previous pass.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.medication

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme

/**
 * Composable lambda object; scope must be the ConstraintLayoutScope whose children this places,
 * and model is read for uiState and textLabel on each composition.
 */
class MedicationMainScreenContent(
    private val scope: ConstraintLayoutScope,
    private val flags: Int,
    private val onHelpersChanged: () -> Unit,
    private val model: MedicationFormViewModel
) : @Composable () -> Unit {
    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    override fun invoke() {
        // Taken before reset and before every constrainAs call, so the end-of-pass comparison sees
        // exactly the helper changes made in this pass.
        val mark = scope.helpersHashCode
        // Must run before createRefs so this pass starts from fresh references rather than adding
        // to those of the last composition.
        scope.reset()
        // The order of destructuring fixes the bindings: box1, heading and box3 become the left,
        // middle and right progress bars, while leadingIcon, icon, subHeading and topEndButton
        // take the back arrow, forward arrow, label and Submit text.
        val (box1, heading, box3, leadingIcon, icon, subHeading, topEndButton) = scope.createRefs()
        // Pages run from 1 to 3; for any uiState above 3 no children are placed at all, and the
        // back arrow shows on every page up to 3.
        if (model.uiState <= 3) with(scope) {
            IconButton(
                onClick = DecrementUiStateAction(model),
                modifier = Modifier
                    .size(48.dp)
                    .constrainAs(leadingIcon, remember(box1) { ConstrainStartToParentAndBelowRefTop(box1) })
                    .padding(start = 16.dp, bottom = 8.dp)
                    .semantics(properties = BackButtonTestTagSemantics),
                content = {
                    Icon(
                        imageVector = Icons.AutoMirrored.Default.ArrowBack,
                        contentDescription = "ArrowBack",
                        modifier = Modifier.semantics(properties = IconTestTagSemantics),
                        tint = GenesisTheme.colors.primary.backgroundDefault
                    )
                }
            )
            // The forward arrow shows only on pages 1 and 2; on page 3 its place goes to the
            // Submit text below.
            if (model.uiState <= 2) {
                IconButton(
                    onClick = OnNextClick(model),
                    modifier = Modifier
                        .size(48.dp)
                        .constrainAs(icon, remember(box3) { ArrowConstraints(box3) })
                        .padding(end = 16.dp, bottom = 8.dp)
                        .semantics { testTagsAsResourceId = true },
                    content = {
                        Icon(
                            imageVector = Icons.Default.ArrowForward,
                            contentDescription = "ArrowForward",
                            tint = GenesisTheme.colors.primary.backgroundDefault
                        )
                    }
                )
            }
            if (model.uiState == 3) {
                GenesisText(
                    "Submit",
                    modifier = Modifier
                        .constrainAs(topEndButton, remember(box3) { SecondConstraints(box3) })
                        .padding(end = 16.dp, bottom = 18.dp)
                        .clickable(
                            enabled = true,
                            onClick = OnSubmitClick(model)
                        )
                        .semantics { testTagsAsResourceId = true },
                    style = GenesisTextStyle.BASE_EMPHASIZED,
                    textStyle = TextStyle(
                        color = GenesisTheme.colors.primary.backgroundDefault
                    )
                )
            }
            // Shows model.textLabel, which DecrementUiStateAction rewrites as "N of 3" after each
            // back press.
            GenesisParagraphText(
                text = model.textLabel,
                modifier = Modifier
                    .constrainAs(subHeading, remember(heading) { ConstrainBelowReference(heading) })
                    .padding(bottom = 24.dp)
                    .semantics { testTagsAsResourceId = true },
                style = GenesisParagraphTextStyle.X_SMALL_SUBTLE
            )
            // The left bar is always drawn in the primary colour, because every visible page is at
            // least page 1; each bar takes 0.33 of the width.
            Box(
                modifier = Modifier
                    .fillMaxWidth(0.33f)
                    .height(3.dp)
                    .constrainAs(box1, remember(heading) { ConstrainEndToReferenceStart(heading) })
                    .padding(start = 16.dp, end = 8.dp)
                    .background(
                        color = GenesisTheme.colors.primary.backgroundDefault
                    )
                    .semantics { testTagsAsResourceId = true }
            )
            // The middle bar fills from page 2 on: with uiState 2 the left and middle bars are
            // primary and the right one stays disabled.
            Box(
                modifier = Modifier
                    .fillMaxWidth(0.33f)
                    .height(3.dp)
                    .constrainAs(heading, remember(box1, box3) { ConstrainBetweenTwoReferences(box1, box3) })
                    .padding(end = 8.dp)
                    .background(
                        color = if (model.uiState >= 2) {
                            GenesisTheme.colors.primary.backgroundDefault
                        } else {
                            GenesisTheme.colors.interactive.actionDisable
                        }
                    )
                    .semantics { testTagsAsResourceId = true }
            )
            // The right bar fills only on page 3, the same page that shows Submit.
            Box(
                modifier = Modifier
                    .fillMaxWidth(0.33f)
                    .height(3.dp)
                    .constrainAs(box3, remember(heading) { ConstrainStartToRefEndAndParentEnd(heading) })
                    .padding(end = 16.dp)
                    .background(
                        color = if (model.uiState == 3) {
                            GenesisTheme.colors.primary.backgroundDefault
                        } else {
                            GenesisTheme.colors.interactive.actionDisable
                        }
                    )
                    .semantics(properties = BoxTestTagSemantics)
            )
        }
        // Ask the layout to re-measure when its helpers changed during composition
        if (scope.helpersHashCode != mark) onHelpersChanged()
    }
}
