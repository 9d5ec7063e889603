/*
 * Hosts the message info screen as Compose content inside a fragment. Koin supplies a side-effects
 * handler built with this fragment's NavController, and a view model given those side effects plus
 * the participants from the navigation arguments. The screen reads state from the view model's
 * main, documents and members stores, but receives dispatch only for the main and documents
 * stores. The group name comes straight from the thread name argument.
 */
package life.league.messaging.presentation.messageinfo.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.messaging.configuration.MessagingKoinComponent
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MessageInfoFragment : Fragment(), MessagingKoinComponent {

    private val args: MessageInfoFragmentArgs by navArgs()

    /**
     * Lazy injection means findNavController is only called on first access, which happens while
     * building the view model.
     */
    private val parentSideEffects: MessagingInfoSideEffects by inject { parametersOf(findNavController()) }
    private val viewModel: MessageInfoViewModel by viewModel { parametersOf(parentSideEffects, args.participants.toList()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                MessageInfoScreen(
                    parentState = viewModel.store.state,
                    parentDispatch = viewModel.store.dispatch,
                    documentsState = viewModel.documentsStore.state,
                    documentsDispatch = viewModel.documentsStore.dispatch,
                    membersState = viewModel.membersStore.state,
                    groupName = args.threadName
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }
}
