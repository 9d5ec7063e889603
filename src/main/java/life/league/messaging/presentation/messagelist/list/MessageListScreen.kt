/*
 * Renders the messaging inbox as a Compose screen driven by a store's state flow. The first entry
 * point resolves a view model from the Koin application held by the Messaging configuration and
 * hands its state flow and dispatch function to a second overload that takes no view model. That
 * overload collects the state with lifecycle awareness, dispatches OpenChat on every resume and
 * shows the new-message button only once data has loaded. MessageListView then picks the error,
 * loading, empty or message-list component from the current state, and the preview functions
 * render those components on their own under each supplied theme.
 */
package life.league.messaging.presentation.messagelist.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExtendedFloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddComment
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import primarycontent.primaryContentColor
import kotlinx.coroutines.flow.StateFlow
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.core.util.OnLifecycleEvent
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.messaging.R
import life.league.messaging.configuration.Messaging
import life.league.messaging.presentation.messagelist.list.component.DisplayMessages
import life.league.messaging.presentation.messagelist.list.component.LoadingDisplay
import life.league.messaging.presentation.messagelist.list.component.MessageListEmptyStateView
import life.league.messaging.presentation.messagelist.list.component.MessageListErrorView
import life.league.messaging.presentation.messagelist.model.MessagePreviewUISet
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import org.koin.androidx.compose.getViewModel
import org.koin.core.annotation.KoinInternalApi
import app.datetime.backgroundDefaultColor
import app.datetime.backgroundPrimaryColor

/**
 * The opt-in is needed because the body reaches into the Koin scope registry for its root scope.
 */
@OptIn(KoinInternalApi::class)
@Composable
fun MessageListScreen(
    navController: NavController?,
    emptyStateImage: Int,
    showEmptyStateToolbar: Boolean,
) {
    // Resolution goes through the koin instance of the Messaging configuration, so the view model
    // must be declared in that application's modules or the lookup below fails.
    val koin = Messaging.configuration.koinApplication.koin
    val rootScope = koin.scopeRegistry.rootScope
    // Kept in the composition's view model store, so it is looked up once and not again on every
    // recomposition.
    val viewModel: MessageListViewModel = getViewModel(scope = rootScope)
    // The toolbar flag is passed on explicitly, so the overload's default of true only applies to
    // callers that use the stateless overload directly.
    MessageListScreen(
        emptyStateImage = emptyStateImage,
        messageListState = viewModel.store.state,
        dispatch = viewModel.store.dispatch,
        navController = navController,
        showEmptyStateToolbar = showEmptyStateToolbar,

    )
}

@Composable
fun MessageListScreen(
    emptyStateImage: Int,
    messageListState: StateFlow<State<MessagingListState>>,
    dispatch: (MessageListActions) -> Unit,
    navController: NavController?,
    showEmptyStateToolbar: Boolean = true
) {
    val scaffoldState = rememberScaffoldState()
    // Only ON_RESUME is acted on, and it fires each time the screen comes back to the foreground,
    // so OpenChat can be dispatched many times over the screen's life; every other lifecycle event
    // is ignored.
    OnLifecycleEvent { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> dispatch(MessageListActions.OpenChat)
            else -> {}
        }
    }
    // Reading value here makes this composable recompose on each emission, and collection pauses
    // while the lifecycle is below its active state. The same snapshot feeds both the button and
    // the content, so they never disagree about the state.
    val listState = messageListState.collectAsStateWithLifecycle().value
    // The scaffold's content padding is applied before fillMaxSize inside the column, so the list
    // stays clear of the scaffold's reserved areas.
    Scaffold(
        scaffoldState = scaffoldState,
        floatingActionButton = {
            if (listState is Loaded) {
                // The button appears for every Loaded state, including one with no messages, and
                // is hidden during Uninitialized, Loading and Failed. Its click passes the nav
                // controller on even when it is null.
                ExtendedFloatingActionButton(
                    modifier = Modifier.testTag("Start new chat"),
                    text = {
                        Text(
                            stringResource(
                                id = R.string.messaging_list_new_message_button
                            )
                        )
                    },
                    onClick = { dispatch(MessageListActions.NewMessageClick(navController)) },
                    backgroundColor = GenesisTheme.backgroundDefaultColor(),
                    contentColor = GenesisTheme.primaryContentColor,
                    icon = { Icon(Icons.Default.AddComment, contentDescription = null) }
                )
            }
        },
        content = {
            Column(
                modifier = Modifier
                    .background(color = GenesisTheme.backgroundPrimaryColor())
                    .padding(it)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                MessageListView(
                    emptyStateImage = emptyStateImage,
                    dispatch = dispatch,
                    state = listState,
                    navController = navController,
                    showEmptyStateToolbar = showEmptyStateToolbar,
                )
            }
        }
    )
}

@Composable
private fun MessageListView(
    emptyStateImage: Int,
    state: State<MessagingListState>,
    dispatch: (MessageListActions) -> Unit,
    navController: NavController?,
    showEmptyStateToolbar: Boolean,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The when covers Failed, Uninitialized, Loading and Loaded, with Uninitialized shown the
        // same way as Loading, so a spinner appears before the first load has started.
        when (state) {
            is Failed -> MessageListErrorView(dispatch = dispatch)
            is Uninitialized,
            is Loading -> LoadingDisplay()
            is Loaded -> with(state.data) {
                // A null list and an empty list are treated alike: for example, Loaded with
                // messages set to emptyList() shows the empty-state view with the caller's image
                // and toolbar flag.
                if (messages.isNullOrEmpty()) {
                    MessageListEmptyStateView(
                        iconRes = emptyStateImage,
                        controller = navController,
                        showToolbar =  showEmptyStateToolbar
                    )
                } else {
                    // The pagination flag and the load-more state are forwarded with dispatch, so
                    // the list itself can show progress or errors for further pages and send
                    // actions back to the store.
                    DisplayMessages(shouldLoadMore, MessagePreviewUISet(messages), navController,loadingMoreMessages,dispatch)
                }
            }
        }
    }
}

@Preview(
    name = "Messaging list preview with error",
    showSystemUi = true
)
@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewMessageListError(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    // Each preview is wrapped in GenesisTheme with a theme from ThemePreviewProvider, so one
    // preview is rendered for each theme that provider supplies.
    GenesisTheme(theme) {
        // Dispatch is a no-op, so any action raised from the error view is dropped in the preview.
        MessageListErrorView(dispatch = {})
    }
}

@Preview(
    name = "Messaging list preview with loading",
    showSystemUi = true
)
@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewMessageListLoading(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    GenesisTheme(theme) {
        LoadingDisplay()
    }
}

@Preview(
    name = "Messaging list preview with messages",
    showSystemUi = true
)
@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewMessageListWithMessages(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    GenesisTheme(theme) {
        // Passes true for loading more and null as the pagination state, so the sample list
        // renders with no page in progress or failed; dispatch is left to the component's default.
        DisplayMessages(
            true,
            MessagePreviewUISet.previewData(),
            rememberNavController(),
            null
        )
    }
}

@Preview(
    name = "Messaging list preview with messages with pagination error",
    showSystemUi = true
)
@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewMessageListWithMessagesError(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    GenesisTheme(theme) {
        // A Failed state with null data and an exception is given as the pagination state so the
        // list renders its paging error, and the trailing lambda is a no-op dispatch.
        DisplayMessages(
            true,
            MessagePreviewUISet.previewData(),
            rememberNavController(),
            Failed(null as String?, Exception("Some error paginating")),
        ) {}
    }
}
