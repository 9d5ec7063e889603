/*
 * Shows loading and error screens and navigates away once the view model settles on a destination.
 * The destination is collected with lifecycle awareness. On error, the retry sends another
 * page-view event, which restarts the config fetch. Navigation runs inside LaunchedEffect keyed on
 * the destination, so it fires once per distinct destination rather than on every recomposition.
 */
package life.league.messaging.presentation.messagelanding

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import kotlinx.coroutines.ExperimentalCoroutinesApi
import life.league.core.navigation.NavigationRouter
import life.league.core.navigation.navigateSafely
import life.league.messaging.navigation.MessagingDeepLinker
import life.league.messaging.presentation.messagelanding.event.MessagingLandingDestinations
import life.league.messaging.presentation.messageview.component.ErrorView
import life.league.messaging.presentation.messageview.component.LoadingView

@ExperimentalCoroutinesApi
@Composable
fun MessagingLandingView(
    viewModel: MessageLandingVieModel,
    navController: NavController,
    navigationRouter: NavigationRouter
) {
    // Keying remember on the view model reuses the same flow across recompositions. By default the
    // flow is collected only while the lifecycle is at least STARTED.
    val state = remember(viewModel) { viewModel.events }.collectAsStateWithLifecycle()
    if (state.value is MessagingLandingDestinations.ErrorDestination) {
        ErrorView { viewModel.input.sendPageViewEvent() }
    }
    if (state.value is MessagingLandingDestinations.Loading) LoadingView()
    when (val destination = state.value) {
        is MessagingLandingDestinations.MessagingHostFHIRQuestionnaireDestination -> {
            LaunchedEffect(destination) {
                navigationRouter.navigateToDeeplink(
                    Uri.parse(MessagingDeepLinker.MessagingPaths.MessagingQuestionnaire.construct(destination.questionnaireId)),
                    navController
                )
            }
        }
        is MessagingLandingDestinations.CreateMessage -> {
            LaunchedEffect(destination) {
                val directions = MessageLandingFragmentDirections
                    .actionMessageLandingFragmentToNewMessagesFragment(
                        destination.threadTitleMaximumSize ?: 0
                    )
                navController.navigateSafely(directions)
            }
        }
        else -> {
            /* no-op */
        }
    }
}
