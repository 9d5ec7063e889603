/*
 * Loads spending-account fund content for a screen and exposes it as UI state. Construction starts
 * a partner-token request. On success the token is stored in FSALibrary and the fund info request
 * follows, and FundStateCollector feeds its results into mutableUiState or handleFundsContent.
 * uiState is the read-only view of mutableUiState, and fsaItems and benefitSSOLink are filled as
 * side data on success.
 */
package com.tellarel.thirdparty.capability.highmark.fsa.ui.main.fund

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import tracking.EventTracker

import com.tellarel.sdk.platform.contract.LeaguePlatformAnalytics
import com.tellarel.thirdparty.capability.highmark.fsa.FSALibrary
import com.tellarel.thirdparty.capability.highmark.fsa.data.handler.FSAHandler
import com.tellarel.thirdparty.capability.highmark.fsa.data.model.FSAItem
import com.tellarel.thirdparty.capability.highmark.fsa.data.model.FundsEducationContent
import com.tellarel.thirdparty.capability.highmark.fsa.data.model.error.ThryveErrorState
import com.tellarel.thirdparty.capability.highmark.fsa.data.model.toDomainModel
import com.tellarel.thirdparty.capability.highmark.fsa.ui.main.state.FSAFundUIState

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class FundViewModel(
    private val fsaHandler: FSAHandler,
    private val leaguePlatformAnalytics: LeaguePlatformAnalytics,
) : ViewModel() {
    /**
     * Read when getMemberFundInfo runs and sent as the spending account type; it is also attached
     * to button-click analytics.
     */
    var deepLinkAccountType: MutableState<String> = mutableStateOf("")
    var fsaItems: List<FSAItem> = ArrayList()
    var benefitSSOLink: String = ""

    internal val mutableUiState = MutableStateFlow<FSAFundUIState>(FSAFundUIState.FSALoading)
    /**
     * WhileSubscribed keeps this copy fed from mutableUiState only while someone collects it; the
     * initial value is whatever mutableUiState holds at construction, which is FSALoading.
     */
    val uiState: StateFlow<FSAFundUIState> = mutableUiState.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = mutableUiState.value,
    )
    val showAttentionDialog = MutableStateFlow<Boolean>(false)

    init {
        // Fund info needs the token, so the token request runs first and itself calls
        // getMemberFundInfo on success.
        requestPartnerToken()
    }

    /**
     * Clears fsaItems first so a failed mapping leaves no stale items. Any exception is published
     * as an error state.
     */
    internal fun handleFundsContent(content: FundsEducationContent?) {
        fsaItems = ArrayList()
        try {
            // If content or pageContent is null, the cast of null fails and the catch publishes an
            // error instead of success.
            fsaItems = content?.pageContent?.map {
                it.toDomainModel()
            } as ArrayList<FSAItem>
            // The SSO link is shown as the last item of the list
            (fsaItems as ArrayList<FSAItem>).add(FSAItem(content.ssoLink?.linkStyle, null, content.ssoLink?.linkText, null))
            // A missing or empty href leaves benefitSSOLink at its previous value.
            if (content.ssoLink?.linkHref?.isNotEmpty() == true) {
                benefitSSOLink = content.ssoLink.linkHref
            }
            mutableUiState.value = FSAFundUIState.FSADataSuccess(content)
        }
        catch (e: Exception) {
            mutableUiState.value = FSAFundUIState.FSAError(ThryveErrorState.Exception(e))
        }
    }

    fun getMemberFundInfo() {
        // Each call starts a separate collection in viewModelScope, which is cancelled when the
        // ViewModel is cleared.
        viewModelScope.launch {
            fsaHandler.getMemberFundInfo(
                token = FSALibrary.token,
                spendingAccountType = deepLinkAccountType.value,
            ).collect(FundStateCollector(this@FundViewModel))
        }
    }

    fun recordAnalyticsEventForButtonClick(buttonTitle: String) {
        EventTracker.trackEvent(
            eventName = "button clicked",
            attributes = hashMapOf(
                "product_area" to "Spending Account",
                "screen_name" to "Spending Account Funds",
                "detail" to buttonTitle,
                "event_author" to "valrevio",
                "" to deepLinkAccountType.value,
            ),
            analytics = leaguePlatformAnalytics,
        )
    }

    fun requestPartnerToken() {
        viewModelScope.launch {
            // On failure only the error state is set: getMemberFundInfo is not called and
            // FSALibrary.token keeps its prior value.
            FSALibrary.component.fetchPartnerToken("highmark").fold(
                onSuccess = {
                    FSALibrary.token =  it
                    getMemberFundInfo()
                },
                onFailure = {
                    mutableUiState.value = FSAFundUIState.FSAError(ThryveErrorState.Exception(it))
                },
            )
        }
    }
}
