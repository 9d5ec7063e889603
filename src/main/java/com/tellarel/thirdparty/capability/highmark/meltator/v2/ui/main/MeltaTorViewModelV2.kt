/*
 * Drives a document screen: creating it records a screen-loaded event, then fetches a partner
 * token. Only after the token arrives does it check which document types the user may see and load
 * their most recent documents. Every result goes into one state flow that the UI observes.
 * Selecting a document records a click, shows the recent-documents loader and refreshes the token.
 * It then collects a download flow through a nested collector, which clears the loader and opens
 * the returned PDF. The mutable state and the library-wide MeltaTorLibrary.token are shared by all
 * these coroutines, and the last update wins.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.v2.ui.main

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tellarel.thirdparty.capability.highmark.meltator.MeltaTorLibrary
import com.tellarel.thirdparty.capability.highmark.meltator.analytics.AllDocumentEvent
import com.tellarel.thirdparty.capability.highmark.meltator.analytics.ChatAction
import com.tellarel.thirdparty.capability.highmark.meltator.analytics.DCAnalyticsEvent
import com.tellarel.thirdparty.capability.highmark.meltator.analytics.MeltaTorAnalytics
import com.tellarel.thirdparty.capability.highmark.meltator.analytics.NavTabEvent
import com.tellarel.thirdparty.capability.highmark.meltator.state.DomainDataState
import com.tellarel.thirdparty.capability.highmark.meltator.v2.downloader.DocumentDownloader
import com.tellarel.thirdparty.capability.highmark.meltator.v2.handler.RecentDocumentHandler
import com.tellarel.thirdparty.capability.highmark.meltator.v2.handler.UserEligibilityHandler
import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.BenefitBooklet
import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.CMCR
import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.Document
import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.EOB
import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.EOP
import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.MAWelcomeGuide
import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.SBC
import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.UMLetter
import com.tellarel.thirdparty.capability.highmark.meltator.v2.state.MeltaTorType
import com.tellarel.thirdparty.capability.highmark.meltator.v2.state.MeltaTorUIState
import com.tellarel.thirdparty.shared.utils.FileIOUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Every coroutine runs in viewModelScope, so loads and downloads still in progress are cancelled
 * when the ViewModel is cleared.
 */
class MeltaTorViewModelV2(
    private val recentDocumentHandler: RecentDocumentHandler,
    private val userEligibilityHandler: UserEligibilityHandler,
    private val documentDownloader: DocumentDownloader,
    private val fileIOUtils: FileIOUtils,
    private val dcAnalytics: MeltaTorAnalytics
) : ViewModel() {

    /**
     * Both loaders start true so the screen shows spinners at once. Each loader is cleared only by
     * the token-failure branch, the load routines or a download collector.
     */
    private val mutableUiState = MutableStateFlow(
        MeltaTorUIState(
            showRecentDocumentLoader = true,
            showAllDocumentsLoader = true
        )
    )
    /**
     * The public state is read-only. All writes go through mutableUiState, and the nested
     * collectors also write to it through their viewModel reference.
     */
    val uiState: StateFlow<MeltaTorUIState> = mutableUiState.stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(), mutableUiState.value
    )

    init {
        // The event is sent before loading starts, so it is recorded even if the token request
        // later fails.
        dcAnalytics.sendScreenLoadedEvent()
        refreshTokenAndLoad()
    }

    /**
     * Returns at once, and the work runs in a new coroutine. fetchRecentDocuments launches its own
     * coroutine and does not wait, so the all-documents loader can clear, and subscribedDocuments
     * can appear, before the recent list is ready. If the eligibility list is empty, that empty
     * list is still passed on and stored.
     */
    fun loadAvailableDocuments() {
        viewModelScope.launch {
            val list = userEligibilityHandler.checkAvailableDocuments()
            fetchRecentDocuments(list)
            mutableUiState.update {
                it.copy(showAllDocumentsLoader = false, subscribedDocuments = list)
            }
        }
    }

    /**
     * The documents load only after a partner token is obtained. On failure both loaders are
     * cleared and no documents are shown.
     */
    fun refreshTokenAndLoad() {
        viewModelScope.launch {
            // getPartnerToken returns a Result. Exactly one of the two branches below runs for a
            // given result.
            val tokenResult = MeltaTorLibrary.component.getPartnerToken(PARTNER_TOKEN)
            // On failure no eligibility check or document load is started, so the screen stays
            // empty with no spinners.
            tokenResult.onFailure {
                mutableUiState.update {
                    it.copy(showRecentDocumentLoader = false, showAllDocumentsLoader = false)
                }
            }
            tokenResult.onSuccess { token ->
                MeltaTorLibrary.token = token
                // The token is stored before any document request is made, so later calls that
                // read MeltaTorLibrary.token see the new value.
                loadAvailableDocuments()
            }
        }
    }

    /**
     * Waits for the handler's flow to finish, orders the documents newest first by their date
     * string and keeps at most five. With three documents all three are kept; with an empty flow
     * the documents list becomes empty.
     */
    fun fetchRecentDocuments(documentType: List<MeltaTorType>) {
        viewModelScope.launch {
            // The pattern expects a full month name, a two-digit day and a four-digit year.
            // Locale.US makes English month names parse whatever the device locale is. A new
            // formatter is built on each call rather than being held in a field.
            val sdf = SimpleDateFormat("MMMM dd, yyyy", Locale.US)

            // toList suspends until the flow completes, so intermediate emissions are never shown
            // on their own.
            val documents = recentDocumentHandler.recentDocuments(documentType).toList()

            // The sort key is a nullable Date. In a descending sort, null keys end up after every
            // parsed date. For example, the date strings of two documents in the same year, one in
            // March and one in January, plus one missing date, come out as March, January, then
            // the missing one.
            val sortedAndLimitedDocuments: List<Document> = documents
                .sortedByDescending { doc: Document ->
                    try {
                        // Use sdf.parse() to get a Date object for comparison
                        doc.date?.let { sdf.parse(it) }
                    } catch (e: ParseException) {
                        // A parse failure is only logged at debug level and the document is kept,
                        // so one bad date never drops a document from the list.
                        Log.d("Error parsing date:", "${doc.date} - ${e.message}")
                        null // Unparseable dates sort last
                    }
                }
                .take(5)

            // The whole documents list is replaced, not merged, and the recent loader is cleared
            // in the same atomic update.
            mutableUiState.update {
                it.copy(
                    showRecentDocumentLoader = false,
                    documents = sortedAndLimitedDocuments
                )
            }
        }
    }

    /**
     * The recent-documents loader covers the download. A Success or Error emission clears it again.
     */
    fun downloadCmcr(cmcr: CMCR) {
        viewModelScope.launch {
            // The loader is raised before the token request, so the spinner covers both the token
            // refresh and the download.
            mutableUiState.update { it.copy(showRecentDocumentLoader = true) }
            val tokenResult = MeltaTorLibrary.component.getPartnerToken(PARTNER_TOKEN)
            // The stored token is overwritten only by a non-empty success. A failed or empty
            // result keeps the previous token, and the download still goes ahead.
            if (!tokenResult.getOrNull().isNullOrEmpty()) {
                MeltaTorLibrary.token = tokenResult.getOrNull() ?: ""
            }
            // collect suspends this coroutine until the download flow completes, and passes each
            // emitted state to the collector in order.
            documentDownloader.fetchDocument(cmcr).collect(CmcrPdfCollector(this@MeltaTorViewModelV2))
        }
    }

    /**
     * Same sequence as downloadCmcr, for an EOB and its own collector.
     */
    private fun downloadEob(eob: EOB) {
        viewModelScope.launch {
            mutableUiState.update {
                it.copy(
                    showRecentDocumentLoader = true
                )
            }
            val tokenResult = MeltaTorLibrary.component.getPartnerToken(PARTNER_TOKEN)
            if (!tokenResult.getOrNull().isNullOrEmpty()) {
                MeltaTorLibrary.token = tokenResult.getOrNull() ?: ""
            }
            documentDownloader.fetchDocument(eob).collect(EobPdfCollector(this@MeltaTorViewModelV2))
        }
    }

    /**
     * Same sequence as downloadCmcr, for an EOP.
     */
    private fun downloadEop(eop: EOP) {
        viewModelScope.launch {
            mutableUiState.update {
                it.copy(
                    showRecentDocumentLoader = true
                )
            }
            val tokenResult = MeltaTorLibrary.component.getPartnerToken(PARTNER_TOKEN)
            if (!tokenResult.getOrNull().isNullOrEmpty()) {
                MeltaTorLibrary.token = tokenResult.getOrNull() ?: ""
            }
            documentDownloader.fetchDocument(eop).collect(EopPdfCollector(this@MeltaTorViewModelV2))
        }
    }

    /**
     * Same sequence as downloadCmcr, for a UM letter.
     */
    private fun downloadUmLetter(umLetter: UMLetter) {
        viewModelScope.launch {
            mutableUiState.update {
                it.copy(showRecentDocumentLoader = true)
            }
            val tokenResult = MeltaTorLibrary.component.getPartnerToken(PARTNER_TOKEN)
            if (!tokenResult.getOrNull().isNullOrEmpty()) {
                MeltaTorLibrary.token = tokenResult.getOrNull() ?: ""
            }
            documentDownloader.fetchDocument(umLetter)
                .collect(UmLetterPdfCollector(this@MeltaTorViewModelV2))
        }
    }

    /**
     * Same loader, token and collect sequence as the download methods, for a benefit booklet. It
     * is internal, while the other download helpers are private.
     */
    internal fun onBenefitBookletDocumentSelection(benefitBooklet: BenefitBooklet) {
        viewModelScope.launch {
            mutableUiState.update {
                it.copy(
                    showRecentDocumentLoader = true
                )
            }
            val tokenResult = MeltaTorLibrary.component.getPartnerToken(PARTNER_TOKEN)
            if (!tokenResult.getOrNull().isNullOrEmpty()) {
                MeltaTorLibrary.token = tokenResult.getOrNull() ?: ""
            }

            documentDownloader.fetchDocument(benefitBooklet)
                .collect(BenefitBookletPdfCollector(this@MeltaTorViewModelV2))
        }
    }

    /**
     * Same sequence again for an SBC, also internal.
     */
    internal fun onSBCDocumentSelection(sbc: SBC) {
        viewModelScope.launch {
            mutableUiState.update {
                it.copy(showRecentDocumentLoader = true)
            }
            val tokenResult = MeltaTorLibrary.component.getPartnerToken(PARTNER_TOKEN)
            if (!tokenResult.getOrNull().isNullOrEmpty()) {
                MeltaTorLibrary.token = tokenResult.getOrNull() ?: ""
            }
            documentDownloader.fetchDocument(sbc).collect(SbcPdfCollector(this@MeltaTorViewModelV2))
        }
    }

    /**
     * The click event is sent first for every subtype, including welcome guides, which then get
     * nothing more. The remaining branches each hand off to their own launcher and return without
     * waiting for the download.
     */
    fun onDocumentSelected(document: Document) {
        dcAnalytics.sendPdfClickEvent(document)
        when (document) {
            is EOB -> {
                downloadEob(document)
            }

            is EOP -> {
                downloadEop(document)
            }

            is MAWelcomeGuide -> {
                // Welcome guides are not downloaded here
            }

            is UMLetter -> {
                downloadUmLetter(document)
            }

            is SBC -> {
                onSBCDocumentSelection(document)
            }

            is BenefitBooklet -> {
                onBenefitBookletDocumentSelection(document)
            }

            is CMCR -> {
                downloadCmcr(document)
            }
        }
    }

    /**
     * The nested collectors reach the outer class's private mutableUiState and fileIOUtils through
     * the passed instance. Success and Error clear the loader; other states change nothing.
     */
    class BenefitBookletPdfCollector(
        private val viewModel: MeltaTorViewModelV2
    ) : FlowCollector<DomainDataState<String>> {
        /**
         * Error only clears the loader and opens nothing. Loading or any other state falls to the
         * empty else branch and leaves the loader as it is.
         */
        override suspend fun emit(value: DomainDataState<String>) {
            when (value) {
                is DomainDataState.Error<String> -> {
                    viewModel.mutableUiState.update {
                        it.copy(showRecentDocumentLoader = false)
                    }
                }
                is DomainDataState.Success<String> -> {
                    viewModel.mutableUiState.update {
                        it.copy(showRecentDocumentLoader = false)
                    }
                    // With Success but null data, the loader is still cleared but no file is
                    // opened.
                    value.data?.let {
                        viewModel.fileIOUtils.openPDFForMeltaTor(it)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Same handling as BenefitBookletPdfCollector: Success and Error clear the loader, and only
     * non-null data is opened.
     */
    class EobPdfCollector(
        private val viewModel: MeltaTorViewModelV2
    ) : FlowCollector<DomainDataState<String>> {
        override suspend fun emit(value: DomainDataState<String>) {
            when (value) {
                is DomainDataState.Error<String> -> {
                    viewModel.mutableUiState.update {
                        it.copy(showRecentDocumentLoader = false)
                    }
                }
                is DomainDataState.Success<String> -> {
                    viewModel.mutableUiState.update {
                        it.copy(
                            showRecentDocumentLoader = false
                        )
                    }
                    value.data?.let {
                        viewModel.fileIOUtils.openPDFForMeltaTor(it)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Same handling as BenefitBookletPdfCollector, used by downloadEop.
     */
    class EopPdfCollector(
        private val viewModel: MeltaTorViewModelV2
    ) : FlowCollector<DomainDataState<String>> {
        override suspend fun emit(value: DomainDataState<String>) {
            when (value) {
                is DomainDataState.Error<String> -> {
                    viewModel.mutableUiState.update {
                        it.copy(showRecentDocumentLoader = false)
                    }
                }
                is DomainDataState.Success<String> -> {
                    viewModel.mutableUiState.update {
                        it.copy(showRecentDocumentLoader = false)
                    }
                    value.data?.let {
                        viewModel.fileIOUtils.openPDFForMeltaTor(it)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Same handling, used by downloadUmLetter.
     */
    class UmLetterPdfCollector(
        private val viewModel: MeltaTorViewModelV2
    ) : FlowCollector<DomainDataState<String>> {
        override suspend fun emit(value: DomainDataState<String>) {
            when (value) {
                is DomainDataState.Error<String> -> {
                    viewModel.mutableUiState.update {
                        it.copy(showRecentDocumentLoader = false)
                    }
                }
                is DomainDataState.Success<String> -> {
                    viewModel.mutableUiState.update {
                        it.copy(
                            showRecentDocumentLoader = false
                        )
                    }
                    value.data?.let {
                        viewModel.fileIOUtils.openPDFForMeltaTor(it)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Same handling, used by onSBCDocumentSelection.
     */
    class SbcPdfCollector(
        private val viewModel: MeltaTorViewModelV2
    ) : FlowCollector<DomainDataState<String>> {
        override suspend fun emit(value: DomainDataState<String>) {
            when (value) {
                is DomainDataState.Error<String> -> {
                    viewModel.mutableUiState.update {
                        it.copy(showRecentDocumentLoader = false)
                    }
                }
                is DomainDataState.Success<String> -> {
                    viewModel.mutableUiState.update {
                        it.copy(
                            showRecentDocumentLoader = false
                        )
                    }
                    value.data?.let {
                        viewModel.fileIOUtils.openPDFForMeltaTor(it)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Same handling, used by downloadCmcr.
     */
    class CmcrPdfCollector(
        private val viewModel: MeltaTorViewModelV2
    ) : FlowCollector<DomainDataState<String>> {
        override suspend fun emit(value: DomainDataState<String>) {
            when (value) {
                is DomainDataState.Error<String> -> {
                    viewModel.mutableUiState.update {
                        it.copy(showRecentDocumentLoader = false)
                    }
                }

                is DomainDataState.Success<String> -> {
                    viewModel.mutableUiState.update {
                        it.copy(
                            showRecentDocumentLoader = false
                        )
                    }
                    value.data?.let {
                        viewModel.fileIOUtils.openPDFForMeltaTor(it)
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Maps each analytics event subtype to its own call, passing along only that event's action,
     * tab or area field.
     */
    fun sendAnalyticsEvent(event: DCAnalyticsEvent) {
        when (event) {
            is AllDocumentEvent -> dcAnalytics.sendEOBClickEvent(event.action)
            is NavTabEvent -> dcAnalytics.sendNavTabClickEvent(event.tab)
            is ChatAction -> dcAnalytics.sendChatClickEvent(event.area)
        }
    }

    /**
     * onDocumentSelected already sends this event, so calling this as well for the same selection
     * records it twice.
     */
    fun sendPdfClickEvent(document: Document) {
        dcAnalytics.sendPdfClickEvent(document)
    }

    companion object {
        /**
         * The same partner identifier is passed to every getPartnerToken call in this class.
         */
        const val PARTNER_TOKEN = "highmark"
    }
}
