/*
 * Hosts the message list in a fragment by returning a Compose view that renders MessageListScreen
 * from the view model's store state and dispatch function. The side-effects object is resolved
 * from the fragment's Koin scope and passed as a creation parameter to the view model.
 */
package life.league.messaging.presentation.messagelist.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import life.league.core.extension.findNavControllerSafely
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.messaging.configuration.Messaging
import life.league.messaging.configuration.MessagingKoinComponent
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.parametersOf

class MessageListFragment : Fragment(), MessagingKoinComponent {

    /**
     * This is resolved lazily, on first access. That happens inside the view model's parameter
     * lambda, after the fragment is attached to its scope.
     */
    @OptIn(KoinInternalApi::class)
    private val sideEffects: MessagingListSideEffects by lazy {
        getKoinScope().get()
    }
    private val viewModel: MessageListViewModel by viewModel {
        parametersOf(sideEffects)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setGenesisContent {
            // The empty-list image comes from the global Messaging component. The final true is
            // passed by position, so MessageListScreen's signature defines what it means.
            MessageListScreen(
                Messaging.component.messagingDrawables.emptyMessagingListImage,
                viewModel.store.state, viewModel.store.dispatch, findNavControllerSafely(), true
            )
        }
    }
}
