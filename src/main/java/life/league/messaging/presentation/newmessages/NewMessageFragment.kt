/*
 * Hosts the new-message Compose screen inside a fragment. Koin first resolves the side effects
 * with this fragment's NavController, and the view model is then built from them. The screen
 * receives the store's state and dispatch, plus an optional thread title limit read from the
 * navigation arguments.
 */
package life.league.messaging.presentation.newmessages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.messaging.configuration.MessagingKoinComponent
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class NewMessageFragment : Fragment(), MessagingKoinComponent {
    /**
     * Values of zero or below become null: 0 gives null and 50 gives 50. The value is lazy, so the
     * arguments are read only on first use.
     */
    private val threadTitleMaxSize: Int? by lazy {
        NewMessageFragmentArgs.fromBundle(
            requireArguments(),
        ).threadTitleMaxSize.takeIf { it > 0 }
    }

    /**
     * This is resolved lazily on first access, which needs the fragment attached to a NavHost so
     * that findNavController succeeds.
     */
    private val sideEffects: NewMessageSideEffects by inject { parametersOf(findNavController()) }
    /**
     * Passing sideEffects forces it to resolve before the view model is built.
     */
    private val viewModel: NewMessageViewModel by viewModel { parametersOf(sideEffects) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setGenesisContent {
            NewMessageScreen(
                newMessageState = viewModel.store.state,
                dispatch = viewModel.store.dispatch,
                threadTitleMaxSize = threadTitleMaxSize,
            )
        }
    }
}
