/*
 * Lays out the bottom navigation bar of the reimbursement form inside a ConstraintLayout scope,
 * driven entirely by the view model's uiState, tabSize and textLabel. When uiState lies between 1
 * and tabSize it places a back arrow, a next arrow or a Submit text, a step label and a segmented
 * progress row, each anchored above the progress row. Clicks are routed to PreviousStepAction,
 * NextStepAction and SubmitWhenStep5Valid, which change that state and so trigger recomposition.
 * The helper hash is read before reset() and compared afterwards so the caller can re-measure.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.directreimbursement

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import themecolors.actionPrimaryColor
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme

@Composable
internal fun ConstraintLayoutScope.DirectReimbursementConstraintLayoutContent(
    onLayoutChanged: () -> Unit,
    model: DirectReimbursementClaimFormViewModel
) {
    // Captured before reset() so the check at the end can tell whether this pass changed the set
    // of constraint helpers.
    val trackerHash = helpersHashCode
    reset()
    // The references are created after reset(), so every recomposition builds a fresh set.
    val (progresIndicator, backButton, nextButton, stepIndicatorLabel, submitButton) = createRefs()
    // The whole bar is hidden on uiState 0 and beyond the last step; for example, with tabSize 5,
    // the uiState 6 left by NextStepAction's step-5 branch shows nothing.
    if (model.uiState != 0 && model.uiState <= model.tabSize) {
        IconButton(
            onClick = PreviousStepAction(model),
            modifier = Modifier
                .size(48.dp)
                .constrainAs(backButton) {
                    start.linkTo(parent.start)
                    bottom.linkTo(progresIndicator.top)
                }
                .padding(start = 16.dp, bottom = 8.dp)
                .semantics {
                    testTagsAsResourceId = true
                }
                .testTag("vision-claim-form-text"),
            content = { BackIconContent(model = model) }
        )

        // The next arrow appears only before the last step; with tabSize 5 that is steps 1 to 4.
        if (model.uiState <= model.tabSize - 1) {
            IconButton(
                onClick = NextStepAction(model),
                modifier = Modifier
                    .size(48.dp)
                    .constrainAs(nextButton) {
                        end.linkTo(parent.end)
                        bottom.linkTo(progresIndicator.top)
                    }
                    .padding(end = 16.dp, bottom = 8.dp)
                    .semantics {
                        testTagsAsResourceId = false
                    },
                content = ArrowRightIconSingleton.instance
            )
        }

        // On the last step the Submit text takes the slot the next arrow used, anchored to the end
        // and above the progress row.
        if (model.uiState == model.tabSize) {
            GenesisText(
                text = "Submit",
                style = GenesisTextStyle.BASE_EMPHASIZED,
                modifier = Modifier
                    .constrainAs(submitButton) {
                        end.linkTo(parent.end)
                        bottom.linkTo(progresIndicator.top)
                    }
                    .padding(end = 16.dp, bottom = 18.dp)
                    .clickable(onClick = SubmitWhenStep5Valid(model))
                    .semantics {
                        testTagsAsResourceId = true
                    }
                    .testTag("vision-form-submit-button"),
                textStyle = TextStyle(
                    color = GenesisTheme.actionPrimaryColor(),
                )
            )
        }

        // Shows the "n of tabSize" text that NextStepAction writes, centered horizontally above
        // the progress row.
        GenesisParagraphText(
            text = model.textLabel,
            modifier = Modifier
                .constrainAs(stepIndicatorLabel) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(progresIndicator.top)
                }
                .padding(bottom = 24.dp)
                .semantics {
                    testTagsAsResourceId = true
                },
            style = GenesisParagraphTextStyle.X_SMALL_SUBTLE
        )

        // Its constraint block is empty, so ConstraintLayout places it by default, and the other
        // elements hang their bottoms off its top.
        Row(
            modifier = Modifier
                .height(3.dp)
                .constrainAs(progresIndicator) { }
                .fillMaxWidth()
                .padding(
                    start = 30.dp,
                    end = 25.dp
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // One segment per step; segments up to the current step are highlighted
            repeat(model.tabSize + 1) {
                // repeat runs 0..tabSize and skips 0, so exactly tabSize equally weighted segments
                // are drawn.
                if (it != 0) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .height(3.dp)
                            .padding(end = 5.dp)
                            .background(
                                color = when {
                                    // Segments up to and including the current step use the
                                    // primary color; with tabSize 5 and uiState 3, segments 1 to 3
                                    // are colored and 4 and 5 are disabled.
                                    it <= model.uiState -> {
                                        GenesisTheme.colors.primary.backgroundDefault
                                    }

                                    else -> {
                                        GenesisTheme.colors.interactive.actionDisable
                                    }
                                }
                            )
                    )
                }
            }
        }
    }
    // Ask the layout to re-measure when the constraint helpers changed
    if (helpersHashCode != trackerHash) onLayoutChanged()
}
