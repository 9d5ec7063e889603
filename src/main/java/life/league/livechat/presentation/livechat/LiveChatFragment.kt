/*
 * Hosts the live chat Compose UI in a fragment, reading questionnaire answers from navigation
 * arguments and passing them, with the NavController, to LiveChatContainer.
 */
package life.league.livechat.presentation.livechat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import life.league.fhirquestionnaireflow.presentation.model.QuestionnaireResponseUIModel
import life.league.genesis.core.theme.extension.setGenesisContent

class LiveChatFragment : Fragment() {
    /**
     * Lazy, so arguments are read at first composition; requireArguments throws if the fragment
     * has none.
     */
    private val answers: Array<QuestionnaireResponseUIModel>? by lazy {
        LiveChatFragmentArgs.fromBundle(requireArguments())
            .questionnaireResponse
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setGenesisContent {
                // Resolved from the ComposeView's view hierarchy; throws if no NavController is
                // found.
                val navController = findNavController()
                // Copied to a local so the delegated property can be smart-cast; a null array
                // becomes an empty list.
                val onCreatePartnerAnswers = answers
                LiveChatContainer(
                    navController,
                    if (onCreatePartnerAnswers != null) {
                        LiveChatContainerQuestionnaireAnswers(onCreatePartnerAnswers.toList())
                    } else {
                        LiveChatContainerQuestionnaireAnswers(emptyList())
                    },
                )
            }
        }
}
