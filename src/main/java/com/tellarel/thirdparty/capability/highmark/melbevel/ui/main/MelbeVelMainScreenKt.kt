/*
 * Shows a Compose screen built from state flows in the view model. The close icon and the success
 * content appear only when both the main state and the plans state are success. The error dialog,
 * the loading spinner and the SSO dialog are drawn as overlays on top of that content. Service
 * taps that have a link either raise the view model's SSO flag or go straight to the caller's
 * callback. `OpenSSoDialog` then sends its own service item to that same caller callback once the
 * user confirms.
 */
package com.tellarel.thirdparty.capability.highmark.melbevel.ui.main

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController

import app.datetime.backgroundPrimaryColor

import com.tellarel.thirdparty.capability.highmark.melbevel.R
import com.tellarel.thirdparty.capability.highmark.melbevel.MelbeVelLibrary
import com.tellarel.thirdparty.capability.highmark.melbevel.data.model.ServicesLIst
import com.tellarel.thirdparty.capability.highmark.melbevel.ui.MelbeVelViewModel
import com.tellarel.thirdparty.capability.highmark.melbevel.ui.main.state.MelbeVelMainScreenState
import com.tellarel.thirdparty.capability.highmark.melbevel.ui.main.state.MelbeVelPlansDataState
import com.tellarel.thirdparty.capability.highmark.sul.dialogs.ValreVioAPIErrorDialog

import util.MessageFormatter

import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.theme.GenesisTheme

@Composable
internal fun MelbeVelMainScreen(
    viewModel: MelbeVelViewModel,
    navController: NavController,
    onServiceClick: (ServicesLIst) -> Unit,
) {
    // Each flow is collected only while the lifecycle is active, and every new value triggers
    // recomposition, so the branches below re-run on each change.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    val plansUiState = viewModel.plansUiState.collectAsStateWithLifecycle()
    val currentPage = viewModel.currentPage.collectAsStateWithLifecycle()

    Scaffold {
        // Box children are stacked in order, so the dialogs and spinner declared after the Column
        // are drawn above it.
        Box(
            modifier = Modifier
                .padding(it)
                .fillMaxSize()
                .background(GenesisTheme.backgroundPrimaryColor())
            , contentAlignment = Alignment.TopStart
        ) {
            // The top padding is the sum of two spacing tokens, quarter plus three, which leaves
            // room above the close icon.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = GenesisTheme.spacing.one,
                        top = GenesisTheme.spacing.quarter.plus(GenesisTheme.spacing.three),
                        end = GenesisTheme.spacing.one,
                        bottom = GenesisTheme.spacing.one,
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                (uiState.value as? MelbeVelMainScreenState.MelbeVelDataSuccess)?.let {
                    (plansUiState.value as? MelbeVelPlansDataState.MelbeVelDataSuccess)?.let {
                        // The icon is aligned to the end of the Column, and it only exists once
                        // both states are success, so there is no close control during loading or
                        // error.
                        GenesisIcon(
                            icon = MelbeVelLibrary.drawables.close,
                            contentDescription = "close",
                            modifier = Modifier
                                .padding(start = GenesisTheme.spacing.half)
                                .align(Alignment.End)
                                .clickable(enabled = true, role = Role.Button) {
                                    // The back stack is popped first and the view model is told
                                    // afterwards; Done uses the same order.
                                    navController.popBackStack()
                                    viewModel.onCloseButtonClicked()
                                },
                            size = 24.dp
                        )
                        // Service items with an empty link are ignored completely, so they neither
                        // navigate nor reach the view model.
                        MelbeVelSuccessScreen(
                            viewModel = viewModel,
                            onServiceClick = { serviceItem ->
                                if (serviceItem.link.isNotEmpty()) {
                                    // Provider search asks for SSO confirmation before opening
                                    if (serviceItem.title == "Go to Provider Search")
                                        // Setting this flag only requests the SSO dialog, which
                                        // appears on the next recomposition; the caller's callback
                                        // is not run here.
                                        viewModel.showSSODialog.value = true
                                    else
                                        onServiceClick(serviceItem)
                                    // The view model is notified with the title on both branches,
                                    // so a provider-search tap is reported before the user
                                    // confirms.
                                    viewModel.onServiceClick(serviceItem.title)
                                }

                            },
                            onNext = viewModel::onNextButtonClicked ,
                            onDone = {
                                navController.popBackStack()
                                viewModel.onDoneButtonClicked()
                            }
                        )
                    }
                }

            }

            // Either state failing is enough to show the dialog, and dismissing it leaves the
            // screen. This can appear together with the spinner if the other state is still
            // loading.
            if (uiState.value is MelbeVelMainScreenState.MelbeVelError || plansUiState.value is MelbeVelPlansDataState.MelbeVelError) {
                ValreVioAPIErrorDialog(
                    onDismissRequest = { navController.popBackStack() }
                )
            }

            // The spinner is centred and shows while either state loads, so the success content
            // stays hidden until both have finished.
            if (uiState.value is MelbeVelMainScreenState.MelbeVelLoading || plansUiState.value is MelbeVelPlansDataState.MelbeVelLoading)
                CircularProgressIndicator(
                    modifier = Modifier
                        .align(Alignment.Center)
                )
            // This reads the same flag the service click sets, so the dialog stays until one of
            // its callbacks clears it.
            if (viewModel.showSSODialog.value)
                OpenSSoDialog(onServiceClick, viewModel)
        }

    }
}

/**
 * Confirmation calls the caller's callback directly instead of the title-checking lambda in the
 * success screen, so the item it builds cannot reopen this dialog.
 */
@Composable
fun OpenSSoDialog(
    onServiceClick: (ServicesLIst) -> Unit,
    viewModel: MelbeVelViewModel
) {
    // The flag is cleared after the callback in both paths, so dismissing closes the dialog
    // without sending any item.
    SSOAttentionDialog(isKyruus = true,
        onDismissRequest = {
            viewModel.showSSODialog.value = false
        }
        , onConfirmation = {
            onServiceClick(ServicesLIst(
                "Go to Provider Search",
                "Find providers and cost of services, near you",
                R.drawable.copay_go_library_specialist_visit,
                MessageFormatter.formatString2(MelbeVelLibrary.baseLinkURL,"partner/kyruus?linkType=authedWebview&partnerId=highmark",))
            )

            viewModel.showSSODialog.value = false
        }
    )
}
