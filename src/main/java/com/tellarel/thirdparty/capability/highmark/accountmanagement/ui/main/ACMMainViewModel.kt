/*
 * Connects the account-management use case to a Compose screen. On creation it shows progress and
 * requests a partner token, which it stores on ACMLibrary as a bearer token. It then runs the use
 * case and copies the returned account fields into a state flow that the UI collects. Every
 * success and failure path clears the progress flag. The chatbot key is merged into the same state
 * separately from the fetch.
 */
package com.tellarel.thirdparty.capability.highmark.accountmanagement.ui.main

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tellarel.thirdparty.capability.highmark.accountmanagement.ACMLibrary
import com.tellarel.thirdparty.capability.highmark.accountmanagement.ui.main.ACMUseCase.ACMState
import com.tellarel.thirdparty.capability.highmark.shared.networking.network.NetworkResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
ViewModel class connects ACM Android Native View to the ACM UseCase.
State changes that happen inside ACM UseCase are propagated to our Compose UI via this class.
 */
class ACMMainViewModel(
    private val useCase: ACMUseCase
) : ViewModel() {
    private val showProgressState: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Starts with a default market type so the UI has a state before the fetch ends; later updates
     * copy this object, keeping any field the response does not set.
     */
    private val mutableViewState = MutableStateFlow(
        ACMState(userMarketType = "SMALL")
    )
    /**
     * The initial value is the current mutable state, so collectors never wait for a first
     * emission.
     */
    val viewModelState: StateFlow<ACMState> = mutableViewState.stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(), mutableViewState.value
    )

    // Executes whenever the view model is created.
    init {
        // Runs before any UI collects, but late collectors still receive the latest state.
        requestPartnerToken()
    }

    /**
     * Requests the "highmark" partner token; on success it is stored as a bearer token
     * and the account data is fetched.
     */
    fun requestPartnerToken() {
        showProgress = true
        viewModelScope.launch {
            ACMLibrary.component.getPartnerToken(
                "highmark",
            ).onSuccess {
                // Set before fetchAccountData is launched, so the fetch only runs after a token
                // was obtained.
                ACMLibrary.token = "Bearer $it"
                fetchAccountData()
            }.onFailure {
                // On failure no fetch is made, and the view state keeps its defaults.
                showProgress = false
            }
        }
    }

    var showProgress: Boolean
        get() = showProgressState.value
        set(value) {
            showProgressState.value = value
        }

    /**
     * True for every app type but that one.
     */
    internal fun isCPEnabled(): Boolean = ACMLibrary.appType != "bcbswy-app"

    private fun fetchAccountData() {
        viewModelScope.launch {
            val response = useCase()
            when (response) {
                is NetworkResult.Success -> {
                    mutableViewState.update {
                        it.copy(
                            groupNumber = response.data.groupNumber,
                            clientIdNumber = response.data.clientIdNumber,
                            userMarketType = response.data.userMarketType,
                            isUserCurrentMedical = response.data.isUserCurrentMedical,
                            isTobaccoAvailable = response.data.isTobaccoAvailable,
                            isKyruusEnabled = response.data.isKyruusEnabled,
                            isSubscriber = response.data.isSubscriber,
                        )
                    }
                    showProgress = false
                }

                is NetworkResult.Error -> {
                    // An error leaves the previous view state untouched and only hides progress.
                    showProgress = false
                }
            }
        }
    }

    internal fun updateChatBotKey(key: String) {
        // update retries its copy atomically, so this and a concurrent account update do not
        // overwrite each other.
        mutableViewState.update {
            it.copy(
                dataFromChatBot = key,
            )
        }
    }
}
