/*
 * Shows one message thread as a Compose screen that is driven by a store from the view model. The
 * fragment reads its navigation arguments, passes the store's state and dispatcher to the screen,
 * and sends a load action once the content is composed. Deeplink clicks from the screen go to the
 * hosting activity's deeplink navigation.
 */
package life.league.messaging.presentation.messageview

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.navigateToDeeplink
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.messaging.configuration.MessagingKoinComponent
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MessageViewFragment : Fragment(), MessagingKoinComponent {

    private val args: MessageViewFragmentArgs by navArgs()

    /**
     * Resolved lazily, so findNavController runs on first access and needs the fragment to be
     * attached to a navigation host by then.
     */
    internal val sideEffects: MessageViewSideEffects by inject { parametersOf(findNavController()) }
    /**
     * Building the view model resolves sideEffects first, and Koin applies these parameters only
     * when the view model is first created; a retained instance keeps its original ones.
     */
    internal val viewModel: MessageViewViewModel by viewModel { parametersOf(sideEffects, args.questionnaireResponse?.toList()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        ComposeView(requireContext()).apply {
            val threadId = args.threadId
            val threadName = args.threadName
            // Built once per view and passed only to the initial load action.
            val participantList = args.participants?.let { ParticipantList(items = it.toList()) }
            setGenesisContent {
                val state = viewModel.getStore().state
                val dispatcher: (MessageViewActions) -> Unit = viewModel.getStore().dispatch
                MessageViewScreen(
                    stateFlow = state,
                    dispatcher = dispatcher,
                    threadId = threadId,
                    threadName = threadName,
                    participants = args.participants?.let { ParticipantList(items = it.toList()) }
                ) {
                    // Deeplinks are opened from the hosting activity, falling back to this fragment's nav controller
                    (context as Activity).navigateToDeeplink(
                        it,
                        true,
                        true,
                        navController = this@MessageViewFragment.findNavControllerSafely()
                    )
                }
                // The constant key makes this run once when the content enters composition, not on
                // recomposition, but a recreated view dispatches the load again.
                LaunchedEffect(true) {
                    viewModel.getStore().dispatch(
                        MessageViewActions.LoadInitialData(
                            threadId = threadId,
                            threadName = threadName,
                            participants = participantList
                        )
                    )
                }
            }
        }
}
