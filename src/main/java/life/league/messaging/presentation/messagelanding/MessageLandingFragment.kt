/*
 * Hosts a Compose screen in a fragment: the returned view is a ComposeView whose content, set
 * through setGenesisContent, renders MessagingLandingView with the fragment's view model, its
 * navigation controller and the shared messaging navigation router. Each time the fragment
 * resumes, it asks the view model to send a page-view event.
 */
package life.league.messaging.presentation.messagelanding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.messaging.configuration.Messaging
import life.league.messaging.configuration.MessagingKoinComponent
import org.koin.androidx.viewmodel.ext.android.viewModel

class MessageLandingFragment : Fragment(), MessagingKoinComponent {
    /**
     * The Koin delegate is lazy, so the view model is first obtained when onCreateView or onResume
     * reads it.
     */
    private val viewModel by viewModel<MessageLandingVieModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setGenesisContent {
            MessagingLandingView(
                viewModel = viewModel,
                navController = findNavController(),
                navigationRouter = Messaging.component.navigationRouter
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Sending the event here rather than in onCreateView means it fires on every return to the
        // screen, not only when the view is built.
        viewModel.input.sendPageViewEvent()
    }
}
