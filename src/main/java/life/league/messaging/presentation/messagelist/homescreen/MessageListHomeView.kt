/*
 * Shows a short home-screen preview of the user's message threads. The internal overload resolves
 * its view model from the messaging Koin root scope, asks it to refresh once, and collects its
 * state. It then hands that state to the public overload, which draws by state: nothing on failure
 * or before the first load, a spacer and progress bar while loading, a capped list of thread
 * previews, or an empty-state view. Every navigation goes through the caller's deepLinker
 * callback, using paths built by MessagingDeepLinker.
 */
package life.league.messaging.presentation.messagelist.homescreen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import life.league.core.analytics.AnalyticsTracker
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.genesis.core.theme.GenesisTheme
import life.league.messaging.analytics.trackCreateNewMessageEntry
import life.league.messaging.configuration.Messaging
import life.league.messaging.navigation.MessagingDeepLinker
import life.league.messaging.presentation.messagelist.homescreen.component.NoThreadsView
import life.league.messaging.presentation.messagelist.homescreen.component.ThreadsView
import life.league.messaging.presentation.messagelist.model.MessagePreviewUIList
import life.league.messaging.presentation.messagelist.model.MessagePreviewUIModel
import org.koin.androidx.compose.getViewModel
import org.koin.core.annotation.KoinInternalApi

// Internal as its view model is; the root scope is read through Koin's internal API.
@OptIn(KoinInternalApi::class)
@Composable
internal fun MessageListHomeView(
    noThreadsArg: Int,
    modifier: Modifier = Modifier,
    threadsLimit: Int = 3,
    viewModel: MessageListHomeScreenViewModel = getViewModel(
        scope = Messaging.configuration.koinApplication.koin.scopeRegistry.rootScope
    ),
    tracker: AnalyticsTracker? = null,
    deepLinker: (String) -> Unit,
) {
    // The key is a constant, so the refresh runs once when this enters composition and not again
    // on recomposition.
    LaunchedEffect(key1 = true) { viewModel.update() }
    // remember keeps the same flow across recompositions so collection is not restarted, and
    // lifecycle-aware collection pauses while the screen is not started.
    val state by remember { viewModel.state }.collectAsStateWithLifecycle()
    // Both leading parameters are Int and are swapped relative to this overload's order, so a
    // mix-up here would still compile.
    MessageListHomeView(threadsLimit, noThreadsArg, state, modifier, tracker, deepLinker)
}

/**
 * Takes the state directly, so it can render without any view model.
 */
@Composable
fun MessageListHomeView(
    threadsLimit: Int,
    noThreadsArg: Int,
    state: State<List<MessagePreviewUIModel>>,
    modifier: Modifier = Modifier,
    tracker: AnalyticsTracker? = null,
    deepLinker: (String) -> Unit,
) {
    when (state) {
        is Failed -> {
            // Nothing is shown on failure
        }
        is Loading -> {
            // The caller's modifier goes only on this spacer box, not on the progress bar.
            Box(modifier = modifier
                .fillMaxWidth()
                .height(GenesisTheme.spacing.four))
            GenesisCenteredIntermittentProgressBar()
        }
        is Loaded -> {
            // An empty loaded list selects the empty-state view instead of the thread list.
            if (state.data.isNotEmpty()) {
                // The list is truncated to threadsLimit. With the default of 3 and five threads,
                // only the first three show. A negative limit makes take throw.
                ThreadsView(
                    onViewAllClicked = { deepLinker(MessagingDeepLinker.MessagingPaths.MessagingCareTab.construct()) },
                    onThreadClicked = { threadId -> deepLinker(MessagingDeepLinker.MessagingPaths.MessagingThreadView.construct(threadId)) },
                    threads = MessagePreviewUIList(
                        state.data.take(threadsLimit)
                    )
                )
            } else {
                // The entry event is tracked before navigating, and it is skipped when no tracker
                // is passed.
                NoThreadsView(
                    iconRes = noThreadsArg,
                    onCtaClicked = {
                        tracker?.trackCreateNewMessageEntry("home screen")
                        deepLinker(MessagingDeepLinker.MessagingPaths.MessagingNewMessage.construct())
                    }
                )
            }
        }
        is Uninitialized -> {
            // Nothing is shown before the first load
        }
    }
}
