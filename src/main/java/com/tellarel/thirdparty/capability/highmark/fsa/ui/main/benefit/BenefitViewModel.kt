/*
 * Holds the state for the FSA benefit screen. On construction it fetches a partner token and
 * stores it in the shared FSALibrary.token. It requests benefit info only if deepLinkAccountType
 * is non-empty when the token arrives, not when the view model is built. Each state from that
 * request passes through BenefitStateCollector, which calls applyBenefitsContent or sets an error.
 * uiStateFlow is the writable source, and uiState is the read-only view of it.
 */
package com.tellarel.thirdparty.capability.highmark.fsa.ui.main.benefit

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import tracking.EventTracker
import com.tellarel.sdk.platform.contract.LeaguePlatformAnalytics
import com.tellarel.thirdparty.capability.highmark.fsa.FSALibrary
import com.tellarel.thirdparty.capability.highmark.fsa.data.handler.FSAHandler
import com.tellarel.thirdparty.capability.highmark.fsa.data.model.BenefitsInformationContent
import com.tellarel.thirdparty.capability.highmark.fsa.data.model.FSAItem
import com.tellarel.thirdparty.capability.highmark.fsa.data.model.error.ThryveErrorState
import com.tellarel.thirdparty.capability.highmark.fsa.data.model.toDomainModel
import com.tellarel.thirdparty.capability.highmark.fsa.ui.main.state.FSABenefitUIState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class BenefitViewModel(
    private val fsaHandler: FSAHandler,
    private val leaguePlatformAnalytics: LeaguePlatformAnalytics
) : ViewModel() {

    /**
     * Starts as FSALoading. It is written by the collector, by applyBenefitsContent and by a token
     * failure.
     */
    internal val uiStateFlow: MutableStateFlow<FSABenefitUIState> =
        MutableStateFlow(FSABenefitUIState.FSALoading)

    var fsaItems: List<FSAItem> = ArrayList()
    /**
     * This stays "" until a non-empty href is applied. An empty or missing href keeps the link
     * from an earlier success.
     */
    var benefitSSOLink: String = ""
    /**
     * This is a Compose state so that readers can recompose. Its value is sent with the benefit
     * request and with each analytics event.
     */
    var deepLinkAccountType: MutableState<String> = mutableStateOf("")

    /**
     * With WhileSubscribed, upstream is collected only while the UI observes. The seed is the
     * value at construction, which is FSALoading.
     */
    val uiState: StateFlow<FSABenefitUIState> =
        uiStateFlow.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), uiStateFlow.value)

    val showAttentionDialog: MutableStateFlow<Boolean> = MutableStateFlow(false)

    init {
        requestPartnerToken()
    }

    internal fun applyBenefitsContent(benefitsInformation: BenefitsInformationContent?) {
        fsaItems = ArrayList()
        try {
            // A null content or pageContent makes this cast throw, leaving fsaItems empty and the
            // UI state set to an error. The SSO link entry is appended after the page items, so it is
            // always last.
            fsaItems = benefitsInformation?.pageContent?.map {
                it.toDomainModel()
            } as ArrayList<FSAItem>
            (fsaItems as ArrayList<FSAItem>).add(
                FSAItem(
                    benefitsInformation?.ssoLink?.linkStyle,
                    null,
                    benefitsInformation?.ssoLink?.linkText,
                    null
                )
            )
            benefitsInformation?.ssoLink?.linkHref?.takeIf { it.isNotEmpty() }?.let { benefitSSOLink = it }
            // The success state carries the raw content, not fsaItems. Readers needing the SSO
            // entry must use fsaItems.
            uiStateFlow.value = FSABenefitUIState.FSADataSuccess(benefitsInformation)
        } catch (e: Exception) {
            // Any exception, including the failed cast, ends here instead of escaping the caller's
            // coroutine.
            uiStateFlow.value = FSABenefitUIState.FSAError(ThryveErrorState.Exception(e))
        }
    }

    fun getMemberBenefitInfo() {
        // Each call starts a new collection in viewModelScope using the current token and account
        // type.
        viewModelScope.launch {
            fsaHandler.getMemberBenefitInfo(
                FSALibrary.token, deepLinkAccountType.value
            ).collect(
                BenefitStateCollector(
                    viewModel = this@BenefitViewModel,
                )
            )
        }
    }

    /**
     * Records a "button clicked" event with fixed area and screen values, the clicked title and
     * the current deep-link account type.
     */
    fun recordAnalyticsEventForButtonClick(buttonTitle: String) {
        val parameters = HashMap<String, String>()
        parameters["product_area"] = "Spending Account"
        parameters["screen_name"] = "Spending Account Benefits"
        parameters["detail"] = buttonTitle
        parameters["event_author"] = "valrevio"
        parameters[""] = deepLinkAccountType.value
        EventTracker.recordEvent(
            "button clicked",
            parameters,
            leaguePlatformAnalytics
        )
    }

    fun requestPartnerToken() {
        viewModelScope.launch {
            val result = FSALibrary.component.fetchPartnerToken("highmark")

            result.onSuccess {
                // The token must be stored before getMemberBenefitInfo runs, because that call
                // reads it from FSALibrary.
                FSALibrary.token = it
                if (deepLinkAccountType.value.isNotEmpty()) {
                    getMemberBenefitInfo()
                }
            }.onFailure {
                // If the token fetch fails, no benefit request is made and the screen shows this
                // error.
                uiStateFlow.value = FSABenefitUIState.FSAError(ThryveErrorState.Exception(it))
            }
        }
    }
}
