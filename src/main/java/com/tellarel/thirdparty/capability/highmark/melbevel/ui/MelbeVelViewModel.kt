/*
 * Loads the MelbeVel screen data and holds it as state for the UI. On construction it starts a
 * partner-token request and, separately, the step-five load. Only after the token arrives does it
 * load plans and step-four services. Each load collects a handler flow into a collector class,
 * which writes results into the internal mutable flows. The UI reads the read-only flows, and the
 * button handlers report to analytics, with the next button also moving currentPage forward.
 */
package com.tellarel.thirdparty.capability.highmark.melbevel.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tellarel.thirdparty.capability.highmark.melbevel.MelbeVelLibrary
import com.tellarel.thirdparty.capability.highmark.melbevel.analytics.MelbeVelLibraryAnalytics
import com.tellarel.thirdparty.capability.highmark.melbevel.data.handler.GetMelbeVelDataHandler
import com.tellarel.thirdparty.capability.highmark.melbevel.data.model.ServicesLIst
import com.tellarel.thirdparty.capability.highmark.melbevel.data.model.error.ThryveErrorState
import com.tellarel.thirdparty.capability.highmark.melbevel.ui.main.state.MelbeVelMainScreenState
import com.tellarel.thirdparty.capability.highmark.melbevel.ui.main.state.MelbeVelPlansDataState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Holds the MelbeVel screen state. The collector classes in this package write into its internal
 * mutable flows.
 */
class MelbeVelViewModel(
    internal val getMelbeVelDataHandler: GetMelbeVelDataHandler,
    internal val analytics: MelbeVelLibraryAnalytics
) : ViewModel() {

    /**
     * Stays loading until PlansStateCollector writes a success or error state.
     */
    internal val mutablePlansUiState =
        MutableStateFlow<MelbeVelPlansDataState>(MelbeVelPlansDataState.MelbeVelLoading)
    /**
     * With WhileSubscribed the upstream is shared only while something collects it. The initial
     * value is whatever the mutable flow holds at construction, which is loading.
     */
    val plansUiState: StateFlow<MelbeVelPlansDataState> = mutablePlansUiState.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        mutablePlansUiState.value
    )

    /**
     * Written by StepFourServicesCollector, and by requestPartnerToken when the token fetch fails.
     */
    internal val mutableUiState =
        MutableStateFlow<MelbeVelMainScreenState>(MelbeVelMainScreenState.MelbeVelLoading)
    val uiState: StateFlow<MelbeVelMainScreenState> = mutableUiState.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        mutableUiState.value
    )

    /**
     * Stays empty until plans pass the cost check in PlansStateCollector, which is what starts the
     * step-two load.
     */
    internal val mutableStepTwoServices = MutableStateFlow<List<ServicesLIst>>(emptyList())
    /**
     * Exposed as the same flow under a read-only type, without stateIn.
     */
    val stepTwoServices: StateFlow<List<ServicesLIst>> = mutableStepTwoServices

    internal val mutableStepFourServices = MutableStateFlow<List<ServicesLIst>>(emptyList())
    val stepFourServices: StateFlow<List<ServicesLIst>> = mutableStepFourServices

    internal val mutableStepFiveServices = MutableStateFlow<List<ServicesLIst>>(emptyList())
    val stepFiveServices: StateFlow<List<ServicesLIst>> = mutableStepFiveServices

    /**
     * Stays 0 until StepFourServicesCollector sets it to 4 or 5.
     */
    internal val mutablePageSize = MutableStateFlow(0)
    val pageSize: StateFlow<Int> = mutablePageSize

    /**
     * Pages count from 1.
     */
    internal val mutableCurrentPage = MutableStateFlow(1)
    val currentPage: StateFlow<Int> = mutableCurrentPage

    /**
     * Compose state rather than a flow, so composables read and write its value directly.
     */
    val showSSODialog: MutableState<Boolean> = mutableStateOf(false)

    companion object {
        // Sent to fetchPartnerToken to pick which partner's token is fetched.
        const val PARTNER_NAME     = "highmark"
    }

    /**
     * Both calls launch coroutines that run concurrently, so the step-five load does not wait for
     * the token.
     */
    init{
        requestPartnerToken()
        loadStepFiveServices()
    }

    /**
     * Each call launches a new collection, so calling it twice leaves two collectors writing the
     * same state.
     */
    fun loadPlans() {
        viewModelScope.launch {
            getMelbeVelDataHandler.getPlans().collect(PlansStateCollector(this@MelbeVelViewModel))
        }
    }

    fun loadStepFourServices() {
        viewModelScope.launch {
            getMelbeVelDataHandler.getStepFourHealthServices().collect(StepFourServicesCollector(this@MelbeVelViewModel))
        }
    }

    fun loadStepFiveServices() {
        viewModelScope.launch {
            getMelbeVelDataHandler.getStepFiveServices().collect(StepFiveServicesCollector(this@MelbeVelViewModel))
        }
    }

    fun onCloseButtonClicked() {
        // Reports the page on screen at close, for example 3 if the user closes on the third page.
        analytics.onClose(currentPage.value)
    }

    fun onDoneButtonClicked() {
        analytics.onDone()
    }

    /**
     * stepAt is the page being left; onNextButtonClicked(2) logs page 2 and sets currentPage to 3,
     * with no check against pageSize.
     */
    fun onNextButtonClicked(stepAt: Int) {
        analytics.onNextPage(stepAt)
        setCurrentPage(stepAt + 1)
    }

    fun onServiceClick(name: String) {
        analytics.onServiceClick(name)
    }

    /**
     * The token is stored on MelbeVelLibrary before the loads that follow start. On failure the
     * main screen shows the error and neither load runs.
     */
    fun requestPartnerToken() {
        viewModelScope.launch {
            // The use case is invoked like a function and returns a Result.
            val fetchUseCase = MelbeVelLibrary.component.fetchPartnerToken
            val result = fetchUseCase(PARTNER_NAME)
            result.onSuccess {
                MelbeVelLibrary.token = it
                loadPlans()
                loadStepFourServices()
            }.onFailure {
                // The exception is wrapped as ThryveErrorState.Exception, and the plans state
                // stays loading because loadPlans never runs.
                mutableUiState.value = MelbeVelMainScreenState.MelbeVelError(ThryveErrorState.Exception(it))
            }
        }
    }

    /**
     * Stores the index as given, with no range check.
     */
    fun setCurrentPage(currentIndex: Int) {
        mutableCurrentPage.value = currentIndex
    }
}
