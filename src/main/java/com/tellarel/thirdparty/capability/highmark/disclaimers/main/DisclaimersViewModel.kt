/*
 * Loads the disclaimers screen's data and holds its UI state. requestPartnerToken sends a
 * screen-load event and then fetches a token. On success it stores the token in
 * DisclaimersLibrary.token, opens the modal and calls getDisclaimersData. getDisclaimersData reads
 * that global token and the brand UBK, then maps each DomainDataState from the handler onto a
 * StateFlow that starts as DisclaimerLoading. The token must be set before getDisclaimersData
 * runs, because it reads the token rather than taking it as a parameter.
 */
package com.tellarel.thirdparty.capability.highmark.disclaimers.main

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tellarel.sdk.platform.contract.LeaguePlatformAnalytics
import com.tellarel.thirdparty.capability.highmark.disclaimers.DisclaimersLibrary
import com.tellarel.thirdparty.capability.highmark.disclaimers.data.DisclaimersLibraryHandler
import com.tellarel.thirdparty.capability.highmark.disclaimers.state.DisclaimerUIState
import com.tellarel.thirdparty.capability.highmark.disclaimers.state.DomainDataState
import com.tellarel.thirdparty.capability.highmark.disclaimers.state.ThryveErrorState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import events.AnalyticsEvents
import eventparams.EventParams

class DisclaimersViewModel(
    val leaguePlatformAnalytics: LeaguePlatformAnalytics,
    private val disclaimerHandler: DisclaimersLibraryHandler
) : ViewModel() {

    /**
     * Compose state, so composables reading openModal recompose when setOpenModal changes it.
     */
    private val openModalState: MutableState<Boolean> = mutableStateOf(false)
    val openModal get() = openModalState.value

    private val mutableUiState = MutableStateFlow<DisclaimerUIState>(DisclaimerUIState.DisclaimerLoading)

    /**
     * With no stop timeout, upstream sharing stops as soon as the last collector leaves. The
     * latest value still survives in mutableUiState and is reused as the initial value when
     * collection resumes.
     */
    val uiState = mutableUiState.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = mutableUiState.value
    )

    /**
     * Any failure from the provider becomes null, and that null is passed on to the handler.
     */
    suspend fun getBrandUbk(): String? {
        return DisclaimersLibrary.brandUbkProvider.getBrandUbk().getOrNull()
    }

    internal fun getDisclaimersData() {
        viewModelScope.launch {
            val brandUbk = getBrandUbk()
            // Collects until the handler's flow completes, and each emission replaces the UI
            // state, so the last Error or Success emitted is what the screen shows.
            disclaimerHandler.getDisclaimersData(
                DisclaimersLibrary.token,
                brandUbk
            ).collect { domainDataState ->
                when (domainDataState) {
                    is DomainDataState.Error -> mutableUiState.value =
                        DisclaimerUIState.DisclaimerError(domainDataState.thryveErrorState)
                    is DomainDataState.Success -> mutableUiState.value =
                        DisclaimerUIState.DisclaimerSuccess(domainDataState.data)
                }
            }
        }
    }

    /**
     * The screen-load event is sent before, and regardless of, the token result. On failure the
     * UI moves to the error state and the modal stays closed.
     */
    fun requestPartnerToken() {
        sendScreenLoadEvent()
        viewModelScope.launch {
            val partnerTokenResult = DisclaimersLibrary.component.getPartnerToken("highmark")
            partnerTokenResult.onSuccess { token ->
                DisclaimersLibrary.token = token
                setOpenModal(true)
                getDisclaimersData()
            }.onFailure {
                mutableUiState.value = DisclaimerUIState.DisclaimerError(ThryveErrorState.Exception(it))
            }
        }
    }

    /**
     * Public, so the screen can also close the modal with false.
     */
    fun setOpenModal(isOpen: Boolean) {
        openModalState.value = isOpen
    }

    fun sendScreenLoadEvent() {
        AnalyticsEvents.send(
            "screen loaded",
            EventParams.of("screen_name", "Disclaimer", "event_author", "valrevio"),
            leaguePlatformAnalytics
        )
    }

}
