/*
 * Shows a questionnaire screen in Compose and sends every user action back to a Store as a
 * QuestionnairePageActions dispatch. The overload that takes the store collects its state and
 * passes it to a stateless overload. That overload builds a Scaffold with a top bar, an optional
 * continue button and a body chosen by the load state. Side effects are keyed to state fields.
 * onComplete fires when complete responses appear, a leaving dialog shows while its flag is set,
 * and a snackbar shows when the error flag turns true. After the snackbar ends,
 * OnSnackBarDismissed is dispatched so the store can clear that flag.
 */
package life.league.fhirquestionnaireflow.presentation

import themebackground.themeBackground
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHost
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.Uninitialized
import life.league.core.state.Store
import life.league.fhirquestionnaireflow.R
import life.league.fhirquestionnaireflow.configuration.FHIRQuestionnaireFlow
import life.league.fhirquestionnaireflow.presentation.component.LeavingDialog
import life.league.fhirquestionnaireflow.presentation.model.ImmutableResponsesUIModels
import life.league.fhirquestionnaireflow.presentation.model.QuestionnaireContinueButtonState
import life.league.fhirquestionnaireflow.presentation.model.QuestionnairePageActions
import life.league.fhirquestionnaireflow.presentation.model.QuestionnairePageState
import life.league.fhirquestionnaireflow.presentation.model.QuestionnaireResponseUIModel
import life.league.fhirquestionnairegenesis.ui.QuestionnaireItems
import life.league.fhirquestionnairegenesis.ui.QuestionnaireState
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.genesis.commons.compose.component.widget.ErrorStateView
import life.league.genesis.core.component.bar.GenesisTopAppBar
import life.league.genesis.core.component.bar.params.GenesisTopAppBarLeftActionType
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.GenesisToolbarButton
import life.league.genesis.core.component.button.params.GenesisButtonSize
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun QuestionnairePageView(
    questionnaireId: String,
    store: Store<QuestionnairePageState, QuestionnairePageActions>,
    responses: ImmutableResponsesUIModels,
    controller: NavController?,
    onComplete: ((List<QuestionnaireResponseUIModel>) -> Unit)? = null,
    onDismissListener: (() -> Unit)? = null
) {

    // Reading the collected value here subscribes this composable, so each new store state
    // recomposes the page. Collection pauses while the lifecycle is below STARTED.
    val state = store.state.collectAsStateWithLifecycle().value
    // The first two arguments are named in their own positions, so the positional ones after them
    // must keep the declared order: questionnaireId, responses, navController, onComplete,
    // onDismissListener.
    QuestionnairePageView(
        state = state,
        dispatcher = store.dispatch,
        questionnaireId,
        responses,
        controller,
        onComplete,
        onDismissListener
    )

    // System back pops the stack directly and does not go through the store, so no discard
    // confirmation is shown. With a null controller the press is still consumed and nothing
    // happens.
    BackHandler {
        // Always navigate back once "< (back) is pressed"
        controller?.popBackStack()
    }
}

@Composable
fun QuestionnairePageView(
    state: QuestionnairePageState,
    dispatcher: (QuestionnairePageActions) -> Unit,
    questionnaireId: String,
    responses: ImmutableResponsesUIModels,
    navController: NavController?,
    onComplete: ((List<QuestionnaireResponseUIModel>) -> Unit)? = null,
    onDismissListener: (() -> Unit)? = null,
) {

    // Holds the snackbar host state that ShowSnackBar uses later, so the Scaffold and the snackbar
    // call share one host.
    val scaffoldState = rememberScaffoldState()
    // This scope lives as long as the composition, not as long as a single effect. ShowSnackBar
    // relies on that.
    val scope = rememberCoroutineScope()

    // This runs in an effect keyed on the complete responses, so onComplete fires once for each
    // new set of complete responses rather than on every recomposition.
    LaunchedEffect(state.questionnaireCompleteResponses) {
        // A null value means the questionnaire is not complete yet, so nothing is reported. A
        // missing onComplete also skips the report.
        state.questionnaireCompleteResponses?.let { completeResponses ->
            onComplete?.invoke(completeResponses)
        }
    }
    // The bottom bar is left out entirely while continueButtonState is null. Uninitialized and
    // Loading both show the centered progress bar. Retry sends LoadInitialData again with the same
    // id and the same initial responses.
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            QuestionnaireTopBar(
                title = state.screenName,
                controller = navController,
                dispatcher = dispatcher
            )
        },
        bottomBar = {
            state.continueButtonState?.let { continueButtonState ->
                QuestionnaireBottomBar(
                    state = continueButtonState,
                    dispatcher = dispatcher,
                    questionnaireId = questionnaireId,
                    controller = navController
                )
            }
        },
        snackbarHost = { SnackbarHost(it) },
        content = { padding ->
            when (val questionnaireState = state.questionnaireState) {
                is Uninitialized,
                is Loading -> GenesisCenteredIntermittentProgressBar()

                is Loaded -> Content(
                    state = questionnaireState.data,
                    dispatcher = dispatcher,
                    modifier = Modifier.padding(padding)
                )

                is Failed -> ErrorStateView(
                    errorTitle = stringResource(R.string.core_something_went_wrong),
                    image = painterResource(R.drawable.ic_action_error),
                    retryButtonText = stringResource(R.string.genesis_try_again),
                    onRetry = { dispatcher(QuestionnairePageActions.LoadInitialData(questionnaireId, responses)) },
                    onClose = { onDismissListener?.let { it() } }
                )
            }
        }
    )

    // Dismissing the dialog and choosing to keep editing dispatch the same action. Only onDiscardConfirmed
    // leaves the flow, through onDismissListener.
    if (state.showDiscardConfirmationAlert) {
        LeavingDialog(
            onDismiss = {
                dispatcher(QuestionnairePageActions.DiscardDismissed)

            },
            onCancel = {
                dispatcher(QuestionnairePageActions.DiscardDismissed)
            },
            onDiscardConfirmed = { onDismissListener?.let { it() } }
        )
    }

    // The string id comes from the flow's configured component. It is resolved here during
    // composition because the suspend snackbar call cannot read resources.
    val snackbarErrorTitle = stringResource(FHIRQuestionnaireFlow.component.strings.snackbarErrorTitle)

    // The title is passed by position as the third argument and must stay in that slot.
    ShowSnackBar(
        showToastError = state.showSnackBarError,
        scope = scope,
        snackbarErrorTitle,
        scaffoldState = scaffoldState,
        onAction = { dispatcher(QuestionnairePageActions.OnSnackBarDismissed) }
    )

}

@Composable
private fun Content(
    state: QuestionnaireState,
    dispatcher: (QuestionnairePageActions) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The Scaffold's inner padding arrives through modifier, so the items are laid out below the
    // top bar and above the bottom bar.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Link clicks are not opened here. They become NavigateToUrl actions, and the store
        // handles them.
        QuestionnaireItems(
            state = state,
            onLinkClicked = { url ->
                dispatcher(QuestionnairePageActions.NavigateToUrl(url))
            }
        )
    }
}

@Composable
private fun QuestionnaireBottomBar(
    state: QuestionnaireContinueButtonState,
    dispatcher: (QuestionnairePageActions) -> Unit,
    questionnaireId: String,
    controller: NavController?,
) {
    // This label is shown on the button and is also passed inside OnContinueClicked, so the action
    // carries the same text the user saw.
    val deviceCreateButtonText = stringResource(FHIRQuestionnaireFlow.component.strings.actionButton)
    // Both enabled and isLoading come straight from the state, so the store alone decides when the
    // button is blocked or shows progress.
    GenesisButton(
        text = deviceCreateButtonText,
        style = GenesisButtonStyle.PRIMARY,
        modifier = Modifier
            .fillMaxWidth()
            .themeBackground(),
        size = GenesisButtonSize.Large,
        enabled = state.isEnabled,
        isLoading = state.showLoading,
        onClick = {
            dispatcher(
                QuestionnairePageActions.OnContinueClicked(
                    questionnaireId,
                    controller,
                    deviceCreateButtonText
                )
            )
        }
    )
}

@Composable
private fun QuestionnaireTopBar(
    title: String,
    controller: NavController?,
    dispatcher: (QuestionnairePageActions) -> Unit,
) {
    // The back arrow pops the stack directly, while Close dispatches OnCloseClicked and leaves
    // what happens next to the store.
    GenesisTopAppBar(
        title = title,
        leftActionType = GenesisTopAppBarLeftActionType.Default,
        onLeftActionClick = { controller?.popBackStack() },
        actions = {
            GenesisToolbarButton(
                text = stringResource(R.string.genesis_core_close),
                style = GenesisButtonStyle.TERTIARY,
                leadingIcon = GenesisTheme.icons.`interface`.close,
                onClick = { dispatcher(QuestionnairePageActions.OnCloseClicked) },
                isSelected = true
            )
        }
    )
}

@Composable
private fun ShowSnackBar(
    showToastError: Boolean,
    scope: CoroutineScope,
    title: String,
    scaffoldState: ScaffoldState,
    onAction: () -> Unit
) {
    // The effect restarts only when the flag changes. For example, false to true shows one
    // snackbar. A recomposition with true still set shows nothing new. The sequence true, false,
    // true shows it again.
    LaunchedEffect(showToastError) {
        if (showToastError) {
            // Launching in the remembered scope means the snackbar keeps running if the flag flips
            // back and this effect is cancelled.
            scope.launch {
                showSnackBar(title, scaffoldState, onAction)
            }
        }
    }
}

private suspend fun showSnackBar(
    message: String,
    state: ScaffoldState,
    function: (() -> Unit)? = null,
) {
    // Suspends until the snackbar is dismissed or times out. Calls made while another snackbar is
    // showing wait their turn. No action label is given, so the snackbar has no action button.
    state.snackbarHostState.showSnackbar(
        message = message
    )
    // This runs after either ending, dismissal or timeout, so the store is always told once the
    // snackbar is gone.
    function?.invoke()
}
