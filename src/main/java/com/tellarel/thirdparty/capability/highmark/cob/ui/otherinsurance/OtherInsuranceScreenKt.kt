/*
 * Runs a multi-step form about other insurance coverage, choosing the step from the integer
 * showRockStarForm in the view model's UI state: an instruction step, a paged question step, and a
 * step drawn by RockStarComponent. The uiState and pageEvent flows from OtherInsuranceViewModel
 * are collected into composition, and user taps call back into the view model to change pages,
 * validate, submit or toggle dialog flags. Those calls produce new state, which recomposes the
 * screen. On the paged step, the current page item's type picks the content, and a bottom bar
 * holds page info, back and next arrows or a Submit button, and a segmented progress bar.
 * Close-confirmation and API-error dialogs, a spinner and a system back handler are all driven by
 * flags in the same state.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance

import androidx.activity.compose.BackHandler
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
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.tellarel.thirdparty.capability.highmark.cob.ui.main.component.FormInstructionsComponent
import com.tellarel.thirdparty.capability.highmark.cob.ui.main.component.RockStarComponent
import com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.custody.CustodyComponent
import com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.employmentstatus.EmploymentStatusComponent
import com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.insurance.InsurancePolicyComponent
import com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.policyholder.PolicyHolderComponent
import com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.sameinsurance.SameInsuranceComponent
import com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.sectiondivider.SectionDividerComponent
import com.tellarel.thirdparty.capability.highmark.cob.utils.APIErrorDialog
import com.tellarel.thirdparty.capability.highmark.cob.utils.FormCloseConfirmationDialog
import com.tellarel.thirdparty.capability.highmark.cob.utils.OtherInsurancePageType

import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonSize
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.theme.GenesisTheme

/**
 * Hosts the whole form. onBackButtonClick leaves the form when the close dialog is confirmed or
 * when a partner-token failure's error dialog is dismissed. navigateToMedicare runs only inside
 * the prepareSubmitData callback on the last page when hasMedicare is true.
 */
@Composable
fun OtherInsuranceScreen(
    onBackButtonClick: () -> Unit,
    navigateToMedicare: () -> Unit,
    otherInsuranceViewModel: OtherInsuranceViewModel
) {
    Scaffold {
        // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
        // state emitted in the background is picked up on return. Each new value recomposes this
        // Scaffold content.
        val otherInsuranceUIState by otherInsuranceViewModel.uiState.collectAsStateWithLifecycle()
        // Read as a Boolean below. Reading it here ties recomposition to page events, so values
        // computed from view model calls in the bottom bar are recalculated after one arrives.
        val nextPageState by otherInsuranceViewModel.pageEvent.collectAsStateWithLifecycle()
        // 0 shows instructions, 1 shows the question pages, and 2 shows RockStarComponent. Any
        // other value draws nothing here and also disables the BackHandler below, since its range
        // is 0..1.
        when (otherInsuranceUIState.showRockStarForm) {
            0 -> {
                // padding(it) applies the Scaffold's inner padding so content stays clear of its
                // slots.
                Box(modifier = Modifier.padding(it).fillMaxSize()) {
                    GenesisIcon(
                        icon = GenesisTheme.icons.`interface`.close,
                        contentDescription = "",
                        modifier = Modifier.size(40.dp).align(Alignment.TopEnd).clickable(role = Role.Button) {
                            // Only raises the formCloseScreen flag. The confirmation dialog below
                            // appears on the recomposition that follows.
                            otherInsuranceViewModel.updateFormCloseScreen(true)
                        }
                    )
                    // Continue moves to step 1. Returning here happens only from the first page,
                    // via the back arrow or system back.
                    FormInstructionsComponent(
                        modifier = Modifier.padding(top = GenesisTheme.spacing.twoAndHalf),
                        onContinueClicked = {
                            otherInsuranceViewModel.updateShowRockStarForm(1)
                        }
                    )
                    if (otherInsuranceUIState.formCloseScreen) {
                        // Dismiss clears the flag. Confirm calls onBackButtonClick without
                        // clearing it, leaving the decision to the caller.
                        FormCloseConfirmationDialog(
                            onDismissRequest = {
                                otherInsuranceViewModel.updateFormCloseScreen(false)
                            },
                            onConfirmation = {
                                onBackButtonClick()
                            }
                        )
                    }
                }

            }

            1 -> {
                Box(modifier = Modifier.padding(it).fillMaxSize()) {
                    GenesisIcon(
                        icon = GenesisTheme.icons.`interface`.close,
                        contentDescription = "",
                        modifier = Modifier.size(40.dp).align(Alignment.TopEnd).clickable(role = Role.Button) {
                            otherInsuranceViewModel.updateFormCloseScreen(true)
                        }
                    )
                    // Taken straight from the view model during composition rather than from a
                    // collected flow. It is re-read whenever this block recomposes because uiState
                    // or pageEvent changed.
                    val pageItemUI = otherInsuranceViewModel.getCurrentPageItem()
                    Column(
                        modifier = Modifier.fillMaxWidth().padding(
                            top = GenesisTheme.spacing.twoAndHalf, bottom = GenesisTheme.spacing.four
                        ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                        content = {
                            when (pageItemUI.otherInsurancePageType) {
                                OtherInsurancePageType.OTHER_INSURANCE -> {
                                    InsurancePolicyComponent(otherInsuranceViewModel)
                                }

                                OtherInsurancePageType.POLICY_HOLDER -> {
                                    PolicyHolderComponent(otherInsuranceViewModel)
                                }

                                OtherInsurancePageType.EMPLOYMENT_STATUS -> {
                                    EmploymentStatusComponent(otherInsuranceViewModel)
                                }

                                OtherInsurancePageType.CUSTODY -> {
                                    CustodyComponent(otherInsuranceViewModel)
                                }

                                OtherInsurancePageType.SECTION_DIVIDER -> {
                                    SectionDividerComponent(otherInsuranceViewModel)
                                }

                                OtherInsurancePageType.SAME_INSURANCE -> {
                                    SameInsuranceComponent(otherInsuranceViewModel)
                                }

                                else -> {}
                            }
                        })

                    // A 60 dp bar pinned to the bottom of the Box. The footer, the arrows and the
                    // Submit button are all anchored to the top of the progress bar, which sits on
                    // the parent's bottom.
                    ConstraintLayout(
                        modifier = Modifier.padding(bottom = GenesisTheme.spacing.one)
                            .height(60.dp).align(Alignment.BottomCenter).fillMaxWidth()
                    ) {
                        val (progressBar, leftButton, rightButton, footer, submitView) = createRefs()

                        // Text comes from getPageIndexInfo and is centred horizontally just above
                        // the progress bar.
                        GenesisParagraphText(
                            text = otherInsuranceViewModel.getPageIndexInfo(),
                            modifier = Modifier.constrainAs(footer) {
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                                bottom.linkTo(progressBar.top)
                            }.padding(bottom = 22.dp),
                            style = GenesisParagraphTextStyle.X_SMALL_SUBTLE,
                        )
                        // The back arrow is drawn only while otherUIState lies in 1..otherTabSize.
                        // For example, 3 with otherTabSize 5 shows it. An otherTabSize below 1
                        // makes the range empty, so the arrow never shows.
                        if (otherInsuranceUIState.otherUIState in (1..otherInsuranceUIState.otherTabSize)) {
                            IconButton(
                                onClick = {
                                    if (otherInsuranceViewModel.isStartPage()) {
                                        otherInsuranceViewModel.updateShowRockStarForm(0)
                                    } else {
                                        otherInsuranceViewModel.decrementPage()
                                    }
                                }, modifier = Modifier.size(48.dp)
                                    .constrainAs(leftButton) {
                                        start.linkTo(parent.start)
                                        bottom.linkTo(progressBar.top)
                                    }.padding(start = 16.dp, bottom = 8.dp)
                            ) {
                                GenesisIcon(
                                    icon = GenesisTheme.icons.`interface`.arrowLeft,
                                    contentDescription = null,
                                    modifier = Modifier.fillMaxWidth().padding(6.dp),
                                    tint = GenesisTheme.colors.interactive.actionPrimary
                                )
                            }
                        }
                        // These three values are computed fresh on each recomposition of the bar.
                        // Both the arrow's and the Submit button's click handlers capture them.
                        val medicareAdditional = otherInsuranceViewModel.hasMedicare()
                        val isLastPage = otherInsuranceViewModel.isLastPage()
                        var shouldEnableNextBtn = otherInsuranceViewModel.isNextPageActionAllowed()
                        // Assigns the same call's result again when a page event is true. Either
                        // way, the enable state reflects the view model at this composition.
                        if (nextPageState) {
                            shouldEnableNextBtn = otherInsuranceViewModel.isNextPageActionAllowed()
                        }
                        // On any page but the last, the arrow shows. On the last page, it shows
                        // only when Medicare data follows. So the last page without Medicare gets
                        // the Submit button below instead, and exactly one of the two is ever
                        // drawn.
                        val shouldShowNextBtn = !isLastPage || medicareAdditional
                        if (shouldShowNextBtn) {
                            IconButton(
                                onClick = {
                                    if (shouldEnableNextBtn) {
                                        // On the last page, this arrow only exists when
                                        // hasMedicare is true. It prepares the submit data and
                                        // navigates to Medicare in the completion callback.
                                        // Earlier pages call validateCurrentPage.
                                        if (isLastPage) {
                                            otherInsuranceViewModel.prepareSubmitData {
                                                navigateToMedicare()
                                            }
                                        } else
                                            otherInsuranceViewModel.validateCurrentPage()
                                    }
                                }, modifier = Modifier.size(48.dp).constrainAs(rightButton) {
                                    end.linkTo(parent.end)
                                    bottom.linkTo(progressBar.top)
                                }.padding(end = 16.dp, bottom = 8.dp)
                            ) {
                                // The tint follows the same flag that gates the click, so the look
                                // matches the behaviour.
                                val iconColor = if (shouldEnableNextBtn) {
                                    GenesisTheme.colors.interactive.actionPrimary
                                } else {
                                    GenesisTheme.colors.interactive.actionDisable
                                }
                                GenesisIcon(
                                    icon = GenesisTheme.icons.`interface`.arrowRight,
                                    contentDescription = null,
                                    modifier = Modifier.fillMaxWidth().padding(6.dp),
                                    tint = iconColor
                                )
                            }
                        }
                        // This is the exact complement of shouldShowNextBtn, so it appears only on
                        // the last page when no Medicare section follows.
                        if (isLastPage && !medicareAdditional) {
                            GenesisButton(
                                text = "Submit",
                                style = GenesisButtonStyle.PRIMARY,
                                modifier = Modifier.constrainAs(submitView) {
                                    end.linkTo(parent.end)
                                    bottom.linkTo(progressBar.top)
                                }.padding(
                                    end = GenesisTheme.spacing.one, bottom = GenesisTheme.spacing.half
                                ),
                                size = GenesisButtonSize.Medium,
                                enabled = shouldEnableNextBtn,
                                onClick = {
                                    if (!medicareAdditional) {
                                        // Submitting starts with requestPartnerToken. If state
                                        // later marks the partner token as failed, dismissing the
                                        // error dialog leaves the form.
                                        otherInsuranceViewModel.requestPartnerToken()
                                    } else {
                                        otherInsuranceViewModel.prepareSubmitData {
                                            navigateToMedicare()
                                        }
                                    }
                                })
                        }

                        // A 3 dp progress strip fills the bottom of the ConstraintLayout, and the
                        // bar's other elements are laid out above it.
                        Row(
                            modifier = Modifier.height(3.dp).constrainAs(progressBar) {
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                                bottom.linkTo(parent.bottom)
                            }.fillMaxWidth().padding(
                                start = GenesisTheme.spacing.one, end = GenesisTheme.spacing.one
                            ),
                            verticalAlignment = Alignment.Top,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            // Draws getTotalPageCount() minus one segments of equal weight. A
                            // segment is filled when its index is at or below the current page.
                            // For example, a total of 5 with current page 2 gives segments 1–4,
                            // with 1 and 2 filled and 3 and 4 grey.
                            for (pageIndex in 1 until otherInsuranceViewModel.getTotalPageCount()) {
                                Box(
                                    modifier = Modifier.fillMaxWidth().weight(1f).height(3.dp).padding(
                                        end = GenesisTheme.spacing.quarter
                                    ).background(
                                        if (pageIndex <= otherInsuranceViewModel.getCurrentPage()) GenesisTheme.colors.interactive.actionPrimary
                                        else GenesisTheme.colors.interactive.actionDisable
                                    )
                                )
                            }
                        }
                    }

                    // The spinner is centred over the page and bar and is drawn after them, so it
                    // sits on top.
                    if (otherInsuranceUIState.showProgress) {
                        CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                    }
                    // On dismiss, a partner-token failure first calls onBackButtonClick to leave
                    // the form. In every case the dialog flag is cleared afterwards.
                    if (otherInsuranceUIState.showAPIErrorDialog) {
                        APIErrorDialog(
                            onDismissRequest = {
                                if (otherInsuranceUIState.isPartnerTokenFailed) {
                                    onBackButtonClick()
                                }
                                otherInsuranceViewModel.updateAPIFailedDialog(false)
                            }
                        )
                    }
                    if (otherInsuranceUIState.formCloseScreen) {
                        // This has the same behaviour as the instruction step's close dialog,
                        // opened here by the close icon or system back is not involved. Only the
                        // close icon on this step sets the flag.
                        FormCloseConfirmationDialog(
                            onDismissRequest = {
                                otherInsuranceViewModel.updateFormCloseScreen(false)
                            },
                            onConfirmation = {
                                onBackButtonClick()
                            }
                        )
                    }
                }
            }

            2 -> {
                // Only onBackButtonClick is passed in. No close icon is drawn, and the BackHandler
                // is disabled at this step.
                RockStarComponent(onBackButtonClick)
            }
        }
        // On the instructions step and the form pages, system back raises the close dialog or
        // steps back a page. On other steps, back goes to whatever handler is registered outside.
        BackHandler(enabled = otherInsuranceUIState.showRockStarForm in 0..1) {
            // On the instruction step, back opens the close dialog instead of leaving the form
            // directly.
            if (otherInsuranceUIState.showRockStarForm == 0) {
                otherInsuranceViewModel.updateFormCloseScreen(true)
            } else {
                // On the question pages, this follows the same rule as the on-screen back arrow.
                // Unlike the arrow, it is not gated by the otherUIState range.
                if (otherInsuranceViewModel.isStartPage()) {
                    otherInsuranceViewModel.updateShowRockStarForm(0)
                } else {
                    otherInsuranceViewModel.decrementPage()
                }
            }

        }
    }
}
