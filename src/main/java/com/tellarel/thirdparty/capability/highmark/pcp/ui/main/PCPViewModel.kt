/*
 * Runs a PCP screen's load flow. requestPartnerToken shows progress, logs a screen-load event,
 * fetches a partner token and stores it in PCPLibrary, then calls getPcpInfo, which reads that
 * token. getPcpInfo turns the returned members into a provider name and flags about dependents.
 * Compose state fields let the UI read results directly, while dialogs travel through a StateFlow
 * of PCPDialogHolder. A token failure raises an API error dialog, while a PCP fetch failure sets
 * ifServerDown instead.
 */
package com.tellarel.thirdparty.capability.highmark.pcp.ui.main

import tracking.EventTracker
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tellarel.sdk.platform.contract.LeaguePlatformAnalytics
import com.tellarel.thirdparty.capability.highmark.pcp.PCPLibrary
import com.tellarel.thirdparty.capability.highmark.pcp.data.repository.PCPRepository
import com.tellarel.thirdparty.capability.highmark.pcp.model.provider.Members
import com.tellarel.thirdparty.capability.highmark.pcp.model.states.PCPDialogHolder
import com.tellarel.thirdparty.capability.highmark.pcp.model.states.PCPDialogState
import com.tellarel.thirdparty.capability.highmark.pcp.network.NetworkResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PCPViewModel(
    private val pcpRepository: PCPRepository,
    val leaguePlatformAnalytics: LeaguePlatformAnalytics,
) : ViewModel() {
    /**
     * These plain vars are not Compose state, so changing them does not by itself trigger
     * recomposition.
     */
    var isRequestPartnerTokenApiFailed = false
    var isGetPcpApiFailed = false
    var isKyruusEnabled: Boolean = false
    /**
     * Starts as true and keeps that value when getPcpInfo falls into its else branch.
     */
    var isUserHasDependents by mutableStateOf(true)
    var showProgress by mutableStateOf(true)
    var ifServerDown by mutableStateOf(false)
    var providerName by mutableStateOf("")
    var isLoggedInUserIsDependent by mutableStateOf(false)
    /**
     * Holds only members whose relationship is exactly "Dependent", matched case-sensitively.
     */
    var dependentList = listOf<Members?>()
    private val partnerTokenRequesting = MutableStateFlow(false)
    private val mutableDialogState =
        MutableStateFlow(PCPDialogHolder(PCPDialogState.NoDialog.INSTANCE, PCPDialogState.NoDialog.INSTANCE))

    /**
     * WhileSubscribed shares the upstream only while a collector is active, and it starts from the
     * holder present at construction.
     */
    val dialogState: StateFlow<PCPDialogHolder> = mutableDialogState.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = mutableDialogState.value,
    )

    private fun showApiErrorDialog() {
        setNewDialogState(PCPDialogState.APIError.INSTANCE)
    }

    private fun setPartnerTokenRequesting(newValue: Boolean) {
        partnerTokenRequesting.update { newValue }
    }

    fun getPcpInfo() {
        viewModelScope.launch {
            // PCPLibrary.token must already be set, which requestPartnerToken does before calling
            // this method.
            when (val result = pcpRepository.getPcpInfo(PCPLibrary.token)) {
                is NetworkResult.Error -> {
                    // On error providerName and the dependent flags keep their earlier values.
                    isGetPcpApiFailed = true
                    ifServerDown = true
                    showProgress = false
                }

                is NetworkResult.Success -> {
                    result.data.members?.let { members ->
                        dependentList = members.filter {
                            // A member whose relationship is null fails this match, because it is
                            // compared with a non-null "Dependent".
                            it?.relationship.equals("Dependent", ignoreCase = false)
                        }
                        val hasSubscriber = members.any { it?.relationship == "Subscriber" }
                        if (hasSubscriber) {
                            // Takes the first subscriber's provider name, or "" if it has no care
                            // provider or name.
                            providerName =
                                members.firstOrNull { it?.relationship == "Subscriber" }?.careProvider?.providerName ?: ""
                        }
                        // A single dependent without a subscriber means the logged-in user is that dependent
                        providerName = when {
                            dependentList.isEmpty() -> {
                                isUserHasDependents = false
                                isLoggedInUserIsDependent = false
                                providerName
                            }

                            // For example, a lone Dependent B with no subscriber gives B's
                            // provider name, with isLoggedInUserIsDependent set to true.
                            dependentList.size == 1 && !hasSubscriber -> {
                                isUserHasDependents = false
                                isLoggedInUserIsDependent = true
                                dependentList[0]?.careProvider?.providerName ?: ""
                            }

                            // For example, Subscriber A plus Dependent B sets isUserHasDependents
                            // to true and keeps A's provider name.
                            hasSubscriber && dependentList.isNotEmpty() -> {
                                isUserHasDependents = true
                                isLoggedInUserIsDependent = false
                                providerName
                            }

                            else -> {
                                ""
                            }
                        }
                    }
                    // Runs even when members is null, so the spinner clears and the earlier values
                    // are kept.
                    showProgress = false
                }

                else -> Unit
            }
        }
    }

    fun requestPartnerToken() {
        showProgress = true
        // Set to true here.
        setPartnerTokenRequesting(true)
        sendScreenLoadEvent()
        viewModelScope.launch {
            val partnerTokenResult =
                PCPLibrary.component.getPartnerToken("highmark")
            if (partnerTokenResult.isSuccess) {
                // getOrThrow cannot throw here because isSuccess was checked first.
                PCPLibrary.token = partnerTokenResult.getOrThrow()
                getPcpInfo()
            } else {
                showProgress = false
                isRequestPartnerTokenApiFailed = true
                showApiErrorDialog()
            }
        }
    }

    internal fun sendScreenLoadEvent() {
        val properties = hashMapOf(
            "screen_name" to "PCP",
            "product_area" to "PCP"
        )
        // Added after creation, which hashMapOf allows because it returns a mutable map.
        properties["event_name"] = "valrevio"
        EventTracker.track(
            "screen loaded",
            properties,
            leaguePlatformAnalytics
        )
    }

    internal fun setNewDialogState(dialogState: PCPDialogState) {
        // The holder's currentState goes in as the first argument and the new state as the second.
        mutableDialogState.update { it.copy(it.currentState, dialogState) }
    }
}
