/*
 * Holds the state of a paged form about a member's outside insurance and Medicare coverage, loads
 * the data that pre-fills it, and sends the answers. Construction triggers GetInitialCOBDataEvent,
 * which checks the partner token and then chains demographics, plans and the stored-form fetch.
 * That chain ends with processData setting the yes/no toggles and ticking dependents. On submit,
 * runFromValidationLogic turns the toggles and selected dependents into
 * FormSubmitData.apiSubmitData and returns the next step, and submitCOBData later serializes that
 * object and posts it. demographicData must be loaded before processData or runFromValidationLogic
 * can do anything. Before that, both throw inside their own try blocks and only log.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.main

import logging.DefaultSettingsLambda
import android.util.Log
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import com.squareup.moshi.Moshi
import com.tellarel.thirdparty.capability.highmark.cob.COBLibrary
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tellarel.sdk.platform.contract.LeaguePlatformAnalytics
import com.tellarel.thirdparty.capability.highmark.cob.data.repository.MainRepository
import com.tellarel.thirdparty.capability.highmark.cob.model.AdditionalInsurance
import com.tellarel.thirdparty.capability.highmark.cob.model.FormSubmitData
import com.tellarel.thirdparty.capability.highmark.cob.model.Medicare
import com.tellarel.thirdparty.capability.highmark.cob.model.Member
import com.tellarel.thirdparty.capability.highmark.cob.model.OtherInsuranceAndMedicareData
import com.tellarel.thirdparty.capability.highmark.cob.ui.main.event.COBMainUIEvent
import com.tellarel.thirdparty.capability.highmark.cob.ui.main.event.COBMainUISubmitFormEventType
import com.tellarel.thirdparty.capability.highmark.cob.ui.main.state.COBMainUIErrorDialogState
import com.tellarel.thirdparty.capability.highmark.cob.ui.main.state.COBMainUIProgressState
import com.tellarel.thirdparty.capability.highmark.cob.ui.main.state.COBMainUIStepNavigationState
import com.tellarel.thirdparty.capability.highmark.shared.networking.demographics.DemographicsRepository
import com.tellarel.thirdparty.capability.highmark.shared.networking.demographics.model.Demographics
import com.tellarel.thirdparty.capability.highmark.shared.networking.demographics.model.Dependent
import com.tellarel.thirdparty.capability.highmark.shared.networking.demographics.model.MemberInfoResponse
import com.tellarel.thirdparty.capability.highmark.shared.networking.network.NetworkResult
import com.tellarel.thirdparty.capability.highmark.shared.networking.plans.PlansRepository
import com.tellarel.thirdparty.capability.highmark.shared.networking.plans.model.Plan
import com.tellarel.thirdparty.capability.highmark.shared.networking.plans.model.PlansResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update

/**
 * The repositories are only called inside the flow builders and in submitCOBData.
 * backgroundDispatcher runs token checking, response parsing and the submit request, while
 * viewModelScope launches everything from the main thread.
 */
class MainViewModel(
    internal val demographicsRepository: DemographicsRepository,
    internal val plansRepository: PlansRepository,
    internal val mainRepository: MainRepository,
    internal val backgroundDispatcher: CoroutineDispatcher,
    val leaguePlatformAnalytics: LeaguePlatformAnalytics
) : ViewModel() {

    /**
     * Assigned only in parseDemographicsData, on a Success whose demographics are non-null.
     * Reading it earlier throws UninitializedPropertyAccessException, which processData and
     * runFromValidationLogic catch and log instead of crashing.
     */
    internal lateinit var demographicData: Demographics
    /**
     * True only when the relationship string equals "Subscriber" exactly, with case counted. It
     * decides whether dependents are loaded, whether five or three pages are shown, and which
     * branch runFromValidationLogic takes.
     */
    private var isSubscriberOnly: Boolean = false
    /**
     * Filled with addAll on each successful demographics load, so a second load appends the same
     * dependents again rather than replacing them. processData matches the stored insurance
     * entries against it, and getUnSelectedOIDependents subtracts the selection from it.
     */
    var dependentsList = arrayListOf<Dependent>()
    /**
     * Gets the same dependents as dependentsList at the same moment. It is kept as its own list so
     * the Medicare matching and the unselected Medicare set work apart from the insurance
     * selection.
     */
    var dependentsListMedicare = arrayListOf<Dependent>()

    /**
     * Counts demographics failures that are not authorization or authentication failures.
     * parseDemographicsData raises it before comparing it with maxRetry. Starting at 1 means the
     * first failure makes it 2 and the second makes it 3, and both show the retry dialog. The
     * third failure makes it 4 and shows the close dialog.
     */
    var retryCount: Int = 1
    val maxRetry: Int = 3

    /**
     * Dependents ticked in the selection tied to the otherInsurance answers. It is a Set, so
     * updateSelectedOIDependent adds and removes by Dependent equality, and adding the same
     * dependent twice has no effect.
     */
    private val mutableSelectedOIDependents = MutableStateFlow(emptySet<Dependent>())
    /**
     * Each public StateFlow in this class is the same object as its mutable backing field. The
     * upcast only narrows the type the UI sees. Nothing is copied.
     */
    val selectedOIDependents = mutableSelectedOIDependents as StateFlow<Set<Dependent>>

    private val mutableSelectedMDependents = MutableStateFlow(emptySet<Dependent>())
    val selectedMDependents = mutableSelectedMDependents as StateFlow<Set<Dependent>>

    /**
     * Holds the current page, the page total, the "x of y" label and the yes/no toggles for
     * outside insurance and Medicare. Every writer replaces it with copy(), so fields not named in
     * a call keep their values.
     */
    private val mutableStepNavigationState = MutableStateFlow(COBMainUIStepNavigationState())
    val stepNavigationState = mutableStepNavigationState as StateFlow<COBMainUIStepNavigationState>

    private val mutableProgressState = MutableStateFlow(COBMainUIProgressState())
    val progressState = mutableProgressState as StateFlow<COBMainUIProgressState>

    /**
     * None means no dialog is shown. Each show* method replaces the whole value, so only the
     * latest dialog request is visible.
     */
    private val mutableErrorDialogState =
            MutableStateFlow<COBMainUIErrorDialogState>(COBMainUIErrorDialogState.None)
    val errorDialogState = mutableErrorDialogState as StateFlow<COBMainUIErrorDialogState>

    /**
     * Set to true by showRockStarScreen after a successful submit. No member of this class sets it
     * back to false.
     */
    private val mutableRockStarScreenState = MutableStateFlow(false)
    val rockStarScreenState = mutableRockStarScreenState as StateFlow<Boolean>

    /**
     * Written only through toggleFormCloseScreen, so the UI controls both directions.
     */
    private val mutableFormCloseScreenState = MutableStateFlow(false)
    val formCloseScreenState = mutableFormCloseScreenState as StateFlow<Boolean>

    /**
     * Loading starts as soon as the ViewModel is built. Observers can therefore see the progress
     * flag and any error dialog before the user does anything.
     */
    init {
        onTriggerEvent(COBMainUIEvent.GetInitialCOBDataEvent.INSTANCE)
    }

    /**
     * Builds the submission payload through runFromValidationLogic on viewModelScope and hands the
     * resulting step type to the callback. The callback is called even when the result is None
     * after a caught exception. No network request happens here; sending is left to a later
     * SubmitCOBDataEvent.
     */
    fun onSubmitForm(onSuccess: (COBMainUISubmitFormEventType) -> Unit) {
        viewModelScope.launch {
            val eventResult = runFromValidationLogic()
            onSuccess(eventResult)
        }
    }

    /**
     * A cold flow: each collection calls getCOBRetrieve with the current COBLibrary.token and
     * re-emits only the first value of the repository flow. Its one caller takes first(), so
     * exactly one result is consumed.
     */
    fun cobSubmissionDataFlow(): Flow<NetworkResult<OtherInsuranceAndMedicareData>> =
        flow {
            val cobSubmissionData = mainRepository.getCOBRetrieve(COBLibrary.token).first()
            emit(cobSubmissionData)
        }

    fun toggleFormCloseScreen(state: Boolean) {
        mutableFormCloseScreenState.value = state
    }

    /**
     * The single entry point for UI events. Each event type maps to one loader or the submit call,
     * and init reuses it for the first load.
     */
    fun onTriggerEvent(event: COBMainUIEvent) {
        when (event) {
            is COBMainUIEvent.GetInitialCOBDataEvent -> {
                getInitialCOBData()
            }
            is COBMainUIEvent.GetDemographicsDataEvent -> {
                getDemographicsData()
            }
            is COBMainUIEvent.SubmitCOBDataEvent -> {
                submitCOBData()
            }
        }
    }

    /**
     * The token check runs first on backgroundDispatcher, and demographics are loaded only when it
     * returns true. getDemographicsData launches its own coroutine, so this one finishes right
     * after starting it. An invalid token leaves the progress flag untouched and shows a dismiss
     * dialog.
     */
    fun getInitialCOBData() {
        viewModelScope.launch {
            if (isPartnerTokenValid()) {
                getDemographicsData()
            } else {
                showDismissErrorDialog("Something went wrong. Please close and try again later.")
            }
        }
    }

    /**
     * Progress is shown before the work and hidden before the result is checked, so the spinner is
     * cleared whether the request succeeds or not. Any NetworkResult other than Success is treated
     * as a failure and shows the generic dismiss dialog.
     */
    fun submitCOBData() {
        viewModelScope.launch {
            showProgress()
            val submitResponse = withContext(backgroundDispatcher) {
                // Writes the group number into the shared payload just before serializing, so the
                // JSON carries whatever COBLibrary.groupNumber holds at submit time, not at load
                // time.
                FormSubmitData.apiSubmitData.groupNumber = COBLibrary.groupNumber
                // A new Moshi instance and adapter are built on every submit. The payload is the
                // apiSubmitData object last filled by runFromValidationLogic, so that method must
                // run first for the answers to be current.
                val json = Moshi.Builder().build().adapter(OtherInsuranceAndMedicareData::class.java)
                    .toJson(FormSubmitData.apiSubmitData)
                mainRepository.updateCOB(COBLibrary.token, json.toRequestBody("application/json".toMediaTypeOrNull()))
            }
            hideProgress()
            if (submitResponse is NetworkResult.Success) {
                showRockStarScreen()
            } else {
                showDismissErrorDialog("Something went wrong. Please close and try again later.")
            }
        }
    }

    /**
     * Applies previously retrieved COB data to the form: toggles the subscriber's
     * "available outside" answers and preselects matching dependents.
     */
    suspend fun processData() {
        // Any exception, including reading demographicData before it is loaded, is caught and
        // logged with the tag "COB". Toggles and selections already applied before the throw stay
        // in place.
        try {
            // Reads the record most recently stored by parseCOBRetrieveData. If the latest fetch
            // failed, this is whatever FormSubmitData held before.
            val additionalInsurance = FormSubmitData.apiRetrievedData.additionalInsurance
            val medicare = FormSubmitData.apiRetrievedData.medicare

            // An entry whose flag is "Y", with case ignored, matched to the logged-in member by
            // first name, last name and birth date (all case-insensitive), turns the
            // outside-insurance toggle to yes. A "Y" entry for anyone else ticks every dependent
            // in dependentsList with the same three values. Example: a "y" entry whose member
            // differs from the logged-in member but equals one listed dependent ticks only that
            // dependent.
            additionalInsurance.forEach {
                if (it.hasAdditionalInsurance.equals("Y", true)) {
                    if (it.member.firstName.equals(
                            demographicData.firstName,
                            ignoreCase = true
                        )
                        && it.member.lastName.equals(
                            demographicData.lastName,
                            ignoreCase = true
                        )
                        && it.member.dateOfBirth.equals(
                            demographicData.dateOfBirth,
                            ignoreCase = true
                        )
                    ) {
                        // State writes are switched to Dispatchers.Main. When several entries
                        // match the logged-in member, each write replaces the last, so the entry
                        // processed last decides the toggle.
                        withContext(Dispatchers.Main) {
                            setIsOtherInsuranceAvailableOutside(true)
                        }
                    } else {
                        // Every matching dependent is ticked, not only the first. Equal dependents
                        // listed twice collapse into one entry in the selection Set.
                        dependentsList.forEach { dependent ->
                            if (
                                it.member.firstName.equals(
                                    dependent.firstName,
                                    ignoreCase = true
                                )
                                && it.member.lastName.equals(
                                    dependent.lastName,
                                    ignoreCase = true
                                )
                                && it.member.dateOfBirth.equals(
                                    dependent.dateOfBirth,
                                    ignoreCase = true
                                )
                            ) {
                                withContext(Dispatchers.Main) {
                                    updateSelectedOIDependent(dependent, true)
                                }
                            }
                        }
                    }
                } else {
                    // For any flag other than "Y", only a match with the logged-in member has an
                    // effect, and it sets the toggle to no. Dependents are never unticked here, so
                    // a dependent ticked by an earlier entry stays selected.
                    if (it.member.firstName.equals(
                            demographicData.firstName,
                            ignoreCase = true
                        )
                        && it.member.lastName.equals(
                            demographicData.lastName,
                            ignoreCase = true
                        )
                        && it.member.dateOfBirth.equals(
                            demographicData.dateOfBirth,
                            ignoreCase = true
                        )
                    ) {
                        withContext(Dispatchers.Main) {
                            setIsOtherInsuranceAvailableOutside(false)
                        }
                    }
                }
            }

            // Same rules as the loop above, applied to the Medicare entries. It uses hasMedicare,
            // dependentsListMedicare, setIsMedicareAvailableOutside and updateSelectedMDependent,
            // so the two selections never affect each other.
            medicare.forEach {
                if (it.hasMedicare.equals("Y", true)) {
                    if (it.member.firstName.equals(
                            demographicData.firstName,
                            ignoreCase = true
                        )
                        && it.member.lastName.equals(
                            demographicData.lastName,
                            ignoreCase = true
                        )
                        && it.member.dateOfBirth.equals(
                            demographicData.dateOfBirth,
                            ignoreCase = true
                        )
                    ) {
                        withContext(Dispatchers.Main) {
                            setIsMedicareAvailableOutside(true)
                        }
                    } else {

                        dependentsListMedicare.forEach { dependent ->
                            if (
                                it.member.firstName.equals(
                                    dependent.firstName,
                                    ignoreCase = true
                                )
                                && it.member.lastName.equals(
                                    dependent.lastName,
                                    ignoreCase = true
                                )
                                && it.member.dateOfBirth.equals(
                                    dependent.dateOfBirth,
                                    ignoreCase = true
                                )
                            ) {
                                withContext(Dispatchers.Main) {
                                    updateSelectedMDependent(dependent, true)
                                }
                            }
                        }
                    }
                } else {
                    if (it.member.firstName.equals(
                            demographicData.firstName,
                            ignoreCase = true
                        )
                        && it.member.lastName.equals(
                            demographicData.lastName,
                            ignoreCase = true
                        )
                        && it.member.dateOfBirth.equals(
                            demographicData.dateOfBirth,
                            ignoreCase = true
                        )
                    ) {
                        withContext(Dispatchers.Main) {
                            setIsMedicareAvailableOutside(false)
                        }
                    }
                }
            }

        } catch (e: Exception) {
            DefaultSettingsLambda.logError(e, "COB")
        }
    }


    /**
     * Only a Success with non-null data replaces FormSubmitData.apiRetrievedData. An Error, or a
     * Success without data, keeps the previous record, and processData then pre-fills from that
     * record.
     */
    suspend fun parseCOBRetrieveData(result: NetworkResult<OtherInsuranceAndMedicareData>) {
        withContext(backgroundDispatcher) {
            if (result is NetworkResult.Success) {
                result.data?.let { FormSubmitData.apiRetrievedData = it }
            }
        }
    }


    /**
     * The && short-circuits: plans are fetched only when demographics parsing returns true, and
     * the stored form is fetched only when plans also succeed. processData runs only after
     * parseCOBRetrieveData has finished, so it sees the newly stored record. hideProgress runs on
     * both paths.
     */
    fun getDemographicsData() {
        viewModelScope.launch {
            showProgress()
            if (parseDemographicsData(demographicsDataFlow().first())
                && parsePlansData(plansDataFlow().first())
            ) {
                parseCOBRetrieveData(cobSubmissionDataFlow().first())
                processData()
            }
            hideProgress()
        }
    }

    /**
     * copy() changes only isLoading, leaving the other progress fields as they were.
     */
    fun showProgress() {
        mutableProgressState.value =
                mutableProgressState.value.copy(isLoading = true)
    }

    fun hideProgress() {
        mutableProgressState.value =
                mutableProgressState.value.copy(isLoading = false)
    }

    /**
     * Dismiss, close-flow and retry dialogs are separate state types, so the UI can offer a
     * different action for each. hideErrorDialog returns to None.
     */
    fun showDismissErrorDialog(message: String) {
        mutableErrorDialogState.value =
                COBMainUIErrorDialogState.DismissErrorDialog(message)
    }

    fun showCloseCOBFlowErrorDialog(message: String) {
        mutableErrorDialogState.value =
                COBMainUIErrorDialogState.CloseCOBFlowErrorDialog(message)
    }

    fun showRetryDemographicsDataErrorDialog(message: String) {
        mutableErrorDialogState.value =
                COBMainUIErrorDialogState.RetryDemographicsDataErrorDialog(message)
    }

    fun hideErrorDialog() {
        mutableErrorDialogState.value = COBMainUIErrorDialogState.None
    }

    fun showRockStarScreen() {
        mutableRockStarScreenState.value = true
    }

    /**
     * Pages are counted from 1 up to totalPageCount, and this stops at the last page. Example:
     * page 2 of 5 becomes 3 with the label "3 of 5". On page 5 nothing changes.
     */
    fun goToNextPage() {
        val oldState = mutableStepNavigationState.value
        val currentPage = oldState.currentPage
        val totalPageCount = oldState.totalPageCount

        if (currentPage < totalPageCount) {
            val newPageIndex = (currentPage + 1)
            mutableStepNavigationState.value = oldState.copy(
                currentPage = newPageIndex,
                textLabel = "$newPageIndex of $totalPageCount"
            )
        }
    }

    /**
     * Stops at page 1. Example: page 3 of 5 becomes 2 with the label "2 of 5", and on page 1 the
     * state is left as it is.
     */
    fun goToPreviousPage() {
        val oldState = mutableStepNavigationState.value
        val currentPage = oldState.currentPage

        if (currentPage > 1) {
            val newPageIndex = (currentPage - 1)
            val totalPageCount = mutableStepNavigationState.value.totalPageCount
            mutableStepNavigationState.value = oldState.copy(
                currentPage = newPageIndex,
                textLabel = "$newPageIndex of $totalPageCount"
            )
        }
    }

    /**
     * Rebuilds the label from the current page. Example: page 1 with a total of 5 gives "1 of 5".
     * It is called from parseDemographicsData on backgroundDispatcher, which is allowed because
     * MutableStateFlow accepts writes from any thread.
     */
    fun setTotalPageCount(totalPageCount: Int) {
        mutableStepNavigationState.value =
                mutableStepNavigationState.value.copy(
                    totalPageCount = totalPageCount,
                    textLabel = "${mutableStepNavigationState.value.currentPage} of $totalPageCount"
                )
    }

    /**
     * The yes and no flags are always written as opposites. After any call to this method, exactly
     * one of otherInsuranceOutsideYes and otherInsuranceOutsideNo is true.
     */
    fun setIsOtherInsuranceAvailableOutside(otherInsuranceAvailableOutside: Boolean) {
        mutableStepNavigationState.value =
                mutableStepNavigationState.value.copy(
                    otherInsuranceOutsideYes = otherInsuranceAvailableOutside,
                    otherInsuranceOutsideNo = otherInsuranceAvailableOutside.not()
                )
    }

    /**
     * Same pairing as the insurance toggle: after any call here, exactly one of medicareOutsideYes
     * and medicareOutsideNo is true.
     */
    fun setIsMedicareAvailableOutside(medicareAvailableOutside: Boolean) {
        mutableStepNavigationState.value =
                mutableStepNavigationState.value.copy(
                    medicareOutsideYes = medicareAvailableOutside,
                    medicareOutsideNo = medicareAvailableOutside.not()
                )
    }

    /**
     * Returns whatever fetchPartnerToken returns, with the call made on backgroundDispatcher so
     * the caller's main-thread coroutine only suspends.
     */
    suspend fun isPartnerTokenValid(): Boolean {
        return withContext(backgroundDispatcher) {
            fetchPartnerToken()
        }
    }

    /**
     * update() retries its lambda until the compare-and-set succeeds, so calls racing from
     * different threads do not lose each other's changes. Removing a dependent that is not
     * selected leaves the set as it was.
     */
    fun updateSelectedOIDependent(
        dependent: Dependent,
        isSelected: Boolean
    ) {
        mutableSelectedOIDependents.update { oldOIList ->
            if (isSelected) oldOIList + dependent
            else oldOIList - dependent
        }
    }

    fun updateSelectedMDependent(dependent: Dependent, isSelected: Boolean) {
        mutableSelectedMDependents.update { oldMList ->
            if (isSelected) oldMList + dependent
            else oldMList - dependent
        }
    }

    /**
     * Returns the Medicare dependents not currently selected. Example: a list of d1, d2 and d3
     * with d2 selected gives d1 and d3. Selected dependents that are not in the list have no
     * effect on the result.
     */
    fun getUnSelectedMDependents(): Set<Dependent> {

        val selectedELIds = selectedMDependents.value
        return dependentsListMedicare.toSet() subtract selectedELIds
    }

    /**
     * Same set difference as the Medicare version, using dependentsList and the insurance
     * selection.
     */
    fun getUnSelectedOIDependents(): Set<Dependent> {
        val selectedELIds = selectedOIDependents.value
        return dependentsList.toSet() subtract selectedELIds

    }

    /**
     * The token is sent with a "Bearer " prefix. The brand value is getOrNull() of getBrandUbk(),
     * so it may be null.
     */
    fun demographicsDataFlow(): Flow<NetworkResult<MemberInfoResponse>> =
        flow {
            val demographicsData =
                demographicsRepository.getMemberInfo(
                    "Bearer ${COBLibrary.token}",
                    COBLibrary.brandUbkProvider.getBrandUbk().getOrNull()
                )
            emit(demographicsData)
        }

    /**
     * A Success returns true even when demographics is null, in which case nothing is assigned and
     * loading continues. The page total is 5 only for a subscriber whose dependents field is
     * non-null, even if that list is empty. Example: a subscriber with a null dependents field
     * gets 3 pages, and any other relationship also gets 3.
     */
    suspend fun parseDemographicsData(result: NetworkResult<MemberInfoResponse>): Boolean {
        return withContext(backgroundDispatcher) {
            when (result) {
                is NetworkResult.Success -> {
                    result.data?.demographics?.let {
                        demographicData = it
                        isSubscriberOnly = it.relationship == "Subscriber"
                        if (isSubscriberOnly) it.dependents?.let { dependents ->
                            dependentsList.addAll(dependents)
                            dependentsListMedicare.addAll(dependents)
                        }
                        setTotalPageCount(if (isSubscriberOnly && it.dependents != null) 5 else 3)
                    }
                    true
                }
                is NetworkResult.Error -> {
                    // The error message is compared with fully qualified exception class names.
                    // Those two authorization and authentication cases close the flow at once and
                    // do not change retryCount.
                    val message = result.error.errorMessage
                    when (message) {
                        "com.tellarel.thirdparty.capability.highmark.cob.data.exceptions.UserAuthorizationFailedException" -> {
                            showCloseCOBFlowErrorDialog("Authorization Failed")
                        }
                        "com.tellarel.thirdparty.capability.highmark.cob.data.exceptions.UserAuthenticationFailedException" -> {
                            showCloseCOBFlowErrorDialog("Authentication Failed")
                        }
                        else -> {

                            // With retryCount starting at 1 and maxRetry at 3: failure one gives 2
                            // and a retry dialog, failure two gives 3 and a retry dialog, and
                            // failure three gives 4 and a close dialog. The counter never drops
                            // again, so every later failure shows the close dialog.
                            retryCount += 1
                            if (retryCount <= maxRetry) {
                                showRetryDemographicsDataErrorDialog(message)
                            } else {
                                showCloseCOBFlowErrorDialog(message)
                            }
                        }
                    }
                    // Returning false stops getDemographicsData before plans are fetched. A
                    // NetworkResult that is neither Success nor Error also returns false, but
                    // shows no dialog.
                    false
                }
                else -> false
            }
        }
    }

    /**
     * Sends the same Bearer token and optional brand value as demographicsDataFlow and emits
     * exactly one result per collection.
     */
    fun plansDataFlow(): Flow<NetworkResult<PlansResponse>> =
        flow {
            val plansData =
                plansRepository.getMemberPlans(
                    "Bearer ${COBLibrary.token}",
                    COBLibrary.brandUbkProvider.getBrandUbk().getOrNull()
                )
            emit(
                plansData
            )
        }

    /**
     * Only whether the call succeeded matters: the response body is not read here, and a failure
     * stops the chain without showing a dialog.
     */
    suspend fun parsePlansData(result: NetworkResult<PlansResponse>): Boolean {
        return withContext(backgroundDispatcher) {
            result is NetworkResult.Success
        }
    }

    /**
     * Uses plans whose planYear is "current" (case ignored), and falls back to "future" plans only
     * when there are no current plans. Within the chosen list, each plan that is medical, or has
     * an integrated medical plan, overwrites the result, so the last match wins. Example: current
     * plans dental, medical "G1" and vision with an integrated medical plan "G2" give "G2". With
     * no match the result is "".
     */
    fun getGroupNumber(data: List<Plan>): String {
        var grpNo = ""

        val currentList = data.filter { it.planYear.equals("current", ignoreCase = true) }
        val futureList = data.filter { it.planYear.equals("future", ignoreCase = true) }

        if (currentList.isNotEmpty()) {
            for (plan in currentList) {
                when {
                    plan.planType.equals("medical", true) -> {
                        grpNo = plan.groupNumber
                    }
                    // A null integrated list gives null, and isNullOrEmpty treats that as empty,
                    // so plans without integrated entries simply fail this case.
                    !plan.integrated?.filter { it.planType.equals("medical", true) }
                        .isNullOrEmpty() -> {
                        grpNo = plan.groupNumber
                    }
                }
            }
        } else if (futureList.isNotEmpty()) {
            for (plan in futureList) {
                when {
                    plan.planType.equals("medical", true) -> {
                        grpNo = plan.groupNumber
                    }
                    !plan.integrated?.filter { it.planType.equals("medical", true) }
                        .isNullOrEmpty() -> {
                        grpNo = plan.groupNumber
                    }
                }
            }
        }
        return grpNo
    }

    /**
     * Keeps stored Medicare entries whose member matches all three values with case ignored.
     * String?.equals counts two nulls as equal, so null arguments match members whose fields are
     * also null. Callers copy details only from the first match.
     */
    private fun filterRetrievedMedicare(
        firstName: String?,
        lastName: String?,
        dateOfBirth: String?
    ): List<Medicare> =
        FormSubmitData.apiRetrievedData.medicare.filter {
            it.member.dateOfBirth.equals(dateOfBirth, ignoreCase = true)
                    && it.member.firstName.equals(firstName, ignoreCase = true)
                    && it.member.lastName.equals(lastName, ignoreCase = true)
        }

    /**
     * Same three-value match as filterRetrievedMedicare, applied to the stored
     * additional-insurance entries.
     */
    private fun filterRetrievedAdditionalInsurance(
        firstName: String?,
        lastName: String?,
        dateOfBirth: String?
    ): List<AdditionalInsurance> =
        FormSubmitData.apiRetrievedData.additionalInsurance.filter {
            it.member.dateOfBirth.equals(dateOfBirth, ignoreCase = true)
                    && it.member.firstName.equals(firstName, ignoreCase = true)
                    && it.member.lastName.equals(lastName, ignoreCase = true)
        }

    /**
     * Writes FormSubmitData.apiSubmitData and returns the next step. The result depends on whether
     * the logged-in member is a subscriber, on the two yes toggles and on the two dependent
     * selections. The returned type starts as None and stays None if an exception is thrown before
     * a branch assigns it.
     */
    fun runFromValidationLogic(): COBMainUISubmitFormEventType {
        var submitEventType: COBMainUISubmitFormEventType = COBMainUISubmitFormEventType.None.INSTANCE
        try {
            // This one Member object is set as the member on both of the logged-in member's
            // entries, so both refer to the same instance.
            val logMemberInfo = Member(
                firstName = demographicData.firstName,
                lastName = demographicData.lastName,
                gender = demographicData.gender,
                dateOfBirth = demographicData.dateOfBirth
            )
            if(isSubscriberOnly) {
                val selectedOIList = selectedOIDependents.value
                val unSelectedOIDependents = getUnSelectedOIDependents()
                val selectedMList = selectedMDependents.value
                val unSelectedMDependents = getUnSelectedMDependents()
                // "Not yes" also covers toggles never touched. When both toggles are not yes and
                // neither selection has anyone, every household member is written with "N" and the
                // form goes straight to submission.
                if(!stepNavigationState.value.otherInsuranceOutsideYes && selectedOIList.isEmpty()
                    && !stepNavigationState.value.medicareOutsideYes && selectedMList.isEmpty()) {
                    val additionalDependentsListEvent = arrayListOf<AdditionalInsurance>()
                    val additionalDependentsListMedicareEvent = arrayListOf<Medicare>()

                    val subscribersOIEvent = AdditionalInsurance()
                    subscribersOIEvent.member = logMemberInfo
                    subscribersOIEvent.hasAdditionalInsurance = "N"
                    additionalDependentsListEvent.add(subscribersOIEvent)

                    val subscribersMEvent = Medicare()
                    subscribersMEvent.member = logMemberInfo
                    subscribersMEvent.hasMedicare = "N"
                    additionalDependentsListMedicareEvent.add(subscribersMEvent)

                    // Nothing is selected on this path, so the unselected set holds every entry in
                    // dependentsList as a set. Each insurance entry carries relationShip and
                    // isSubscriber = false.
                    getUnSelectedOIDependents().forEach {
                        val memberData = Member(
                            firstName = it.firstName,
                            lastName = it.lastName,
                            gender = it.gender,
                            dateOfBirth = it.dateOfBirth
                        )
                        val dependentInsuranceEvent = AdditionalInsurance()
                        dependentInsuranceEvent.relationShip = it.relationship
                        dependentInsuranceEvent.member = memberData
                        dependentInsuranceEvent.isSubscriber = false
                        dependentInsuranceEvent.hasAdditionalInsurance = "N"
                        additionalDependentsListEvent.add(dependentInsuranceEvent)
                    }

                    // Medicare entries for dependents carry only the member and the flag. Unlike
                    // the insurance entries, they set no relationShip or isSubscriber.
                    getUnSelectedMDependents().forEach {
                        val memberData = Member(
                            firstName = it.firstName,
                            lastName = it.lastName,
                            gender = it.gender,
                            dateOfBirth = it.dateOfBirth
                        )
                        val dependentMEvent = Medicare()
                        dependentMEvent.member = memberData
                        dependentMEvent.hasMedicare = "N"
                        additionalDependentsListMedicareEvent.add(dependentMEvent)
                    }

                    FormSubmitData.apiSubmitData.additionalInsurance = additionalDependentsListEvent
                    FormSubmitData.apiSubmitData.medicare = additionalDependentsListMedicareEvent
                    submitEventType = COBMainUISubmitFormEventType.SubmitCOBFormType.INSTANCE

                    Log.d("TEST", "SUBMIT SUBSCRIBER")
                }
                else {
                    // On this path, at least one toggle is yes or some dependent is selected. Each
                    // "Y" entry copies its details from the first stored record that matches, so
                    // details saved earlier are carried into the payload. With no match, the entry
                    // keeps its defaults.
                    val additionalDependentsListEvent = arrayListOf<AdditionalInsurance>()
                    val additionalDependentsListMedicareEvent = arrayListOf<Medicare>()

                    val subscribersMEvent = Medicare()
                    subscribersMEvent.member = logMemberInfo
                    // Only the logged-in member's Medicare entry is flagged as the logged-in user.
                    subscribersMEvent.isLoggedInUser = true
                    if(stepNavigationState.value.medicareOutsideYes)
                        subscribersMEvent.hasMedicare = "Y"
                    else
                        subscribersMEvent.hasMedicare = "N"
                    if(subscribersMEvent.hasMedicare.equals("Y", ignoreCase = true)) {
                        val tempMList = filterRetrievedMedicare(
                            logMemberInfo.firstName,
                            logMemberInfo.lastName,
                            logMemberInfo.dateOfBirth
                        )
                        if (tempMList.isNotEmpty()) {
                            subscribersMEvent.claimNumber = tempMList[0].claimNumber
                            subscribersMEvent.eligibilityCriteria = tempMList[0].eligibilityCriteria
                            subscribersMEvent.disabilityBeginDate = tempMList[0].disabilityBeginDate
                            subscribersMEvent.socialSecurityDisabilityIncome =
                                tempMList[0].socialSecurityDisabilityIncome
                            subscribersMEvent.socialSecurityDisabilityIncomeStartDate =
                                tempMList[0].socialSecurityDisabilityIncomeStartDate
                            subscribersMEvent.socialSecurityDisabilityIncomeEndDate =
                                tempMList[0].socialSecurityDisabilityIncomeEndDate
                            subscribersMEvent.partAEffectiveDate = tempMList[0].partAEffectiveDate
                            subscribersMEvent.partACancelDate = tempMList[0].partACancelDate
                            subscribersMEvent.partBEffectiveDate = tempMList[0].partBEffectiveDate
                            subscribersMEvent.partBCancelDate = tempMList[0].partBCancelDate
                            subscribersMEvent.partCCarrierName = tempMList[0].partCCarrierName
                            subscribersMEvent.partCPolicyNumber = tempMList[0].partCPolicyNumber
                            subscribersMEvent.partCGroupNumber = tempMList[0].partCGroupNumber
                            subscribersMEvent.partCEffectiveDate = tempMList[0].partCEffectiveDate
                            subscribersMEvent.partCCancelDate = tempMList[0].partCCancelDate
                            subscribersMEvent.partDCarrierName = tempMList[0].partDCarrierName
                            subscribersMEvent.partDPolicyNumber = tempMList[0].partDPolicyNumber
                            subscribersMEvent.partDGroupNumber = tempMList[0].partDGroupNumber
                            subscribersMEvent.partDEffectiveDate = tempMList[0].partDEffectiveDate
                            subscribersMEvent.partDCancelDate = tempMList[0].partDCancelDate
                            subscribersMEvent.bin = tempMList[0].bin
                            subscribersMEvent.pcn = tempMList[0].pcn
                            subscribersMEvent.partACoverage = tempMList[0].partACoverage
                            subscribersMEvent.partBCoverage = tempMList[0].partBCoverage
                            subscribersMEvent.partCCoverage = tempMList[0].partCCoverage
                            subscribersMEvent.partDCoverage = tempMList[0].partDCoverage
                        }
                    }
                    additionalDependentsListMedicareEvent.add(subscribersMEvent)

                    val subscribersOIEvent = AdditionalInsurance()
                    subscribersOIEvent.member = logMemberInfo
                    subscribersOIEvent.isSubscriber = true
                    if(stepNavigationState.value.otherInsuranceOutsideYes)
                        subscribersOIEvent.hasAdditionalInsurance = "Y"
                    else
                        subscribersOIEvent.hasAdditionalInsurance = "N"
                    if(subscribersOIEvent.hasAdditionalInsurance.equals("Y", ignoreCase = true)) {
                        val tempList = filterRetrievedAdditionalInsurance(
                            logMemberInfo.firstName,
                            logMemberInfo.lastName,
                            logMemberInfo.dateOfBirth
                        )
                        if (tempList.isNotEmpty()) {
                            subscribersOIEvent.subscriber = tempList[0].subscriber
                            subscribersOIEvent.insuranceCarrier = tempList[0].insuranceCarrier
                            subscribersOIEvent.groupNumber = tempList[0].groupNumber
                            subscribersOIEvent.effectiveDate = tempList[0].effectiveDate
                            subscribersOIEvent.cancelDate = tempList[0].cancelDate
                            subscribersOIEvent.policyNumber = tempList[0].policyNumber
                            subscribersOIEvent.relationshipToSubscriber =
                                tempList[0].relationshipToSubscriber
                            subscribersOIEvent.employmentStatus = tempList[0].employmentStatus
                            subscribersOIEvent.retirementDate = tempList[0].retirementDate
                            subscribersOIEvent.custody = tempList[0].custody
                            subscribersOIEvent.parentWithPrimaryMedicalResponsibility =
                                tempList[0].parentWithPrimaryMedicalResponsibility
                            subscribersOIEvent.dependentInformationCourtOrder =
                                tempList[0].dependentInformationCourtOrder
                        }
                    }
                    additionalDependentsListEvent.add(subscribersOIEvent)

                    // Selected dependents are written with "Y", and their details come from the
                    // first stored record that matches by name and birth date.
                    selectedOIList.forEach {
                        val memberData = Member(
                            firstName = it.firstName,
                            lastName = it.lastName,
                            gender = it.gender,
                            dateOfBirth = it.dateOfBirth
                        )
                        val dependentInsuranceEvent = AdditionalInsurance()
                        dependentInsuranceEvent.relationShip = it.relationship
                        dependentInsuranceEvent.member = memberData
                        dependentInsuranceEvent.isSubscriber = false
                        dependentInsuranceEvent.hasAdditionalInsurance = "Y"
                        if (dependentInsuranceEvent.hasAdditionalInsurance.equals("Y", true)) {
                            val tempList = filterRetrievedAdditionalInsurance(
                                memberData.firstName,
                                memberData.lastName,
                                memberData.dateOfBirth
                            )
                            if (tempList.isNotEmpty()) {
                                dependentInsuranceEvent.subscriber = tempList[0].subscriber
                                dependentInsuranceEvent.subscriber.member.dateOfBirth =
                                    tempList[0].subscriber.member.dateOfBirth
                                dependentInsuranceEvent.insuranceCarrier =
                                    tempList[0].insuranceCarrier
                                dependentInsuranceEvent.groupNumber = tempList[0].groupNumber
                                dependentInsuranceEvent.effectiveDate = tempList[0].effectiveDate
                                dependentInsuranceEvent.cancelDate = tempList[0].cancelDate
                                dependentInsuranceEvent.policyNumber = tempList[0].policyNumber
                                dependentInsuranceEvent.relationshipToSubscriber =
                                    tempList[0].relationshipToSubscriber
                                dependentInsuranceEvent.employmentStatus =
                                    tempList[0].employmentStatus
                                dependentInsuranceEvent.retirementDate = tempList[0].retirementDate
                                dependentInsuranceEvent.custody = tempList[0].custody
                                dependentInsuranceEvent.parentWithPrimaryMedicalResponsibility =
                                    tempList[0].parentWithPrimaryMedicalResponsibility
                                dependentInsuranceEvent.dependentInformationCourtOrder =
                                    tempList[0].dependentInformationCourtOrder
                            }
                        }
                        additionalDependentsListEvent.add(dependentInsuranceEvent)
                    }

                    // Dependents not selected are written with "N" and no details.
                    unSelectedOIDependents.forEach {
                        val memberData = Member(
                            firstName = it.firstName,
                            lastName = it.lastName,
                            gender = it.gender,
                            dateOfBirth = it.dateOfBirth
                        )
                        val dependentInsuranceEvent = AdditionalInsurance()
                        dependentInsuranceEvent.relationShip = it.relationship
                        dependentInsuranceEvent.member = memberData
                        dependentInsuranceEvent.isSubscriber = false
                        dependentInsuranceEvent.hasAdditionalInsurance = "N"
                        additionalDependentsListEvent.add(dependentInsuranceEvent)
                    }

                    selectedMList.forEach {
                        val memberData = Member(
                            firstName = it.firstName,
                            lastName = it.lastName,
                            gender = it.gender,
                            dateOfBirth = it.dateOfBirth
                        )
                        val dependentMEvent = Medicare()
                        dependentMEvent.member = memberData
                        dependentMEvent.hasMedicare = "Y"
                        if (dependentMEvent.hasMedicare.equals("Y", true)) {
                            val tempList = filterRetrievedMedicare(
                                memberData.firstName,
                                memberData.lastName,
                                memberData.dateOfBirth
                            )
                            if (tempList.isNotEmpty()) {
                                dependentMEvent.claimNumber = tempList[0].claimNumber
                                dependentMEvent.eligibilityCriteria = tempList[0].eligibilityCriteria
                                dependentMEvent.disabilityBeginDate = tempList[0].disabilityBeginDate
                                dependentMEvent.socialSecurityDisabilityIncome =
                                    tempList[0].socialSecurityDisabilityIncome
                                dependentMEvent.socialSecurityDisabilityIncomeStartDate =
                                    tempList[0].socialSecurityDisabilityIncomeStartDate
                                dependentMEvent.socialSecurityDisabilityIncomeEndDate =
                                    tempList[0].socialSecurityDisabilityIncomeEndDate
                                dependentMEvent.partAEffectiveDate = tempList[0].partAEffectiveDate
                                dependentMEvent.partACancelDate = tempList[0].partACancelDate
                                dependentMEvent.partBEffectiveDate = tempList[0].partBEffectiveDate
                                dependentMEvent.partBCancelDate = tempList[0].partBCancelDate
                                dependentMEvent.partCCarrierName = tempList[0].partCCarrierName
                                dependentMEvent.partCPolicyNumber = tempList[0].partCPolicyNumber
                                dependentMEvent.partCGroupNumber = tempList[0].partCGroupNumber
                                dependentMEvent.partCEffectiveDate = tempList[0].partCEffectiveDate
                                dependentMEvent.partCCancelDate = tempList[0].partCCancelDate
                                dependentMEvent.partDCarrierName = tempList[0].partDCarrierName
                                dependentMEvent.partDPolicyNumber = tempList[0].partDPolicyNumber
                                dependentMEvent.partDGroupNumber = tempList[0].partDGroupNumber
                                dependentMEvent.partDEffectiveDate = tempList[0].partDEffectiveDate
                                dependentMEvent.partDCancelDate = tempList[0].partDCancelDate
                                dependentMEvent.bin = tempList[0].bin
                                dependentMEvent.pcn = tempList[0].pcn
                                dependentMEvent.partACoverage = tempList[0].partACoverage
                                dependentMEvent.partBCoverage = tempList[0].partBCoverage
                                dependentMEvent.partCCoverage = tempList[0].partCCoverage
                                dependentMEvent.partDCoverage = tempList[0].partDCoverage
                            }
                        }
                        additionalDependentsListMedicareEvent.add(dependentMEvent)
                    }

                    unSelectedMDependents.forEach {
                        val memberData = Member(
                            firstName = it.firstName,
                            lastName = it.lastName,
                            gender = it.gender,
                            dateOfBirth = it.dateOfBirth
                        )
                        val dependentMEvent = Medicare()
                        dependentMEvent.member = memberData
                        dependentMEvent.hasMedicare = "N"
                        additionalDependentsListMedicareEvent.add(dependentMEvent)
                    }

                    // Each list is ordered with the logged-in member first, then the selected
                    // dependents, then the unselected ones. Both lists are fully replaced, not
                    // merged with earlier contents.
                    FormSubmitData.apiSubmitData.additionalInsurance = additionalDependentsListEvent
                    FormSubmitData.apiSubmitData.medicare = additionalDependentsListMedicareEvent
                    // Goes to the Medicare step only when the logged-in member has no outside
                    // insurance and no dependent is selected for it. Example: the insurance toggle
                    // is no and one dependent is ticked only for Medicare, which gives
                    // NavigateToMedicare. Any other mix gives NavigateToOtherInsurance.
                    if(!stepNavigationState.value.otherInsuranceOutsideYes && selectedOIList.isEmpty())
                        submitEventType = COBMainUISubmitFormEventType.NavigateToMedicare.INSTANCE
                    else
                        submitEventType = COBMainUISubmitFormEventType.NavigateToOtherInsurance.INSTANCE
                }
            }
            else {
                // When the logged-in member is not a subscriber, dependents are ignored and each
                // list holds only the logged-in member's entry. With both toggles not yes, two "N"
                // entries are written and the form submits directly.
                if (!stepNavigationState.value.otherInsuranceOutsideYes && !stepNavigationState.value.medicareOutsideYes) {

                    val oiEvent = AdditionalInsurance()
                    oiEvent.member = logMemberInfo
                    oiEvent.hasAdditionalInsurance = "N"
                    FormSubmitData.apiSubmitData.additionalInsurance = arrayListOf(oiEvent)

                    val mEvent = Medicare()
                    mEvent.member = logMemberInfo
                    mEvent.hasMedicare = "N"
                    FormSubmitData.apiSubmitData.medicare = arrayListOf(mEvent)

                    submitEventType = COBMainUISubmitFormEventType.SubmitCOBFormType.INSTANCE

                    Log.d("TEST", "SUBMIT DEPENDENT")
                }
                else {

                    // The Medicare list is replaced before the insurance entry is built. An
                    // exception in the insurance part would therefore leave the new Medicare list
                    // next to an older insurance list.
                    val memberEvent = Medicare()
                    memberEvent.member = logMemberInfo
                    memberEvent.isLoggedInUser = true
                    if(stepNavigationState.value.medicareOutsideYes)
                        memberEvent.hasMedicare = "Y"
                    else
                        memberEvent.hasMedicare = "N"
                    if(memberEvent.hasMedicare.equals("Y", ignoreCase = true)) {
                        val tempList = filterRetrievedMedicare(
                            logMemberInfo.firstName,
                            logMemberInfo.lastName,
                            logMemberInfo.dateOfBirth
                        )
                        if (tempList.isNotEmpty()) {
                            memberEvent.claimNumber = tempList[0].claimNumber
                            memberEvent.eligibilityCriteria = tempList[0].eligibilityCriteria
                            memberEvent.disabilityBeginDate = tempList[0].disabilityBeginDate
                            memberEvent.socialSecurityDisabilityIncome =
                                tempList[0].socialSecurityDisabilityIncome
                            memberEvent.socialSecurityDisabilityIncomeStartDate =
                                tempList[0].socialSecurityDisabilityIncomeStartDate
                            memberEvent.socialSecurityDisabilityIncomeEndDate =
                                tempList[0].socialSecurityDisabilityIncomeEndDate
                            memberEvent.partAEffectiveDate = tempList[0].partAEffectiveDate
                            memberEvent.partACancelDate = tempList[0].partACancelDate
                            memberEvent.partBEffectiveDate = tempList[0].partBEffectiveDate
                            memberEvent.partBCancelDate = tempList[0].partBCancelDate
                            memberEvent.partCCarrierName = tempList[0].partCCarrierName
                            memberEvent.partCPolicyNumber = tempList[0].partCPolicyNumber
                            memberEvent.partCGroupNumber = tempList[0].partCGroupNumber
                            memberEvent.partCEffectiveDate = tempList[0].partCEffectiveDate
                            memberEvent.partCCancelDate = tempList[0].partCCancelDate
                            memberEvent.partDCarrierName = tempList[0].partDCarrierName
                            memberEvent.partDPolicyNumber = tempList[0].partDPolicyNumber
                            memberEvent.partDGroupNumber = tempList[0].partDGroupNumber
                            memberEvent.partDEffectiveDate = tempList[0].partDEffectiveDate
                            memberEvent.partDCancelDate = tempList[0].partDCancelDate
                            memberEvent.bin = tempList[0].bin
                            memberEvent.pcn = tempList[0].pcn
                            memberEvent.partACoverage = tempList[0].partACoverage
                            memberEvent.partBCoverage = tempList[0].partBCoverage
                            memberEvent.partCCoverage = tempList[0].partCCoverage
                            memberEvent.partDCoverage = tempList[0].partDCoverage
                        }
                    }
                    FormSubmitData.apiSubmitData.medicare = arrayListOf(memberEvent)

                    val insuranceEvent = AdditionalInsurance()
                    // Unlike the subscriber path, this entry copies its relationship from the
                    // loaded demographics.
                    insuranceEvent.relationShip = demographicData.relationship
                    insuranceEvent.member = logMemberInfo
                    insuranceEvent.isSubscriber = true
                    if(stepNavigationState.value.otherInsuranceOutsideYes)
                        insuranceEvent.hasAdditionalInsurance = "Y"
                    else
                        insuranceEvent.hasAdditionalInsurance = "N"
                    if(insuranceEvent.hasAdditionalInsurance.equals("Y", ignoreCase = true)) {
                        val tempList = filterRetrievedAdditionalInsurance(
                            logMemberInfo.firstName,
                            logMemberInfo.lastName,
                            logMemberInfo.dateOfBirth
                        )
                        if (tempList.isNotEmpty()) {
                            insuranceEvent.subscriber = tempList[0].subscriber
                            insuranceEvent.insuranceCarrier = tempList[0].insuranceCarrier
                            insuranceEvent.groupNumber = tempList[0].groupNumber
                            insuranceEvent.effectiveDate = tempList[0].effectiveDate
                            insuranceEvent.cancelDate = tempList[0].cancelDate
                            insuranceEvent.policyNumber = tempList[0].policyNumber
                            insuranceEvent.relationshipToSubscriber =
                                tempList[0].relationshipToSubscriber
                            insuranceEvent.employmentStatus = tempList[0].employmentStatus
                            insuranceEvent.retirementDate = tempList[0].retirementDate
                            insuranceEvent.custody = tempList[0].custody
                            insuranceEvent.parentWithPrimaryMedicalResponsibility =
                                tempList[0].parentWithPrimaryMedicalResponsibility
                            insuranceEvent.dependentInformationCourtOrder =
                                tempList[0].dependentInformationCourtOrder
                        }
                    }
                    FormSubmitData.apiSubmitData.additionalInsurance = arrayListOf(insuranceEvent)
                    // Outside insurance being yes sends the user to that step first. Otherwise at
                    // least the Medicare toggle is yes, so the Medicare step is next.
                    submitEventType =
                        if(stepNavigationState.value.otherInsuranceOutsideYes)
                            COBMainUISubmitFormEventType.NavigateToOtherInsurance.INSTANCE
                        else
                            COBMainUISubmitFormEventType.NavigateToMedicare.INSTANCE
                }
            }
        }
        catch(e : Exception) {
            // The exception is logged with the tag "TAG" and the method still returns normally.
            // The result is None unless a branch had already assigned a step before the throw, and
            // apiSubmitData may be partly updated.
            DefaultSettingsLambda.logError(e, "TAG")
        }
        return submitEventType
    }
}
