/*
 * Hosts the Compose screen for a messaging questionnaire inside a fragment, reading the
 * questionnaire id and any earlier responses from the navigation arguments. Within the
 * Genesis-themed content it builds a store from a composition-scoped coroutine scope, the id, the
 * responses and the navigation controller, then passes the same id, responses, store and
 * controller to the view.
 */
package life.league.messaging.presentation.premessagevalidation.messagingfhirquestionnaire

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment

import life.league.core.extension.findNavControllerSafely
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.messaging.presentation.premessagevalidation.messagingfhirquestionnaire.store.ImmutableResponsesUIModels
import life.league.messaging.presentation.premessagevalidation.messagingfhirquestionnaire.store.rememberMessagingFHIRQuestionnaireStore
import life.league.messaging.presentation.questionnaire.model.QuestionnaireResponseUIModel

class MessagingFHIRQuestionnaireFragment : Fragment() {

    /**
     * Read on first access; requireArguments throws if the fragment was created without arguments.
     */
    private val questionnaireId: String by lazy {
        MessagingFHIRQuestionnaireFragmentArgs.fromBundle(requireArguments()).questionnaireId
    }

    /**
     * Null when no earlier responses were passed.
     */
    private val responses: Array<QuestionnaireResponseUIModel>? by lazy {
        MessagingFHIRQuestionnaireFragmentArgs.fromBundle(requireArguments()).questionnaireResponse
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return ComposeView(requireContext()).apply {
            setContent {
                setGenesisContent {

                    // Shadows the array property; a null array becomes an empty list, wrapped so
                    // Compose sees an immutable value.
                    val responses = ImmutableResponsesUIModels(items = responses?.toList() ?: emptyList())
                    // The scope is tied to this composition and is cancelled when the composition
                    // leaves.
                    val localCoroutineScope = rememberCoroutineScope()

                    val questionnaireStore = rememberMessagingFHIRQuestionnaireStore(
                        coroutineScope = localCoroutineScope,
                        questionnaireId = questionnaireId,
                        controller = findNavControllerSafely(),
                        models = responses
                    )

                    MessagingFHIRQuestionnaireView(
                        questionnaireId = questionnaireId,
                        store = questionnaireStore,
                        responses = responses,
                        controller = findNavControllerSafely()
                    )
                }
            }
        }
    }
}
