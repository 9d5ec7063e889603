/*
 * Hosts the live chat landing screen in a Compose view and feeds questionnaire results back into
 * its store. onCreateView creates a store, remembered in the composition with a coroutine scope
 * and nav controller, and renders LiveChatLandingScreen with it. It then registers two
 * fragment-result listeners that forward events to the store's dispatch. A completed questionnaire
 * sends a parcelable array of responses, which becomes a list and is dispatched as
 * OnQuestionnaireResponse. A dismissal dispatches OnQuestionnaireDismissed.
 */
package life.league.livechat.presentation.landing

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import life.league.core.extension.findNavControllerSafely
import life.league.fhirquestionnaireflow.presentation.model.QuestionnaireResponseUIModel
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.livechat.presentation.landing.store.LiveChatLandingActions

/**
 * Needed because the untyped getParcelableArray overload used below API 33 is deprecated.
 */
@Suppress("DEPRECATION")
internal class LiveChatLandingFragment : Fragment() {

    /**
     * Returns null when the bundle has no array under the key.
     */
    private fun getQuestionnaireResponsesFromBundle(bundle: Bundle): List<QuestionnaireResponseUIModel>? {
        return when {
            // From API 33 the typed overload is used, and it yields elements of the requested
            // class.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                bundle.getParcelableArray(
                    "QUESTIONNAIRE_RESPONSES_KEY",
                    QuestionnaireResponseUIModel::class.java
                )?.toList()

            }
            else -> bundle.getParcelableArray("QUESTIONNAIRE_RESPONSES_KEY")?.map {
                // On older versions each element is cast. An element of another type throws
                // ClassCastException.
                it as QuestionnaireResponseUIModel
            }
        }
    }

    private fun setQuestionnaireCompleteResultListener(dispatch: (LiveChatLandingActions) -> Unit) {
        setFragmentResultListener("QUESTIONNAIRE_COMPLETE_RESULT") { _, bundle ->
            val questionnaireResponses = getQuestionnaireResponsesFromBundle(bundle)


            // orEmpty means the action is dispatched even when no array came back, with an empty
            // list instead of null.
            dispatch(
                LiveChatLandingActions.OnQuestionnaireResponse(
                    responses = questionnaireResponses.orEmpty()
                )
            )
        }
    }

    private fun setQuestionnaireDismissedResultListener(dispatch: (LiveChatLandingActions) -> Unit) {
        setFragmentResultListener("QUESTIONNAIRE_DISMISSED_RESULT") { _, _ ->
            dispatch(LiveChatLandingActions.OnQuestionnaireDismissed)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setGenesisContent {
            val scope = rememberCoroutineScope()
            val store = rememberLiveChatLandingStore(
                coroutineScope = scope,
                navController = findNavControllerSafely()
            )
            LiveChatLandingScreen(store)

            // The listeners are registered inside the composition, after the store exists, so
            // results reach this store's dispatch.
            setQuestionnaireCompleteResultListener(store.dispatch)
            setQuestionnaireDismissedResultListener(store.dispatch)

        }
    }
}
