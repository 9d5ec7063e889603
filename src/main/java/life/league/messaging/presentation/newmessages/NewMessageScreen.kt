/*
 * Renders the screen for starting a new message thread from a StateFlow of loading state, and
 * sends every user intent back through one dispatch callback. NewMessageScreen asks for initial
 * data on entry, then shows nothing, a loading view, an error view with retry, or the form built
 * by NewMessageView from the loaded NewMessageState. NewMessageView rebuilds a UserGroupsUIModel
 * from the selectable users on each recomposition and wires the subject field, user list and
 * create button to dispatch actions. The only local state is a remembered flag that controls the
 * leaving dialog.
 */
package life.league.messaging.presentation.newmessages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.StateFlow
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.divider.GenesisDivider
import life.league.genesis.core.component.input.form.GenesisFormField
import life.league.genesis.core.component.input.text.GenesisTextInput
import life.league.genesis.core.component.status.message.GenesisStatusMessage
import life.league.genesis.core.component.status.message.params.GenesisStatusMessageStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.messaging.R.string
import life.league.messaging.presentation.messageview.component.ErrorView
import life.league.messaging.presentation.messageview.component.LoadingView
import life.league.messaging.presentation.newmessages.component.LeavingDialog
import life.league.messaging.presentation.newmessages.component.NewMessageToolbar
import life.league.messaging.presentation.newmessages.component.UserGroupView
import life.league.messaging.presentation.newmessages.model.SelectableUserModelList
import life.league.messaging.presentation.newmessages.model.SelectableUserUIModel
import life.league.messaging.presentation.newmessages.model.UserGroupsUIModel

@Composable
fun NewMessageScreen(
    newMessageState: StateFlow<State<NewMessageState>>,
    dispatch: (action: NewMessageActions) -> Unit,
    threadTitleMaxSize: Int?
) {
    // The key true never changes, so the load is dispatched once when this enters composition, not
    // on every recomposition; after a failure, loading again goes through the ErrorView retry
    // callback. threadTitleMaxSize is passed through as given, null included.
    LaunchedEffect(true) {
        dispatch(NewMessageActions.LoadInitialData(threadTitleMaxSize))
    }
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED by
    // default, so updates pause while the screen is in the background.
    when (val newMessageObservable = newMessageState.collectAsStateWithLifecycle().value) {
        is Uninitialized -> Unit
        is Loading -> LoadingView()
        is Loaded -> {
            val newMessageStateValue = newMessageObservable.data
            NewMessageView(newMessageStateValue, dispatch)
        }

        is Failed -> ErrorView(
            onRetry = {
                dispatch(NewMessageActions.LoadInitialData(threadTitleMaxSize))
            }
        )
    }
}

@Composable
private fun NewMessageView(
    state: NewMessageState,
    dispatch: (action: NewMessageActions) -> Unit,
) {
    val groupName = stringResource(string.messaging_new_message_group_title)
    // Rebuilt on each recomposition from state.selectableUsers with the localized group title.
    // hasSelectedUser is read once per recomposition and captured by both the button's click
    // lambda and the warning below.
    val userGroupsUIModel = UserGroupsUIModel(state.selectableUsers, groupName)
    val messageName = state.messageName
    val hasSelectedUser = userGroupsUIModel.hasSelectedUser()
    // remember keeps the flag across recompositions, but it starts again as false when the
    // composable leaves and re-enters composition.
    val showExitDialog = remember { mutableStateOf(false) }
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Back navigation sets the local flag that shows the dialog and also dispatches
        // ShowExitDialog to the state holder.
        NewMessageToolbar(navigationOnClick = {
            showExitDialog.value = true
            dispatch(NewMessageActions.ShowExitDialog)
        })
        Box(
            modifier = Modifier
                .padding(horizontal = GenesisTheme.spacing.oneAndHalf),
            contentAlignment = Alignment.TopStart
        ) {
            GenesisFormField(
                labelText = stringResource(string.messaging_new_message_text_hint),
                inputStatus = state.subjectErrorMessage?.let {
                    GenesisStatusMessageStyle.Error(
                        it
                    )
                },
                showOptionalFlag = false
            ) {
                // The input is controlled: its value comes from state.messageName, with null shown
                // as empty text, and each edit is dispatched instead of stored here. The text
                // therefore changes only when new state arrives.
                GenesisTextInput(
                    value = messageName.orEmpty(),
                    onValueChange = { text ->
                        dispatch(NewMessageActions.UpdateMessageName(text))
                    },
                    modifier = Modifier.testTag("name message"),
                    placeholder = stringResource(string.messaging_new_message_text_placeholder),
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done)
                )
            }
        }
        // Inside this Column the call resolves to the ColumnScope extension below, which is what
        // lets it apply weight to the list.
        UserGroupView(
            userGroupsUIModel = userGroupsUIModel,
            onUserSelect = { user -> dispatch(NewMessageActions.SelectUser(user)) }
        )
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            GenesisDivider()
            GenesisButton(
                modifier = Modifier
                    .padding(
                        horizontal = GenesisTheme.spacing.oneAndHalf,
                        vertical = GenesisTheme.spacing.one
                    )
                    .fillMaxWidth()
                    .testTag("create message"),
                text = stringResource(string.messaging_new_message_cta_text),
                style = GenesisButtonStyle.PRIMARY,
                onClick = {
                    if (hasSelectedUser) {
                        // With no user selected the click does nothing; the warning shown below
                        // the button covers that case.
                        dispatch(NewMessageActions.CreateMessage)
                    }
                }
            )
            if (hasSelectedUser.not()) {
                GenesisStatusMessage(
                    modifier = Modifier
                        .padding(bottom = GenesisTheme.spacing.one)
                        .semantics {
                            // A polite live region lets accessibility services announce the
                            // warning when it appears without interrupting current speech.
                            liveRegion = LiveRegionMode.Polite
                        }
                        .testTag("error message"),
                    status = GenesisStatusMessageStyle.Error(
                        text = stringResource(
                            string.messaging_new_message_no_participant_selected
                        )
                    )
                )
            }
        }

        if (showExitDialog.value) {
            // LeavingDialog gets dispatch plus a setter for the flag, so it can hide itself by
            // passing false.
            LeavingDialog(dispatch, onChangeValue = { showExitDialog.value = it })
        }
    }
}

@Composable
private fun ColumnScope.UserGroupView(
    userGroupsUIModel: UserGroupsUIModel,
    onUserSelect: (user: SelectableUserUIModel) -> Unit
) {
    // The four arguments select the component overload, not this extension. weight(1f) gives the
    // list the remaining height in the parent Column, so the divider and create button stay below
    // it.
    UserGroupView(
        userGroupsUIModel.groupName,
        SelectableUserModelList(userGroupsUIModel.users),
        Modifier
            .padding(
                start = GenesisTheme.spacing.oneAndHalf,
                top = GenesisTheme.spacing.two,
                end = GenesisTheme.spacing.oneAndHalf
            )
            .weight(1f),
        { user -> onUserSelect(user) }
    )
}
