/*
 * Draws the navigation strip of a three-step form inside a ConstraintLayout scope that the caller
 * supplies, and reads and writes the step counter uiState on the shared StepTherapyViewModel. The
 * step number decides which controls appear: a back arrow, a forward arrow on steps 1 and 2, a
 * Submit text on step 3, an "N of 3" label and three coloured segments. When its step's checks
 * pass, the forward arrow's click handler increments uiState and rebuilds textLabel. Back and
 * submit clicks go to handler objects built from the same model.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.steptherapy

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import colors.actionPrimaryColor
import colors.activeStepColor
import colors.backgroundDefaultColor
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme

/**
 * The step bar under the step therapy form: back, next (or Submit on the last step), the "N of 3"
 * label and the three progress segments.
 */
@Composable
internal fun StepTherapyConstraintContent(scope: ConstraintLayoutScope, model: StepTherapyViewModel) {
        // Running in the caller's scope lets createRefs and constrainAs resolve, so this must be
        // called from inside a ConstraintLayout content block.
        with(scope) {
                // There are seven refs, destructured by position. progress, bar1Constraint and
                // bar2Constraint are the left, middle and right segments, and presConstraint
                // anchors the Submit text.
                val (progress, bar1Constraint, bar2Constraint, prevButtonConstraint, nextButtonConstraint, label
                    , presConstraint) = createRefs()

                // Only steps up to 3 draw anything. A uiState of 4 or more leaves the strip empty.
                if (model.uiState<= 3) {
                    // Previous step button
                    IconButton(StepBackClickHandler(model), modifier = Modifier
                        .size(48.dp, 48.dp)
                        .constrainAs(prevButtonConstraint) {
                            start.linkTo(parent.start)
                            // The back arrow sits above the left segment.
                            bottom.linkTo(progress.top)
                        }
                        .padding(start = 16.dp, bottom = 8.dp)
                        .semantics { testTagsAsResourceId = true }
                        ) {
                        // Only the tint changes with the step: the arrow is grey on step 1 and
                        // active from step 2 on. The click handler is attached either way.
                        GenesisIcon(
                            icon = GenesisTheme.icons.`interface`.arrowLeft,
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(6.dp)
                                .semantics { testTagsAsResourceId = true }
                                .testTag("step-therapy-arrow-left"),
                            tint = if (model.uiState >= 2) activeStepColor() else GenesisTheme.colors.interactive.actionDisable
                        )
                    }
                    // On step 3 the forward arrow is replaced by the Submit text below.
                    if (model.uiState <= 2) {
                        // Next step button
                        IconButton(modifier = Modifier
                            .size(48.dp, 48.dp)
                            .constrainAs(nextButtonConstraint) {
                                end.linkTo(parent.end)
                                // The forward arrow sits above the right segment, mirroring the
                                // back arrow.
                                bottom.linkTo(bar2Constraint.top)
                            }
                            .padding(end = 16.dp, bottom = 8.dp)
                            .semantics { testTagsAsResourceId = true }
                            ,
                            onClick = {
                                when (model.uiState) {
                                    // Step 1 moves on only after the phone check. The fields are
                                    // read at click time, so the current input is checked.
                                    1 -> {
                                        // This passes when at least one of name, id or date of
                                        // birth is non-empty. For example, name "A" with empty id
                                        // and birth date goes on to the phone checks. If all three
                                        // are empty, the click does nothing.
                                        if (!(model.memberName.isEmpty() && model.memberId.isEmpty() && model.dateOfBirth.isEmpty())) {
                                            if (model.memberPhone.isEmpty()) {
                                                // The flag is cleared first, then the error kind is
                                                // recorded, then the flag is raised again. Type 1
                                                // means the phone is empty.
                                                model.memberPhoneNumberError.value = false
                                                model.isPhoneErrorType = 1
                                                model.memberPhoneNumberError.value = true
                                            }
                                            else if(model.memberPhone.length < 10){
                                                model.memberPhoneNumberError.value = false
                                                // Type 2 is a number that is too short. For example,
                                                // "555123" has length 6, which is under 10.
                                                model.isPhoneErrorType = 2
                                                model.memberPhoneNumberError.value = true
                                            }
                                            else {
                                                // A phone number of 10 or more characters clears the
                                                // error and advances the step.
                                                model.memberPhoneNumberError.value = false
                                                model.uiState = model.uiState + 1
                                                // This runs after the increment, so it shows the new
                                                // step: going from 1 to 2 gives "2 of 3".
                                                model.textLabel = "${model.uiState} of 3"
                                            }
                                        }
                                    }
                                    // Step 2 advances only when screen2Validations returns true.
                                    // Otherwise uiState and the label stay as they are.
                                    2 -> {
                                        if(model.screen2Validations()){
                                            model.uiState = model.uiState + 1
                                            model.textLabel = "${model.uiState} of 3"
                                        }
                                    }
                                }
                            }) {
                            GenesisIcon(
                                icon = GenesisTheme.icons.`interface`.arrowRight,
                                contentDescription = null,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(6.dp)
                                    .semantics { testTagsAsResourceId = true }
                                    .testTag("step-therapy-arrow-right"),
                                tint = activeStepColor()
                            )
                        }
                    }
                    // Add the submit button from the last screen
                    if (model.uiState == 3) {
                        // The end and bottom edges are constrained, so the Submit text sits just above
                        // the right-hand bar.
                        GenesisText(
                            text = "Submit",
                            style = GenesisTextStyle.BASE_EMPHASIZED,
                            textStyle = TextStyle(color = GenesisTheme.actionPrimaryColor()),
                            modifier = Modifier
                                .constrainAs(presConstraint) {
                                    // It takes the forward arrow's place, anchored to the parent
                                    // end and above the right segment.
                                    end.linkTo(parent.end)
                                    bottom.linkTo(bar2Constraint.top)
                                }
                                .padding(end = 16.dp, bottom = 18.dp)
                                .clickable(onClick = DrugNameSubmitAction(model))
                                .semantics { testTagsAsResourceId = true }
                                .testTag("step-therapy-submit-button")
                        )

                    }
                    GenesisParagraphText(
                        modifier = Modifier
                            .constrainAs(label) {
                                // Only the vertical position is linked: the bottom of the label
                                // sits above the middle segment, with 24dp of padding.
                                bottom.linkTo(bar1Constraint.top)
                            }
                            .padding(bottom = 24.dp).semantics { testTagsAsResourceId = true },
                        text = model.textLabel,
                        style = GenesisParagraphTextStyle.X_SMALL_SUBTLE
                    )
                    // The left segment uses the default background on every step, so step 1 always
                    // looks reached. Each segment is about a third of the width, and they are
                    // chained from left to right.
                    Box(modifier = Modifier
                        .fillMaxWidth(0.33f)
                        .height(3.dp)
                        .constrainAs(progress) {
                            start.linkTo(parent.start)
                            end.linkTo(bar1Constraint.start)
                            bottom.linkTo(parent.bottom)
                        }
                        .padding(start = 16.dp, end = 8.dp)
                        .background(GenesisTheme.backgroundDefaultColor))

                    // The middle segment takes the active colour from step 2 on. Padding comes
                    // before background, so the coloured area is inset and leaves a gap between
                    // segments.
                    Box(modifier = Modifier
                        .fillMaxWidth(0.33f)
                        .height(3.dp)
                        .constrainAs(bar1Constraint) {
                            start.linkTo(progress.end)
                            end.linkTo(bar2Constraint.start)
                            bottom.linkTo(parent.bottom)
                        }
                        .padding(end = 8.dp)
                        .background(if (model.uiState >= 2) activeStepColor() else GenesisTheme.colors.interactive.actionDisable))

                    // The right segment is active only on step 3. It has the larger end padding,
                    // matching the left segment's start inset.
                    Box(modifier = Modifier
                        .fillMaxWidth(0.33f)
                        .height(3.dp)
                        .constrainAs(bar2Constraint) {
                            start.linkTo(bar1Constraint.end)
                            end.linkTo(parent.end)
                            bottom.linkTo(parent.bottom)
                        }
                        .padding(end = 16.dp)
                        .background(if (model.uiState == 3) activeStepColor() else GenesisTheme.colors.interactive.actionDisable))
                }
        }
}
