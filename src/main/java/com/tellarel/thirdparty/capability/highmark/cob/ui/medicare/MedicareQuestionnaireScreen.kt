/*
 * Compose screens for a multi-page Medicare questionnaire, all driven by one shared
 * MedicareViewModel. MedicareFormInstructions shows the instructions panel.
 * MedicareQuestionnaireScreen picks the page composable from the view model's current page type
 * and draws a bottom bar with back, forward or submit controls, a page counter and a segmented
 * progress line, plus a spinner and dialogs on top. State comes in from the view model's flows,
 * collected with lifecycle awareness. User actions go back out either as writes to the view model
 * (its flags, showPreviousPage, validateCurrentPage) or as the navigation callbacks
 * onBackButtonClick and onMidExitClick, and back and forward are ignored while showProgress is
 * true.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.medicare

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.tellarel.thirdparty.capability.highmark.cob.R
import com.tellarel.thirdparty.capability.highmark.cob.ui.main.component.FormInstructionsComponent
import com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.medicareentitlement.MedicareEntitlementPage
import com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.medicarenumber.MedicareNumberPage
import com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.parta.PartAPage
import com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.partb.PartBPage
import com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.partc.PartCPage
import com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.partd.PartDPage
import com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.sectiondivider.SectionDividerPage
import com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.socialsecuritydisability.SocialSecurityDisabilityPage
import com.tellarel.thirdparty.capability.highmark.cob.utils.APIErrorDialog
import com.tellarel.thirdparty.capability.highmark.cob.utils.FormCloseConfirmationDialog
import com.tellarel.thirdparty.capability.highmark.cob.utils.MedicarePageType
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonSize
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.theme.GenesisTheme

/**
 * Preview that only wraps an empty Surface in GenesisTheme, so it renders the theme background and
 * none of the questionnaire UI.
 */
@Preview
@Composable
fun COBScreenPreview() {
    GenesisTheme {
        Surface { }
    }
}

/**
 * Instructions step shown before the questionnaire pages; continuing is delegated to
 * onContinueClicked, and exiting always goes through the close-confirmation dialog rather than
 * leaving directly.
 */
@Suppress("ktlint:standard:function-naming")
@Composable
fun MedicareFormInstructions(
    medicareViewModel: MedicareViewModel,
    onContinueClicked: () -> Unit,
    onMidExitClick: () -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // Tapping close only raises showFormCloseScreen on the view model; the dialog below reacts
        // to that flag, so the actual exit happens only on confirmation.
        GenesisIcon(
            icon = GenesisTheme.icons.`interface`.close,
            contentDescription = "",
            modifier =
                Modifier
                    .size(40.dp)
                    .padding(GenesisTheme.spacing.one)
                    .align(Alignment.TopEnd)
                    .clickable(role = Role.Button) { medicareViewModel.showFormCloseScreen.value = true },
        )
        FormInstructionsComponent(
            modifier =
                Modifier
                    .padding(top = GenesisTheme.spacing.twoAndHalf),
            onContinueClicked = { onContinueClicked() },
        )
        // The flag lives in the shared view model, so the same close-dialog state is seen by both
        // this composable and MedicareQuestionnaireScreen; collectAsStateWithLifecycle stops
        // collecting while the lifecycle is below STARTED.
        val showFormCloseScreen by medicareViewModel.showFormCloseScreen.collectAsStateWithLifecycle()
        if (showFormCloseScreen) {
            FormCloseConfirmationDialog(
                onDismissRequest = { medicareViewModel.showFormCloseScreen.value = false },
                onConfirmation = { onMidExitClick() },
            )
        }
        // Intercepts system back on the instructions step and turns it into the close-confirmation
        // prompt instead of popping the screen; pressing back while the dialog is already up just
        // sets the flag to true again.
        BackHandler {
            medicareViewModel.showFormCloseScreen.value = true
        }
    }
}

/**
 * Main questionnaire screen: renders the page chosen by the view model, the bottom navigation bar
 * and progress line, and the overlays for loading, API errors and closing the form.
 */
@Suppress("ktlint:standard:function-naming")
@Composable
fun MedicareQuestionnaireScreen(
    onBackButtonClick: () -> Unit,
    onMidExitClick: () -> Unit,
    medicareViewModel: MedicareViewModel,
) {
    Scaffold(
        content = { innerPadding: PaddingValues ->
            Box(
                modifier =
                    Modifier
                        .padding(innerPadding)
                        .fillMaxSize(),
                contentAlignment = Alignment.TopStart,
            ) {
                // The current page is read straight from the view model rather than collected like
                // the flags below; everything else in this scope comes from flows collected with
                // lifecycle awareness.
                val currentPageItem = medicareViewModel.currentPageItem
                val showFormCloseScreen by medicareViewModel.showFormCloseScreen.collectAsStateWithLifecycle()
                val showProgress by medicareViewModel.showProgress.collectAsStateWithLifecycle()
                val isPartnerTokenFailed by medicareViewModel.isPartnerTokenFailed.collectAsStateWithLifecycle()
                val showAPIErrorDialog by medicareViewModel.showAPIErrorDialog.collectAsStateWithLifecycle()
                // pageEvent is not rendered anywhere; it is collected so that a page event
                // recomposes this scope and the next-allowed state further down is evaluated
                // again.
                val pageEvent by medicareViewModel.pageEvent.collectAsStateWithLifecycle()
                // Same close icon as the instructions step; it opens the confirmation dialog
                // instead of exiting.
                GenesisIcon(
                    icon = GenesisTheme.icons.`interface`.close,
                    contentDescription = "",
                    modifier =
                        Modifier
                            .size(40.dp)
                            .padding(GenesisTheme.spacing.one)
                            .align(Alignment.TopEnd)
                            .clickable(role = Role.Button) { medicareViewModel.showFormCloseScreen.value = true },
                )
                Column(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(
                                top = GenesisTheme.spacing.twoAndHalf,
                                bottom = GenesisTheme.spacing.four,
                            ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Each page composable receives the whole view model and reads or writes its
                    // own fields there; any page type not listed hits the empty else branch and
                    // leaves the content area blank while the bottom bar still shows.
                    when (currentPageItem.medicarePageType) {
                        MedicarePageType.SECTION_DIVIDER -> {
                            SectionDividerPage(
                                medicareViewModel,
                            )
                        }

                        MedicarePageType.MEDICARE_NUMBER -> {
                            MedicareNumberPage(
                                medicareViewModel,
                            )
                        }

                        MedicarePageType.MEDICARE_ENTITLEMENT -> {
                            MedicareEntitlementPage(
                                medicareViewModel,
                            )
                        }

                        MedicarePageType.SOCIAL_SECURITY_DISABILITY -> {
                            SocialSecurityDisabilityPage(
                                medicareViewModel,
                            )
                        }

                        MedicarePageType.PART_A -> {
                            PartAPage(
                                medicareViewModel,
                            )
                        }

                        MedicarePageType.PART_B -> {
                            PartBPage(
                                medicareViewModel,
                            )
                        }

                        MedicarePageType.PART_C -> {
                            PartCPage(
                                medicareViewModel,
                            )
                        }

                        MedicarePageType.PART_D -> {
                            PartDPage(
                                medicareViewModel,
                            )
                        }

                        else -> {}
                    }
                }
                // Fixed 120dp bar pinned to the bottom of the Box, so it overlaps the Column
                // above; the Column's bottom padding is all that separates page content from it.
                ConstraintLayout(
                    modifier =
                        Modifier
                            .padding(
                                top = GenesisTheme.spacing.one,
                                bottom = GenesisTheme.spacing.one,
                            )
                            .height(120.dp)
                            .align(Alignment.BottomCenter)
                            .fillMaxWidth(),
                ) {
                    // Five references for the ConstraintLayout; every visible control is anchored
                    // above dashboardLine, which is itself anchored to the parent bottom, so the
                    // whole bar stacks upward from the progress line.
                    val (dashboardLine, backButton, forwardButton, pagesInfo, submitButton) = createRefs()
                    // Counter text supplied ready-made by the view model and centred horizontally
                    // above the progress line.
                    val pagesIndexInfo = medicareViewModel.pagesIndexInfo
                    GenesisParagraphText(
                        modifier =
                            Modifier
                                .constrainAs(pagesInfo) {
                                    start.linkTo(parent.start)
                                    end.linkTo(parent.end)
                                    bottom.linkTo(dashboardLine.top)
                                }
                                .padding(
                                    bottom = GenesisTheme.spacing.one,
                                ),
                        style = GenesisParagraphTextStyle.X_SMALL_SUBTLE,
                        text = pagesIndexInfo,
                    )
                    // Back Button
                    IconButton(
                        onClick = {
                            if (!showProgress) {
                                // On the first page, back leaves the questionnaire through the
                                // caller's callback; on any later page it steps back inside the
                                // view model. The outer check drops the tap entirely while a
                                // request is in progress.
                                if (medicareViewModel.isFirstPage()) {
                                    onBackButtonClick()
                                } else {
                                    medicareViewModel.showPreviousPage()
                                }
                            }
                        },
                        modifier =
                            Modifier
                                .size(48.dp, 48.dp)
                                .constrainAs(backButton) {
                                    start.linkTo(parent.start)
                                    bottom.linkTo(dashboardLine.top)
                                }
                                .padding(
                                    start = 16.dp,
                                    bottom = 8.dp,
                                ),
                    ) {
                        // The arrow is tinted with the disabled colour while showProgress is true,
                        // matching the click guard above.
                        GenesisIcon(
                            icon = GenesisTheme.icons.`interface`.arrowLeft,
                            contentDescription = null,
                            modifier =
                                Modifier
                                    .fillMaxWidth()
                                    .padding(6.dp),
                            tint = if (!showProgress) GenesisTheme.colors.interactive.actionPrimary else GenesisTheme.colors.interactive.actionDisable,
                        )
                    }
                    // Decides which control occupies the right side: the forward arrow on every
                    // page but the last, the submit button on the last.
                    val isLastPage = medicareViewModel.isLastPage()
                    // Computed on every recomposition of this scope; because pageEvent is read in
                    // the same scope, a page event from the view model forces this to be evaluated
                    // again.
                    var buttonEnabled = medicareViewModel.isNextPageActionAllowed()
                    // Re-read the allowed state when a page event has been signalled
                    if (pageEvent) {
                        buttonEnabled = medicareViewModel.isNextPageActionAllowed()
                    }
                    if (!isLastPage) {
                        // Forward does not advance by itself; it asks the view model to validate
                        // the current page, leaving any page change to the view model. The click
                        // lambda captures showProgress and buttonEnabled as they were at the last
                        // recomposition.
                        IconButton(
                            onClick = {
                                if (!showProgress && buttonEnabled) {
                                    medicareViewModel.validateCurrentPage()
                                }
                            },
                            modifier =
                                Modifier
                                    .size(48.dp, 48.dp)
                                    .constrainAs(forwardButton) {
                                        end.linkTo(parent.end)
                                        bottom.linkTo(dashboardLine.top)
                                    }
                                    .padding(
                                        end = 16.dp,
                                        bottom = 8.dp,
                                    ),
                        ) {
                            // Arrow is shown in the primary colour only when the page allows
                            // moving on and nothing is loading; otherwise it uses the disabled
                            // colour.
                            GenesisIcon(
                                icon = GenesisTheme.icons.`interface`.arrowRight,
                                contentDescription = null,
                                modifier =
                                    Modifier
                                        .fillMaxWidth()
                                        .padding(6.dp),
                                tint = if (buttonEnabled && !showProgress) GenesisTheme.colors.interactive.actionPrimary else GenesisTheme.colors.interactive.actionDisable,
                            )
                        }
                    } else {
                        // Submit Action Button
                        val buttonLabel = stringResource(id = R.string.cob_library_medicare_submit)
                        // Submit runs the same validateCurrentPage call as the forward arrow.
                        // enabled only reflects buttonEnabled, so the onClick guard also checks
                        // showProgress to block submission while a request is running.
                        GenesisButton(
                            text = buttonLabel,
                            style = GenesisButtonStyle.PRIMARY,
                            modifier =
                                Modifier
                                    .constrainAs(submitButton) {
                                        end.linkTo(parent.end)
                                        bottom.linkTo(dashboardLine.top)
                                    }
                                    .padding(
                                        bottom = GenesisTheme.spacing.half,
                                        end = GenesisTheme.spacing.one,
                                    ),
                            size = GenesisButtonSize.Medium,
                            enabled = buttonEnabled,
                            onClick = {
                                if (!showProgress && buttonEnabled) {
                                    medicareViewModel.validateCurrentPage()
                                }
                            },
                        )
                    }
                    // Section Bottom Dashboard Line
                    Row(
                        modifier =
                            Modifier
                                .height(3.dp)
                                .constrainAs(dashboardLine) {
                                    // Only the progress line is tied to the parent bottom; the
                                    // counter and the buttons all hang off its top edge.
                                    start.linkTo(parent.start)
                                    end.linkTo(parent.end)
                                    bottom.linkTo(parent.bottom)
                                }
                                .fillMaxWidth()
                                .padding(
                                    start = GenesisTheme.spacing.one,
                                    end = GenesisTheme.spacing.one,
                                ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // Draws one segment per page, each with weight 1 so they share the width
                        // equally. Segments numbered up to currentPageNumber use the primary
                        // colour and the rest use the disabled colour: with 8 pages and
                        // currentPageNumber 3, segments 1–3 are filled and 4–8 are not. If
                        // totalPagesCount is below 1 the range is empty and no segments are drawn.
                        for (pageNumber in 1..medicareViewModel.totalPagesCount) {
                            Box(
                                modifier =
                                    Modifier
                                        .fillMaxWidth()
                                        .weight(1f)
                                        .height(3.dp)
                                        .padding(end = GenesisTheme.spacing.quarter)
                                        .background(
                                            color =
                                                if (pageNumber <= medicareViewModel.currentPageNumber) {
                                                    GenesisTheme.colors.interactive.actionPrimary
                                                } else {
                                                    GenesisTheme.colors.interactive.actionDisable
                                                },
                                        ),
                            )
                        }
                    }
                }

                // Drawn after the content and the bar, so the spinner sits on top of them in the
                // centre of the Box; it is visual only, and blocking taps relies on the
                // showProgress checks in the click handlers.
                if (showProgress) {
                    CircularProgressIndicator(
                        modifier =
                            Modifier
                                .align(Alignment.Center),
                    )
                }
                // When the error dialog is dismissed after a partner-token failure, the caller's
                // exit callback runs first. In every case the error flag is then cleared, which
                // hides the dialog.
                if (showAPIErrorDialog) {
                    APIErrorDialog {
                        if (isPartnerTokenFailed) {
                            onMidExitClick()
                        }
                        medicareViewModel.showAPIErrorDialog.value = false
                    }
                }
                // Drawn last in the Box so the close confirmation appears above the other
                // overlays; confirming calls onMidExitClick, and dismissing just clears the view
                // model flag.
                if (showFormCloseScreen) {
                    FormCloseConfirmationDialog(
                        onDismissRequest = { medicareViewModel.showFormCloseScreen.value = false },
                        onConfirmation = { onMidExitClick() },
                    )
                }
            }
            BackHandler {
                // System back mirrors the on-screen back arrow rather than opening the close
                // dialog as on the instructions step. It reads showProgress.value at press time
                // instead of the collected state, so it sees the view model's current value even
                // if this scope has not recomposed yet.
                if (!medicareViewModel.showProgress.value) {
                    if (medicareViewModel.isFirstPage()) {
                        onBackButtonClick()
                    } else {
                        medicareViewModel.showPreviousPage()
                    }
                }
            }
        },
    )
}
