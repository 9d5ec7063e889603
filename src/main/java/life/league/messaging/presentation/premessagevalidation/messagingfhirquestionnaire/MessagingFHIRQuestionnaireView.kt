/*
 * Renders a Compose questionnaire screen that is driven by a store's state and sends user input
 * back to it as actions. The store-bound overload collects the state and passes it to a stateless
 * overload. That overload lays out a scaffold with a top bar, an optional continue button, content
 * chosen by the questionnaire's load status, a discard dialog and an error snackbar. Back, close
 * and discard navigation call the NavController directly: they try to pop to the messaging list
 * first and fall back to popping the whole messaging graph.
 */
package life.league.messaging.presentation.premessagevalidation.messagingfhirquestionnaire

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHost
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import themebackground.themeBackground
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.Uninitialized
import life.league.core.state.Store
import life.league.fhirquestionnairegenesis.ui.QuestionnaireItems
import life.league.fhirquestionnairegenesis.ui.QuestionnaireState
import life.league.genesis.core.component.bar.GenesisTopAppBar
import life.league.genesis.core.component.bar.params.GenesisTopAppBarLeftActionType
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.GenesisToolbarButton
import life.league.genesis.core.component.button.params.GenesisButtonSize
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.messaging.R
import life.league.messaging.presentation.messageview.component.ErrorView
import life.league.messaging.presentation.messageview.component.LoadingView
import life.league.messaging.presentation.newmessages.component.LeavingDialog
import life.league.messaging.presentation.premessagevalidation.messagingfhirquestionnaire.model.MessagingFHIRQuestionnaireState
import life.league.messaging.presentation.premessagevalidation.messagingfhirquestionnaire.model.QuestionnaireContinueButtonState
import life.league.messaging.presentation.premessagevalidation.messagingfhirquestionnaire.store.ImmutableResponsesUIModels
import life.league.messaging.presentation.premessagevalidation.messagingfhirquestionnaire.store.MessagingFHIRQuestionnaireActions

/**
 * Store-bound entry point: it turns the store's state flow into Compose state and hands the
 * store's dispatch function to the stateless overload as the dispatcher.
 */
@Composable
internal fun MessagingFHIRQuestionnaireView(
    questionnaireId: String,
    store: Store<MessagingFHIRQuestionnaireState, MessagingFHIRQuestionnaireActions>,
    responses: ImmutableResponsesUIModels,
    controller: NavController?,
) {
    // Collection runs only while the lifecycle is at least STARTED, so a screen in the background
    // does not recompose on store updates.
    val state by store.state.collectAsStateWithLifecycle()

    MessagingFHIRQuestionnaireView(
        state = state,
        dispatcher = store.dispatch,
        questionnaireId = questionnaireId,
        responses = responses,
        navController = controller,
    )

    // The system back press is routed through handleBackClick instead of the default pop; with a
    // null controller the press is still consumed but does nothing.
    BackHandler {
        controller?.let { handleBackClick(it) }
    }
}

/**
 * Stateless overload: everything it shows comes from the given state, and every interaction is
 * either a dispatched action or a direct NavController call.
 */
@Composable
internal fun MessagingFHIRQuestionnaireView(
    state: MessagingFHIRQuestionnaireState,
    dispatcher: (MessagingFHIRQuestionnaireActions) -> Unit,
    questionnaireId: String,
    responses: ImmutableResponsesUIModels,
    navController: NavController?,
) {
    // The scaffold state and coroutine scope are remembered so that the snackbar host and any
    // running snackbar survive recomposition.
    val scaffoldState: ScaffoldState = rememberScaffoldState()
    val scope = rememberCoroutineScope()
    // Context is captured here because showSnackBar is a plain suspend function and cannot read
    // LocalContext itself.
    val context = LocalContext.current

    Scaffold(
        topBar = { QuestionnaireTopBar(navController, dispatcher) },
        bottomBar = {
            state.continueButtonState?.let {
                // The bottom bar is drawn only when the state carries a continue-button state; a
                // null value leaves the scaffold without a bottom bar.
                QuestionnaireBottomBar(it, dispatcher, questionnaireId, navController)
            }
        },
        scaffoldState = scaffoldState,
        snackbarHost = { hostState ->
            SnackbarHost(hostState = hostState)
        },
        content = { paddingValues ->
            when (val questionnaireState = state.questionnaireState) {
                is Uninitialized -> LoadingView()
                is Loading -> LoadingView()
                is Loaded -> Content(questionnaireState.data, Modifier.padding(paddingValues))
                is Failed -> {
                    // Retry dispatches LoadInitialData with the same questionnaire id and
                    // responses that this screen was opened with.
                    ErrorView {
                        dispatcher(
                            MessagingFHIRQuestionnaireActions.LoadInitialData(
                                questionnaireId,
                                responses,
                            )
                        )
                    }
                }
            }
        })

    // The dialog stays composed while the flag is true; both the dismiss and cancel paths dispatch
    // DiscardDismissed, so the store alone decides when the dialog goes away.
    if (state.showDiscardConfirmationAlert) {
        LeavingDialog(
            onDismiss = {
                dispatcher(MessagingFHIRQuestionnaireActions.DiscardDismissed)
            },
            onCancel = {
                dispatcher(MessagingFHIRQuestionnaireActions.DiscardDismissed)
            },
            onDiscardConfirmed = {
                navController?.run {
                    // popBackStack returns false when the messaging list is not on the back stack,
                    // for example when the flow was entered from elsewhere.
                    val popSuccess =
                        popBackStack(
                            destinationId = R.id.messagingListView,
                            inclusive = false,
                        )
                    if (!popSuccess) {
                        // Fallback: the whole messaging graph is popped inclusively, which leaves
                        // the messaging flow entirely.
                        popBackStack(
                            destinationId = R.id.messaging_nav_graph,
                            inclusive = true,
                        )
                    }
                }
            },
        )
    }

    // The error flag is handed down as a plain Boolean so that the snackbar effect can key on its
    // value.
    val showSnackBarError = state.showSnackBarError
    ShowSnackBar(
        showToastError = showSnackBarError,
        scope = scope,
        context = context,
        state = scaffoldState,
        onAction = { dispatcher(MessagingFHIRQuestionnaireActions.OnSnackBarDismissed) },
    )
}

@Composable
private fun Content(state: QuestionnaireState, modifier: Modifier = Modifier) {
    // Questionnaire items are aligned to the top start, inside the scaffold padding passed by the
    // caller.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        QuestionnaireItems(state)
    }
}

@Composable
private fun QuestionnaireBottomBar(
    state: QuestionnaireContinueButtonState,
    dispatcher: (MessagingFHIRQuestionnaireActions) -> Unit,
    questionnaireId: String,
    navController: NavController?,
) {
    // Enabled and loading come straight from the button state; the click sends the NavController
    // along with the action, so the store handles any navigation after continue.
    GenesisButton(
        text = stringResource(R.string.messaging_questionnaire_continue_button_label),
        style = GenesisButtonStyle.PRIMARY,
        modifier = Modifier
            .fillMaxWidth()
            .themeBackground(),
        size = GenesisButtonSize.Large,
        enabled = state.isEnabled,
        isLoading = state.showLoading,
        onClick = {
            dispatcher(
                MessagingFHIRQuestionnaireActions.OnContinueClicked(
                    questionnaireId = questionnaireId,
                    navController = navController
                )
            )
        }
    )
}

@Composable
private fun QuestionnaireTopBar(
    navController: NavController?,
    dispatcher: (MessagingFHIRQuestionnaireActions) -> Unit,
) {
    // The left action uses the same back logic as the system back press, while close is only
    // dispatched, so the store decides what happens, such as showing the discard dialog.
    GenesisTopAppBar(
        title = stringResource(R.string.messaging_questionnaire_page_title),
        leftActionType = GenesisTopAppBarLeftActionType.Default,
        onLeftActionClick = {
            navController?.let { handleBackClick(navController) }
        },
        actions = {
            GenesisToolbarButton(
                text = stringResource(R.string.genesis_core_close),
                style = GenesisButtonStyle.TERTIARY,
                leadingIcon = GenesisTheme.icons.`interface`.close,
                iconOnly = true,
                onClick = {
                    dispatcher(MessagingFHIRQuestionnaireActions.OnCloseClicked)
                }
            )
        }
    )
}

@Composable
private fun ShowSnackBar(
    showToastError: Boolean,
    scope: CoroutineScope,
    context: Context,
    state: ScaffoldState,
    onAction: () -> Unit,
) {
    // The effect restarts only when the flag's value changes, so a flag that stays true shows a
    // single snackbar, and a change to false shows nothing.
    LaunchedEffect(showToastError) {
        if (showToastError) {
            // Launching in the remembered scope instead of the effect's own scope keeps the
            // snackbar running when the flag flips back to false and the effect is cancelled.
            scope.launch {
                showSnackBar(context, state, onAction)
            }
        }
    }
}

/**
 * Picks the back target from the previous back-stack entry: a previous questionnaire fragment
 * means a plain pop, a previous landing fragment means leaving to the messaging list or the graph,
 * and anything else means a plain pop.
 */
@VisibleForTesting
fun handleBackClick(navController: NavController) {
    val previousBackStackEntry: NavBackStackEntry? = navController.previousBackStackEntry
    val id: Int? = previousBackStackEntry?.destination?.id

    if (previousBackStackEntry != null && id == R.id.messagingFHIRQuestionnaireFragment) {
        navController.popBackStack()
    } else {
        // This reads the same previous entry again, because nothing has been popped since the
        // first check.
        val previousLandingEntry: NavBackStackEntry? = navController.previousBackStackEntry
        val landingEntryId: Int? = previousLandingEntry?.destination?.id

        if (previousLandingEntry != null && landingEntryId == R.id.messageLandingFragment) {
            // From the landing screen, back skips past the landing screen to the messaging list if
            // the list is on the stack.
            val popSuccess =
                navController.popBackStack(
                    destinationId = R.id.messagingListView,
                    inclusive = false,
                )
            if (!popSuccess) {
                // The list is not on the stack, so the whole messaging graph is popped inclusively
                // instead.
                navController.popBackStack(
                    destinationId = R.id.messaging_nav_graph,
                    inclusive = true,
                )
            }
        } else {
            navController.popBackStack()
        }
    }
}

/**
 * Shows a snack bar to the [MessagingFHIRQuestionnaireView] user with an error message
 *
 * @param context Used to extract String values from resources
 * @param state Holds the snack bar host the message is shown in
 * @param onAction To run once the snack bar has been dismissed
 */
private suspend fun showSnackBar(context: Context, state: ScaffoldState, onAction: (() -> Unit)? = null) {
    // showSnackbar suspends until the snackbar is dismissed or times out, so onAction runs only
    // after it has closed.
    state.snackbarHostState.showSnackbar(
        message = context.resources.getString(R.string.messaging_questionnaire_error_title)
    )
    onAction?.invoke()
}
