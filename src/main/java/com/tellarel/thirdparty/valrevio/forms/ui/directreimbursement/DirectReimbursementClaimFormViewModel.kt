/*
 * Holds the whole vision claim form as Compose state, runs its network calls in viewModelScope and
 * turns the answers into one JSON submission. Loading goes to member info first, then to plan
 * details on success, and the plan's member pins narrow which dependents are offered as patients.
 * The destination arguments passed through the four setters must be in place before plan details
 * are asked for. Each step's validation method sets the error flags the screens read and returns
 * whether Next may proceed. Services and their two flag lists share the same index, capped at ten,
 * and submitForm reads every step's fields to build the payload.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.directreimbursement

import android.net.Uri
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.Moshi
import com.tellarel.thirdparty.valrevio.forms.FormsLibrary
import com.tellarel.thirdparty.valrevio.forms.data.repositories.DentalRepository
import com.tellarel.thirdparty.valrevio.forms.data.repositories.SubmitAPIRepository
import com.tellarel.thirdparty.valrevio.forms.model.Demographics
import com.tellarel.thirdparty.valrevio.forms.model.DependentDetail
import com.tellarel.thirdparty.valrevio.forms.model.DisInfoForm
import com.tellarel.thirdparty.valrevio.forms.model.ExaminerInfoForm
import com.tellarel.thirdparty.valrevio.forms.model.ExplanationOfBenefit
import com.tellarel.thirdparty.valrevio.forms.model.FilesModel
import com.tellarel.thirdparty.valrevio.forms.model.Payload
import com.tellarel.thirdparty.valrevio.forms.model.Service
import com.tellarel.thirdparty.valrevio.forms.model.ServiceModel
import com.tellarel.thirdparty.valrevio.forms.model.ServiceType
import com.tellarel.thirdparty.valrevio.forms.model.VisionInfo
import com.tellarel.thirdparty.valrevio.forms.model.VisionRequestModal
import com.tellarel.thirdparty.valrevio.forms.network.NetworkResult
import com.tellarel.thirdparty.valrevio.forms.utils.DateValidator
import java.io.File
import java.util.Locale
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * State and events of the direct reimbursement (vision) claim form; the forms component hands it
 * the dental repository (member info, plan details, attachments) and the submit repository.
 * Steps: 1 member, 2 patient, 3 services with their itemized bills, 4 examiner and dispenser,
 * 5 review and acknowledgement; 6 is the success screen after the submit.
 */
class DirectReimbursementClaimFormViewModel(
    private val directReimbursementClaimFormRepository: DentalRepository,
    private val submitAPIRepository: SubmitAPIRepository,
) : ViewModel() {

    // Arguments of the form's destination, set by the fragment.
    private var groupNumber = ""
    private var productNumber = ""
    private var planType = ""
    private var planYear = ""

    /**
     * Plain setters with no checks. getPlanDetails is the only reader of these values, so setting
     * them after plan details have loaded changes nothing.
     */
    fun setGroupNumber(value: String) { groupNumber = value }
    fun setProductNumber(value: String) { productNumber = value }
    fun setPlanType(value: String) { planType = value }
    fun setPlanYear(value: String) { planYear = value }

    /**
     * Starts true, so the progress shows from the first frame until getPlanDetails or an error
     * branch hides it. requestPartnerToken and submitForm raise it again.
     */
    val showProgress = mutableStateOf(true)
    /**
     * The current step, numbered as in the class comment. The only change this class makes to it
     * is the increment after a successful submit.
     */
    var uiState by mutableStateOf(1)
    var tabSize by mutableStateOf(5)
    var textLabel by mutableStateOf("1 of 5")
    var showConfirmationDialog by mutableStateOf(false)
    var showAPIErrorDialog by mutableStateOf(false)
    var isGetTokenAPIFailed by mutableStateOf(false)
    /**
     * Set only in the error branch of getMemberInfo and of getPlanDetails respectively. Each is
     * always set together with showAPIErrorDialog, with the progress hidden.
     */
    var isGetMemberInfoAPIFailed by mutableStateOf(false)
    var isGetPlanDetailsAPIFailed by mutableStateOf(false)
    /**
     * True from requestPartnerToken(2) until submitForm finishes.
     */
    var isSubmitAPI by mutableStateOf(false)
    var openModal by mutableStateOf(false)

    /**
     * The member record kept from getMemberInfo. getPatientNameList and selectPatient read its
     * dependents, and both find none while it is still null.
     */
    private var demographics: Demographics? = null
    /**
     * Pins of the plan's members, from getPlanDetails. Null means no filter (not loaded yet, or
     * the plan listed no members), while an empty set hides every dependent.
     */
    private var coveredPins: Set<String>? = null

    // Step 1: the member as the member info gives it, and the phones.
    var memberName by mutableStateOf("")
    var memberId by mutableStateOf("")
    var memberAddress by mutableStateOf("")
    var homePhone by mutableStateOf("")
    var businessPhone by mutableStateOf("")
    /**
     * Written only by step1Validations.
     */
    var homePhoneError by mutableStateOf(false)
    var businessPhoneError by mutableStateOf(false)

    // Step 2: the patient.
    var patientPolicyHolderYes by mutableStateOf(false)
    /**
     * Yes and No are separate flags. step2Validations treats neither being set as an error, and
     * submitForm looks only at Yes.
     */
    var patientPolicyHolderNo by mutableStateOf(false)
    var patientPolicyHolderError by mutableStateOf(false)
    var patientName by mutableStateOf("")
    var patientNameError by mutableStateOf(false)
    /**
     * Filled by selectPatient from the chosen dependent and sent in DependentDetail. Both stay
     * empty if the chosen name matched no dependent.
     */
    private var patientDateOfBirth = ""
    private var patientRelationship = ""

    // Step 3: the services (at most ten), each with its date, expense and itemized bills.
    val services = mutableStateListOf(ServiceModel())
    /**
     * One touched flag per possible service position, sized to MAX_SERVICES so that index i
     * matches services[i]. Each of the ten setters below writes one fixed slot.
     */
    private val dateOfServiceClicked = mutableStateListOf(*Array(MAX_SERVICES) { false })
    /**
     * True while an attachment upload runs for that service position. step3Validations refuses to
     * pass while any slot is true.
     */
    private val attachmentsProgress = mutableStateListOf(*Array(MAX_SERVICES) { false })
    /**
     * Becomes true on the first step3Validations call and is never reset in this class.
     */
    var step3Checked by mutableStateOf(false)
    /**
     * Raised when a picked file is over MAX_FILE_BYTES; this class never clears it.
     */
    var fileSizeExceededError by mutableStateOf(false)

    fun setDateOfService0Clicked(clicked: Boolean) { dateOfServiceClicked[0] = clicked }
    fun setDateOfService1Clicked(clicked: Boolean) { dateOfServiceClicked[1] = clicked }
    fun setDateOfService2Clicked(clicked: Boolean) { dateOfServiceClicked[2] = clicked }
    fun setDateOfService3Clicked(clicked: Boolean) { dateOfServiceClicked[3] = clicked }
    fun setDateOfService4Clicked(clicked: Boolean) { dateOfServiceClicked[4] = clicked }
    fun setDateOfService5Clicked(clicked: Boolean) { dateOfServiceClicked[5] = clicked }
    fun setDateOfService6Clicked(clicked: Boolean) { dateOfServiceClicked[6] = clicked }
    fun setDateOfService7Clicked(clicked: Boolean) { dateOfServiceClicked[7] = clicked }
    fun setDateOfService8Clicked(clicked: Boolean) { dateOfServiceClicked[8] = clicked }
    fun setDateOfService9Clicked(clicked: Boolean) { dateOfServiceClicked[9] = clicked }

    /** Whether the date of the service at [index] was touched, so its check speaks before Next. */
    fun isDateOfServiceClicked(index: Int): Boolean = dateOfServiceClicked[index]

    /**
     * Per-slot reads of the upload flags. Because the list is Compose state, a composable reading
     * one of these recomposes when processAttachments flips that slot.
     */
    val service0AttachmentsProgress get() = attachmentsProgress[0]
    val service1AttachmentsProgress get() = attachmentsProgress[1]
    val service2AttachmentsProgress get() = attachmentsProgress[2]
    val service3AttachmentsProgress get() = attachmentsProgress[3]
    val service4AttachmentsProgress get() = attachmentsProgress[4]
    val service5AttachmentsProgress get() = attachmentsProgress[5]
    val service6AttachmentsProgress get() = attachmentsProgress[6]
    val service7AttachmentsProgress get() = attachmentsProgress[7]
    val service8AttachmentsProgress get() = attachmentsProgress[8]
    val service9AttachmentsProgress get() = attachmentsProgress[9]

    /**
     * The index must be 0 to 9. A larger index throws from the list lookup rather than returning
     * false.
     */
    fun isAttachmentInProgress(index: Int): Boolean = attachmentsProgress[index]

    // Step 4: the examiner and the dispenser.
    var examinerName by mutableStateOf("")
    var examinerAddress by mutableStateOf("")
    var examinerLicenseNumber by mutableStateOf("")
    var examinerPhone by mutableStateOf("")
    /**
     * When true, step4Validations skips the dispenser fields, and submitForm sends the examiner's
     * details as the dispenser with the same-info flag set.
     */
    var dispenserSameInfo by mutableStateOf(false)
    var dispenserName by mutableStateOf("")
    var dispenserAddress by mutableStateOf("")
    var dispenserLicenseNumber by mutableStateOf("")
    var dispenserPhone by mutableStateOf("")
    /**
     * Set to true on each step4Validations call. Step 4 keeps no per-field error flags in this
     * class.
     */
    var step4Checked by mutableStateOf(false)

    // Step 5: the acknowledgement.
    var visionAcknowledgement by mutableStateOf(false)
    /**
     * Written only by step5Validations.
     */
    var visionAcknowledgementError by mutableStateOf(false)

    /**
     * Id 1 loads member info and plan details and id 2 submits the form once a token is received
     * (directReimbursementTokenFetch); any other id only stores the token.
     */
    fun requestPartnerToken(id: Int) {
        // Raised before the coroutine starts, so it is already set when
        // directReimbursementTokenFetch runs.
        if (id == 2) isSubmitAPI = true
        showProgress.value = true
        viewModelScope.launch {
            directReimbursementTokenFetch(id, this@DirectReimbursementClaimFormViewModel)
            // Only ids other than 1 and 2 hide the progress here. For those two ids it stays up
            // for getMemberInfo/getPlanDetails or for submitForm, which clear it on both outcomes.
            if (id != 1 && id != 2) showProgress.value = false
        }
    }

    /**
     * Suspends until the member call returns. On success it fills step 1 and then awaits
     * getPlanDetails, so plan details are fetched only after member info succeeded, and the
     * progress stays up across both calls.
     */
    suspend fun getMemberInfo() {
        when (val response = directReimbursementClaimFormRepository.getMemberInfo(FormsLibrary.token)) {
            is NetworkResult.Success -> {
                val member = response.data.demographics
                demographics = member
                memberName = "${member.firstName} ${member.lastName}"
                memberId = member.memberId
                // Blank parts are dropped so no empty separators appear. For example, line1 "1
                // Main St", a blank line2, "Springfield", "IL" and "62701" give "1 Main St,
                // Springfield, IL, 62701".
                memberAddress = listOf(member.address.line1, member.address.line2, member.address.city,
                    member.address.state, member.address.postalCode).filter { it.isNotBlank() }.joinToString(", ")
                // Takes the first contact point whose type is phone in any letter case, else
                // empty, in which case step1Validations flags the home phone until ten digits are
                // entered. The business phone is never prefilled.
                homePhone = member.contactPoints.orEmpty().firstOrNull { it.type.equals("phone", true) }?.value.orEmpty()
                getPlanDetails()
            }
            is NetworkResult.Error -> {
                isGetMemberInfoAPIFailed = true
                showProgress.value = false
                showAPIErrorDialog = true
            }
        }
    }

    private suspend fun getPlanDetails() {
        when (val response = directReimbursementClaimFormRepository.getPlanDetails(
            FormsLibrary.token, planYear, groupNumber, planType, productNumber
        )) {
            is NetworkResult.Success -> {
                // Members without a pin are skipped by mapNotNull. A null member list leaves
                // coveredPins null, which getPatientNameList treats as no filter.
                coveredPins = response.data.plan.members?.mapNotNull { it.pin }?.toSet()
                // Success hides the progress here, ending the loading that requestPartnerToken
                // started.
                showProgress.value = false
            }
            is NetworkResult.Error -> {
                isGetPlanDetailsAPIFailed = true
                showProgress.value = false
                showAPIErrorDialog = true
            }
        }
    }

    /** The member's covered dependents, by name, for the patient choice. */
    fun getPatientNameList(): List<String> = demographics?.dependents.orEmpty()
        .filter { coveredPins == null || it.pin in coveredPins!! }
        .map { "${it.firstName} ${it.lastName}" }

    /**
     * Matches on the display name, built the same way as in getPatientNameList, and the first of
     * two same-named dependents wins. An unmatched name is still stored, but date of birth and
     * relationship become empty.
     */
    fun selectPatient(name: String) {
        val dependent = demographics?.dependents.orEmpty().firstOrNull { "${it.firstName} ${it.lastName}" == name }
        patientName = name
        patientDateOfBirth = dependent?.dateOfBirth.orEmpty()
        patientRelationship = dependent?.relationship.orEmpty()
        patientNameError = false
    }

    /**
     * Counts digits only, so punctuation is ignored: "(555) 123-4567" passes with 10 digits, while
     * "+1 555 123 4567" fails with 11.
     */
    private fun phoneValid(phone: String) = phone.filter { it.isDigit() }.length == 10

    /**
     * The home phone is required; the business phone is checked only when it is not blank.
     */
    fun step1Validations(): Boolean {
        homePhoneError = !phoneValid(homePhone)
        businessPhoneError = businessPhone.isNotBlank() && !phoneValid(businessPhone)
        return !homePhoneError && !businessPhoneError
    }

    /**
     * For example, No with a blank name sets patientNameError, Yes needs no name, and neither
     * choice sets only patientPolicyHolderError.
     */
    fun step2Validations(): Boolean {
        patientPolicyHolderError = !patientPolicyHolderYes && !patientPolicyHolderNo
        patientNameError = patientPolicyHolderNo && patientName.isBlank()
        return !patientPolicyHolderError && !patientNameError
    }

    /**
     * Public per-service checks; step3Validations combines all four for every service.
     */
    fun serviceTypeError(service: ServiceModel) = service.serviceType.isBlank()
    fun dateOfServiceError(service: ServiceModel) = !DateValidator.isValid(service.dateOfService.value.trim())
    /**
     * Unparseable or non-positive amounts fail: "abc" and "0" are errors, while "12.50" passes.
     */
    fun expenseError(service: ServiceModel) = (service.serviceExpenseIncurred.toDoubleOrNull() ?: 0.0) <= 0.0
    fun attachmentsError(service: ServiceModel) = service.attachments.isEmpty()

    /**
     * Fails while any upload is still running, even if every service is otherwise complete, so a
     * service cannot pass before its uploaded bill is listed.
     */
    fun step3Validations(): Boolean {
        step3Checked = true
        return attachmentsProgress.none { it } && services.none {
            serviceTypeError(it) || dateOfServiceError(it) || expenseError(it) || attachmentsError(it)
        }
    }

    /**
     * Only names and addresses are required; license numbers and phones may stay blank.
     */
    fun step4Validations(): Boolean {
        step4Checked = true
        return examinerName.isNotBlank() && examinerAddress.isNotBlank() &&
            (dispenserSameInfo || (dispenserName.isNotBlank() && dispenserAddress.isNotBlank()))
    }

    fun step5Validations(): Boolean {
        visionAcknowledgementError = !visionAcknowledgement
        return visionAcknowledgement
    }

    /**
     * Ignores the add once there are MAX_SERVICES services, which keeps services within the ten
     * slots of the flag lists.
     */
    fun addService() {
        if (services.size < MAX_SERVICES) services.add(ServiceModel())
    }

    /** Replaces the service at [index] (ServiceModel's type and expense are plain fields). */
    fun updateService(index: Int, type: String = services[index].serviceType, expense: String = services[index].serviceExpenseIncurred) {
        // Writing a new element into the state list is what notifies Compose. The default
        // arguments keep whichever field is not passed.
        services[index] = services[index].copy(serviceType = type, serviceExpenseIncurred = expense)
    }

    /**
     * Unparseable amounts count as 0, and Locale.ROOT keeps a dot as the separator. For example,
     * "12.5", "abc" and "7" give "19.50".
     */
    fun totalExpenses(): String = "%.2f".format(Locale.ROOT, services.sumOf { it.serviceExpenseIncurred.toDoubleOrNull() ?: 0.0 })

    /** Files above 10 MB are refused; others are copied and uploaded as the service's itemized bill. */
    fun processAttachments(index: Int, uri: Uri) {
        // Raised before the coroutine starts, so step3Validations is blocked at once. The index
        // must be a valid position in both services and the flag list.
        attachmentsProgress[index] = true
        viewModelScope.launch {
            val repository = directReimbursementClaimFormRepository
            // The limit is 10 * 1024 * 1024 = 10485760 bytes, so a file of exactly that size is
            // accepted.
            if (repository.getFileSize(uri) > MAX_FILE_BYTES) {
                fileSizeExceededError = true
            } else {
                val name = repository.getFileName(uri)
                val path = repository.copyFile(uri)
                // The copied file is uploaded. The server path from the response is what
                // submitForm later sends as the attachment path.
                when (val response = repository.uploadAttachment(FormsLibrary.token, File(path))) {
                    is NetworkResult.Success -> services[index].attachments.add(
                        FilesModel(name = name, serverName = name, path = path, serverPath = response.data.attachmentPath)
                    )
                    is NetworkResult.Error -> showAPIErrorDialog = true
                }
            }
            // Cleared after refusal, success and failure alike, so the step unblocks in all three
            // cases.
            attachmentsProgress[index] = false
        }
    }

    /**
     * Builds the request from the current fields of all five steps without validating them again.
     * Success moves uiState on from step 5 to the success screen, while a non-200 status or an
     * error shows the API dialog.
     */
    suspend fun submitForm() {
        showProgress.value = true
        // When the policyholder is the patient, no dependent detail is sent. With
        // dispenserSameInfo, the dispenser entry repeats the examiner's four fields with its flag
        // true.
        val info = VisionInfo(
            address = memberAddress,
            businessPhone = businessPhone,
            dependentDetails = if (patientPolicyHolderYes) emptyList() else listOf(
                DependentDetail(patientDob = patientDateOfBirth, patientName = patientName, patientRelationship = patientRelationship)
            ),
            disInfoForm = if (dispenserSameInfo) DisInfoForm(examinerAddress, examinerLicenseNumber, examinerName, examinerPhone, true)
            else DisInfoForm(dispenserAddress, dispenserLicenseNumber, dispenserName, dispenserPhone, false),
            examinerInfoForm = ExaminerInfoForm(examinerAddress, examinerLicenseNumber, examinerName, examinerPhone),
            homePhone = homePhone,
            isPolicyHolderPatient = patientPolicyHolderYes,
            memberId = memberId,
            memberName = memberName,
            services = services.map { service ->
                Service(
                    dateOfService = service.dateOfService.value,
                    expenseIncurred = service.serviceExpenseIncurred,
                    explanationOfBenefits = service.attachments.map { ExplanationOfBenefit(attachmentPath = it.serverPath, fileName = it.name) },
                    serviceType = ServiceType(service.serviceType),
                )
            },
            totalExpenses = totalExpenses(),
            visionAcknowledgement = visionAcknowledgement,
        )
        // Serialized through a Moshi adapter for the request model, then posted as
        // application/json under the form type.
        val json = Moshi.Builder().build().adapter(VisionRequestModal::class.java)
            .toJson(VisionRequestModal(Payload(FORM_TYPE, info)))
        val request = json.toRequestBody("application/json".toMediaTypeOrNull())
        when (val response = submitAPIRepository.submitFormAPI(FormsLibrary.token, FORM_TYPE, request)) {
            is NetworkResult.Success -> {
                // The body's status must equal the text "200"; any other status is handled like a
                // network error.
                if (response.data.status.equals("200", ignoreCase = true)) uiState++
                else showAPIErrorDialog = true
            }
            is NetworkResult.Error -> showAPIErrorDialog = true
        }
        // Cleared on both outcomes; isSubmitAPI returns to false, ending the submit started by
        // requestPartnerToken(2).
        showProgress.value = false
        isSubmitAPI = false
    }

    /**
     * MAX_SERVICES sizes both flag lists and caps addService. FORM_TYPE is sent both inside the
     * payload and as the submit call's form type.
     */
    private companion object {
        const val MAX_SERVICES = 10
        const val MAX_FILE_BYTES = 10 * 1024 * 1024
        const val FORM_TYPE = "vision"
    }
}
