/*
 * Fetches message thread previews for the home screen and exposes them as a StateFlow of Loading,
 * Loaded or Failed. Each update call launches a coroutine in viewModelScope that sets Loading,
 * then collects the use case's result flow. Each Success goes through MessageListMapper into UI
 * models, and each Failure is logged and becomes Failed. Every result replaces the value in the
 * private mutable flow, which the read-only state property mirrors.
 */
package life.league.messaging.presentation.messagelist.homescreen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.dashboard.presentation.aboutdatatype.component.UninitializedStateFlows
import life.league.messaging.domain.usecase.GetMessageListUseCase
import life.league.messaging.logger.MessagingLogger
import life.league.messaging.presentation.messagelist.list.mapper.MessageListMapper
import life.league.messaging.presentation.messagelist.model.MessagePreviewUIModel
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

internal class MessageListHomeScreenViewModel(
    private val useCase: GetMessageListUseCase,
    private val messageListMapper: MessageListMapper
) : ViewModel() {

    private val mutableState: MutableStateFlow<State<List<MessagePreviewUIModel>>> =
        UninitializedStateFlows.createUninitializedFlow<List<MessagePreviewUIModel>>()
    /**
     * Read-only view for the UI, so that only this ViewModel can write state.
     */
    internal val state: StateFlow<State<List<MessagePreviewUIModel>>> = mutableState.asStateFlow()

    // Loads the first three message threads and publishes them as UI state
    internal fun update(): Job = viewModelScope.launch {
        // Reset on every call so collectors see progress before any result arrives.
        mutableState.value = Loading()
        useCase.invoke(null, 3).map {
            when (it) {
                is Failure -> {
                    MessagingLogger.e(
                        TAG,
                        "Error fetching list of threads -Home screen",
                        it.throwable
                    )
                    // The throwable only reaches the log; the UI gets a fixed message.
                    Failed("Error fetching threads")
                }

                is Success -> {
                    // Only the mapper result's data list is kept as the loaded value.
                    Loaded(messageListMapper.messagePreviewWithLinkToUIModel(it.response).data)
                }
            }
        }.collect { mutableState.value = it }
    }

    private companion object {
        private const val TAG = "MessageListHomeScreenViewModel"
    }
}
