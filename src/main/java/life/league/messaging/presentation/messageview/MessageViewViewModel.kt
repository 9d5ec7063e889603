/*
 * Joins the message view's reducer and side effects into a single MVIStore owned by the ViewModel,
 * seeded with the tenant and questionnaire responses given at creation.
 */
package life.league.messaging.presentation.messageview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import life.league.core.state.MVIStore
import life.league.core.state.Store
import life.league.messaging.presentation.questionnaire.model.QuestionnaireResponseUIModel

internal class MessageViewViewModel(
    val sideEffects: MessageViewSideEffects,
    val reducer: MessageViewReducer,
    tenantId: String?,
    questionnaireResponses: List<QuestionnaireResponseUIModel>?,
) : ViewModel() {

    /**
     * The store is built once, and every field other than the two passed in starts at the defaults
     * of MessageViewState.
     */
    private val store: Store<MessageViewState, MessageViewActions> = MVIStore(
        viewModelScope,
        MessageViewState(
            questionnaireResponses = questionnaireResponses,
            tenantId = tenantId,
        ),
        reducer,
        sideEffects.sideEffects,
    )

    /**
     * Each call returns the same instance, so all callers share one state.
     */
    fun getStore(): Store<MessageViewState, MessageViewActions> {
        return store
    }
}
