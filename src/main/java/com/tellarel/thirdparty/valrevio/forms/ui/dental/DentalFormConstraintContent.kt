/*
 * Lays out a dental form screen inside a ConstraintLayout, with a full-size column holding the
 * step list and a navigation strip anchored at the bottom. The class composes into a parent scope
 * and nests a second ConstraintLayout, whose scope it hands to the internal function that draws
 * the controls for the current step. Those controls read and write model.uiState, a step counter
 * where 0 is the opening screen and tabSize is the last step. Each composable takes the helper
 * hash code, then resets its scope and creates its refs, and compares the hash code once its
 * children are composed.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.dental

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.tellarel.thirdparty.capability.highmark.forms.R
import datetime.actionPrimaryColor
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import progress.StepProgressAnnouncer

/**
 * Composes into one existing ConstraintLayout scope, so invoke() must be called from inside that
 * layout's content. viewModel is passed on to the nested navigation strip, which changes its step.
 */
class DentalFormConstraintContent(
    private val scope: ConstraintLayoutScope,
    private val slot: Int,
    private val onHelpersChanged: () -> Unit,
    private val viewModel: DentalViewModel,
    private val context: Context,
    private val onAction: () -> Unit,
    private val countStyle: Int
) {
    @Composable
    operator fun invoke() {
        // Read before reset() so the check at the end can tell whether composing the children
        // changed the helpers.
        val helpersHashCode = scope.helpersHashCode
        scope.reset()
        // Refs are created only after reset(), so each composition starts from a new set.
        val (divider, listScreen) = scope.createRefs()
        val _chain = with(scope) {
            // The 44dp padding comes after the constraint, so it insets the list content from
            // below without moving the constrained box.
            Modifier
                .fillMaxSize()
                .constrainAs(listScreen) {
                    // The list's top is pinned to the parent's top edge.
                    top.linkTo(parent.top)
                }
                .padding(bottom = 44.dp)
        }
        Column(
            modifier = _chain,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            DentalScreenCount(dentalViewModel = viewModel, context = context, onCloseButtonClick = onAction)
        }

        val _chain1 = with(scope) {
            Modifier
                .constrainAs(divider) {
                    // With both top and bottom linked to parent.bottom, the strip is anchored on
                    // the parent's bottom edge, and its size comes from the 59dp height rather
                    // than from the links.
                    bottom.linkTo(parent.bottom)
                    top.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // fillToConstraints stretches the width between the start and end links,
                    // across the parent.
                    width = Dimension.fillToConstraints
                }
                .padding(bottom = 16.dp)
                .height(59.dp)
                .fillMaxWidth()
        }
        ConstraintLayout(modifier = _chain1, content = {
            // The enclosing ConstraintLayout reports its own helper changes.
            DentalFormConstraintContent(scope = this, onHelpersChanged = {}, model = viewModel)
        })
        // Helpers changed during this composition: ask the layout to remeasure.
        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged()
        }
    }
}

/**
 * Draws the navigation strip for model.uiState, so a click that changes uiState recomposes the
 * strip with a different set of controls.
 */
@Composable
internal fun DentalFormConstraintContent(
    scope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    model: DentalViewModel,
) {
    with(scope) {
        val helpersHashCode = scope.helpersHashCode
        scope.reset()
        val (field, leftBackButton, rightBackButton, tabText, rightBackText, rightNextText, rightNextButton) = createRefs()

        // Step 0 is the opening screen, with only a Next label and a forward arrow in the bottom
        // right corner; the label sits to the left of the arrow.
        if (model.uiState == 0) {
                GenesisHeadingText(
                    text = stringResource(R.string.forms_library_next),
                    style = GenesisHeadingTextStyle.MEDIUM,
                    modifier = Modifier
                        .wrapContentSize()
                        .constrainAs(rightNextText) {
                            end.linkTo(rightNextButton.start)
                            bottom.linkTo(parent.bottom)
                        }
                        .padding(bottom = 9.dp)
                        .clickable(role = Role.Button, onClick = AdvanceUiStateAction(model))
                        .semantics(properties = EnableTestTagResourceIdsAlt.instance)
                        .testTag("dental-next-text"),
                    textStyle = TextStyle(color = GenesisTheme.actionPrimaryColor())
                )
                // The arrow increments uiState before announcing, so announce receives the new
                // step, for example 1 and tabSize when leaving step 0.
                IconButton(
                    modifier = Modifier
                        .wrapContentSize()
                        .constrainAs(rightNextButton) {
                            end.linkTo(parent.end)
                            bottom.linkTo(parent.bottom)
                        }
                        .padding(end = 16.dp)
                        .semantics { onClick(null,null)},
                    onClick = {
                        model.uiState = model.uiState+1
                        StepProgressAnnouncer.announce(model.uiState," of ",model.tabSize,model)
                    }
                ) {
                    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowForward, contentDescription = null)
                }
        }

        // Steps 1 through tabSize show back navigation, the step label and the progress bar, while
        // a uiState above tabSize composes none of them. For example, with tabSize 3 this block
        // shows for uiState 1, 2 and 3.
        if (model.uiState != 0 && model.uiState <= model.tabSize) {
            // Back decrements uiState and then announces; from step 1 it returns to 0, which
            // brings back the Next layout above.
            IconButton(
                modifier = Modifier
                    .size(48.dp, 48.dp)
                    .constrainAs(leftBackButton) {
                        start.linkTo(parent.start)
                        // Controls are placed against field.top, the progress bar's top edge, so
                        // they sit just above the bar.
                        bottom.linkTo(field.top)
                    }
                    .padding(start = 16.dp, bottom = 8.dp)
                    .semantics { onClick(null,null)},
                onClick = {
                    model.uiState = model.uiState-1
                    StepProgressAnnouncer.announce(model.uiState," of ",model.tabSize,model)
                }
            ) {
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }

            // The forward arrow appears only before the last step, for example at uiState 1 and 2
            // when tabSize is 3, and on step 3 Submit takes its place.
            if (model.uiState <= model.tabSize - 1){
                IconButton(
                    modifier = Modifier
                        .size(48.dp, 48.dp)
                        .constrainAs(rightBackButton) {
                            // Linking both top and bottom centres the 48dp button vertically
                            // between the parent's top and the progress bar.
                            top.linkTo(parent.top)
                            end.linkTo(parent.end)
                            bottom.linkTo(field.top)
                        }
                        .padding(end = 16.dp, bottom = 8.dp)
                        .semantics { testTagsAsResourceId = true }
                        .testTag("dental-back-arrow-right"),
                    // Each step's checks decide whether the form moves on.
                    onClick = AdvanceStepOnClick(model)
                ) {
                    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowForward, contentDescription = null)
                }
            }
            // Submit shows only on the last step, in the end corner that the forward arrow uses on
            // earlier steps.
            if (model.uiState == model.tabSize) {
                GenesisText(
                    text = "Submit",
                    style = GenesisTextStyle.BASE_EMPHASIZED,
                    textStyle = TextStyle(color = GenesisTheme.actionPrimaryColor()),
                    modifier = Modifier
                        .constrainAs(rightBackText) {
                            end.linkTo(parent.end)
                            bottom.linkTo(field.top)
                        }
                        .padding(end = 16.dp, bottom = 18.dp)
                        // Submit checks the last step, then asks for a token and sends the form; the view
                        // model moves past the last step once the backend accepts it.
                        .clickable(role = Role.Button, onClick = RequestPartnerTokenOnClick(model))
                        .semantics { testTagsAsResourceId = true }
                        .testTag("dental-submit-button")
                )
            }

            // remember keyed on field reuses the constraint object across recompositions and
            // builds a new one only when the field ref changes.
            GenesisParagraphText(
                text = model.textLabel,
                style = GenesisParagraphTextStyle.X_SMALL_SUBTLE,
                modifier = Modifier
                    .constrainAs(tabText, remember(field) { ConstrainBelowReference(field) })
                    .padding(bottom = 24.dp)
                    .semantics(properties = EnableTestTagResourceIds.instance)
            )

            // Step progress bar: one segment per tab, filled up to the current step
            Row(
                modifier = Modifier
                    .height(3.dp)
                    .constrainAs(field, ConstrainFullWidthToBottom.instance)
                    .fillMaxWidth()
                    .padding(start = 30.dp, end = 25.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            )
            {
                // 1 until tabSize + 1 runs i from 1 to tabSize inclusive, so there is one segment
                // per step and a tabSize of 0 draws none.
                for (i in 1 until model.tabSize + 1) {
                    // weight(1F) gives every segment an equal share of the row, and the 5dp end
                    // padding leaves a gap between segments.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1F)
                            .height(3.dp)
                            .padding(end = 5.dp)
                            .background(
                                if (i <= model.uiState) {
                                    // A segment is filled when its index is at or below uiState,
                                    // so tabSize 4 and uiState 2 fill segments 1 and 2 and leave 3
                                    // and 4 in the disabled colour.
                                    GenesisTheme.colors.primary.backgroundDefault
                                } else {
                                    GenesisTheme.colors.interactive.actionDisable
                                }
                            )
                    )
                }
            }
        }

        // The comparison runs after every branch, so any helpers added by this step's controls are
        // counted.
        if (helpersHashCode != scope.helpersHashCode) {
            onHelpersChanged()
        }
    }
}
