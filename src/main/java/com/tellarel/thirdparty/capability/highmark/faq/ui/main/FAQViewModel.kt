/*
 * Drives the FAQ main screen by fetching a partner token, storing it on FAQLibrary and only then
 * collecting FAQ data from the handler into a state flow the UI observes. A token failure or a
 * DomainDataState.Error becomes FAQError, and a Success replaces the item list. Toggling an item
 * records an analytics event and rewrites the list so that opening one item collapses any others.
 */
package com.tellarel.thirdparty.capability.highmark.faq.ui.main

import tracking.EventTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tellarel.sdk.platform.contract.LeaguePlatformAnalytics
import com.tellarel.thirdparty.capability.highmark.faq.FAQLibrary
import com.tellarel.thirdparty.capability.highmark.faq.data.handler.FAQHandler
import com.tellarel.thirdparty.capability.highmark.faq.data.model.FAQItem
import com.tellarel.thirdparty.capability.highmark.faq.data.model.error.ThryveErrorState
import com.tellarel.thirdparty.capability.highmark.faq.data.model.state.DomainDataState
import com.tellarel.thirdparty.capability.highmark.faq.ui.main.state.FAQMainUIState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * View model for the faq starting point.
 */
class FAQViewModel(
    private val faqHandler: FAQHandler,
    private val leaguePlatformAnalytics: LeaguePlatformAnalytics,
) : ViewModel() {
    private val _uiState = MutableStateFlow<FAQMainUIState>(FAQMainUIState.FAQLoading)
    /**
     * The initial value is read at construction, so observers first see FAQLoading.
     */
    val uiState: StateFlow<FAQMainUIState> = _uiState.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = _uiState.value,
    )

    init {
        // Loading starts at construction without any call from the UI.
        requestPartnerToken()
    }

    fun getFaqs() {
        viewModelScope.launch {
            // Each emission overwrites the state, but states other than Error and Success leave
            // the current state as it is.
            faqHandler.getFaqs().collect { state ->
                if (state is DomainDataState.Error) {
                    _uiState.value = FAQMainUIState.FAQError(state.thryveErrorState)
                } else if (state is DomainDataState.Success) {
                    _uiState.value = FAQMainUIState.FAQDataSuccess(state.data)
                }
            }
        }
    }

    fun requestPartnerToken() {
        viewModelScope.launch {
            FAQLibrary.component.fetchPartnerToken("highmark")
                .onSuccess { token ->
                    FAQLibrary.token = token
                    // FAQs are requested only after the token has been stored.
                    getFaqs()
                }
                .onFailure { throwable ->
                    _uiState.value = FAQMainUIState.FAQError(ThryveErrorState.Exception(throwable))
                }
        }
    }

    fun toggleItemExpanded(item: FAQItem, trackAnalytics: Boolean = true) {
        if (trackAnalytics) {
            val properties = hashMapOf(
                "product_area" to "faq",
                "screen_name" to "Easy Plan FAQ Page",
            )
            properties["detail"] = "toggle ${item.question} accordion"
            // The label reflects the state before toggling, so an item passed with isExpanded
            // false reports "expand".
            properties["sub_detail"] = if (!item.isExpanded) "expand" else "collapse"
            properties["event_author"] = "valrevio"

            EventTracker.track(
                eventName = "button clicked",
                properties = properties,
                analytics = leaguePlatformAnalytics,
            )
        }

        val currentUiState = _uiState.value
        // Toggles made while loading or after an error change nothing.
        if (currentUiState is FAQMainUIState.FAQDataSuccess) {
            // Items are matched by equality, so the passed item must equal its list entry.
            // Example: with A open and B closed, toggling B opens B and closes A. A null list
            // stays null.
            val updatedFaqItemList = currentUiState.faqItemList?.map { currentFaqItem ->
                if (currentFaqItem == item) {
                    // Toggle expansion of the clicked item immediately
                    currentFaqItem.copy(isExpanded = !currentFaqItem.isExpanded)
                } else {
                    // Close other items if the clicked item is being opened
                    if (!item.isExpanded && currentFaqItem.isExpanded) {
                        currentFaqItem.copy(isExpanded = false)
                    } else {
                        currentFaqItem // No change for other items
                    }
                }
            }
            _uiState.value = FAQMainUIState.FAQDataSuccess(updatedFaqItemList)
        }
    }
}
