/*
 * Holds the newsletter screen's state as a StateFlow that starts at NewsLettersLoading.
 * requestPartnerToken logs a screen load and fetches a partner token. On success it stores the
 * token in NewsLetterLibrary.token, and getNewsLetters then collects the handler's flow through
 * NewsLetterStateCollector, which writes into mutableUiState. The token is read from that shared
 * object, so it must be set before getNewsLetters runs.
 */
package com.tellarel.thirdparty.capability.highmark.newsletter.ui.main

import tracking.EventTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tellarel.sdk.platform.contract.LeaguePlatformAnalytics
import com.tellarel.thirdparty.capability.highmark.newsletter.NewsLetterLibrary
import com.tellarel.thirdparty.capability.highmark.newsletter.data.NewsLetterLibraryHandler
import com.tellarel.thirdparty.capability.highmark.newsletter.model.NewsLetterSeasonListModel
import com.tellarel.thirdparty.capability.highmark.newsletter.state.NewsLetterUIState
import com.tellarel.thirdparty.capability.highmark.newsletter.state.ThryveErrorState
import java.util.stream.Collectors
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class NewsLetterViewModel(
    val leaguePlatformAnalytics: LeaguePlatformAnalytics,
    private val newsLetterLibraryHandler: NewsLetterLibraryHandler,
) : ViewModel(){


    /**
     * Internal so that NewsLetterStateCollector can write to it, while code outside the module
     * sees only the read-only uiState.
     */
    internal val mutableUiState =
        MutableStateFlow<NewsLetterUIState>(NewsLetterUIState.NewsLettersLoading)
    val uiState: StateFlow<NewsLetterUIState>

    init {
        // Shares mutableUiState in viewModelScope while there are subscribers, seeded with its
        // current value, which is NewsLettersLoading at this point.
        uiState = mutableUiState.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            mutableUiState.value
        )
    }

    /**
     * Drops the first element because it is shown as the top card; null or empty input is returned
     * as it is. For example, [A, B, C] gives [B, C], and [A] gives [].
     */
    fun filterFirstElementForTopCard(list: List<NewsLetterSeasonListModel>?): List<NewsLetterSeasonListModel>? {
        val model =
            if (list.isNullOrEmpty())
                list
            else
                list.stream().skip(1).collect(Collectors.toList())
        return model
    }

    suspend fun getBrandUbk(): String? {
        // A failure from the provider turns into null instead of being thrown.
        return NewsLetterLibrary.brandUbkProvider.getBrandUbk().getOrNull()
    }

    fun getNewsLetters() {
        viewModelScope.launch {
            val ubk = getBrandUbk()
            newsLetterLibraryHandler.getNewsLettersData(NewsLetterLibrary.token,ubk).collect(NewsLetterStateCollector(this@NewsLetterViewModel))
        }
    }


    fun requestPartnerToken() {
        sendScreenLoadEvent()
        viewModelScope.launch {
            // On failure the UI leaves NewsLettersLoading for the error state, which shows the error
            // dialog.
            NewsLetterLibrary.component.getPartnerToken("highmark")
                .onSuccess { token ->
                    NewsLetterLibrary.token = token
                    getNewsLetters()
                }
                .onFailure { mutableUiState.value = NewsLetterUIState.NewsLettersError(ThryveErrorState.Exception(it)) }
        }
    }

    fun sendNewsLetterClickEvent(detail: String = "") {
        EventTracker.sendEventValrevio(eventName = "resource clicked", hashMapOf(
            "detail" to detail,
            "document_type" to "health_matters_newsletter",
            "screen_name" to "Health matter Newsletter",
            "event_author" to "valrevio"
        ), leaguePlatformAnalytics)
    }

    fun sendScreenLoadEvent() {
        EventTracker.sendEventValrevio(eventName = "screen loaded", hashMapOf(
            "screen_name" to "Health matter Newsletter",
            "event_author" to "valrevio"
        ), leaguePlatformAnalytics)
    }

}
