/*
 * Drives a document-center screen that lists explanation-of-benefits documents and UM letters and
 * opens their PDFs. requestPartnerToken starts each load: it fetches a partner token and stores it
 * in MeltaTorLibrary. It then works out a date window and a document type from the brand value and
 * isFromEOB, and collects one or more handler flows into documentModelArrayList, publishing
 * progress through uiState. fetchPdfData downloads one PDF into uiStatePdf, and a single
 * long-lived collector hands each successful body to the repository on the IO dispatcher.
 * Welcome-guide eligibility goes to allDocumentsUIState, and the send*Event methods report screen,
 * tab and click events.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.main

import tracking.EventTracker
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tellarel.sdk.platform.contract.LeaguePlatformAnalytics
import com.tellarel.thirdparty.capability.highmark.meltator.MeltaTorLibrary
import com.tellarel.thirdparty.capability.highmark.meltator.R
import com.tellarel.thirdparty.capability.highmark.meltator.data.DocCenterLibraryHandler
import com.tellarel.thirdparty.capability.highmark.meltator.data.repositories.MeltaTorRepository
import com.tellarel.thirdparty.capability.highmark.meltator.model.MeltaTorModel
import com.tellarel.thirdparty.capability.highmark.meltator.model.EobListModel
import com.tellarel.thirdparty.capability.highmark.meltator.model.UMGrievencesModel
import com.tellarel.thirdparty.capability.highmark.meltator.state.AllDocumentsUIState
import com.tellarel.thirdparty.capability.highmark.meltator.state.DocCenterPdfUIState
import com.tellarel.thirdparty.capability.highmark.meltator.state.MeltaTorUIState
import com.tellarel.thirdparty.capability.highmark.meltator.state.DomainDataState
import java.io.InputStream
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * isFromEOB and documentType are plain vars set by callers and must hold their intended values
 * before requestPartnerToken runs, because that method reads both to choose the date window and
 * which data to load.
 */
class MeltaTorViewModel(
    private val meltaTorRepository: MeltaTorRepository,
    val leaguePlatformAnalytics: LeaguePlatformAnalytics,
    private val docCenterLibHander: DocCenterLibraryHandler
) : ViewModel() {

    var claimNumber: String? = ""

    var documentKey: String? = ""

    /**
     * Only false is negated to true in startDate, so false gives the three-month window while true
     * or null gives two years. Only false also allows the "both" load and the five-item cap in
     * sortAndFilterDocuments.
     */
    var isFromEOB: Boolean? = false
    /**
     * requestPartnerToken reads this only to keep "UMLetters" for an eligible brand on the EOB
     * path, then overwrites it with "both", "UMLetters" or "EOB". getTitle reads the result.
     */
    var documentType: String? = "both"
    /**
     * The initial true is replaced by requestPartnerToken from the brand value before documentType
     * is chosen.
     */
    var isEligibleUbk: Boolean? = true

    /**
     * This holds the documents from EOB and UM letter responses. It is cleared before each load's
     * results are added and is only reordered or trimmed by sortAndFilterDocuments.
     */
    val documentModelArrayList: ArrayList<EobListModel> = ArrayList()

    val selectedTabIndex = mutableIntStateOf(0)

    private val showAPIErrorDialogState =
        mutableStateOf(false)

    /**
     * Backed by Compose state, so a composable reading it recomposes when it changes. Token
     * failures and errors in the combined loads set it to true, and this class only ever sets it
     * to true, so clearing it is left to callers.
     */
    var showAPIErrorDialog: Boolean
        get() = showAPIErrorDialogState.value
        set(value) {
            showAPIErrorDialogState.value = value
        }

    private val uiStateMutable: MutableStateFlow<MeltaTorUIState> =
        MutableStateFlow(MeltaTorUIState.MeltaTorLoading)

    /**
     * Sharing runs only while something subscribes. The initial value is the loading state the
     * mutable flow starts with.
     */
    val uiState: StateFlow<MeltaTorUIState> = uiStateMutable.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        uiStateMutable.value
    )

    private val uiStatePdfMutable: MutableStateFlow<DocCenterPdfUIState> =
        MutableStateFlow(DocCenterPdfUIState.NoneState)

    /**
     * The PDF collector started by observePdfState subscribes to this flow itself, which keeps
     * sharing active for as long as that collector runs.
     */
    val uiStatePdf: StateFlow<DocCenterPdfUIState> = uiStatePdfMutable.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        uiStatePdfMutable.value
    )

    /**
     * The constructor value holds welcome-guide eligibility. It stays false until
     * checkWelcomeGuideEligibility reports a different value.
     */
    private val allDocumentsUIStateMutable = MutableStateFlow(
        AllDocumentsUIState(false)
    )

    val allDocumentsUIState: StateFlow<AllDocumentsUIState> = allDocumentsUIStateMutable.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        allDocumentsUIStateMutable.value
    )

    /**
     * Holds the single PDF collector. observePdfState checks isActive so that a second collector
     * is not launched, which would open each PDF twice.
     */
    private var pdfObserverJob: Job? = null

    // Opens every successfully downloaded PDF as soon as it arrives
    private suspend fun observePdfState() {
        // If a collector is already running this returns at once, so repeated downloads share one
        // observer.
        if (pdfObserverJob?.isActive == true) return
        pdfObserverJob = viewModelScope.launch {
            uiStatePdf.collect { pdf ->
                when (pdf) {
                    is DocCenterPdfUIState.DocCenterPdfSuccess -> {
                        val pdfResponseBody = pdf.pdfResponseBody
                        // A success whose body is null opens nothing. Loading, error and none
                        // states are ignored by this collector.
                        pdfResponseBody?.byteStream()?.let { inputStream ->
                            openPDF(inputStream)
                        }
                    }

                    else -> Unit
                }
            }
        }
    }

    /**
     * Entry point for a load. On token failure the error dialog flag is set and the list shows
     * empty. On success the token is stored in MeltaTorLibrary.token, which the PDF fetches read,
     * so fetchPdfData depends on an earlier successful call here.
     */
    fun requestPartnerToken() {
        sendScreenLoadedEvent()
        setStateToLoading()
        viewModelScope.launch {
            val partnerTokenResult = MeltaTorLibrary.component.getPartnerToken("highmark")

            partnerTokenResult.onFailure {
                showAPIErrorDialog = true
                uiStateMutable.value = MeltaTorUIState.ShowEmptyData
            }
            partnerTokenResult.onSuccess { token ->
                MeltaTorLibrary.token = token
                // The window always ends today. For example, with isFromEOB false the start is
                // three months before today, and with true or null it is two years before today.
                val startDate = startDate(isFromEOB?.not())
                val endData = endDate()
                viewModelScope.launch {
                    // A failed brand lookup gives null, which makes isEligibleUbk false, so
                    // documentType resolves to "EOB" and only EOB data is loaded.
                    val brandUbk = getBrandUbk()
                    // Runs in its own coroutine, independent of the document load below.
                    checkWelcomeGuideEligibility()
                    // UM letters are only available for these brands
                    isEligibleUbk = brandUbk == "9017" ||
                            brandUbk == "9018"
                    // Eligible with isFromEOB false gives "both". Eligible on the EOB path with
                    // documentType already "UMLetters" gives "UMLetters". Every other case,
                    // including an ineligible brand or a null isFromEOB, gives "EOB".
                    documentType = when {
                        isEligibleUbk == true && isFromEOB == false -> "both"
                        isEligibleUbk == true && documentType == "UMLetters" && isFromEOB == true -> "UMLetters"
                        else -> "EOB"
                    }
                    when (documentType) {
                        "both" -> processBothDocumentData(
                            startDate,
                            endData
                        )

                        "UMLetters" -> processUMLettersData(
                            startDate,
                            endData
                        )

                        else -> loadEobData(startDate, endData)
                    }
                }
            }
        }
    }

    /**
     * Keeps collecting the handler's flow, so each later emission updates allDocumentsUIState
     * again. A Success with null data and any Error both give false.
     */
    private fun checkWelcomeGuideEligibility() {
        viewModelScope.launch {
            docCenterLibHander.isUserEligibleForWelcomeGuides().collect { uiState ->
                when (uiState) {
                    is DomainDataState.Success -> {
                        allDocumentsUIStateMutable.update { currentState ->
                            currentState.copy(uiState.data ?: false)
                        }
                    }

                    is DomainDataState.Error -> {
                        allDocumentsUIStateMutable.update { currentState ->
                            currentState.copy(false)
                        }
                    }
                }
            }
        }
    }

    /**
     * A non-empty claimNumber selects the EOB download. An empty one selects the UM letter
     * download, which uses documentKey alone. The state stays loading until the download flow
     * emits an Error or a Success with non-null data.
     */
    fun fetchPdfData(claimNumber: String, documentKey: String?) {
        if (claimNumber.isNotEmpty()) fetchEobPdf(claimNumber, documentKey)
        else fetchUmLetterPdf(documentKey)
        uiStatePdfMutable.value = DocCenterPdfUIState.DocCenterPdfLoading
    }

    private fun fetchEobPdf(claimNumber: String, documentKey: String?) {
        viewModelScope.launch {
            // This launches a collector in viewModelScope, unless one is already running, that
            // runs until the ViewModel is cleared. Later PDF fetches reuse it.
            observePdfState()
            // Uses the token stored by requestPartnerToken and looks the brand up again for each
            // request.
            docCenterLibHander.getPdfFileData(
                MeltaTorLibrary.token,
                getBrandUbk(),
                claimNumber,
                documentKey
            ).collect { value ->
                when (value) {
                    is DomainDataState.Error -> {
                        uiStatePdfMutable.value =
                            DocCenterPdfUIState.DocCenterPdfError(value.thryveErrorState)
                    }

                    is DomainDataState.Success -> {
                        value.data?.let {
                            uiStatePdfMutable.value = DocCenterPdfUIState.DocCenterPdfSuccess(it)
                        }
                    }
                }

            }
        }
    }

    /**
     * Same path as fetchEobPdf but with no claim number, using the handler's UM-letter download.
     */
    private fun fetchUmLetterPdf(documentKey: String?) {
        viewModelScope.launch {
            observePdfState()
            docCenterLibHander.getPdfFileDataForUMLetters(
                MeltaTorLibrary.token,
                getBrandUbk(),
                documentKey
            ).collect { value ->
                when (value) {
                    is DomainDataState.Error -> {
                        uiStatePdfMutable.value =
                            DocCenterPdfUIState.DocCenterPdfError(value.thryveErrorState)
                    }

                    is DomainDataState.Success -> {
                        value.data?.let {
                            uiStatePdfMutable.value = DocCenterPdfUIState.DocCenterPdfSuccess(it)
                        }
                    }
                }

            }
        }
    }

    /**
     * Used only when documentType resolves to "EOB". Unlike the combined loads, an Error here
     * shows empty without setting showAPIErrorDialog. The list also skips sortAndFilterDocuments,
     * so the handler's order and count are kept.
     */
    private fun loadEobData(startDate: String, endDate: String) {
        viewModelScope.launch {
            val meltaTorFlow = meltaTorFlow(startDate, endDate)
            meltaTorFlow.collect { uiState ->
                when (uiState) {
                    is DomainDataState.Success -> {
                        val eobList = uiState.data?.eobList
                        // The list is cleared before each load, so items left from an earlier
                        // load do not count here. An empty response ends in ShowEmptyData.
                        documentModelArrayList.clear()
                        if (eobList.isNullOrEmpty()) {
                            uiStateMutable.value = MeltaTorUIState.ShowEmptyData
                        } else {
                            documentModelArrayList.addAll(eobList)
                            uiStateMutable.value = MeltaTorUIState.APICallDone
                        }
                    }

                    else -> uiStateMutable.value = MeltaTorUIState.ShowEmptyData
                }
            }
        }
    }

    /**
     * Denial and approval letters are requested as two separate flows over the same date window.
     */
    fun processUMLettersData(startDate: String, endDate: String) {
        viewModelScope.launch {
            val denialFlow = getUMGrievencesData(startDate, endDate, "denial")
            val approvalFlow =
                getUMGrievencesData(startDate, endDate, "approval")
            // The lambda first runs once both flows have emitted, then again on every later
            // emission from either one. Each run replaces documentModelArrayList with the current
            // letters.
            combine(denialFlow, approvalFlow) { denialState, approvalState ->
                if (denialState is DomainDataState.Error || approvalState is DomainDataState.Error) {
                    // An error in either flow discards both results for this run, and
                    // documentModelArrayList keeps whatever it held before.
                    showAPIErrorDialog = true
                    uiStateMutable.value = MeltaTorUIState.ShowEmptyData
                } else {
                    documentModelArrayList.clear()
                    // Denial letters are added before approval letters. The sort by createDate is
                    // stable, so letters with equal dates keep that order.
                    addUmLetters(denialState, approvalState)
                    if (documentModelArrayList.isNotEmpty()) {
                        sortAndFilterDocuments()
                        uiStateMutable.value = MeltaTorUIState.APICallDone
                    } else {
                        uiStateMutable.value = MeltaTorUIState.ShowEmptyData
                    }
                }
            }
                .collect { }
        }
    }

    /**
     * combine waits until each of the three flows has emitted once, then reruns on every later
     * emission and rebuilds the list from the latest states.
     */
    fun processBothDocumentData(startDate: String, endDate: String) {
        viewModelScope.launch {
            val denialFlow = getUMGrievencesData(startDate, endDate, "denial")
            val approvalFlow =
                getUMGrievencesData(startDate, endDate, "approval")
            val meltaTorFlow = meltaTorFlow(startDate, endDate)
            combine(
                denialFlow,
                approvalFlow,
                meltaTorFlow
            ) { denialState, approvalState, meltaTorState ->
                if (hasError(denialState, approvalState, meltaTorState)) {
                    showAPIErrorDialog = true
                    uiStateMutable.value = MeltaTorUIState.ShowEmptyData
                } else {
                    documentModelArrayList.clear()
                    // The list is built as EOB items, then denial letters, then approval letters.
                    // The stable sort keeps that order for equal createDate values.
                    addEobList(meltaTorState)
                    addUmLetters(denialState, approvalState)
                    if (documentModelArrayList.isNotEmpty()) {
                        sortAndFilterDocuments()
                        uiStateMutable.value = MeltaTorUIState.APICallDone
                    } else {
                        uiStateMutable.value = MeltaTorUIState.ShowEmptyData
                    }
                }
            }.collect { }
        }
    }

    /**
     * True if any of the three states is an Error. Any other state counts as no error.
     */
    private fun hasError(
        denialState: DomainDataState<UMGrievencesModel>,
        approvalState: DomainDataState<UMGrievencesModel>,
        meltaTorState: DomainDataState<MeltaTorModel>
    ): Boolean {
        return denialState is DomainDataState.Error ||
                approvalState is DomainDataState.Error ||
                meltaTorState is DomainDataState.Error
    }

    /**
     * Adds items only when the state is Success and its list is non-null and non-empty. The early
     * return and the ifEmpty check both skip the empty case, and other states add nothing.
     */
    private fun addEobList(meltaTorState: DomainDataState<MeltaTorModel>) {
        if (meltaTorState is DomainDataState.Success) {
            val eobList = meltaTorState.data?.eobList
            if (eobList.isNullOrEmpty() && documentModelArrayList.isEmpty()) return
            eobList?.ifEmpty { null }?.let { documentModelArrayList.addAll(it) }
        }
    }

    /**
     * Null data, a null umLetterList and empty lists all add nothing, and non-Success states are
     * skipped.
     */
    private fun addUmLetters(
        denialState: DomainDataState<UMGrievencesModel>,
        approvalState: DomainDataState<UMGrievencesModel>
    ) {
        listOf(denialState, approvalState).forEach { state ->
            if (state is DomainDataState.Success) {
                state.data?.umLetterList?.let {
                    if (it.isNotEmpty()) documentModelArrayList.addAll(it)
                }
            }
        }
    }

    /**
     * Sent once per requestPartnerToken call, before the token request starts.
     */
    fun sendScreenLoadedEvent() {
        EventTracker.trackEvent(
            "screen loaded",
            hashMapOf(
                "event_author" to "valrevio",
                "product_area" to "document center",
                "screen_name" to "document center",
            ),
            leaguePlatformAnalytics
        )
    }

    /**
     * The detail defaults to an empty string and is sent as given.
     */
    fun sendNavTabClickEvent(detail: String = "") {
        EventTracker.trackEvent(
            "navigation tab clicked",
            hashMapOf(
                "detail" to detail,
                "product_area" to "document center",
                "screen_name" to "document center",
                "event_author" to "valrevio",
            ),
            leaguePlatformAnalytics
        )
    }

    fun sendEOBClickEvent() {
        EventTracker.trackEvent(
            "button clicked",
            hashMapOf(
                "detail" to "See All Explanation of Benefits",
                "product_area" to "document center",
                "sub_product_area" to "All Documents",
                "screen_name" to "document center",
                "event_author" to "valrevio",
            ),
            leaguePlatformAnalytics
        )
    }

    /**
     * isFromEOB true tags the event as explanation of benefits. False or null tags document_type,
     * product_area, screen_name and detail as document center.
     */
    fun sendPdfClickEvent() {

        val screenName = if (isFromEOB == true) "explanation of benefits"
        else "document center"

        val docType = if (isFromEOB == true) "explanation_of_benefits"
        else "document center"
        EventTracker.trackEvent(
            "resource clicked",
            hashMapOf(
                "document_type" to docType,
                "product_area" to screenName,
                "sub_product_area" to "All Documents",
                "screen_name" to screenName,
                "event_author" to "valrevio",
                "detail" to screenName,
            ),
            leaguePlatformAnalytics
        )
    }

    /**
     * The sub-product area defaults to an empty string and is sent as given.
     */
    fun sendChatClickEvent(
        subProductArea: String = ""
    ) {
        EventTracker.trackEvent(
            "button clicked",
            hashMapOf(
                "detail" to "Chat Now",
                "product_area" to "document center",
                "sub_product_area" to subProductArea,
                "screen_name" to "document center",
                "event_author" to "valrevio",
            ),
            leaguePlatformAnalytics
        )
    }

    /**
     * Must be composable because stringResource needs a composition. Only "UMLetters" selects the
     * determination notices title, and "both", "EOB" and null all select the
     * explanation-of-benefits title.
     */
    @Composable
    fun getTitle(): String = when (documentType) {
        "UMLetters" -> stringResource(R.string.meltator_library_determination_notices)
        else -> stringResource(R.string.meltator_library_explanation_of_benefits)
    }

    fun setStateToLoading() {
        uiStateMutable.value = MeltaTorUIState.MeltaTorLoading
    }

    /**
     * Runs the repository call on the IO dispatcher with a fixed file name. The caller, the PDF
     * collector, suspends until the call returns.
     */
    internal suspend fun openPDF(inputStream: InputStream) {
        withContext(Dispatchers.IO) {
            meltaTorRepository.openPDF(
                "filename",
                inputStream
            )
        }
    }

    // Newest first; outside the EOB screen only the five most recent documents are kept
    private fun sortAndFilterDocuments() {
        val sortedList = documentModelArrayList.sortedByDescending { it.createDate }
        // The test is size > 4 with take(5). For example, a list of 5 is left as it is and a list
        // of 7 becomes its 5 newest items. With isFromEOB true or null, every item is kept.
        val filteredList = if (isFromEOB == false && sortedList.size > 4) {
            sortedList.take(5)
        } else {
            sortedList
        }
        // The list is cleared and refilled in place because documentModelArrayList is a val, and
        // readers keep the same list instance.
        documentModelArrayList.clear()
        documentModelArrayList.addAll(filteredList)
    }

    /**
     * Any failure from the provider becomes null.
     */
    suspend fun getBrandUbk(): String? {
        return MeltaTorLibrary.brandUbkProvider.getBrandUbk().getOrNull()
    }

    fun endDate(): String {
        val calendar = Calendar.getInstance()
        val currentDate = calendar.time
        // SimpleDateFormat uses a fixed locale and the default time zone. The date is the device's
        // local day, written with a zero-padded month and day, such as 2 March as 03-02.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        return dateFormat.format(currentDate)
    }

    // Looks back three months when requested, otherwise two years
    fun startDate(
        isNotEobList: Boolean?
    ): String {
        // A new Calendar is made on each call, using the default time zone. Calendar.add clamps
        // the day to the target month's length, so a leap day minus two years becomes the 28th.
        val startDate = Calendar.getInstance()
        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        when {
            isNotEobList == true -> {
                startDate.add(Calendar.MONTH, -3)
            }

            else -> {
                startDate.add(Calendar.YEAR, -2)
            }
        }
        return dateFormat.format(startDate.time)
    }

    /**
     * Here the documentType parameter shadows the property. Callers pass "denial" or "approval",
     * and the screen-level documentType field is left unchanged.
     */
    internal fun getUMGrievencesData(
        startDate: String?,
        endDate: String?,
        documentType: String?
    ): Flow<DomainDataState<UMGrievencesModel>> {
        return docCenterLibHander.getUMGrievencesData(
            startDate,
            endDate,
            documentType
        )
    }

    /**
     * Forwards the date window to the handler. The returned flow emits only while it is collected.
     */
    private fun meltaTorFlow(startDate: String, endDate: String): Flow<DomainDataState<MeltaTorModel>> {
        return docCenterLibHander.getMeltaTorData(startDate, endDate)
    }
}
