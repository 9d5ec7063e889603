/*
 * Drives a documents screen: it loads a list of documents of one type from DocumentsHandler,
 * orders most lists newest first by their date text, and publishes the list in a StateFlow of
 * DocumentsScreenState. When the user picks a document, onDocumentSelected sends an analytics
 * event and routes to a per-type fetch. That fetch shows the loader, refreshes the shared
 * MeltaTorLibrary.token, downloads through DocumentDownloader and opens the resulting PDF with
 * FileIOUtils. Each network step first refreshes the partner token, so the token stored in
 * MeltaTorLibrary is updated before every documents or download request.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.v2.ui.documents

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tellarel.thirdparty.capability.highmark.meltator.MeltaTorLibrary
import com.tellarel.thirdparty.capability.highmark.meltator.analytics.MeltaTorAnalytics
import com.tellarel.thirdparty.capability.highmark.meltator.state.DomainDataState
import com.tellarel.thirdparty.capability.highmark.meltator.v2.downloader.DocumentDownloader
import com.tellarel.thirdparty.capability.highmark.meltator.v2.handler.DocumentsHandler
import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.BenefitBooklet
import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.CMCR
import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.Document
import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.EOB
import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.EOP
import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.MAWelcomeGuide
import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.SBC
import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.UMLetter
import com.tellarel.thirdparty.capability.highmark.meltator.v2.state.MeltaTorType
import com.tellarel.thirdparty.capability.highmark.meltator.v2.state.DocumentsScreenState
import com.tellarel.thirdparty.shared.utils.FileIOUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DocumentsViewModel (
    private val documentsHandler: DocumentsHandler,
    private val documentDownloader: DocumentDownloader,
    private val fileIOUtils: FileIOUtils,
    private val dcAnalytics: MeltaTorAnalytics
) : ViewModel() {

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so this runs once
     * per instance before mutableUiState is assigned; code here cannot read the UI state yet.
     */
    init {
        dcAnalytics.sendScreenLoadedEvent()
    }

    /**
     * Starts with showLoader = true, so the screen shows a loader until the first list emitted in
     * fetchDocuments sets it to false.
     */
    private val mutableUiState = MutableStateFlow(DocumentsScreenState(showLoader = true))

    /**
     * Read-only view of mutableUiState for the UI. Its initial value is the loader-on state, and
     * WhileSubscribed stops collecting upstream while nothing observes it.
     */
    val uiState = mutableUiState
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            mutableUiState.value
        )

    /**
     * Each call starts a new coroutine that keeps collecting the handler's flow, so every emitted
     * list replaces the documents in the state. Calling it again adds another collector alongside
     * the first.
     */
    fun fetchDocuments(documentType: MeltaTorType) {
        viewModelScope.launch {
            // The token is fetched before the documents are requested; a failed or empty result
            // leaves the previous MeltaTorLibrary.token in place.
            MeltaTorLibrary.component.getPartnerToken(PARTNER_NAME).also {
                // getOrNull yields null for a failed result, and isNullOrEmpty also rejects an
                // empty string, so only a non-blank token replaces the stored one.
                if (!it.getOrNull().isNullOrEmpty()) {
                    // The non-null assertion holds because the check just above saw a non-null,
                    // non-empty value from the same result.
                    MeltaTorLibrary.token = it.getOrNull()!!
                }
            }
            // collect suspends until the handler's flow completes; each emitted list is processed
            // independently.
            documentsHandler.getDocuments(documentType).collect { docsList ->
                var sortedDocsList = docsList
                // SBC and benefit booklet lists keep the order the handler gives; every other type
                // is sorted by date.
                if (
                    documentType != MeltaTorType.SBC_DOCUMENT
                    &&
                    documentType != MeltaTorType.BENEFIT_BOOKLET
                ) {
                    // Locale.US lets English month names such as "March 05, 2024" parse whatever
                    // the device language is.
                    val sdf = SimpleDateFormat("MMMM dd, yyyy", Locale.US)
                    // Kotlin treats a null key as smaller than any date, so in descending order
                    // documents with no date or an unparsable date go last. Example: "January 10,
                    // 2024", null, "March 02, 2024" becomes March, January, then the null one. The
                    // sort is stable, so equal keys keep their incoming order.
                    sortedDocsList = docsList.sortedByDescending { document ->
                        try {
                            document.date?.let { sdf.parse(it) } // Parse the date using the defined format
                        } catch (e: ParseException) {
                            Log.d("Error parsing date:", "${document.date} - ${e.message}")
                            null // Handle parsing errors gracefully
                        }
                    }
                }

                // update applies the change atomically, and copy keeps every other field of the
                // current state.
                mutableUiState.update {
                    it.copy(
                        documents = sortedDocsList,
                        showLoader = false
                    )
                }
            }
        }
    }

    /**
     * The download flow may emit several states, and only Success reacts. Other states leave the
     * loader visible until the flow ends.
     */
    fun launchEobFetch(document: EOB) {
        viewModelScope.launch {
            mutableUiState.update {
                it.copy(showLoader = true)
            }
            MeltaTorLibrary.component.getPartnerToken(PARTNER_NAME).also {
                if (!it.getOrNull().isNullOrEmpty()) {
                    MeltaTorLibrary.token = it.getOrNull()!!
                }
            }
            // A Success emission hides the loader, and the PDF is opened only when its data is
            // non-null; the loader is also hidden once the download flow ends.
            documentDownloader.fetchDocument(document).collect {
                if (it is DomainDataState.Success) {
                    mutableUiState.update {
                        it.copy(showLoader = false)
                    }

                    // A Success carrying null data hides the loader but opens nothing.
                    it.data?.let { pdfDoc ->
                        fileIOUtils.openPDFForMeltaTor(pdfDoc)
                    }
                }
            }
            // Hides the loader when the flow completes even if no Success was emitted.
            mutableUiState.update {
                it.copy(showLoader = false)
            }
        }
    }

    /**
     * Same sequence as launchEobFetch, applied to an EOP: loader on, token refresh, download, open
     * PDF, loader off.
     */
    fun launchEopFetch(document: EOP) {
        viewModelScope.launch {
            mutableUiState.update {
                it.copy(showLoader = true)
            }
            MeltaTorLibrary.component.getPartnerToken(PARTNER_NAME).also {
                if (!it.getOrNull().isNullOrEmpty()) {
                    MeltaTorLibrary.token = it.getOrNull()!!
                }
            }
            documentDownloader.fetchDocument(document).collect {
                if (it is DomainDataState.Success) {
                    mutableUiState.update {
                        it.copy(showLoader = false)
                    }
                    it.data?.let { pdfDoc ->
                        fileIOUtils.openPDFForMeltaTor(pdfDoc)
                    }
                }
            }
            mutableUiState.update {
                it.copy(showLoader = false)
            }
        }
    }

    /**
     * Same sequence as launchEobFetch, applied to a UM letter.
     */
    fun launchUmLetterFetch(document: UMLetter) {
        viewModelScope.launch {
            mutableUiState.update {
                it.copy(showLoader = true)
            }
            MeltaTorLibrary.component.getPartnerToken(PARTNER_NAME).also {
                if (!it.getOrNull().isNullOrEmpty()) {
                    MeltaTorLibrary.token = it.getOrNull()!!
                }
            }
            documentDownloader.fetchDocument(document).collect {
                if (it is DomainDataState.Success) {
                    mutableUiState.update {
                        it.copy(showLoader = false)
                    }
                    it.data?.let { pdfDoc ->
                        fileIOUtils.openPDFForMeltaTor(pdfDoc)
                    }
                }
            }
            mutableUiState.update {
                it.copy(showLoader = false)
            }
        }
    }

    /**
     * Same sequence as launchEobFetch, applied to an SBC document.
     */
    fun launchSbcFetch(document: SBC) {
        viewModelScope.launch {
            mutableUiState.update {
                it.copy(showLoader = true)
            }
            MeltaTorLibrary.component.getPartnerToken(PARTNER_NAME).also {
                if (!it.getOrNull().isNullOrEmpty()) {
                    MeltaTorLibrary.token = it.getOrNull()!!
                }
            }
            documentDownloader.fetchDocument(document).collect {
                if (it is DomainDataState.Success) {
                    mutableUiState.update {
                        it.copy(showLoader = false)
                    }
                    it.data?.let { pdfDoc ->
                        fileIOUtils.openPDFForMeltaTor(pdfDoc)
                    }
                }
            }
            mutableUiState.update {
                it.copy(showLoader = false)
            }
        }
    }

    /**
     * Same sequence as launchEobFetch, applied to a CMCR document.
     */
    fun launchCmcrFetch(document: CMCR) {
        viewModelScope.launch {
            mutableUiState.update {
                it.copy(showLoader = true)
            }
            MeltaTorLibrary.component.getPartnerToken(PARTNER_NAME).also {
                if (!it.getOrNull().isNullOrEmpty()) {
                    MeltaTorLibrary.token = it.getOrNull()!!
                }
            }
            documentDownloader.fetchDocument(document).collect {
                if (it is DomainDataState.Success) {
                    mutableUiState.update {
                        it.copy(showLoader = false)
                    }
                    it.data?.let { pdfDoc ->
                        fileIOUtils.openPDFForMeltaTor(pdfDoc)
                    }
                }
            }
            mutableUiState.update {
                it.copy(showLoader = false)
            }
        }
    }

    /**
     * Same sequence as launchEobFetch, applied to a benefit booklet.
     */
    fun launchBenefitBookletFetch(document: BenefitBooklet) {
        viewModelScope.launch {
            mutableUiState.update {
                it.copy(showLoader = true)
            }
            MeltaTorLibrary.component.getPartnerToken(PARTNER_NAME).also {
                if (!it.getOrNull().isNullOrEmpty()) {
                    MeltaTorLibrary.token = it.getOrNull()!!
                }
            }
            documentDownloader.fetchDocument(document).collect {
                if (it is DomainDataState.Success) {
                    mutableUiState.update {
                        it.copy(showLoader = false)
                    }
                    it.data?.let { pdfDoc ->
                        fileIOUtils.openPDFForMeltaTor(pdfDoc)
                    }
                }
            }
            mutableUiState.update {
                it.copy(showLoader = false)
            }
        }
    }

    /**
     * The PDF click event is sent before dispatch for every type, including MAWelcomeGuide, which
     * starts no download. Each selection launches an independent coroutine, so rapid taps can run
     * several downloads at once.
     */
    fun onDocumentSelected(document: Document) {
        dcAnalytics.sendPdfClickEvent(document)
        when (document) {
            is EOB ->
                launchEobFetch(document)
            is EOP ->
                launchEopFetch(document)
            is MAWelcomeGuide -> {
                // Welcome guides are not downloaded here
            }
            is UMLetter ->
                launchUmLetterFetch(document)
            is SBC ->
                launchSbcFetch(document)
            is BenefitBooklet ->
                launchBenefitBookletFetch(document)
            is CMCR ->
                launchCmcrFetch(document)
        }
    }

    /**
     * Forwards the area string unchanged to the analytics chat-click event.
     */
    fun sendChatActionAnalyticsEvent(area: String) {
        dcAnalytics.sendChatClickEvent(area)
    }

    /**
     * Sends the same event as onDocumentSelected but starts no download; a caller that uses both
     * for one tap records two events.
     */
    fun sendPdfClickEvent(document: Document) {
        dcAnalytics.sendPdfClickEvent(document)
    }

    companion object {
        /**
         * Partner name passed to getPartnerToken before each documents or download request.
         */
        const val PARTNER_NAME = "highmark"
    }
}
