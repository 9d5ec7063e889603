/*
 * Loads an account's recent transactions and the transactions page content for one screen.
 * Creation calls requestPartnerToken, which stores the fetched token in FSALibrary.token and only
 * then starts getMemberTransactions and getTransactionContent, because both read that token. If
 * the token fetch fails, an error is published on uiState and nothing else loads. The two loads
 * run in separate coroutines and publish to separate flows: uiState for the transaction list and
 * contentUiState for the page content. Either load can therefore fail while the other succeeds.
 */
package com.tellarel.thirdparty.capability.highmark.fsa.ui.main.transactions

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tellarel.sdk.platform.contract.LeaguePlatformAnalytics
import com.tellarel.thirdparty.capability.highmark.fsa.FSALibrary
import com.tellarel.thirdparty.capability.highmark.fsa.data.handler.FSAHandler
import com.tellarel.thirdparty.capability.highmark.fsa.data.model.RecentTransaction
import com.tellarel.thirdparty.capability.highmark.fsa.data.model.error.ThryveErrorState
import com.tellarel.thirdparty.capability.highmark.fsa.data.model.state.DomainDataState
import com.tellarel.thirdparty.capability.highmark.fsa.ui.main.state.FSATransactionsContentUIState
import com.tellarel.thirdparty.capability.highmark.fsa.ui.main.state.FSATransactionsUIState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import tracking.EventTracker

/**
 * Fetches a partner token when created, then the account's recent transactions and the
 * transactions page content, as FundViewModel does for the funds page.
 */
class TransactionsViewModel(
    private val fsaHandler: FSAHandler,
    private val leaguePlatformAnalytics: LeaguePlatformAnalytics,
) : ViewModel() {
    /**
     * getTransactionContent reads this value when it starts, which is after the token fetch
     * started in init completes. If nothing has set it by then, an empty string is sent.
     */
    var deepLinkAccountType: MutableState<String> = mutableStateOf("")
    /**
     * Sent together with deepLinkClientNumber when the member's transactions are fetched; read
     * once, when that load starts.
     */
    var deepLinkFlexAccountKey: MutableState<String> = mutableStateOf("")
    var deepLinkClientNumber: MutableState<String> = mutableStateOf("")
    /**
     * Replaced by each non-null response's list. A null list in the response becomes an empty list
     * rather than keeping the earlier one.
     */
    var recentTransactions: List<RecentTransaction> = emptyList()
    /**
     * Only a non-empty link overwrites this. A null or empty link leaves the earlier value, so it
     * stays "" until a response brings a link.
     */
    var transactionsSSOLink: String = ""

    /**
     * Starts in FSALoading and nothing here sets it back to that state, so a reload keeps showing
     * the previous result until a new state arrives.
     */
    private val mutableUiState = MutableStateFlow<FSATransactionsUIState>(FSATransactionsUIState.FSALoading)
    /**
     * The current value is passed as the initial value, so a new collector sees the latest state
     * at once. WhileSubscribed stops the sharing coroutine while nobody collects.
     */
    val uiState: StateFlow<FSATransactionsUIState> =
        mutableUiState.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), mutableUiState.value)

    /**
     * Kept apart from mutableUiState, so a content failure does not replace a successful
     * transaction list, and the reverse.
     */
    private val mutableContentUiState =
        MutableStateFlow<FSATransactionsContentUIState>(FSATransactionsContentUIState.FSALoading)
    val contentUiState: StateFlow<FSATransactionsContentUIState> =
        mutableContentUiState.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), mutableContentUiState.value)

    val showAttentionDialog = MutableStateFlow(false)

    /**
     * Constructing the view model starts the token fetch, and through it both loads; no separate
     * start call is needed.
     */
    init {
        requestPartnerToken()
    }

    fun requestPartnerToken() {
        viewModelScope.launch {
            // fold handles both outcomes of the Result. The token is written before the loads
            // start because each load reads FSALibrary.token instead of taking it as a parameter.
            FSALibrary.component.fetchPartnerToken("highmark").fold(
                onSuccess = {
                    FSALibrary.token = it
                    getMemberTransactions()
                    getTransactionContent()
                },
                onFailure = {
                    mutableUiState.value = FSATransactionsUIState.FSAError(ThryveErrorState.Exception(it))
                },
            )
        }
    }

    /** The list and the SSO link are set before Success is published, so observers see them. */
    fun getMemberTransactions() {
        viewModelScope.launch {
            // The handler's flow may emit more than once. Each emission overwrites uiState, so the
            // last one is what the screen shows.
            fsaHandler.getMemberTransactions(
                FSALibrary.token,
                deepLinkFlexAccountKey.value,
                deepLinkClientNumber.value,
            ).collect { state ->
                when (state) {
                    is DomainDataState.Error ->
                        mutableUiState.value = FSATransactionsUIState.FSAError(state.thryveErrorState)
                    is DomainDataState.Success -> {
                        val data = state.data
                        // A success that carries no data is shown as an error with a null error
                        // state.
                        if (data == null) {
                            mutableUiState.value = FSATransactionsUIState.FSAError(null)
                        } else {
                            recentTransactions = data.recentTransactions.orEmpty()
                            // Example: a linkHref of "" or a null ssoLink leaves
                            // transactionsSSOLink unchanged.
                            data.ssoLink?.linkHref?.takeIf { it.isNotEmpty() }?.let { transactionsSSOLink = it }
                            mutableUiState.value = FSATransactionsUIState.FSADataSuccess(data)
                        }
                    }
                }
            }
        }
    }

    fun getTransactionContent() {
        viewModelScope.launch {
            // Each state maps one to one onto the content state. Unlike the transaction load, null
            // data is passed through inside FSADataSuccess and is not turned into an error.
            fsaHandler.getTransactionContent(FSALibrary.token, deepLinkAccountType.value).collect { state ->
                mutableContentUiState.value = when (state) {
                    is DomainDataState.Error -> FSATransactionsContentUIState.FSAError(state.thryveErrorState)
                    is DomainDataState.Success -> FSATransactionsContentUIState.FSADataSuccess(state.data)
                }
            }
        }
    }

    /**
     * Sends one event with fixed product, screen and author attributes, and the clicked button's
     * title as the detail, through the analytics instance given to the constructor.
     */
    fun recordAnalyticsEventForButtonClick(buttonTitle: String) {
        EventTracker.trackEvent(
            eventName = "button clicked",
            attributes = hashMapOf(
                "product_area" to "Spending Account",
                "screen_name" to "Spending Account Transactions",
                "detail" to buttonTitle,
                "event_author" to "valrevio",
            ),
            analytics = leaguePlatformAnalytics,
        )
    }
}
