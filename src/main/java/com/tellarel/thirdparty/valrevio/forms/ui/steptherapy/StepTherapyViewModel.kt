/*
 * Backs a multi-step step-therapy request form with Compose state. It fetches a partner token,
 * loads the member's demographics into pick lists, checks the prescriber step and posts the
 * finished request as JSON. requestPartnerToken is the entry point: it stores the token in
 * FormsLibrary.token, then calls getMemberInfo (id 1) or submitForm (id 2), and both of those read
 * that shared token. Loading and submitting report back through showProgress, showAPIErrorDialog
 * and the failure flags, and a submit with status "200" moves uiState on one step.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.steptherapy

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tellarel.thirdparty.valrevio.forms.FormsLibrary
import com.tellarel.thirdparty.valrevio.forms.data.repositories.StepTherapyRepository
import com.tellarel.thirdparty.valrevio.forms.data.repositories.SubmitAPIRepository
import com.tellarel.thirdparty.valrevio.forms.model.Demographics
import com.tellarel.thirdparty.valrevio.forms.model.StepTherapyRequestModel
import com.tellarel.thirdparty.valrevio.forms.network.NetworkResult
import com.tellarel.thirdparty.valrevio.forms.utils.Utils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class StepTherapyViewModel (private val stepTherapyRepository: StepTherapyRepository, private val submitAPIRepository: SubmitAPIRepository) : ViewModel() {

    /**
     * Starts true, so the progress indicator shows until member info loads or a token or
     * member-info call fails.
     */
    val showProgress = mutableStateOf(true)

    /**
     * Set to true when the member has no phone contact points, because "Other" is then the only
     * phone choice.
     */
    val otherPhone = mutableStateOf(false)

    /**
     * Each list starts with one empty entry so index 0 is valid before getMemberInfo fills them.
     */
    val nameList = mutableStateOf(listOf(""))

    val phoneList = mutableStateOf(listOf(""))

    /**
     * Runs parallel to phoneList and holds raw phone values, while phoneList holds labelled,
     * formatted display text for the same positions.
     */
    val phoneList2 = mutableStateOf(listOf(""))

    /**
     * Runs parallel to nameList: the date at index i belongs to the name at index i.
     */
    val dobList = mutableStateOf(listOf(""))

    private val demographics = mutableStateOf<Demographics?>(null)

    var phoneSelectedPos by mutableStateOf(0)
    var nameSelectedPos by mutableStateOf(0)

    val memberPhoneNumberError = mutableStateOf(false)


    /**
     * Current form step, starting at 1; submitForm increments it on success.
     */
    var uiState by mutableStateOf(1)
    var textLabel by mutableStateOf("1 of 3")
    var memberName by mutableStateOf("")
    var memberId by mutableStateOf("")
    var dateOfBirth by mutableStateOf("")
    var phoneNumber by mutableStateOf("")
    var drugName by mutableStateOf("")
    var strength by mutableStateOf("")
    var quantity by mutableStateOf("")
    var explanation by mutableStateOf("")
    var doctorName by mutableStateOf("")
    var doctorPhone by mutableStateOf("")
    var doctorPhoneFormat by mutableStateOf("")
    var memberPhone by mutableStateOf("")
    var memberPhoneFormat by mutableStateOf("")

    var doctorNameError by mutableStateOf(false)
    var drugNameError by mutableStateOf(false)
    var doctorPhoneError by mutableStateOf(false)

    var isDoctorNameFocusedOnce by mutableStateOf(false)
    var isMemberPhoneFocusedOnce by mutableStateOf(false)
    var isDoctorPhoneFocusedOnce by mutableStateOf(false)
    var isDrugNameFocusedOnce by mutableStateOf(false)

    /**
     * Plain Ints, not Compose state, so changing them alone does not trigger recomposition. In
     * screen2Validations, 1 means an empty field and 2 means too short.
     */
    var isPhoneErrorType: Int = 1
    var isDoctorPhoneErrorType: Int = 1

    var showConfirmationDialog by mutableStateOf(false)

    var showAPIErrorDialog by mutableStateOf(false)

    /** What the API dialog reports; the screen closes the form on "SubmitFormSuccessful". */
    var apiErrorStatus by mutableStateOf("")

    fun dismissAPIErrorDialog() {
        showAPIErrorDialog = false
    }

    var isGetTokenAPIFailed by mutableStateOf(false)

    var isGetMemberInfoAPIFailed by mutableStateOf(false)

    var isSubmitAPI by mutableStateOf(false)

    /**
     * Every pattern requires at least one character, so an empty string never matches any of them.
     */
    val alphaNumericPattern = Regex("^[0-9a-zA-Z\\s]+\$")

    /**
     * Matches what alphaNumericPattern accepts, plus hyphens and apostrophes.
     */
    val nameValidationPattern = Regex("^[0-9a-zA-Z\\s\\-\\']+\$")

    val numberPattern = Regex("^\\d+$")
    fun getMemberInfo(){
        viewModelScope.launch {
            val response = stepTherapyRepository.getMemberInfo(FormsLibrary.token)
            when (response) {
                is NetworkResult.Success -> {
                    // These locals shadow the properties of the same names, so the properties are
                    // assigned below through this@StepTherapyViewModel.
                    val nameList = ArrayList<String>()
                    val dobList = ArrayList<String>()
                    val phoneList = ArrayList<String>()
                    val phoneList2 = ArrayList<String>()
                    val demographics = response.data.demographics
                    memberId = demographics.memberId
                    dateOfBirth = demographics.dateOfBirth
                    nameList.add("${demographics.firstName} ${demographics.lastName}")
                    dobList.add(demographics.dateOfBirth)
                    // The member comes first at index 0, then each dependent in order, with the
                    // date of birth added at the same position as each name.
                    demographics.dependents?.let {
                        for (dependent in demographics.dependents) {
                            nameList.add("${dependent.firstName} ${dependent.lastName}")
                            dobList.add(dependent.dateOfBirth)
                        }
                    }
                    demographics.contactPoints?.let {
                        for (contactPoint in demographics.contactPoints) {
                            // Only contact points of type "phone" (any letter case) are kept. For
                            // example, a "mobile" use with value 5551234567 adds the raw value to
                            // phoneList2 and the text "mobile : " plus the mobileNumberFilter
                            // output to phoneList.
                            if (contactPoint.type.equals("phone", true)) {
                                phoneList2.add(contactPoint.value)
                                phoneList.add(
                                    contactPoint.use + " : " + Utils.mobileNumberFilter(
                                        AnnotatedString(contactPoint.value)
                                    ).text.text
                                )
                            }
                        }
                    }
                    // "Other" is always the last entry in both phone lists, so their sizes and
                    // positions stay aligned.
                    phoneList.add("Other")
                    phoneList2.add("Other")
                    this@StepTherapyViewModel.nameList.value = nameList
                    this@StepTherapyViewModel.phoneList.value = phoneList
                    this@StepTherapyViewModel.phoneList2.value = phoneList2
                    this@StepTherapyViewModel.dobList.value = dobList
                    this@StepTherapyViewModel.demographics.value = demographics
                    // Defaults the selection to the first entries. With no phone contact points
                    // this sets memberPhone to "Other".
                    memberPhone = this@StepTherapyViewModel.phoneList2.value[0]
                    memberName = this@StepTherapyViewModel.nameList.value[0]
                    if (phoneList2.size == 1) {
                        otherPhone.value = true
                    }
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

    /**
     * Pass 1 to load member info or 2 to submit. Any other id only refreshes the token.
     */
    fun requestPartnerToken(id: Int){
        // isSubmitAPI is set before the coroutine starts, so the flag is already up while the
        // token request is in flight.
        if(id == 2 ){
            isSubmitAPI = true
        }
        viewModelScope.launch {
            // A token failure sets the same dialog flags for both ids, and isGetTokenAPIFailed
            // tells it apart from a member-info failure.
            FormsLibrary.component.getPartnerToken("highmark").onSuccess {
                FormsLibrary.token = it
                when(id){
                    1 -> getMemberInfo()
                    2 -> submitForm()
                }
            }.onFailure {
                isGetTokenAPIFailed = true
                showProgress.value = false
                showAPIErrorDialog = true
            }
        }
    }

    /**
     * Returns true only when the doctor name and the doctor phone pass. Drug name, strength and
     * quantity are not checked here.
     */
    fun screen2Validations() : Boolean{
        var isValid = true
        // A blank name flags the error but does not return, so the phone check still runs and can
        // set its own error.
        if(doctorName.trim().isEmpty()){
            doctorNameError = true
            isValid = false
        }
        // The phone checks return right away. For example, "555123" trims to length 6, which gives
        // error type 2 and false. A blank value gives type 1.
        if(doctorPhone.trim().isEmpty()){
            doctorPhoneError = false
            isDoctorPhoneErrorType = 1
            doctorPhoneError = true
            return false
        } else if(doctorPhone.trim().length < 10){
            doctorPhoneError = false
            isDoctorPhoneErrorType = 2
            doctorPhoneError = true
            return false
        }
        return isValid
    }


    /**
     * Looks up the name's position in nameList and takes the date at the same position in dobList.
     * With duplicate names, the first match wins. An empty name leaves dateOfBirth unchanged.
     */
    fun selectDob(name: String){
        if(name.isNotEmpty()) dateOfBirth = dobList.value[nameList.value.indexOf(name)]
    }

    /**
     * Shows progress and sends the current field values. It is normally reached through
     * requestPartnerToken(2), so FormsLibrary.token is fresh.
     */
    fun submitForm() {
        showProgress.value = true
        viewModelScope.launch {
            val requestModel = StepTherapyRequestModel()
            requestModel.memberName = memberName
            requestModel.memberId = memberId
            val dateTimeFormatter: DateTimeFormatter =
                DateTimeFormatter.ofPattern(
                    "MM/dd/yyyy"
                )
            // dateOfBirth must be in yyyy-MM-dd form for the parse to succeed. For example,
            // "1980-04-07" is sent as "04/07/1980".
            requestModel.memberDob = dateTimeFormatter.format(
                LocalDate.parse(
                    dateOfBirth, DateTimeFormatter.ofPattern("yyyy-MM-dd")
                )
            )
            // memberPhone holds the raw value from phoneList2, or "Other", not the formatted
            // display text.
            requestModel.memberPhoneNo = memberPhone
            requestModel.prescriberName = doctorName
            requestModel.prescriberPhoneNo = doctorPhone
            requestModel.drugName = drugName
            requestModel.strength = strength
            requestModel.quantity = quantity
            requestModel.reasonForRequest = explanation

            val moshi = Moshi.Builder().build()
            val jsonAdapter: JsonAdapter<StepTherapyRequestModel> =
                moshi.adapter(StepTherapyRequestModel::class.java)
            val json = jsonAdapter.toJson(requestModel)
            val mediaType = "application/json".toMediaTypeOrNull()
            val request: RequestBody = json.toRequestBody(mediaType)
            // The request is posted under the form type "steptherapy" with the Moshi-serialized
            // model as a JSON body.
            val response = submitAPIRepository.submitFormAPI(FormsLibrary.token, "steptherapy", request)
            when (response) {
                is NetworkResult.Success -> {
                    // A response counts as success only when its status equals "200". Any other
                    // status opens the error dialog without advancing, and every outcome clears
                    // showProgress and isSubmitAPI.
                    if(response.data.status.equals("200", ignoreCase = true)){
                        uiState++
                    } else {
                        showAPIErrorDialog = true
                    }
                    showProgress.value = false
                    isSubmitAPI = false
                }
                is NetworkResult.Error ->{
                    showProgress.value = false
                    showAPIErrorDialog = true
                    isSubmitAPI = false
                }
            }
        }
    }


}
