/*
 * Shows one questionnaire page as Compose content, with its inputs read from the fragment's
 * navigation arguments through QuestionnairePageFragmentArgs. onCreateView builds a page store
 * from those inputs, a composition-bound coroutine scope and the nav controller. It passes the
 * store, the responses and two callbacks to QuestionnairePageView. Completing sets a fragment
 * result that carries the responses, and dismissing sets an empty result under another key. Both
 * then pop the whole questionnaire nav graph.
 */
package life.league.fhirquestionnaireflow.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import life.league.core.extension.findNavControllerSafely
import life.league.fhirquestionnaireflow.AppResources
import life.league.fhirquestionnaireflow.presentation.model.ImmutableResponsesUIModels
import life.league.fhirquestionnaireflow.presentation.model.QuestionnaireResponseUIModel
import life.league.fhirquestionnaireflow.presentation.store.rememberQuestionnairePageStore
import life.league.genesis.core.theme.extension.setGenesisContent

class QuestionnairePageFragment : Fragment() {

    /**
     * Each lazy property parses the whole argument bundle again on first access. requireArguments
     * throws if no arguments were set, and fromBundle throws if questionnaireId is absent or null.
     */
    private val questionnaireId: String by lazy {
        QuestionnairePageFragmentArgs.fromBundle(requireArguments()).questionnaireId
    }

    private val pageTitle: String? by lazy {
        QuestionnairePageFragmentArgs.fromBundle(requireArguments()).pageTitle
    }

    /**
     * This is null when no responses were passed; onCreateView turns that into an empty list.
     */
    private val responses: Array<QuestionnaireResponseUIModel>? by lazy {
        QuestionnairePageFragmentArgs.fromBundle(requireArguments()).questionnaireResponse
    }

    /**
     * This falls back to 1 when the key is absent (see fromBundle), and it reaches the store as
     * its index.
     */
    private val questionnairePageCount: Int by lazy {
        QuestionnairePageFragmentArgs.fromBundle(requireArguments()).questionnairePagesCount
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setGenesisContent {
            // A null argument array becomes an empty list, so the store and the view never receive
            // null.
            val pageResponses = ImmutableResponsesUIModels(responses?.toList() ?: emptyList())
            // The scope is cancelled when this content leaves composition, so the store's work
            // stops with the view.
            val scope = rememberCoroutineScope()
            val store = rememberQuestionnairePageStore(
                questionnaireId = questionnaireId,
                title = pageTitle,
                coroutineScope = scope,
                index = questionnairePageCount,
                navController = findNavControllerSafely(),
                responses = pageResponses
            )
            // The nav controller is looked up a second time here and passed to the view separately
            // from the store's copy.
            val navigator = findNavControllerSafely()

            val question = { responses: List<QuestionnaireResponseUIModel> ->
                onQuestionnaireCompleteResult(responses)
            }
            val onQuestionnaireDismiss = { onQuestionnaireDismissResult() }

            QuestionnairePageView(
                questionnaireId = questionnaireId,
                store = store,
                responses = pageResponses,
                controller = navigator,
                onComplete = question,
                onDismissListener = onQuestionnaireDismiss
            )
        }
    }

    private fun onQuestionnaireCompleteResult(
        questionnaireResponses: List<QuestionnaireResponseUIModel>
    ) {
        // The result key and the bundle key must match what the listening fragment reads. The list
        // is turned into an array so the bundle can hold it.
        setFragmentResult(
            "QUESTIONNAIRE_COMPLETE_RESULT",
            bundleOf("QUESTIONNAIRE_RESPONSES_KEY" to questionnaireResponses.toTypedArray())
        )
        // Popping inclusively removes the graph's start destination and everything above it, so
        // every page closes at once. A null controller skips navigation, but the result is still
        // set.
        findNavControllerSafely()?.popBackStack(AppResources.id.questionnaire_nav_graph, true)
    }

    private fun onQuestionnaireDismissResult() {
        // An empty bundle under a separate key lets the listener tell the two outcomes apart by
        // key alone.
        setFragmentResult("QUESTIONNAIRE_DISMISSED_RESULT", bundleOf())
        findNavControllerSafely()?.popBackStack(AppResources.id.questionnaire_nav_graph, true)
    }
}
