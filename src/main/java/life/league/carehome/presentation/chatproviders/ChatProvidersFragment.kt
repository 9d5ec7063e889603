/*
 * Hosts the chat providers screen in a Compose view, feeding the view model's state into
 * ChatProvidersScreen and turning its callbacks into back navigation, a refresh, analytic events
 * and deeplink navigation. Each click records an analytic event before it navigates, and each
 * resume records a view-loaded event.
 */
package life.league.carehome.presentation.chatproviders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import life.league.carehome.CareHomePage
import life.league.carehome.analytics.ChatProvidersEvents
import life.league.carehome.presentation.model.ProviderUIModel
import life.league.chat.contract.ChatPaths
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.navigateToDeeplink
import life.league.genesis.core.theme.extension.setGenesisContent

class ChatProvidersFragment : Fragment() {
	/**
	 * The view model comes from the care-home component's factory and is scoped to this fragment.
	 */
	private val viewModel: ChatProvidersViewModel by viewModels {
		CareHomePage.component.viewModelFactory
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	) = ComposeView(requireContext()).apply {
		setGenesisContent {
			// The screen recomposes whenever the view model emits a new state.
			val viewState by viewModel.state.collectAsState()
			// Keying remember on the fragment keeps these lambdas the same across recompositions
			// of this view.
			val backAction: () -> Unit = remember(this@ChatProvidersFragment) {
				{ findNavControllerSafely()?.popBackStack() }
			}
			val refreshProviders = remember(this@ChatProvidersFragment) { { viewModel.refresh() } }
			val onProviderClick: (ProviderUIModel) -> Unit = remember(this@ChatProvidersFragment) {
				{ provider: ProviderUIModel ->
					viewModel.input.setAnalyticEvent(ChatProvidersEvents.TrackChatProviderClick(provider))
					// With no activity attached, the click still logs its event but navigates
					// nowhere.
					activity?.navigateToDeeplink(
						provider.deeplinkUrl,
						replace = true,
						false,
						navController = findNavControllerSafely()
					)
				}
			}
			val onHistoryClick: () -> Unit = remember(this@ChatProvidersFragment) {
				{
					viewModel.input.setAnalyticEvent(ChatProvidersEvents.TrackChatHistoryClick)
					activity?.navigateToDeeplink(
						ChatPaths.ChatHistory.construct(),
						replace = true,
						false,
						navController = findNavControllerSafely()
					)
				}
			}

			ChatProvidersScreen(
				state = viewState,
				onNavigationClick = backAction,
				onRetryClick = refreshProviders,
				onProviderClick = onProviderClick,
				onChatHistoryClick = onHistoryClick
			)
		}
	}

	override fun onResume() {
		super.onResume()
		// This runs on every resume, so returning to this screen logs the event again.
		viewModel.input.setAnalyticEvent(ChatProvidersEvents.ViewLoaded)
	}
}
