/*
 * Holds the home screen state for the partner and sends UI events to analytics. When it is built,
 * it fetches a partner token through the library component and stores it on BririBexHomeLibrary.
 * It then loads the home content from the repository and folds each DataState into the state flow.
 * A failure at either step clears the data and ends loading. The click handlers only pass their
 * arguments on to the analytics object.
 */
package com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.BririBexHomeLibrary
import com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.analytics.BririBexHomeAnalytics
import com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.data.model.state.BririBexHomeState
import com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.data.repository.BririBexHomeRepository
import com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.network.models.DataState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class BririBexHomeViewModel(
    private val repository: BririBexHomeRepository,
    private val analytics: BririBexHomeAnalytics
) : ViewModel() {

    private val _state = MutableStateFlow(
        value = BririBexHomeState()
    )

    /**
     * The public flow shares _state within viewModelScope, and WhileSubscribed() with no arguments
     * stops sharing as soon as the last collector leaves.
     */
    val uiState: StateFlow<BririBexHomeState> = _state.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = _state.value
    )

    companion object {
        const val PARTNER_NAME = "highmark"
    }

    init {
        // The token request starts as soon as the view model is created, so the UI never has to
        // trigger the first load.
        requestPartnerToken()
    }

    // The home content can only be loaded once a partner token is available.
    private fun requestPartnerToken() {
        viewModelScope.launch {
            val result = BririBexHomeLibrary.component.fetchPartnerToken(PARTNER_NAME)
            result.onSuccess { partnerToken ->
                BririBexHomeLibrary.token = partnerToken
                // This load starts only after the token is stored, so it never runs before
                // BririBexHomeLibrary.token is set on this path.
                loadBririBexHome()
            }.onFailure {
                // If the token fetch fails, the home fetch never starts, and the UI is left with
                // no data and loading off.
                _state.update {
                    it.copy(
                        data = null,
                        isLoading = false
                    )
                }
            }
        }
    }

    /**
     * This is public so it can be called again, and each call launches a new collection, so two
     * overlapping calls can both write to _state.
     */
    fun loadBririBexHome() {
        viewModelScope.launch {
            repository.fetchBririBexHome()
                .collect { dataState ->
                    when (dataState) {
                        is DataState.Success -> {
                            val data = dataState.data
                            // A Success can still carry null data, and the safe call then stores
                            // null, the same result as a failure.
                            _state.update {
                                it.copy(
                                    data = data?.bririBexHome,
                                    isLoading = false
                                )
                            }
                        }

                        is DataState.Failure.Error,
                        is DataState.Failure.Exception -> {
                            // Error and Exception are treated the same way, and their details are
                            // dropped without being logged.
                            _state.update {
                                it.copy(
                                    data = null,
                                    isLoading = false
                                )
                            }
                        }
                    }
                }
        }
    }

    /**
     * These handlers change no state and only forward their arguments to analytics.
     */
    fun onAboutTileCLicked(title: String) {
        analytics.onAboutMenuItem(title)
    }

    fun onCostMenuClicked(title: String, open: Boolean) {
        analytics.onAccordionMenuItem(title, open)
    }

    fun onDoneButtonClicked() {
        analytics.onDone()
    }

    fun onNextButtonClicked(page: Int) {
        analytics.onNextPage(page)
    }

}
