/*
 * Draws the communication preferences screen from four CPViewModel flows and turns the view
 * model's dialog state into at most one dialog or side effect. CommunicationPreference collects
 * uiState, loading, dialogState and initiateEmailVerification. It lays out a fixed header above a
 * content box and passes dialogState.currentState to CPDialog inside the Scaffold, so dialogs are
 * drawn over the page. Dialog buttons report back through the view model's handleDialogActions,
 * and the screen redraws when the collected flows emit. Requests for verification leave the screen
 * as a deep link built from the view model's state.
 */
package com.tellarel.thirdparty.capability.highmark.communicationpreferences.ui.main

// The communication preferences screen that CPMainFragment opens, written from its caller and the
// pieces beside it: the title bar (as the contact-information screen draws its own), the loading
// and success screens (CPMainScreen.kt), the dialogs each CPDialogState names (CPDialogs.kt, the
// terms dialog) and the common module's verification dialogs, opened by the link the
// contact-information screen uses for them.

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.CPLibrary
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.R
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.model.states.CPDialogEvent
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.model.states.CPDialogState
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.model.states.CPMainUIState
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.ui.dialogs.AlertForMedicareUser
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.ui.dialogs.AlertForOnExchangeUser
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.ui.dialogs.CPAPIErrorDialog
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.ui.dialogs.EditContactInfoAlertDialog
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.ui.dialogs.EmailPrefAlertDialog
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.ui.dialogs.PreferenceSuccessDialog
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.ui.dialogs.TextMessageSubscriptionDialog
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.ui.tandc.TermsAndConditionsAlertDialog
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.theme.GenesisTheme

/**
 * chatBotCallback serves both as the back arrow's action and as CPDialog's close action, so
 * backing out and the CloseModule state leave the screen the same way.
 */
@Composable
fun CommunicationPreference(
    viewModel: CPViewModel,
    navController: NavController,
    chatBotCallback: () -> Unit,
    termsOfUseCallback: (String?) -> Unit,
) {
    // collectAsStateWithLifecycle stops collecting while the host lifecycle is below STARTED and
    // resumes when it comes back.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val loading by viewModel.loading.collectAsStateWithLifecycle()
    val dialogState by viewModel.dialogState.collectAsStateWithLifecycle()
    // The effect below restarts only when this value stops being equal to the previous one, so an
    // equal request emitted again does not navigate twice.
    val launchCommon by viewModel.initiateEmailVerification.collectAsStateWithLifecycle()

    // A verification or new contact the view model asks for opens the common module's dialogs;
    // their result comes back to CPMainFragment under "cp_ci_common".
    LaunchedEffect(launchCommon) {
        // A value whose launch is false does nothing, so clearing the request never navigates.
        if (launchCommon.launch) {
            val uri = "/highmark-cp-ci-common/?type=" + launchCommon.type +
                (launchCommon.email?.let { "&email=" + Uri.encode(it) } ?: "") + "&market_type=" + viewModel.marketType
            // The common services' navigation router opens the deep link, using this screen's
            // navController.
            CPLibrary.commonServices.navigationRouter.navigateToDeeplink(Uri.parse(uri), navController)
        }
    }

    // The Scaffold content holds both the page column and CPDialog, and innerPadding is applied
    // only to the column.
    Scaffold { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The header sits outside the content Box, so the back arrow and title stay visible
            // while the loading screen shows.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(GenesisTheme.colors.surface.backgroundSecondary)
            ) {
                // The back arrow calls chatBotCallback, the same callback CPDialog uses to close
                // the module.
                GenesisIcon(
                    icon = GenesisTheme.tinyIcons.`interface`.backButton,
                    contentDescription = "Back Button",
                    modifier = Modifier
                        .padding(start = 24.dp, top = 16.dp)
                        .clickable(role = Role.Image) { chatBotCallback() }
                )
                GenesisHeadingText(
                    text = stringResource(R.string.cp_library_communication_preferences),
                    style = GenesisHeadingTextStyle.X_LARGE,
                    textStyle = TextStyle(fontWeight = FontWeight.W700),
                    modifier = Modifier.padding(start = 27.dp, top = 25.dp, bottom = 24.dp)
                )
            }
            // The success content and the loading screen share one Box, and loading is drawn last,
            // so it covers content already shown instead of replacing it.
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                // The value is copied into a local val so the smart cast to CPDataSuccess
                // compiles, because a delegated property cannot be smart cast.
                val state = uiState
                if (state is CPMainUIState.CPDataSuccess) {
                    CPSuccessScreen(state, viewModel::onExpandedItemSelection, viewModel)
                }
                // For any uiState other than CPDataSuccess, the box stays empty unless loading is
                // true.
                if (loading) {
                    CPLoadingScreen()
                }
            }
        }
        // CPDialog runs on every recomposition with the current dialog state, and a state with no
        // branch below draws nothing.
        CPDialog(dialogState.currentState, viewModel, navController, chatBotCallback, termsOfUseCallback)
    }
}

/**
 * Each CPDialogState maps to one dialog or one-off effect, and only one shows at a time because
 * dialogState holds a single currentState.
 */
@Composable
private fun CPDialog(
    state: CPDialogState,
    viewModel: CPViewModel,
    navController: NavController,
    close: () -> Unit,
    termsOfUseCallback: (String?) -> Unit,
) {
    // Every dialog reports its button presses to handleDialogActions on the view model.
    val action = viewModel::handleDialogActions
    when (state) {
        CPDialogState.APIError -> CPAPIErrorDialog(action)
        // Closing is a side effect, so it runs once in LaunchedEffect when this state is entered,
        // not on every recomposition.
        CPDialogState.CloseModule -> LaunchedEffect(state) { close() }
        CPDialogState.PreferenceSuccess -> PreferenceSuccessDialog(action)
        CPDialogState.EditContactInfoAlert -> EditContactInfoAlertDialog(action)
        CPDialogState.PhoneNumberSuccess -> TextMessageSubscriptionDialog(action)
        // The terms dialog also receives the view model, and its terms-of-use link is forwarded to
        // termsOfUseCallback with whatever string it supplies, which may be null.
        CPDialogState.TermsAndConditions ->
            TermsAndConditionsAlertDialog(action, { termsOfUseCallback(it) }, viewModel)
        is CPDialogState.AlertUncheckMessages -> EmailPrefAlertDialog(state.type, state.option, action)
        // No dialog of its own: the phone the option needs is asked for by the common module.
        is CPDialogState.AlertForPhoneNumberVerification -> LaunchedEffect(state) {
            // This runs once for each new state value and turns it into an EnterNewPhoneNumber
            // event carrying the option's preferenceOption.
            action(CPDialogEvent.EnterNewPhoneNumber(state.option.preferenceOption))
        }
        // All five Medicare states show the same AlertForMedicareUser dialog, and it is the only
        // dialog here that receives navController.
        CPDialogState.AlertForMedicareUserHomePhone,
        CPDialogState.AlertForMedicareUserWorkPhone,
        CPDialogState.AlertForMedicareUserMobilePhone,
        CPDialogState.AlertForMedicareUserTextMessage,
        CPDialogState.AlertForMedicareUserPersonalMail -> AlertForMedicareUser(action, navController)
        // The five on-exchange states likewise share AlertForOnExchangeUser, and the else branch
        // draws nothing for any state not listed.
        CPDialogState.AlertForForOnExchangeHomePhone,
        CPDialogState.AlertForForOnExchangeWorkPhone,
        CPDialogState.AlertForForOnExchangeMobilePhone,
        CPDialogState.AlertForForOnExchangeTextMessage,
        CPDialogState.AlertForForOnExchangePersonalMail -> AlertForOnExchangeUser(action)
        else -> {}
    }
}
