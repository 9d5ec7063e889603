/*
 * Renders the recent-transactions screen in Compose from three flows on TransactionsViewModel: a
 * page state, a content state and a flag for the single sign-on attention dialog. The top-level
 * screen collects all three with lifecycle awareness, then layers error, loading, success-or-empty
 * and dialog content inside one Box. The dialog writes its flag back into the view model to close
 * itself and records a button-click event for the label the user picked.
 */
package com.tellarel.thirdparty.capability.highmark.fsa.ui.main.transactions

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import app.datetime.backgroundPrimaryColor

import com.tellarel.thirdparty.capability.highmark.fsa.R
import com.tellarel.thirdparty.capability.highmark.fsa.ui.main.state.FSATransactionsContentUIState
import com.tellarel.thirdparty.capability.highmark.fsa.ui.main.state.FSATransactionsUIState
import com.tellarel.thirdparty.capability.highmark.sul.dialogs.ValreVioSSOAttentionDialog

import life.league.genesis.core.component.bar.GenesisTopAppBar
import life.league.genesis.core.component.bar.params.GenesisTopAppBarLeftActionType
import life.league.genesis.core.theme.GenesisTheme

@Composable
internal fun TopAppBar(
    onBackNavigation: () -> Unit,
) {
    // Back handling is handed entirely to the caller; the bar keeps no state of its own.
    GenesisTopAppBar(
        title = stringResource(id = R.string.fsa_library_recent_transactions),
        leftActionType = GenesisTopAppBarLeftActionType.Default,
        modifier = Modifier.shadow(5.dp),
        onLeftActionClick = onBackNavigation,
    )
}

/**
 * Callers must run on API 26 or higher; the annotation makes lint flag calls from lower levels.
 */
@RequiresApi(Build.VERSION_CODES.O)
@Composable
internal fun TransactionsScreen(
    transactionsViewModel: TransactionsViewModel,
    onBackNavigation: () -> Unit,
    onDeepLinkClicked: (url: String) -> Unit,
) {
    // Collection pauses while the lifecycle is below STARTED, so these values only update while
    // the screen is visible.
    val uiState by transactionsViewModel.uiState.collectAsStateWithLifecycle()
    val contentUiState by transactionsViewModel.contentUiState.collectAsStateWithLifecycle()
    val showDialogState by transactionsViewModel.showAttentionDialog.collectAsStateWithLifecycle()

    Scaffold { padding ->
        Box(
            modifier =
                Modifier
                    .padding(paddingValues = padding)
                    .fillMaxSize()
                    .background(color = GenesisTheme.backgroundPrimaryColor()),
            contentAlignment = Alignment.TopStart,
        ) {
            // These checks are separate ifs, not else-ifs. For example, uiState FSAError with
            // contentUiState FSALoading draws both the technical issue screen and the spinner.
            if (uiState is FSATransactionsUIState.FSAError || contentUiState is FSATransactionsContentUIState.FSAError) {
                TechnicalIssueScreen(onBackNavigation = onBackNavigation)
            }
            if (uiState is FSATransactionsUIState.FSALoading || contentUiState is FSATransactionsContentUIState.FSALoading) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
            // Both states must be success at once; if only one is, this branch draws nothing.
            if (uiState is FSATransactionsUIState.FSADataSuccess && contentUiState is FSATransactionsContentUIState.FSADataSuccess) {
                // The list-or-empty choice reads recentTransactions from the view model directly,
                // not from either state object.
                if (transactionsViewModel.recentTransactions.isNotEmpty()) {
                    TransactionsSuccessScreen(
                        transactionsViewModel = transactionsViewModel,
                        onBackNavigation = onBackNavigation,
                        onDeepLinkClicked = onDeepLinkClicked,
                    )
                } else {
                    NoTransactionsScreen(
                        onBackNavigation = onBackNavigation,
                        transactionsViewModel = transactionsViewModel,
                    )
                }
            }
            // Declared last in the Box, so the dialog draws above whichever content is showing.
            if (showDialogState) {
                AttentionDialog(
                    viewModel = transactionsViewModel,
                    onDeepLinkClicked = onDeepLinkClicked,
                )
            }

        }
    }
}

@Composable
private fun AttentionDialog(
    viewModel: TransactionsViewModel,
    onDeepLinkClicked: (url: String) -> Unit,
) {
    // stringResource is composable and cannot be called inside the click lambdas, so the labels
    // are resolved here and captured for the analytics calls.
    val cancelLabel = stringResource(id = R.string.fsa_library_cancel)
    val continueLabel = stringResource(id = R.string.fsa_library_continue)
    // Both callbacks clear the flag first, so the next recomposition removes the dialog. Confirm
    // then passes transactionsSSOLink to the caller and records the continue label, while dismiss
    // records the cancel label.
    ValreVioSSOAttentionDialog(
        onDismissRequest = {
            viewModel.showAttentionDialog.value = false
            viewModel.recordAnalyticsEventForButtonClick(cancelLabel)
        },
        onConfirmation = {
            viewModel.showAttentionDialog.value = false
            onDeepLinkClicked(viewModel.transactionsSSOLink)
            viewModel.recordAnalyticsEventForButtonClick(continueLabel)
        },
    )
}
