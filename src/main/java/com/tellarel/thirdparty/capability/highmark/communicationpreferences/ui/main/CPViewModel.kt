/*
 * Drives the communication-preferences screen: it loads the member's contact points and
 * per-category delivery preferences, checks each choice against the available contacts and the
 * market type, and saves the result. requestPartnerToken stores a token and calls getInitialData,
 * whose success path runs applyFetchedData; that call fills the lateinit contact list and member
 * detail that later handlers read. User actions either rewrite viewModelState or open a dialog
 * through dialogHolderState. When a contact is missing or an email is unverified, a launch request
 * with a type code is published on initiateEmailVerification. The outcome comes back through
 * updateCommonModuleResult, and onSaveChanges sends the final preferences through
 * updatePreferenceHandler.
 */
package com.tellarel.thirdparty.capability.highmark.communicationpreferences.ui.main

import android.util.Log
import androidx.compose.runtime.mutableIntStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.CPLibrary
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.data.handler.UpdatePreferenceHandler
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.data.model.CPOption
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.data.model.PreferenceType
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.model.MemberDetail
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.model.TermsAndConditionsModel
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.model.common.LaunchCommonCode
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.model.provider.CPData
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.model.provider.Preference
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.model.states.CPDialogEvent
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.model.states.CPDialogHolder
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.model.states.CPDialogState
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.model.states.CPViewModelState
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.CommonLibrary
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.contact.domain.UserContactInfo
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.contact.option.ContactOption
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.result.Result as CommonResult
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.state.DomainDataState
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.provider.DataProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The main dispatcher is used only to handle data-provider emissions in getInitialData. The
 * default dispatcher backs a private scope that runs the preference-list rewrites, so those
 * updates run off the main thread.
 */
class CPViewModel(
    mainCoroutineDispatcher: CoroutineDispatcher,
    defaultDispatcher: CoroutineDispatcher,
    private val cpDataProvider: DataProvider<CPData>,
    private val updatePreferenceHandler: UpdatePreferenceHandler
) : ViewModel() {
    private val mainDispatcher = mainCoroutineDispatcher
    /**
     * With a SupervisorJob, one failed child coroutine does not cancel the others. This scope is
     * separate from viewModelScope, so onCleared has to cancel it explicitly.
     */
    private val viewModelJob = SupervisorJob()
    private val coroutineScope = CoroutineScope(viewModelJob + defaultDispatcher)
    /**
     * Compared case-insensitively with "MEDICARE" and "ON" to choose alert and validation
     * branches; any other value takes the default branches. updateMarketType keeps this copy in
     * step with the one inside viewModelState.
     */
    var marketType = ""
    /**
     * Assigned only when fetched data carries a non-null value. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var verifiedContacts: String

    /**
     * Only hasContactOption checks whether this is initialized. getEmail (when no override is
     * set), updateEmail, updateCommonModuleResult and onSaveChanges all assume applyFetchedData
     * has already stored a contact list.
     */
    private lateinit var contactInfos: List<UserContactInfo>
    /**
     * onSaveChanges rewrites this with the current text-message flag and mobile number before each
     * save request, so the copy kept here changes even when the save fails.
     */
    internal lateinit var memberDetail: MemberDetail

    /**
     * Set by updateEmail from a non-empty verified email. getEmail returns it ahead of any
     * PersonalMail entry in the contact list.
     */
    private var overriddenEmail: String? = null


    /**
     * Starts at 0. checkTheOptionValidation sets 1 when it opens an alert or a common-module flow.
     * Success paths set 2, and failed or cancelled contact additions or a declined uncheck set 3.
     * VerifyEmail handling reads it to decide whether to auto-select email. Compose state is used
     * so composables that read it recompose.
     */
    private val verificationStarted = mutableIntStateOf(0)

    fun setVerificationStarted(status: Int) {
        verificationStarted.intValue = status
    }

    fun isVerificationStarted(): Int {
        return verificationStarted.intValue
    }


    /**
     * onEditContactInfo sets 1 before starting an edit, and the CancelRequest "7" branch resets it
     * to 0. While it is 1, VerifyEmail results do not move verificationStarted or trigger email
     * auto-selection.
     */
    private val requestStatus = mutableIntStateOf(0)

    /**
     * Incremented on every failed save and never reset within this class. Once it exceeds 2, that
     * is from the third failure on, dismissing a dialog switches to CloseModule.
     */
    private var updateApiFailCount = mutableIntStateOf(0)

    private fun getUpdateAPIFailCount(): Int {
        return updateApiFailCount.intValue
    }

    private fun setUpdateAPIFailCount(count: Int) {
        updateApiFailCount.intValue = count
    }

    private val loadingFlag = MutableStateFlow(false)

    fun setLoading(isLoading: Boolean) {
        loadingFlag.value = isLoading
    }

    /**
     * While a subscriber is present, mirrors loadingFlag; the initial value is whatever the flag
     * holds when this property is built.
     */
    val loading = loadingFlag.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = loadingFlag.value
    )

    /**
     * Holds an empty string until terms content is fetched; onTermsAndConditionsClick fetches only
     * while the content still equals "".
     */
    private val termsAndCondsState = MutableStateFlow(TermsAndConditionsModel(""))

    val termsAndCondsHtmlContent = termsAndCondsState.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = termsAndCondsState.value
    )

    /**
     * Holds the launch flag, type code and optional email that the UI observes to start a
     * common-module flow. updateCommonModuleResult resets the launch flag after every result.
     */
    private val initiateEmailVerificationState = MutableStateFlow(LaunchCommonCode(false))

    val initiateEmailVerification = initiateEmailVerificationState.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = initiateEmailVerificationState.value
    )

    /**
     * Closes any open dialog before publishing the request. Type codes used in this class: "1"
     * with the current email when it is unauthenticated, "2" when no email exists or a new one is
     * requested, "3", "4" and "5" for mobile, work and home phone, and "7" for text messages
     * without a mobile number.
     */
    fun startEmailVerification(
        status: Boolean = true,
        type: String = "0",
        email: String? = null
    ) {
        showDialog(CPDialogState.NoDialog)
        initiateEmailVerificationState.update {
            it.copy(
                launch = status, type = type, email = email
            )
        }
    }

    // False while the contact list has not been loaded yet
    fun hasContactOption(option: ContactOption) =
        ::contactInfos.isInitialized && contactInfos.any { it.type == option }

    /**
     * Because the Elvis operator short-circuits, the contact list is read only when no override
     * exists. Otherwise the value of the first PersonalMail entry is used, or null if there is
     * none.
     */
    private fun getEmail(): String? {
        return overriddenEmail ?: contactInfos.firstOrNull { it.type == ContactOption.PersonalMail }?.value
    }

    /**
     * Keeps the previous and current dialog so each change also records what it replaced.
     */
    private val dialogHolderState = MutableStateFlow(
        CPDialogHolder(
            previousState = CPDialogState.NoDialog,
            currentState = CPDialogState.NoDialog,
        )
    )

    /**
     * Lazily starts sharing on the first collector and then keeps sharing for the life of
     * viewModelScope, unlike the WhileSubscribed flows above.
     */
    val dialogState = dialogHolderState.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = dialogHolderState.value
    )

    /**
     * Each call shifts current into previous. Two calls in a row, as in DismissRequest followed by
     * CloseModule, leave previous as NoDialog rather than the dialog that was dismissed.
     */
    private fun showDialog(state: CPDialogState) {
        dialogHolderState.update {
            it.copy(previousState = it.currentState, currentState = state)
        }
    }

    fun showApiError() {
        showDialog(CPDialogState.APIError
        )
    }


    /**
     * The marketType argument is read while the object is being built, so it is always "" here;
     * updateMarketType sets the real value later. The availability flags start unset, and because
     * checks compare them with false, null never triggers a phone alert.
     */
    private val viewModelState = MutableStateFlow(
        CPViewModelState(
            userPreference = null,
            emailSelected = false,
            textMessage = false,
            marketType = marketType,
        )
    )

    /**
     * Every state change is converted through toUIState. The initial value is computed eagerly, so
     * the first collector sees the converted state without waiting for an emission.
     */
    val uiState = viewModelState.map { it.toUIState() }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = viewModelState.value.toUIState()
    )


    /**
     * Applies the selection directly through selectOption without running
     * checkTheOptionValidation.
     */
    fun onExpandedItemSelection(
        type: PreferenceType,
        option: CPOption
    ) {
        this.selectOption(type, option)
    }

    /**
     * Returns false only for Medicare or ON members who pick PersonalMail with no email on file.
     * Every other path returns true, even when an alert or verification flow was opened, and those
     * paths set verificationStarted to 1. The two market groups check the same conditions in
     * different orders: the default market checks the email-already-selected uncheck alert first,
     * while Medicare and ON check email presence first.
     */
    fun checkTheOptionValidation(
        type: PreferenceType,
        option: CPOption
    ): Boolean {
        val isMedicare = this.marketType.equals("MEDICARE", ignoreCase = true)
        val isOn = this.marketType.equals("ON", ignoreCase = true)
        if (!isMedicare && !isOn) {
            // For example, with email already selected and MobilePhone picked for a type other
            // than HealthCoach, the uncheck alert wins even if the mobile number is also missing.
            if (viewModelState.value.emailSelected
                && option.preferenceOption != ContactOption.PersonalMail
                && type != PreferenceType.HealthCoach
            ) {
                showDialog(CPDialogState.AlertUncheckMessages(type, option))
                setVerificationStarted(1)
            } else if (type != PreferenceType.ExplanationOfBenefits
                && type != PreferenceType.InsurancePlanNotices
                && (option.preferenceOption == ContactOption.MobilePhone && viewModelState.value.isMobilePhoneAvailable == false
                        || option.preferenceOption == ContactOption.WorkPhone && viewModelState.value.isWorkPhoneAvailable == false
                        || option.preferenceOption == ContactOption.HomePhone && viewModelState.value.isHomePhoneAvailable == false
                        || option.preferenceOption == ContactOption.TextMessage && viewModelState.value.isTextMobileAvailable == false)
            ) {
                showDialog(CPDialogState.AlertForPhoneNumberVerification(type, option))
                setVerificationStarted(1)
            } else if (option.preferenceOption == ContactOption.PersonalMail && !hasContactOption(ContactOption.PersonalMail)) {
                startEmailVerification(true, "2")
                setVerificationStarted(1)
            } else if (option.preferenceOption == ContactOption.PersonalMail
                && viewModelState.value.isEmailAuthenticated == false
            ) {
                startEmailVerification(true, "1", getEmail())
                setVerificationStarted(1)
            }
        } else {
            // A null or empty email shows the market-specific alert and returns false without
            // changing verificationStarted.
            if (option.preferenceOption == ContactOption.PersonalMail && getEmail().isNullOrEmpty()) {
                val alert = if (isMedicare)
                    CPDialogState.AlertForMedicareUserMobilePhone else
                    CPDialogState.AlertForForOnExchangeMobilePhone
                showDialog(alert)
                return false
            }
            // Here an unauthenticated email is checked before phone availability, and the uncheck
            // alert comes last, the reverse of the default-market order.
            if (option.preferenceOption == ContactOption.PersonalMail
                && viewModelState.value.isEmailAuthenticated == false
            ) {
                startEmailVerification(true, "1", getEmail())
                setVerificationStarted(1)
            } else if (option.preferenceOption == ContactOption.MobilePhone && viewModelState.value.isMobilePhoneAvailable == false
                || option.preferenceOption == ContactOption.WorkPhone && viewModelState.value.isWorkPhoneAvailable == false
                || option.preferenceOption == ContactOption.HomePhone && viewModelState.value.isHomePhoneAvailable == false
                || option.preferenceOption == ContactOption.TextMessage && viewModelState.value.isTextMobileAvailable == false
            ) {
                showDialog(CPDialogState.AlertForPhoneNumberVerification(type, option))
                setVerificationStarted(1)
            } else if (viewModelState.value.emailSelected
                && option.preferenceOption != ContactOption.PersonalMail
                && type != PreferenceType.HealthCoach
            ) {
                showDialog(CPDialogState.AlertUncheckMessages(type, option))
                setVerificationStarted(1)
            }
        }
        return true
    }

    /**
     * Only updates the subscriber flag in the UI state; nothing else in this class reads it.
     */
    fun updateIsSubscriber(status: Boolean) {
        viewModelState.update {
            it.copy(
                isSubscriber = status,
            )
        }
    }

    /**
     * Writes both the field used by validation and the copy inside viewModelState, so they stay
     * equal.
     */
    fun updateMarketType(marketType: String) {
        this.marketType = marketType
        viewModelState.update {
            it.copy(
                marketType = marketType
            )
        }
    }

    /**
     * An empty email is ignored entirely, including the status. Otherwise every PersonalMail entry
     * takes the new value and status, an entry is appended if none existed, and the state's
     * authentication flag follows status. Requires the contact list to be loaded.
     */
    fun updateEmail(
        verifiedEmail: String,
        status: Boolean
    ) {
        if (verifiedEmail.isNotEmpty()) {
            overriddenEmail = verifiedEmail
            contactInfos = (contactInfos as ArrayList<UserContactInfo>).map {
                if (it.type == ContactOption.PersonalMail) {
                    it.copy(
                        value = verifiedEmail,
                        isAuthenticated = status
                    )
                } else it
            }
            if (!hasContactOption(ContactOption.PersonalMail)) {
                contactInfos = contactInfos + UserContactInfo(verifiedEmail, ContactOption.PersonalMail, isAuthenticated = status)
            }
            viewModelState.value = viewModelState.value.copy(isEmailAuthenticated = status)
        }
    }

    fun getRequestStatus(): Int {
        return requestStatus.intValue
    }

    fun setRequestStatus(status: Int) {
        requestStatus.intValue = status
    }


    /**
     * Clears loading on each emission, whatever its kind. Error emissions open the API error
     * dialog, Success emissions apply the data, and any other state is only logged. Each emission
     * is handled on the main dispatcher.
     */
    internal fun getInitialData() {
        viewModelScope.launch {
            setLoading(true)
            cpDataProvider.fetchData().collect { result ->
                withContext(mainDispatcher) {
                    setLoading(false)
                    when (result) {
                        is DomainDataState.Error -> {
                            showApiError()
                        }

                        is DomainDataState.Success -> {
                            applyFetchedData(result)
                        }

                        else -> {
                            Log.d("TAG", "getInitialData: else")
                        }
                    }
                }
            }
        }
    }

    /**
     * The results handled here come from flows started through initiateEmailVerification. Each
     * branch adjusts the contact list, the availability flags or verificationStarted by request
     * id. The method always ends by clearing the launch request, which also closes any dialog.
     */
    fun updateCommonModuleResult(commonModuleResult: CommonResult?) {
        when (commonModuleResult) {
            is CommonResult.AddNewContactOption -> {

                if (commonModuleResult.status == 1) {
                    when (commonModuleResult.requestId) {
                        "4" -> {
                            // apply adds to the existing list in place and reassigns the same
                            // instance; work phone entries are added without an authentication
                            // flag.
                            contactInfos = (contactInfos as ArrayList<UserContactInfo>).apply {
                                add(
                                    UserContactInfo(
                                        commonModuleResult.number,
                                        ContactOption.WorkPhone
                                    )
                                )
                            }
                            viewModelState.update {
                                it.copy(
                                    isWorkPhoneAvailable = true
                                )
                            }
                        }

                        "5" -> {
                            contactInfos = (contactInfos as ArrayList<UserContactInfo>).apply {
                                add(
                                    UserContactInfo(
                                        commonModuleResult.number,
                                        ContactOption.HomePhone
                                    )
                                )
                            }
                            viewModelState.update {
                                it.copy(
                                    isHomePhoneAvailable = true
                                )
                            }
                        }

                        "3" -> {
                            // "3" and "7" both add a mobile number and mark it usable for both
                            // calls and text messages.
                            contactInfos = (contactInfos as ArrayList<UserContactInfo>).apply {
                                add(
                                    UserContactInfo(
                                        commonModuleResult.number,
                                        ContactOption.MobilePhone
                                    )
                                )
                            }
                            viewModelState.update {
                                it.copy(
                                    isMobilePhoneAvailable = true, isTextMobileAvailable = true
                                )
                            }
                        }
                        "7" -> {
                            contactInfos = (contactInfos as ArrayList<UserContactInfo>).apply {
                                add(
                                    UserContactInfo(
                                        commonModuleResult.number,
                                        ContactOption.MobilePhone
                                    )
                                )
                            }
                            viewModelState.update {
                                it.copy(
                                    isMobilePhoneAvailable = true, isTextMobileAvailable = true
                                )
                            }
                        }
                    }

                    // "7" comes from onTextMessageSelection rather than checkTheOptionValidation,
                    // so a success there leaves verificationStarted unchanged.
                    if(commonModuleResult.requestId != "7") {
                        setVerificationStarted(2)
                    }

                } else {
                    // A failed "7" reverts the text-message flag that onTextMessageSelection
                    // turned on before launching the flow.
                    if (commonModuleResult.requestId == "7") {
                        viewModelState.value = viewModelState.value.copy(textMessage = false)
                    } else {
                        setVerificationStarted(3)
                    }
                }
                Log.d("TAG", "updateRequestStatus: AddNewContactOption")
            }

            is CommonResult.AddNewEmail -> {
                //nothing

            }

            is CommonResult.CancelRequest -> {
                // "6" clears the text-message flag. "7" acts only while an edit is pending
                // (requestStatus 1) and then marks the returned email unauthenticated; updateEmail
                // ignores an empty email. Every other id sets verificationStarted to 3.
                if (commonModuleResult.requestId == "6") {
                    viewModelState.value = viewModelState.value.copy(textMessage = false)
                } else if (commonModuleResult.requestId == "7") {
                    if ( getRequestStatus() == 1 ) {
                        updateEmail(commonModuleResult.email, false)
                        setRequestStatus(0)
                    }
                } else {
                    setVerificationStarted(3)
                }
                Log.d("TAG", "updateRequestStatus: CancelRequest")
            }

            is CommonResult.VerifyEmail -> {
                // If validation started this flow and no edit is pending, 1 becomes 2, which also
                // blocks the auto-selection below. Only when nothing was started (0) and no edit
                // is pending is email selected across every preference.
                if (getRequestStatus() == 0 && isVerificationStarted() == 1) {
                    setVerificationStarted(2)
                }
                updateEmail(commonModuleResult.email, true)
                if (isVerificationStarted() == 0 && getRequestStatus() == 0) {
                    applyEmailSelection(true)
                }
            }

            null -> {
                Log.d("TAG", "updateRequestStatus: null")
            }

            else -> {
                Log.d("TAG", "updateRequestStatus: else")
            }
        }
        // Reset the common module launch request
        startEmailVerification(false)
    }


    /**
     * Turning email on with an authenticated email applies it everywhere. An unauthenticated email
     * starts verification ("1"). With no usable email, Medicare and ON members get an alert, and
     * everyone else gets the new-email flow ("2"). Turning it off applies the deselection
     * directly.
     */
    fun onEmailSelection(status: Boolean) {
        if (status) {
            val isMedicare = this.marketType.equals("MEDICARE", ignoreCase = true)
            val isOn = this.marketType.equals("ON", ignoreCase = true)
            if (hasContactOption(ContactOption.PersonalMail) && getEmail()
                    ?.isNotEmpty() == true
            ) {
                if (viewModelState.value.isEmailAuthenticated == false) {
                    getEmail()?.let { startEmailVerification(true, "1", it) }
                } else {
                    applyEmailSelection(true)
                }
            } else if (isMedicare || isOn) {
                val alert = if (isMedicare)
                    CPDialogState.AlertForMedicareUserMobilePhone else
                    CPDialogState.AlertForForOnExchangeMobilePhone
                showDialog(alert)
            } else {
                startEmailVerification(true, "2")
            }
        } else {
            applyEmailSelection(false)
        }
    }

    /**
     * requestStatus is set to 1 before either path, so results arriving during the edit are
     * handled as edit results. Medicare and ON go straight to mobile-number entry ("3"); other
     * markets see a confirmation dialog first.
     */
    fun onEditContactInfo() {
        val isMedicare = this.marketType.equals("MEDICARE", ignoreCase = true)
        val isOn = this.marketType.equals("ON", ignoreCase = true)
        setRequestStatus(1)

        if (isMedicare || isOn) {
            handleDialogActions(CPDialogEvent.EnterNewPhoneNumber(ContactOption.MobilePhone))
        } else {
            showDialog(CPDialogState.EditContactInfoAlert)
        }
    }

    /**
     * The mobile number is sent only while text messages are on. It is the first MobilePhone
     * contact's value, or null if none exists; with text messages off it is "". Loading clears on
     * each emission, and each Error adds to the failure count that DismissRequest checks.
     */
    fun onSaveChanges() {
        viewModelScope.launch {
            setLoading(true)
            val state = viewModelState.value
            val mobile = if (state.textMessage) {
                contactInfos.firstOrNull { it ->
                    it.type == ContactOption.MobilePhone
                }?.value
            } else ""
            memberDetail = memberDetail.copy(
                textMsgOptFlag = state.textMessage,
                mobileNumber = mobile,
            )
            updatePreferenceHandler.updatePreferences(state.userPreference, memberDetail).collect { result ->
                setLoading(false)
                when (result) {
                    is DomainDataState.Error -> {
                        setUpdateAPIFailCount(getUpdateAPIFailCount() + 1)
                        showDialog(CPDialogState.APIError
                        )
                    }

                    is DomainDataState.Success -> {
                        showDialog(CPDialogState.PreferenceSuccess)
                    }

                    else -> {

                    }
                }
            }
        }
    }

    /**
     * Content fetched earlier is reused, so the request runs only while the stored text is still
     * empty.
     */
    fun onTermsAndConditionsClick() {
        viewModelScope.launch {
            setLoading(true)
            if (termsAndCondsHtmlContent.value.communicationPreferenceTermsAndCondition == "") {
                updatePreferenceHandler.fetchTandC().collect { state ->
                    setLoading(false)
                    when (state) {
                        is DomainDataState.Error -> {
                            showDialog(CPDialogState.APIError
                            )
                        }

                        is DomainDataState.Success -> {
                            // When the payload or its text is null, the stored content stays
                            // empty, so the next click fetches again; the dialog opens either way.
                            if (state.data != null) {
                                state.data?.communicationPreferenceTermsAndCondition?.let { it ->
                                    termsAndCondsState.update { _ ->
                                        TermsAndConditionsModel(it)
                                    }
                                }
                            }
                            showDialog(CPDialogState.TermsAndConditions)
                        }

                        else -> {
                            showDialog(CPDialogState.TermsAndConditions)
                        }
                    }
                }
            } else {
                setLoading(false)
                showDialog(CPDialogState.TermsAndConditions)
            }
        }
    }

    /**
     * The flag is set before any check, so the screen reflects the choice at once. With a mobile
     * contact a confirmation dialog shows; without one the "7" flow starts, and a failed add
     * reverts the flag in updateCommonModuleResult. Turning it off only clears the flag.
     */
    fun onTextMessageSelection(status: Boolean) {
        viewModelState.update {
            it.copy(textMessage = status)
        }
        if (status) {
            if (hasContactOption(ContactOption.MobilePhone)) {
                showDialog(CPDialogState.PhoneNumberSuccess)
            } else {
                startEmailVerification(true, "7")
            }
        }
    }

    /**
     * Checking the box opens the terms dialog, and acceptance arrives later through
     * handleDialogActions; unchecking clears acceptance immediately.
     */
    fun onTermsAndConditionsSelection(status: Boolean) {
        if (status) {
            showDialog(CPDialogState.TermsAndConditions)
        } else {
            setTermsAccepted(false)
        }
    }

    /**
     * Loading is set before the coroutine starts. On success the token goes to both libraries
     * before getInitialData runs, so the data fetch sees it; on failure loading clears and the API
     * error dialog shows.
     */
    internal fun requestPartnerToken() {
        setLoading(true)
        viewModelScope.launch {
            CPLibrary.component.fetchPartnerToken("highmark").fold(
                onSuccess = {
                    CPLibrary.token = it
                    CommonLibrary.setToken(it)
                    getInitialData()
                },
                onFailure = {
                    setLoading(false)
                    showApiError()

                }
            )
        }
    }


    /**
     * Closes the terms dialog as well, so accepting or declining from it dismisses it.
     */
    fun setTermsAccepted(isAccepted: Boolean) {
        showDialog(CPDialogState.NoDialog)
        viewModelState.update {
            it.copy(tAndCStatus = isAccepted)
        }
    }

    /**
     * Within the matching preference type, exactly the chosen option is selected and every other
     * item cleared. DigitalIdCard instead flips the chosen item from the option's passed-in
     * isSelected; for example, passing true leaves no item selected. Other types and a null
     * preference list are left unchanged.
     */
    private fun selectOption(
        type: PreferenceType,
        selectedOption: CPOption
    ) {
        coroutineScope.launch {
            viewModelState.update { state ->
            state.copy(
                userPreference = state.userPreference?.map { preference ->
                    val pref = preference.communicationPreference.copy(
                        items = preference.communicationPreference.items.map { item ->
                            if ((type) == preference.type) {
                                if (item.preferenceOption == selectedOption.preferenceOption) {
                                    // Runs inside the update lambda, so it sees the state before
                                    // this selection is committed.
                                    if (selectedOption.preferenceOption == ContactOption.PersonalMail) {
                                        checkAllOptionsArePersonalMail()
                                    }
                                    if (type == PreferenceType.DigitalIdCard) {
                                        item.copy(isSelected = !selectedOption.isSelected)
                                    } else {
                                        item.copy(isSelected = true)
                                    }
                                } else {
                                    item.copy(isSelected = false)
                                }
                            } else {
                                item
                            }
                        }
                    )
                    preference.copy(communicationPreference = pref)
                }
            ) }
        }
    }

    /**
     * Works like selectOption without the DigitalIdCard toggle. A null option matches no item with
     * a set preferenceOption, so every item of that type is cleared.
     */
    internal fun updatePref(
        type: PreferenceType,
        option: CPOption?
    ) {
        coroutineScope.launch {
            viewModelState.update { state ->
            state.copy(
                userPreference = state.userPreference?.map { preference ->
                    val pref = preference.communicationPreference.copy(
                        items = preference.communicationPreference.items.map { item ->
                            if (type == preference.type) {
                                if (item.preferenceOption == option?.preferenceOption) {
                                    if (option?.preferenceOption == ContactOption.PersonalMail) {
                                        checkAllOptionsArePersonalMail()
                                    }
                                    item.copy(isSelected = true)
                                } else {
                                    item.copy(isSelected = false)
                                }
                            } else {
                                item
                            }
                        }
                    )
                    preference.copy(communicationPreference = pref)
                }
            ) }
        }
    }

    /**
     * Acts only when an email contact exists and is authenticated. Among preferences that offer
     * PersonalMail, if all but one already select it, email is applied to all. For example, 4
     * offer it and 3 select it, so 4 - 1 == 3 and the pending selection completes the set.
     */
    internal fun checkAllOptionsArePersonalMail() {
        if (hasContactOption(ContactOption.PersonalMail) && viewModelState.value.isEmailAuthenticated == true
        ) {
            val list = viewModelState.value.userPreference?.filter { preference ->
                preference.communicationPreference.items.any { item ->
                    item.preferenceOption == ContactOption.PersonalMail
                }
            }
            if (list != null) {
                val selectedList = list.filter { preference ->
                    preference.communicationPreference.items.any { item ->
                        item.isSelected && item.preferenceOption == ContactOption.PersonalMail
                    }
                }
                if (list.size - 1 == selectedList.size) {
                    applyEmailSelection(true)
                }
            }
        }
    }

    /**
     * For status true: PersonalMail is selected, USMail is cleared except under HealthStatement,
     * HealthStatement's TextMessage is cleared, and all other options are cleared except under
     * HealthCoach and DigitalIdCard. For false, those toggled items flip the other way, but the
     * remaining options stay cleared, because that branch ignores status.
     */
    fun applyEmailSelection(status: Boolean) {
        coroutineScope.launch {
            viewModelState.update { state ->
            state.copy(
                userPreference = state.userPreference?.map { preference ->
                    val pref = preference.communicationPreference.copy(
                        items = preference.communicationPreference.items.map { item ->
                            when (item.preferenceOption) {
                                ContactOption.TextMessage -> if (preference.type == PreferenceType.HealthStatement) {
                                    item.copy(isSelected = !status)
                                } else {
                                    item
                                }

                                ContactOption.USMail -> if (preference.type == PreferenceType.HealthStatement) {
                                    item
                                } else {
                                    item.copy(isSelected = !status)
                                }

                                ContactOption.PersonalMail -> item.copy(isSelected = status)
                                else -> {
                                    if (preference.type == PreferenceType.HealthCoach || preference.type == PreferenceType.DigitalIdCard) {
                                        item
                                    } else {
                                        item.copy(isSelected = false)
                                    }
                                }
                            }

                        }
                    )
                    preference.copy(communicationPreference = pref)
                              },
                emailSelected = status
            ) }
        }
    }

    /**
     * Fields that are null in the payload leave the matching lateinit properties unset. Selected
     * phone and text items stay selected only when their availability flag is true, and null
     * counts as false. A missing preference list becomes an empty list.
     */
    private fun applyFetchedData(result: DomainDataState.Success<CPData>) {
        val cpData = (result as DomainDataState.Success).data
        cpData?.verifiedContacts?.let { verifiedContacts = it }
        cpData?.contactPoints?.let { contactInfos = it }
        cpData?.memberDetail?.let { memberDetail = it }
        val preference: List<Preference> =
            cpData?.preference?.map { preference ->
                val pref = preference.communicationPreference.copy(
                    items = preference.communicationPreference.items.map { item ->
                        when {
                            // For example, a HomePhone item stored as selected with
                            // isHomePhoneAvailable null or false is loaded as not selected.
                            item.preferenceOption == ContactOption.HomePhone && item.isSelected -> item.copy(
                                isSelected = cpData.isHomePhoneAvailable?.let {
                                    it
                                } ?: false)

                            item.preferenceOption == ContactOption.MobilePhone && item.isSelected -> item.copy(
                                isSelected = cpData.isMobilePhoneAvailable?.let {
                                    it
                                } ?: false)

                             item.preferenceOption == ContactOption.TextMessage && item.isSelected -> item.copy(
                                isSelected = cpData.isTextMobileAvailable?.let {
                                    it
                                } ?: false)

                            item.preferenceOption == ContactOption.WorkPhone && item.isSelected -> item.copy(
                                isSelected = cpData.isWorkPhoneAvailable?.let {
                                    it
                                } ?: false)


                            else -> item
                        }
                    }
                )
                preference.copy(
                    communicationPreference = pref
                )
            } ?: listOf()

        // The Elvis operator binds tighter than &&, so the text-message flag is on only when it
        // was selected and mobile texting is available (null counting as false). The availability
        // flags are copied as-is, null included.
        val emailSelected = cpData?.isEmailSelected ?: false
        val textMessageSelected = cpData?.isTextMessageSelected ?: false
        viewModelState.update {
            it.copy(
                userPreference = preference,
                emailSelected = emailSelected,
                textMessage = textMessageSelected && cpData?.isTextMobileAvailable ?: false,
                isEmailAuthenticated = cpData?.isEmailAuthenticated,
                isHomePhoneAvailable = cpData?.isHomePhoneAvailable,
                isWorkPhoneAvailable = cpData?.isWorkPhoneAvailable,
                isMobilePhoneAvailable = cpData?.isMobilePhoneAvailable,
                isTextMobileAvailable = cpData?.isTextMobileAvailable
            )
        }
    }

    /**
     * Maps each dialog event to a state change or a common-module launch. For phone entry,
     * TextMessage shares "3" with MobilePhone, and unlisted options launch with "0".
     * UncheckSendMail clears only the emailSelected flag, leaving item selections as they are; it
     * sets verificationStarted to 2 when confirmed or 3 when declined, then closes the dialog.
     */
    fun handleDialogActions(action: CPDialogEvent) {
        when {
            action == CPDialogEvent.DismissRequest -> {
                showDialog(CPDialogState.NoDialog)
                // The dismiss runs first, so the dialog history records NoDialog before
                // CloseModule replaces it.
                if(getUpdateAPIFailCount() > 2) {
                    showDialog(CPDialogState.CloseModule)
                }
            }

            action == CPDialogEvent.TermsAndConditionsAccepted -> setTermsAccepted(true)


            action == CPDialogEvent.TermsAndConditionsDeclined -> setTermsAccepted(false)


            action == CPDialogEvent.EnterNewEmail -> {
                startEmailVerification(true, "2")
            }

            action is CPDialogEvent.EnterNewPhoneNumber -> {
                val type = when (action.option) {
                    ContactOption.MobilePhone -> "3"
                    ContactOption.WorkPhone -> "4"
                    ContactOption.HomePhone -> "5"
                    ContactOption.TextMessage -> "3"
                    else -> "0"
                }
                startEmailVerification(true, type)
            }

            action is CPDialogEvent.UncheckSendMail -> {
                val status = if (action.status) {
                    viewModelState.update {
                        it.copy(emailSelected = false)
                    }
                    2
                } else {
                    3
                }
                setVerificationStarted(status)
                showDialog(CPDialogState.NoDialog)
            }

        }
    }

    /**
     * viewModelScope is cancelled by the framework, but the private scope is not, so pending
     * preference rewrites are cancelled here.
     */
    override fun onCleared() {
        super.onCleared()
        coroutineScope.cancel()
    }


}
