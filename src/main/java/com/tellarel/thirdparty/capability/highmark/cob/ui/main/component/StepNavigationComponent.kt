/*
 * Draws the bottom navigation bar of a paged flow: a text label, back and forward arrows, a start
 * button on the first page, a submit button on the last page, and a segmented progress bar. It
 * collects three state flows from MainViewModel and recomposes whenever any of them changes.
 * Clicks call back into the view model to move between pages or to submit. The submit result
 * either goes to one of the two caller-supplied navigation lambdas or becomes a submit event sent
 * back to the view model. Every visible element is anchored to the top of the progress bar, which
 * sits at the bottom of a fixed 60 dp ConstraintLayout.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.main.component

import androidx.compose.foundation.background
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import tracking.eventTrack

import theme.backgroundDefaultColor

import com.tellarel.thirdparty.capability.highmark.cob.COBLibrary
import com.tellarel.thirdparty.capability.highmark.cob.R
import com.tellarel.thirdparty.capability.highmark.cob.ui.main.MainViewModel
import com.tellarel.thirdparty.capability.highmark.cob.ui.main.event.COBMainUIEvent
import com.tellarel.thirdparty.capability.highmark.cob.ui.main.event.COBMainUISubmitFormEventType
import com.tellarel.thirdparty.capability.highmark.cob.ui.main.state.COBMainUIErrorDialogState

import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonSize
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun StepNavigationComponent(
    modifier: Modifier = Modifier,
    viewModel: MainViewModel,
    navigateToOtherInsurance: () -> Unit,
    navigateToMedicare: () -> Unit
) {
    // The click lambdas below read these State objects through .value when they run, so they act
    // on the state at click time rather than on the state of the last composition.
    val stepNavigationState = viewModel.stepNavigationState.collectAsStateWithLifecycle()
    val progressState = viewModel.progressState.collectAsStateWithLifecycle()
    val errorDialogState = viewModel.errorDialogState.collectAsStateWithLifecycle()
    ConstraintLayout(
        modifier = modifier
            .padding(bottom = GenesisTheme.spacing.one)
            .height(60.dp)
            .fillMaxWidth()
    ) {
        // Six references are created on every pass, but only those whose element is composed for
        // the current page get constrained.
        val (progressBar, previousButton, nextButton, textLabel, submitButton, startNowButton) = createRefs()
        GenesisParagraphText(
            text = stepNavigationState.value.textLabel,
            modifier = Modifier.constrainAs(textLabel) {
                // Linking both start and end to the parent centres the label horizontally, just
                // above the progress bar.
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(progressBar.top)
            }.padding(bottom = 20.dp),
            style = GenesisParagraphTextStyle.X_SMALL_SUBTLE
        )

        // The back arrow shows from page 2 through the last page inclusive, so it is hidden only
        // on page 1; with 5 pages it appears on pages 2 to 5. If totalPageCount is below 2 the
        // range is empty and the arrow never appears.
        if (stepNavigationState.value.currentPage in 2..stepNavigationState.value.totalPageCount) {
            IconButton(
                onClick = {
                    viewModel.goToPreviousPage()
                },
                modifier = Modifier
                    .size(48.dp)
                    .constrainAs(previousButton) {
                        start.linkTo(parent.start)
                        bottom.linkTo(progressBar.top)
                    }
                    .padding(start = 16.dp, bottom = 8.dp)
            ) {
                GenesisIcon(
                    icon = GenesisTheme.icons.`interface`.arrowLeft,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(6.dp),
                    tint = GenesisTheme.colors.interactive.backgroundDefaultColor
                )
            }
        }

        // The forward arrow uses an exclusive upper bound, so it is absent on the last page, where
        // the submit button takes its place; with 3 pages it shows only on page 2.
        if (stepNavigationState.value.currentPage in 2 until stepNavigationState.value.totalPageCount) {
            IconButton(
                onClick = {
                    when {
                        // On page 2 the click advances only once one of the other-insurance
                        // answers is set. The when has no else branch, so a click on an unanswered
                        // page 2 or 3 does nothing.
                        stepNavigationState.value.currentPage == 2 && (stepNavigationState.value.otherInsuranceOutsideYes || stepNavigationState.value.otherInsuranceOutsideNo) -> {
                            viewModel.goToNextPage()
                        }

                        stepNavigationState.value.currentPage == 3 && (stepNavigationState.value.medicareOutsideYes || stepNavigationState.value.medicareOutsideNo) -> {
                            viewModel.goToNextPage()
                        }

                        // Pages after 3 advance with no answer check.
                        stepNavigationState.value.currentPage > 3 -> {
                            viewModel.goToNextPage()
                        }
                    }
                },
                modifier = Modifier
                    .size(48.dp)
                    .constrainAs(nextButton) {
                        end.linkTo(parent.end)
                        bottom.linkTo(progressBar.top)
                    }
                    .padding(end = 16.dp, bottom = 8.dp)
            ) {
                GenesisIcon(
                    icon = GenesisTheme.icons.`interface`.arrowRight,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(6.dp),
                    tint = when {
                        // This tint follows the click rules above, so the arrow is greyed out
                        // exactly on the pages where a click is ignored. The IconButton itself
                        // stays enabled.
                        stepNavigationState.value.currentPage == 2 && stepNavigationState.value.otherInsuranceOutsideYes.not() && stepNavigationState.value.otherInsuranceOutsideNo.not() -> {
                            GenesisTheme.colors.interactive.actionDisable
                        }
                        stepNavigationState.value.currentPage == 3 && stepNavigationState.value.medicareOutsideYes.not() && stepNavigationState.value.medicareOutsideNo.not() -> {
                            GenesisTheme.colors.interactive.actionDisable
                        }

                        else -> GenesisTheme.colors.interactive.backgroundDefaultColor
                    }
                )
            }
        }

        // The start button appears only on page 1, where neither arrow is shown.
        if (stepNavigationState.value.currentPage == 1) {
            GenesisButton(
                text = stringResource(R.string.cob_library_start_now),
                style = GenesisButtonStyle.PRIMARY,
                modifier = Modifier
                    .constrainAs(startNowButton) {
                        end.linkTo(parent.end)
                        bottom.linkTo(progressBar.top)
                    }
                    .padding(
                        end = GenesisTheme.spacing.one,
                        bottom = GenesisTheme.spacing.half
                    ),
                size = GenesisButtonSize.Medium,
                enabled = progressState.value.isLoading.not() && errorDialogState.value is COBMainUIErrorDialogState.None,
                onClick = {
                    if (progressState.value.isLoading.not() && errorDialogState.value is COBMainUIErrorDialogState.None) {
                        // The handler repeats the enabled check at click time, so it will not
                        // advance while loading or while an error dialog state other than None is
                        // set.
                        viewModel.goToNextPage()
                    }
                }
            )
        }

        // On the last page the submit button is enabled only in two cases. With 3 pages it needs
        // one of the Medicare answers. With 5 pages it is always enabled. For any other page count
        // it stays disabled.
        if (stepNavigationState.value.currentPage == stepNavigationState.value.totalPageCount) {
            GenesisButton(
                text = stringResource(R.string.cob_library_submit),
                style = GenesisButtonStyle.PRIMARY,
                modifier = Modifier
                    .constrainAs(submitButton) {
                        end.linkTo(parent.end)
                        bottom.linkTo(progressBar.top)
                    }
                    .padding(
                        end = GenesisTheme.spacing.one,
                        bottom = GenesisTheme.spacing.threeQuarters
                    ),

                size = GenesisButtonSize.Medium,
                enabled = (stepNavigationState.value.totalPageCount == 3 && (stepNavigationState.value.medicareOutsideYes || stepNavigationState.value.medicareOutsideNo)) || stepNavigationState.value.totalPageCount == 5,
                onClick = {
                    viewModel.onSubmitForm { submitForm ->
                        val eventData = hashMapOf<String, Any?>(
                            "detail" to "Submit Button",
                            "screen_name" to "COB Library screen",
                            "isFromValreVio" to COBLibrary.isFromValrevio
                        )
                        // The analytics event is sent each time onSubmitForm calls back, before
                        // the branch below, so it is also sent when the result is None.
                        eventTrack(
                            eventKey = "button clicked",
                            eventData = eventData,
                            analytics = viewModel.leaguePlatformAnalytics
                        )
                        // The when covers the four COBMainUISubmitFormEventType cases shown here,
                        // and None leaves the screen unchanged.
                        when (submitForm) {
                            is COBMainUISubmitFormEventType.None -> {}
                            is COBMainUISubmitFormEventType.NavigateToOtherInsurance -> {
                                navigateToOtherInsurance()
                            }

                            is COBMainUISubmitFormEventType.NavigateToMedicare -> {
                                navigateToMedicare()
                            }

                            is COBMainUISubmitFormEventType.SubmitCOBFormType -> {
                                // This result does not navigate. Instead it passes the submission
                                // back to the view model as an event.
                                viewModel.onTriggerEvent(event = COBMainUIEvent.SubmitCOBDataEvent.INSTANCE)
                            }
                        }
                    }

                }
            )
        }

        // The bar is pinned to the bottom of the parent, and every other element hangs off its
        // top, so this Row sets the vertical layout.
        Row(
            modifier = Modifier
                .height(3.dp)
                .constrainAs(progressBar) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                }
                .fillMaxWidth()
                .padding(
                    start = GenesisTheme.spacing.one,
                    end = GenesisTheme.spacing.one
                ),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // One segment per page; segments up to the current page are highlighted
            for (i in 1..stepNavigationState.value.totalPageCount) {
                // Weight 1 gives each segment an equal share of the width, and the end padding
                // leaves a gap between segments. For example, on page 2 of 5, segments 1 and 2
                // take the default colour and segments 3 to 5 take the disabled colour.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .height(3.dp)
                        .padding(end = GenesisTheme.spacing.quarter)
                        .background(
                            if (i <= stepNavigationState.value.currentPage) {
                                GenesisTheme.colors.interactive.backgroundDefaultColor
                            } else {
                                GenesisTheme.colors.interactive.actionDisable
                            }
                        )
                )
            }
        }
    }
}
