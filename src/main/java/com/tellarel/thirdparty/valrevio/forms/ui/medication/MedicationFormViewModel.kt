/*
 * Holds the medication form's fields, error flags and pick lists as Compose state, and makes the
 * member info and submit calls from viewModelScope. getMemberInfo fills a name list and a
 * date-of-birth list whose positions line up, and likewise a phone label list and a raw number
 * list, so a pick by name or position maps across each pair. screen2Validations checks the
 * prescriber step and sets the flags the screen shows. submitForm turns the fields into one JSON
 * body, converting the date of birth, and moves uiState on when the reply reports status 200.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.medication

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.Moshi
import com.tellarel.thirdparty.valrevio.forms.FormsLibrary
import com.tellarel.thirdparty.valrevio.forms.data.repositories.MedicationFormRepository
import com.tellarel.thirdparty.valrevio.forms.data.repositories.SubmitAPIRepository
import com.tellarel.thirdparty.valrevio.forms.model.MedicationRequestModel
import com.tellarel.thirdparty.valrevio.forms.network.NetworkResult
import com.tellarel.thirdparty.valrevio.forms.utils.Utils
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * State and events of the three-step medication form (member, prescriber, medication), built by
 * the forms component with the medication and submit repositories.
 */
class MedicationFormViewModel(
    private val medicationFormRepository: MedicationFormRepository,
    private val submitAPIRepository: SubmitAPIRepository,
) : ViewModel() {

    /**
     * Starts true, and requestPartnerToken raises it again; getMemberInfo and submitForm are the
     * only places in this class that hide it.
     */
    val showProgress = mutableStateOf(true)
    /**
     * True when the chosen phone entry is the trailing "Other", in which case getMemberInfo leaves
     * phoneNumber empty.
     */
    val otherPhone = mutableStateOf(false)
    /**
     * A placeholder list with one empty entry until getMemberInfo replaces it. Index 0 is then the
     * member and later entries are dependents, lining up with dobList.
     */
    val nameList = mutableStateOf(listOf(""))
    /** Display labels of the member's phones; phoneList2 holds the raw numbers in the same order. */
    val phoneList = mutableStateOf(listOf(""))
    val phoneList2 = mutableStateOf(listOf(""))
    /**
     * Same order as nameList; read by selectDob.
     */
    val dobList = mutableStateOf(listOf(""))
    /** Position 0 stands for "no state chosen". */
    val stateList = mutableStateOf(
        listOf(
            "Select", "AL", "AK", "AZ", "AR", "CA", "CO", "CT", "DE", "DC", "FL", "GA", "HI", "ID",
            "IL", "IN", "IA", "KS", "KY", "LA", "ME", "MD", "MA", "MI", "MN", "MS", "MO", "MT", "NE",
            "NV", "NH", "NJ", "NM", "NY", "NC", "ND", "OH", "OK", "OR", "PA", "RI", "SC", "SD", "TN",
            "TX", "UT", "VT", "VA", "WA", "WV", "WI", "WY"
        )
    )

    val memberPhoneNumberError = mutableStateOf(false)
    val medicationNameError = mutableStateOf(false)
    val diagnoseError = mutableStateOf(false)

    /**
     * Starts on step 1; this class itself only increments it, after a successful submit.
     */
    var uiState by mutableStateOf(1)
    var textLabel by mutableStateOf("1 of 3")
    var nameSelectedPos by mutableStateOf(0)
    var phoneSelectedPos by mutableStateOf(0)
    /**
     * Index into stateList; 0 makes screen2Validations set stateError.
     */
    var stateSelectedPos by mutableStateOf(0)

    var memberName by mutableStateOf("")
    var memberId by mutableStateOf("")
    var dateOfBirth by mutableStateOf("")
    /**
     * The raw number sent as memberPhoneNo; empty when the first entry is Other.
     */
    var phoneNumber by mutableStateOf("")
    var phoneNumberFormat by mutableStateOf("")
    var doctorName by mutableStateOf("")
    var doctorPhone by mutableStateOf("")
    var doctorPhoneFormat by mutableStateOf("")
    var doctorFax by mutableStateOf("")
    var doctorFaxFormat by mutableStateOf("")
    var addressLine1 by mutableStateOf("")
    var addressLine2 by mutableStateOf("")
    var city by mutableStateOf("")
    var state by mutableStateOf("")
    var zipCode by mutableStateOf("")
    var medicationName by mutableStateOf("")
    var diagnosis by mutableStateOf("")

    var doctorNameError by mutableStateOf(false)
    var doctorPhoneError by mutableStateOf(false)
    var doctorFaxError by mutableStateOf(false)
    var addressLine1Error by mutableStateOf(false)
    var cityError by mutableStateOf(false)
    var stateError by mutableStateOf(false)
    var zipCodeError by mutableStateOf(false)

    var isDoctorNameFocusedOnce by mutableStateOf(false)
    var isdDoctorPhoneFocusedOnce by mutableStateOf(false)
    var isdDoctorFaxFocusedOnce by mutableStateOf(false)
    var isAddressLine1FocusedOnce by mutableStateOf(false)
    var isCityFocusedOnce by mutableStateOf(false)
    var isZipCodeFocusedOnce by mutableStateOf(false)
    var isMedicationNameFocusedOnce by mutableStateOf(false)
    var isDiagnoseFocusedOnce by mutableStateOf(false)

    /** 1: empty, 2: fewer than 10 digits. */
    var isPhoneErrorType: Int = 1
    /**
     * Set by screen2Validations. Being a plain field rather than state, a change to it alone
     * triggers no recomposition.
     */
    var isDoctorPhoneErrorType: Int = 1

    var showConfirmationDialog by mutableStateOf(false)
    var showAPIErrorDialog by mutableStateOf(false)
    var isGetTokenAPIFailed by mutableStateOf(false)
    var isGetMemberInfoAPIFailed by mutableStateOf(false)
    var isSubmitAPI by mutableStateOf(false)

    /**
     * Whole-string matches of letters, digits and whitespace. An empty string fails every pattern
     * here because of the +.
     */
    val alphaNumericPattern = Regex("^[0-9a-zA-Z\\s]+\$")
    /**
     * Also allows hyphen and apostrophe, so "O'Neil-Smith" passes here but not
     * alphaNumericPattern.
     */
    val nameValidationPattern = Regex("^[0-9a-zA-Z\\s\\-\\']+\$")
    /**
     * Digits only; screen2Validations applies it to the trimmed zip code.
     */
    val numberPattern = Regex("^\\d+$")
    val charPattern = Regex("^[a-zA-Z\\s]+\$")

    /** Id 1 loads the member info and id 2 submits the form once a token is received. */
    fun requestPartnerToken(id: Int) {
        // Unlike the vision form's version, nothing here hides the progress; only getMemberInfo
        // and submitForm clear it.
        if (id == 2) isSubmitAPI = true
        showProgress.value = true
        viewModelScope.launch { medicationTokenFetch(id, this@MedicationFormViewModel) }
    }

    /**
     * Launches its own coroutine and returns at once.
     */
    fun getMemberInfo() {
        viewModelScope.launch {
            when (val response = medicationFormRepository.getMemberInfo(FormsLibrary.token)) {
                is NetworkResult.Success -> {
                    val demographics = response.data.demographics
                    // The member comes first, then each dependent, so names[0] and dobs[0] are
                    // always the member's and each name keeps its date of birth at the same index.
                    val names = arrayListOf("${demographics.firstName} ${demographics.lastName}")
                    val dobs = arrayListOf(demographics.dateOfBirth)
                    demographics.dependents.orEmpty().forEach {
                        names.add("${it.firstName} ${it.lastName}")
                        dobs.add(it.dateOfBirth)
                    }
                    val phones = ArrayList<String>()
                    val rawPhones = ArrayList<String>()
                    demographics.contactPoints.orEmpty().filter { it.type.equals("phone", true) }.forEach {
                        rawPhones.add(it.value)
                        // The label is the contact point's use, " : ", then the number passed
                        // through Utils.mobileNumberFilter. The raw number goes into rawPhones at
                        // the same index.
                        phones.add(it.use + " : " + Utils.mobileNumberFilter(AnnotatedString(it.value)).text.text)
                    }
                    // "Other" is appended to both lists, so they are never empty; with no phone
                    // contact points it is the only entry.
                    phones.add("Other")
                    rawPhones.add("Other")
                    nameList.value = names
                    dobList.value = dobs
                    phoneList.value = phones
                    phoneList2.value = rawPhones
                    memberId = demographics.memberId
                    memberName = names[0]
                    dateOfBirth = dobs[0]
                    // For example, no phone contact points give rawPhones ["Other"], so
                    // phoneNumber becomes empty and otherPhone true.
                    phoneNumber = if (rawPhones[0] == "Other") "" else rawPhones[0]
                    otherPhone.value = rawPhones[0] == "Other"
                    showProgress.value = false
                }
                is NetworkResult.Error -> {
                    isGetMemberInfoAPIFailed = true
                    showProgress.value = false
                    showAPIErrorDialog = true
                }
            }
        }
    }

    /** Takes the date of birth of the chosen name (the first one when two share a name). */
    fun selectDob(name: String) {
        // A name not found in the list leaves dateOfBirth unchanged.
        val index = nameList.value.indexOf(name)
        if (index >= 0) dateOfBirth = dobList.value[index]
    }

    /** The prescriber step: name, phone, fax (optional, but 10 digits when given) and address. */
    fun screen2Validations(): Boolean {
        doctorNameError = doctorName.trim().isEmpty()
        // Type 1 for an empty phone, 2 otherwise. The error below counts characters, not digits,
        // so any text of 10 or more characters passes.
        isDoctorPhoneErrorType = if (doctorPhone.isEmpty()) 1 else 2
        doctorPhoneError = doctorPhone.length < 10
        // The fax may be empty; "12345" fails, while any 10 or more characters pass.
        doctorFaxError = doctorFax.isNotEmpty() && doctorFax.length < 10
        addressLine1Error = addressLine1.trim().isEmpty()
        cityError = city.trim().isEmpty()
        // Checks the picked position, not the state text field.
        stateError = stateSelectedPos == 0
        // Trimmed first, so " 12345 " passes while "1234" and "1234a" fail.
        zipCodeError = zipCode.trim().length != 5 || !numberPattern.matches(zipCode.trim())
        return !(doctorNameError || doctorPhoneError || doctorFaxError || addressLine1Error ||
            cityError || stateError || zipCodeError)
    }

    fun submitForm() {
        showProgress.value = true
        viewModelScope.launch {
            // dateOfBirth must be yyyy-MM-dd here, or LocalDate.parse throws inside the coroutine.
            // For example, "1985-03-07" is sent as "03/07/1985".
            val request = MedicationRequestModel(
                memberName = memberName,
                memberId = memberId,
                // Kept as yyyy-MM-dd and sent as MM/dd/yyyy.
                memberDob = DateTimeFormatter.ofPattern("MM/dd/yyyy")
                    .format(LocalDate.parse(dateOfBirth, DateTimeFormatter.ofPattern("yyyy-MM-dd"))),
                memberPhoneNo = phoneNumber,
                prescriberName = doctorName,
                prescriberFaxNo = doctorFax,
                prescriberPhoneNo = doctorPhone,
                addr1 = addressLine1,
                addr2 = addressLine2,
                city = city,
                state = state,
                zipCode = zipCode,
                medicationName = medicationName,
                reasonForMedication = diagnosis,
            )
            // Builds a fresh Moshi instance and adapter on each submit; the body is posted with
            // form type "medication".
            val json = Moshi.Builder().build().adapter(MedicationRequestModel::class.java).toJson(request)
            val body = json.toRequestBody("application/json".toMediaTypeOrNull())
            when (val response = submitAPIRepository.submitFormAPI(FormsLibrary.token, "medication", body)) {
                is NetworkResult.Success -> {
                    // Only a status equal to the text "200" advances uiState; any other status
                    // shows the same dialog as a network error.
                    if (response.data.status.equals("200", ignoreCase = true)) uiState++
                    else showAPIErrorDialog = true
                }
                is NetworkResult.Error -> showAPIErrorDialog = true
            }
            // Cleared after either outcome, ending the submit flagged by requestPartnerToken(2).
            showProgress.value = false
            isSubmitAPI = false
        }
    }
}
