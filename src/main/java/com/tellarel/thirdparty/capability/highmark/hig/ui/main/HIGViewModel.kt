/*
 * Drives the health insurance glossary screen. On creation it fetches a partner token and stores
 * it on HIGLibrary, then collects the glossary terms flow through GlossaryTermsCollector, which
 * writes into mutableUiState. The screen observes uiState, which starts at HIGLoading and then
 * moves to a success or error state. Accordion toggles rebuild the success list with one entry
 * flipped, and both click handlers send analytics events.
 */
package com.tellarel.thirdparty.capability.highmark.hig.ui.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tellarel.sdk.platform.contract.LeaguePlatformAnalytics
import com.tellarel.thirdparty.capability.highmark.hig.HIGLibrary
import com.tellarel.thirdparty.capability.highmark.hig.data.handler.GetGlossaryTermsHandler
import com.tellarel.thirdparty.capability.highmark.hig.data.model.InsuranceItem
import com.tellarel.thirdparty.capability.highmark.hig.data.model.error.ThryveErrorState
import com.tellarel.thirdparty.capability.highmark.hig.ui.main.state.HIGMainUIState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import maps.stringHashMapOf
import tracking.trackEvent

class HIGViewModel(private val glossaryTermsHandler: GetGlossaryTermsHandler,
                   private val analytics: LeaguePlatformAnalytics) : ViewModel() {
    internal val mutableUiState = MutableStateFlow<HIGMainUIState>(HIGMainUIState.HIGLoading)
    /**
     * Mirrors mutableUiState for observers; the upstream is shared only while a subscriber is
     * present, and it is seeded with the current value.
     */
    val uiState: StateFlow<HIGMainUIState> = mutableUiState.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        mutableUiState.value
    )

    init {
        requestPartnerToken()
    }

    fun getGlossaryTerms() {
        viewModelScope.launch {
            // Each call starts a new collection in viewModelScope, and earlier collections are not
            // cancelled.
            glossaryTermsHandler.getGlossaryTerms().collect(GlossaryTermsCollector(this@HIGViewModel))
        }
    }

    fun onChatNowClick(){
        val properties = stringHashMapOf(
            "product_area", "glossary",
            "screen_name", "Health Insurance Glossary Page",
        )
        properties["detail"] = "chat now"
        properties["event_author"] = "valrevio"
        trackEvent("button clicked", properties, analytics)
    }

    fun requestPartnerToken() {
        viewModelScope.launch {
            HIGLibrary.component.fetchPartnerToken("highmark")
                .onSuccess { token ->
                    HIGLibrary.token = token
                    // Glossary loading waits for the token, so a token failure leaves the list
                    // unrequested and shows the error instead.
                    getGlossaryTerms()
                }.onFailure {
                    // If the partner token can't be fetched, update UI state to show the error
                    mutableUiState.value = HIGMainUIState.HIGError(ThryveErrorState.Exception(it))
                }
        }
    }

    fun toggleItemExpanded(item: InsuranceItem) {
        trackEvent(
            "button clicked",
            properties = hashMapOf(
                "product_area" to "glossary",
                "screen_name" to "Health Insurance Glossary Page",
                "detail" to "toggle ${item.title} accordion",
                "sub_detail" to if (!item.isExpanded) "expand" else "collapse",
                "event_author" to "valrevio",
            ),
            analyticsManager = analytics,
        )

        val currentUiState = mutableUiState.value

        // Only a success state is changed; during loading or error the tap is tracked but nothing
        // else happens.
        if (currentUiState is HIGMainUIState.HIGDataSuccess) {
            val updatedItems = currentUiState.insuranceItemList
                ?.map { currentItem ->
                    if (currentItem == item) {
                        // Matching uses data class equality on every field, including isExpanded,
                        // so a stale copy of the item matches nothing, and equal duplicates all
                        // flip.
                        currentItem.copy(isExpanded = !currentItem.isExpanded)
                    } else currentItem
                }
            mutableUiState.value = HIGMainUIState.HIGDataSuccess(updatedItems)
        }
    }
}
