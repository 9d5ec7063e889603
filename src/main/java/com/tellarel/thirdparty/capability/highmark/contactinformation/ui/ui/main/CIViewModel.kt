/*
 * Holds the contact-information screen's form state and drives its load and save.
 * requestPartnerToken fetches a token and stores it in both libraries, then getContactInfo
 * collects the data provider's flow through ContactInfoCollector, which fills ciPageSate via
 * applyContactInformation. On save, callUpdateAPI marks phone numbers that are too short, and only
 * when no phone field carries an error does updateContactInfo build the payload and collect the
 * handler's flow through SaveContactCollector. Dialogs go through mutableDialogState, the Compose
 * flags (showProgress, isAPICallDone, isDetailsSaved and others) are set by the two collectors,
 * and results from the common module's email flows arrive through updateCommonModuleResult.
 */
package com.tellarel.thirdparty.capability.highmark.contactinformation.ui.ui.main

import android.util.Log
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.util.PatternsCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tellarel.thirdparty.capability.highmark.contactinformation.ui.CILibrary
import com.tellarel.thirdparty.capability.highmark.contactinformation.ui.utils.ErrorType
import com.tellarel.thirdparty.capability.highmark.contactinformation.ui.utils.MarketTypes
import com.tellarel.thirdparty.capability.highmark.contactinformation.ui.utils.Utils
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.CommonLibrary
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.handler.UpdateContactInformationHandler
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.contact.domain.ContactInformation
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.contact.info.AddressData
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.contact.option.ContactOption
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.contact.update.UpdateContactPoints
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.result.Result
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.provider.DataProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CIViewModel(
    private val userDetailsProvider: DataProvider<ContactInformation>,
    private val updateContactInformation: UpdateContactInformationHandler
) : ViewModel() {

    /**
     * The whole form is one value. Every change builds a new CIPageSate with copy and reassigns
     * it, so Compose sees a new object and recomposes.
     */
    internal val ciPageSate = mutableStateOf(CIPageSate())
    var isEmailVerified by mutableStateOf(false)
    /**
     * Set from the "Email" contact point when data loads. It is private, so outside code reads it
     * only through authentication2 and writes it only through setAuthentication.
     */
    private val authentication = mutableStateOf("")
    val authentication2: String
        get() = authentication.value

    fun setAuthentication(value: String) {
        authentication.value = value
    }

    /**
     * The pattern is anchored only at the start. With a whole-input match it accepts only letters
     * and whitespace, and the empty string also passes because of the *.
     */
    val charPattern = "^[a-zA-Z\\s]*".toRegex()
    /**
     * One or more digits from start to end, so an empty string fails: "15222" matches, while ""
     * and "152-22" do not.
     */
    val numberPattern = "^\\d+$".toRegex()

    /**
     * Allows letters, digits, whitespace, #, /, & and %, and needs at least one character: "12
     * Main St #4" matches, but "12 Main St." fails on the period.
     */
    val addressValidationPattern = "^[0-9a-zA-Z\\s#\\/\\&\\%]+$".toRegex()
    /**
     * A read-only delegate to a state holder seeded once from Utils.stateList.
     */
    val stateList: List<String> by mutableStateOf(Utils.stateList)
    var isPartnerTokenFailed by mutableStateOf(false)
    var showProgress by mutableStateOf(true)
    var isAPICallDone by mutableStateOf(false)
    var isDetailsSaved by mutableStateOf(true)

    var isEmailFieldValueChanged by mutableStateOf(false)

    /**
     * Keeps the raw string passed to setUserMarketType, including values that fall through to
     * COMMERCIAL.
     */
    var marketType: String = ""
    /**
     * The email exactly as loaded. It is set only in the PersonalMail branch of
     * applyContactInformation.
     */
    var emailFromApi: String = ""

    /**
     * Holds two dialog slots, and both start as NoDialog. In this class only setNewDialogState
     * writes to it, and it changes only currentState.
     */
    private val mutableDialogState =
        MutableStateFlow(CIDialogHolder(CIDialogState.NoDialog, CIDialogState.NoDialog))
    /**
     * With WhileSubscribed, the upstream is collected only while the UI has collectors. The
     * initial value is the holder present when the view model is built.
     */
    val dialogState: StateFlow<CIDialogHolder> = mutableDialogState
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = mutableDialogState.value
        )

    /**
     * showProgress stays true after a successful token fetch; ContactInfoCollector clears it once
     * the contact data arrives. On failure, the progress indicator is hidden here, the APIError
     * dialog is shown and isPartnerTokenFailed is set, so the screen can tell a token failure from
     * a data failure.
     */
    fun requestPartnerToken() {
        showProgress = true
        viewModelScope.launch {
            val response = CILibrary.component.fetchPartnerToken("highmark")
            response.onSuccess {
                // The token is stored in both CILibrary and CommonLibrary before getContactInfo
                // starts.
                CILibrary.token = it
                CommonLibrary.token = it
                getContactInfo()
            }.onFailure { throwable ->
                showProgress = false
                setNewDialogState(CIDialogState.APIError)
                isPartnerTokenFailed = true
                Log.d("Contact Information", throwable.message.toString())
            }
        }
    }

    /**
     * collect suspends inside the launched coroutine until the provider's flow completes, and
     * hands each emitted state to ContactInfoCollector in order.
     */
    internal fun getContactInfo() {
        viewModelScope.launch {
            userDetailsProvider.fetchData()
                .collect(ContactInfoCollector(this@CIViewModel))
        }
    }

    /**
     * Only currentState (the dialog the screen shows) is replaced; previousState is left as it
     * is. update applies the change atomically against concurrent writers.
     */
    internal fun setNewDialogState(dialogState: CIDialogState) {
        mutableDialogState.update { currentState ->
            currentState.copy(
                currentState = dialogState
            )
        }
    }

    internal fun saveChangesButtonValidations(): Boolean {

        return ciPageSate.value.addressLine1State.errorType == ErrorType.NONE &&
                ciPageSate.value.cityState.errorType == ErrorType.NONE &&
                ciPageSate.value.stateFieldState.errorType == ErrorType.NONE &&
                ciPageSate.value.zipCodeState.errorType == ErrorType.NONE && ciPageSate.value.zipCodeState.zipCode.length == 5 &&
                ciPageSate.value.emailState.email.isNotEmpty() &&
                PatternsCompat.EMAIL_ADDRESS.matcher(ciPageSate.value.emailState.email).matches() &&
                ciPageSate.value.homePhoneState.errorType == ErrorType.NONE &&
                ciPageSate.value.workPhoneState.errorType == ErrorType.NONE &&
                ciPageSate.value.mobilePhoneState.errorType == ErrorType.NONE
    }


    /**
     * The match is exact and case-sensitive, so "on", "" or any unknown value maps to COMMERCIAL,
     * while marketType keeps the raw string.
     */
    internal fun setUserMarketType(type: String) {
        marketType = type
        when (type) {
            "OFF" -> {
                ciPageSate.value = ciPageSate.value.copy(
                    userType = UserType(MarketTypes.OFF_EXCHANGE)
                )
            }

            "ON" -> {
                ciPageSate.value = ciPageSate.value.copy(
                    userType = UserType(MarketTypes.ON_EXCHANGE)
                )
            }

            "MEDICARE" -> {
                ciPageSate.value = ciPageSate.value.copy(
                    userType = UserType(MarketTypes.CMS_MEDICARE)
                )
            }

            "CHIP" -> {
                ciPageSate.value = ciPageSate.value.copy(
                    userType = UserType(MarketTypes.CHIP)
                )
            }

            else -> {
                ciPageSate.value = ciPageSate.value.copy(
                    userType = UserType(MarketTypes.COMMERCIAL)
                )
            }
        }
    }


    /**
     * Builds AddressData by position: slots 2, 3, 6, 7 and 8 come from the form and the rest are
     * empty strings. The contact list always holds home, work and mobile, in that order, and adds
     * the email last only when it is non-empty, so it has 3 or 4 entries.
     */
    fun buildContactPayload(sate: CIPageSate): Pair<AddressData, java.util.ArrayList<UpdateContactPoints>> {
        val addressPayload = AddressData(
            "",
            sate.addressLine1State.addressLine1,
            sate.addressLine2State.addressLine2,
            "",
            "",
            sate.cityState.city,
            sate.stateFieldState.state,
            sate.zipCodeState.zipCode,
            "",
        )
        val contactInfoList = arrayListOf<UpdateContactPoints>()
        contactInfoList.add(
            sate.homePhoneState.toContactPoints()
        )
        contactInfoList.add(
            sate.workPhoneState.toContactPoints()
        )
        // The mobile entry uses toMobileContactPoint, not toContactPoints as the other phones do.
        contactInfoList.add(
            sate.mobilePhoneState.toMobileContactPoint()
        )
        if (sate.emailState.email.isNotEmpty()) contactInfoList.add(sate.emailState.toContactPoints())

        return Pair(addressPayload, contactInfoList)
    }

    /**
     * The payload is built from ciPageSate as it is when the coroutine runs. SaveContactCollector
     * clears showProgress when the save succeeds or fails.
     */
    internal fun updateContactInfo() {
        showProgress = true
        viewModelScope.launch {
            val userUpdatedInfo = buildContactPayload(ciPageSate.value)
            updateContactInformation
                .updateContactInfo(userUpdatedInfo.first, userUpdatedInfo.second)
                .collect(SaveContactCollector(this@CIViewModel))
        }
    }

    internal fun applyContactInformation(information: ContactInformation) {
        // If several points have type "Email", each one overwrites authentication, so the last one
        // wins.
        for (i in information.contactPoints.indices) {
            if (information.contactPoints[i].type == "Email") {
                setAuthentication(information.contactPoints[i].authentication.toString())
            }
        }
        // Only the first address entry is read. Each state object is rebuilt with just its value,
        // so any other field (such as errorType) goes back to its constructor default.
        if (information.address != null) {
            ciPageSate.value = ciPageSate.value.copy(
                addressLine1State = AddressLine1State(
                    addressLine1 = information.address!![0].addressLine1
                ),
                addressLine2State = AddressLine2State(
                    addressLine2 = information.address!![0].addressLine2
                ),
                cityState = CityState(
                    city = information.address!![0].city
                ),
                stateFieldState = StateFieldState(
                    state = information.address!![0].state
                ),
                zipCodeState = ZipCodeState(
                    zipCode = information.address!![0].postalCode
                )
            )
        }
        // Phone numbers are stored without "(", ")", spaces and dashes
        for (contactInfo in information.contactInfo) {
            // A later entry of the same type overwrites an earlier one. The field's shown copy is
            // set equal to the value at load, e.g. "(412) 555-0100" becomes "4125550100" before
            // trimming.
            when (contactInfo.type) {
                // Each branch rebuilds the whole field state, so an earlier error mark on that
                // field is dropped.
                ContactOption.HomePhone -> {
                    ciPageSate.value = ciPageSate.value.copy(
                        homePhoneState = HomePhoneState(
                            homePhone = Utils.getTrimmedPh(
                                contactInfo.value.replace("(", "")
                                    .replace(")", "")
                                    .replace(" ", "")
                                    .replace("-", "")
                            ),
                            homePhoneFormat = Utils.getTrimmedPh(
                                contactInfo.value.replace("(", "")
                                    .replace(")", "")
                                    .replace(" ", "")
                                    .replace("-", "")
                            )
                        )
                    )
                }

                // TextMessage entries fill the mobile phone field.
                ContactOption.TextMessage -> {
                    ciPageSate.value = ciPageSate.value.copy(
                        mobilePhoneState = MobilePhoneState(
                            mobilePhone = Utils.getTrimmedPh(
                                contactInfo.value.replace("(", "")
                                    .replace(")", "")
                                    .replace(" ", "")
                                    .replace("-", "")
                            ),
                            mobilePhoneFormat = Utils.getTrimmedPh(
                                contactInfo.value.replace("(", "")
                                    .replace(")", "")
                                    .replace(" ", "")
                                    .replace("-", "")
                            )
                        )
                    )
                }

                ContactOption.WorkPhone -> {
                    ciPageSate.value = ciPageSate.value.copy(
                        workPhoneState = WorkPhoneState(
                            workPhone = Utils.getTrimmedPh(
                                contactInfo.value.replace("(", "")
                                    .replace(")", "")
                                    .replace(" ", "")
                                    .replace("-", "")
                            ),
                            workPhoneFormat = Utils.getTrimmedPh(
                                contactInfo.value.replace("(", "")
                                    .replace(")", "")
                                    .replace(" ", "")
                                    .replace("-", "")
                            )
                        )
                    )
                }

                // emailFromApi keeps the loaded address apart from emailState, which
                // updateCommonModuleResult can later replace.
                ContactOption.PersonalMail -> {
                    emailFromApi = contactInfo.value
                    ciPageSate.value = ciPageSate.value.copy(
                        emailState = EmailState(
                            email = contactInfo.value,
                            isVerified = contactInfo.isAuthenticated
                        )
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * A phone is marked only if it is non-empty and shorter than 10 characters after trim. For
     * example, "412555" (6) gets HOME_PH_ERROR, and an empty field is left alone. The marked field
     * keeps its digits and format, and only errorType changes.
     */
    fun callUpdateAPI() {
        if (ciPageSate.value.homePhoneState.homePhone.isNotEmpty() && ciPageSate.value.homePhoneState.homePhone.trim().length < 10) {
            ciPageSate.value = ciPageSate.value.copy(
                homePhoneState = HomePhoneState(
                    homePhone = ciPageSate.value.homePhoneState.homePhone,
                    homePhoneFormat = ciPageSate.value.homePhoneState.homePhoneFormat,
                    errorType = ErrorType.HOME_PH_ERROR
                )
            )
        }
        if (ciPageSate.value.workPhoneState.workPhone.isNotEmpty() && ciPageSate.value.workPhoneState.workPhone.trim().length < 10) {
            ciPageSate.value = ciPageSate.value.copy(
                workPhoneState = WorkPhoneState(
                    workPhone = ciPageSate.value.workPhoneState.workPhone,
                    workPhoneFormat = ciPageSate.value.workPhoneState.workPhoneFormat,
                    errorType = ErrorType.WORK_PH_ERROR
                )
            )
        }
        if (ciPageSate.value.mobilePhoneState.mobilePhone.isNotEmpty() && ciPageSate.value.mobilePhoneState.mobilePhone.trim().length < 10) {
            ciPageSate.value = ciPageSate.value.copy(
                mobilePhoneState = MobilePhoneState(
                    mobilePhone = ciPageSate.value.mobilePhoneState.mobilePhone,
                    mobilePhoneFormat = ciPageSate.value.mobilePhoneState.mobilePhoneFormat,
                    errorType = ErrorType.MOBILE_PH_ERROR
                )
            )
        }

        // An error set on a phone field before this call also blocks the update, because the check
        // reads errorType whatever set it.
        if (ciPageSate.value.homePhoneState.errorType == ErrorType.NONE &&
            ciPageSate.value.workPhoneState.errorType == ErrorType.NONE &&
            ciPageSate.value.mobilePhoneState.errorType == ErrorType.NONE
        ) {
            updateContactInfo()
        }
    }

    /**
     * AddNewEmail and VerifyEmail both set the returned email as verified. CancelRequest sets it
     * as unverified only when the email is non-empty, and an empty one leaves the form unchanged.
     * AddNewContactOption and null only log, and other Result types are ignored.
     */
    fun updateCommonModuleResult(status: Result?) {
        when (status) {

            is Result.AddNewContactOption -> {
                Log.d("TAG", "updateRequestStatus: AddNewContactOption")
            }

            is Result.AddNewEmail -> {
                ciPageSate.value = ciPageSate.value.copy(
                    emailState = EmailState(
                        email = status.email,
                        isVerified = true
                    )
                )
            }

            is Result.CancelRequest -> {
                if (status.email.isNotEmpty()) {
                    ciPageSate.value = ciPageSate.value.copy(
                        emailState = EmailState(
                            email = status.email,
                            isVerified = false
                        )
                    )
                }
            }

            is Result.VerifyEmail -> {
                ciPageSate.value = ciPageSate.value.copy(
                    emailState = EmailState(
                        email = status.email,
                        isVerified = true
                    )
                )
            }

            null -> {
                Log.d("TAG", "updateRequestStatus: null")
            }

            else -> {}
        }
    }
}
