/*
 * Renders a multi-step questionnaire driven entirely by state flows on the view model, choosing
 * what to draw on each recomposition. When the rock-star flag is true, only the completion
 * component is shown; otherwise a close icon, the page for the current step number, the step
 * navigation bar, a loading spinner and up to two dialogs are stacked in one Box. User actions go
 * back to the view model (toggleFormCloseScreen, hideErrorDialog, onTriggerEvent,
 * goToPreviousPage), whose state changes trigger recomposition. Leaving the flow always goes
 * through the caller's onBackButtonClick.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.main

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import tracking.EventTracker
import helpers.GenesisIconProvider
import helpers.ScrollModifierHelper
import com.tellarel.thirdparty.capability.highmark.cob.COBLibrary
import com.tellarel.thirdparty.capability.highmark.cob.ui.main.component.COBIntroComponent
import com.tellarel.thirdparty.capability.highmark.cob.ui.main.component.QuestionFourComponent
import com.tellarel.thirdparty.capability.highmark.cob.ui.main.component.QuestionOneComponent
import com.tellarel.thirdparty.capability.highmark.cob.ui.main.component.QuestionThreeComponent
import com.tellarel.thirdparty.capability.highmark.cob.ui.main.component.QuestionTwoComponent
import com.tellarel.thirdparty.capability.highmark.cob.ui.main.component.RockStarComponent
import com.tellarel.thirdparty.capability.highmark.cob.ui.main.component.StepNavigationComponent
import com.tellarel.thirdparty.capability.highmark.cob.ui.main.event.COBMainUIEvent
import com.tellarel.thirdparty.capability.highmark.cob.ui.main.state.COBMainUIErrorDialogState
import com.tellarel.thirdparty.capability.highmark.cob.utils.APIErrorDialog
import com.tellarel.thirdparty.capability.highmark.cob.utils.FormCloseConfirmationDialog
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.theme.GenesisTheme

/**
 * Composable entry point for the flow; the caller supplies the exit and navigation callbacks, and
 * mainViewModel supplies every piece of state the screen reads, so nothing here holds its own
 * remembered state.
 */
@Composable
fun COBLibraryScreen(
    onBackButtonClick: () -> Unit,
    navigateToOtherInsurance: () -> Unit,
    navigateToMedicare: () -> Unit,
    mainViewModel: MainViewModel,

) {
    Scaffold{
        // Collected at the Scaffold level rather than inside the branch below, because both the
        // content and the BackHandler at the end need to read it.
        val isRockStarScreenVisible = mainViewModel.rockStarScreenState.collectAsStateWithLifecycle()
        Box(
            modifier = Modifier.padding(it).fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ){
            Column(modifier = Modifier.fillMaxSize().padding(it),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {
                // The completion screen replaces the whole questionnaire, so none of the other
                // states is collected or observed while it is visible.
                if(isRockStarScreenVisible.value) {
                    RockStarComponent(
                        onCloseClicked = {
                            val eventParams = hashMapOf<String, Any?>(
                                "detail" to "Done Button",
                                "screen_name" to "COB Library screen"
                            ).apply {
                            // isFromValreVio is read when Done is pressed, so it carries the
                            // library's value at that moment.
                            put("isFromValreVio",  COBLibrary.isFromValrevio) }
                            EventTracker.logEvent(
                                "button clicked",
                                eventParams,
                                mainViewModel.leaguePlatformAnalytics
                            )
                            onBackButtonClick()
                        }
                    )
                } else{
                    // These four states are collected only in the questionnaire branch, and
                    // collection pauses whenever the lifecycle drops below STARTED, so values
                    // emitted meanwhile appear on resume.
                    val stepNavigationUiState = mainViewModel.stepNavigationState.collectAsStateWithLifecycle()
                    val progressState = mainViewModel.progressState.collectAsStateWithLifecycle()
                    val errorDialogUiState = mainViewModel.errorDialogState.collectAsStateWithLifecycle()
                    val isFormCloseScreenVisible = mainViewModel.formCloseScreenState.collectAsStateWithLifecycle()
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Tapping the close icon does not leave directly; it sets the form-close
                        // flag, which makes the confirmation dialog below appear on the next
                        // recomposition.
                        GenesisIcon(
                            icon = GenesisIconProvider.closeIcon(GenesisTheme),
                            contentDescription = "",
                            modifier = ScrollModifierHelper.themed(
                                GenesisTheme,
                                Modifier.size(40.dp)
                            )
                                .align(Alignment.TopEnd)
                                .clickable(
                                    onClick = {
                                        mainViewModel.toggleFormCloseScreen(true)
                                    }, role = Role.Button
                                )
                        )

                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    top = GenesisTheme.spacing.twoAndHalf,
                                    bottom = GenesisTheme.spacing.four
                                ),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // Page numbers start at 1: page 1 is the intro and pages 2 to 5 are
                            // questions one to four. Any other value draws nothing here, while the
                            // navigation bar and dialogs still render.
                            when (stepNavigationUiState.value.currentPage) {
                                1 -> {
                                    COBIntroComponent()
                                }

                                2 -> {
                                    // The Start event is logged once each time this page is
                                    // entered, not on every recomposition.
                                    LaunchedEffect(Unit) {
                                        // Built inside the effect, so isFromValrevio is read once
                                        // when page 2 is entered, not on each recomposition.
                                        val eventParams = hashMapOf<String, Any?>(
                                            "detail" to "Start Button",
                                            "screen_name" to "COB Library screen"
                                        ).apply {
                                            put("isFromValreVio", COBLibrary.isFromValrevio)
                                        }
                                        EventTracker.logEvent(
                                            "button clicked",
                                            eventParams,
                                            mainViewModel.leaguePlatformAnalytics
                                        )
                                    }
                                    // Each question component takes the view model itself, so
                                    // answers flow straight into it rather than through this
                                    // screen.
                                    QuestionOneComponent(mainViewModel)
                                }

                                3 -> {
                                    QuestionTwoComponent(mainViewModel)
                                }

                                4 -> {
                                    QuestionThreeComponent(mainViewModel)
                                }

                                5 -> {
                                    QuestionFourComponent(mainViewModel)
                                }
                            }

                        }
                        // Declared after the page column, so it is drawn on top of it and stays
                        // pinned to the bottom of the Box whatever the page's height; both
                        // navigation callbacks pass straight through to it.
                        StepNavigationComponent(
                            modifier = Modifier.align(Alignment.BottomCenter),
                            mainViewModel,
                            navigateToOtherInsurance = navigateToOtherInsurance,
                            navigateToMedicare = navigateToMedicare
                        )
                        // Declared after the pages and navigation bar, so the spinner is centred
                        // on top of them while loading, but it does not block or hide them.
                        if (progressState.value.isLoading){
                            CircularProgressIndicator(modifier = Modifier.align(
                                alignment = Alignment.Center))
                        }
                        // The dialog state is read when the lambda runs, not when it is created.
                        // For example, a CloseCOBFlowErrorDialog state exits the flow, a
                        // RetryDemographicsDataErrorDialog state requests the demographics data
                        // again, and any other state just closes the dialog.
                        val onConfirmClick = {
                            mainViewModel.hideErrorDialog()
                            when(errorDialogUiState.value){
                                is COBMainUIErrorDialogState.CloseCOBFlowErrorDialog ->{
                                    onBackButtonClick()
                                }
                                is COBMainUIErrorDialogState.RetryDemographicsDataErrorDialog -> {
                                    mainViewModel.onTriggerEvent(COBMainUIEvent.GetDemographicsDataEvent.INSTANCE)
                                }else -> {}
                            }
                        }
                        // Any state other than None shows the same dialog, and its only callback
                        // is onConfirmClick, so dismissing the dialog also runs the follow-up for
                        // that error kind.
                        if (errorDialogUiState.value != COBMainUIErrorDialogState.None) {
                            APIErrorDialog(
                                onDismissRequest = onConfirmClick
                            )
                        }
                        // Dismissing the dialog clears the flag and keeps the user on the current
                        // page, while confirming calls the exit callback without clearing the
                        // flag.
                        if (isFormCloseScreenVisible.value){
                            FormCloseConfirmationDialog(
                                onDismissRequest = {
                                    mainViewModel.toggleFormCloseScreen(false)
                                },
                                onConfirmation = {
                                    onBackButtonClick()
                                },)

                        }
                    }

                }

         }
        }

        // This event is called when back button on device is clicked
        val stepNavigationUiState = mainViewModel.stepNavigationState.collectAsStateWithLifecycle()
        // Back on the first page asks for confirmation instead of leaving; on later pages it steps
        // back one page. While the rock-star screen is shown, back leaves the flow.
        BackHandler {
            // The handler reads both State objects when back is pressed, so it acts on their
            // latest values. This is also why step navigation is collected again here: the earlier
            // collection exists only inside the questionnaire branch.
            if (isRockStarScreenVisible.value) {
                onBackButtonClick()
            } else if(stepNavigationUiState.value.currentPage == 1) {
                mainViewModel.toggleFormCloseScreen(true)
            } else {
                // For example, pressing back on page 4 asks the view model to move to page 3,
                // which recomposes with QuestionTwoComponent.
                mainViewModel.goToPreviousPage()
            }
        }
    }
}
