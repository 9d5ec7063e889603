/*
 * Holds every field, error flag and selected position of a multi-step dental claim form; it also
 * checks each step, uploads attachments and submits the form as JSON. requestPartnerToken must run
 * first. With id 1 it stores the token, then loads member info and plan details, which prefill the
 * policy holder step and give the covered pins that filter patient names. With id 2 it submits.
 * Each step's validation method recomputes that step's error flags and returns whether the step
 * may advance. Network failures set showAPIErrorDialog and clear showProgress.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.dental

import android.net.Uri
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.Moshi
import com.tellarel.thirdparty.valrevio.forms.FormsLibrary
import com.tellarel.thirdparty.valrevio.forms.data.repositories.DentalRepository
import com.tellarel.thirdparty.valrevio.forms.data.repositories.SubmitAPIRepository
import com.tellarel.thirdparty.valrevio.forms.model.Demographics
import com.tellarel.thirdparty.valrevio.forms.model.FilesModel
import com.tellarel.thirdparty.valrevio.forms.model.dental.DentalInfo
import com.tellarel.thirdparty.valrevio.forms.model.dental.DentalRequestModal
import com.tellarel.thirdparty.valrevio.forms.model.dental.DependentDetail
import com.tellarel.thirdparty.valrevio.forms.model.dental.ExplanationOfBenefit
import com.tellarel.thirdparty.valrevio.forms.model.dental.InsuranceDetail
import com.tellarel.thirdparty.valrevio.forms.model.dental.ItemizedBill
import com.tellarel.thirdparty.valrevio.forms.model.dental.OtherCoverage
import com.tellarel.thirdparty.valrevio.forms.model.dental.Payload
import com.tellarel.thirdparty.valrevio.forms.model.dental.PolicyHolderDetail
import com.tellarel.thirdparty.valrevio.forms.network.NetworkResult
import java.io.File
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * State and events of the member dental claim form, built by the forms component with the dental
 * and submit repositories. Steps: 0 intro, 1 transaction type, 2 policy holder (subscriber),
 * 3 patient, 4 other coverage, then (with other primary insurance) the other policy holder and
 * its company with explanation-of-benefits attachments, the itemized bills and the payment
 * authorization; the success screen follows the submit.
 */
class DentalViewModel(
    private val dentalRepository: DentalRepository,
    private val submitAPIRepository: SubmitAPIRepository,
) : ViewModel() {

    // Arguments of the form's destination.
    var groupNumber = ""
    /**
     * These arguments and groupNumber are read only by getPlanDetails, so they must be set before
     * requestPartnerToken(1) runs.
     */
    var productNumber = ""
    var planType = ""
    var planYear = ""

    /**
     * A plain MutableState rather than a delegate. It starts true, so step0Validations refuses to
     * advance until member info and plan details have finished or failed.
     */
    val showProgress = mutableStateOf(true)
    /**
     * The current step index. submitForm increments it after a successful submit, which moves the
     * form to the success screen.
     */
    var uiState by mutableStateOf(0)
    var tabSize by mutableStateOf(6)
    var textLabel by mutableStateOf("")
    var isSuccessScreen by mutableStateOf(false)
    var showConfirmationDialog by mutableStateOf(false)
    var showAPIErrorDialog by mutableStateOf(false)
    var isGetTokenAPIFailed by mutableStateOf(false)
    var isGetMemberInfoAPIFailed by mutableStateOf(false)
    var isGetPlanDetailsAPIFailed by mutableStateOf(false)
    var isSubmitAPI by mutableStateOf(false)
    var openModal by mutableStateOf(false)

    /**
     * Letters, digits and whitespace only. All four patterns are anchored and need at least one
     * character, so the whole value must match and an empty string fails.
     */
    val alphaNumericPattern = Regex("^[0-9a-zA-Z\\s]+\$")
    /**
     * Also allows hyphens and apostrophes: "O'Neil-Ray" matches, but "Ann." does not.
     */
    val nameValidationPattern = Regex("^[0-9a-zA-Z\\s\\-\\']+\$")
    /**
     * Used by the zip checks. Together with the five-character length test it accepts exactly five
     * digits: "12345" passes and "1234a" fails.
     */
    val numberPattern = Regex("^\\d+$")
    val charPattern = Regex("^[a-zA-Z\\s]+\$")

    // Position 0 of each list stands for "nothing chosen".
    private val states = listOf(
        "Select", "AL", "AK", "AZ", "AR", "CA", "CO", "CT", "DE", "DC", "FL", "GA", "HI", "ID", "IL",
        "IN", "IA", "KS", "KY", "LA", "ME", "MD", "MA", "MI", "MN", "MS", "MO", "MT", "NE", "NV",
        "NH", "NJ", "NM", "NY", "NC", "ND", "OH", "OK", "OR", "PA", "RI", "SC", "SD", "TN", "TX",
        "UT", "VT", "VA", "WA", "WV", "WI", "WY"
    )
    /**
     * stateList and patientStateList wrap the same list in separate states. pHIMemberStateList is
     * the plain list that pHIMemberStateSelectedPos indexes.
     */
    val stateList = mutableStateOf(states)
    val patientStateList = mutableStateOf(states)
    val pHIMemberStateList = states
    /**
     * Position 0, "Select", is the value that step3Validations treats as no choice, through
     * dentalPatientRelationShipSelectedRelation == 0.
     */
    val patientRelationshipList = listOf("Select", "Self", "Spouse", "Dependent")
    /**
     * Adds "Other" to the patient choices. Position 0 fails step4Screen1Validations.
     */
    val policyHolderRelationshipList = listOf("Select", "Self", "Spouse", "Dependent", "Other")

    /**
     * Null until member info loads. getPatientNameList and getPatientDateOfBirth return early
     * while it is null.
     */
    private var demographics: Demographics? = null
    /**
     * The pins of the plan's members. It stays null when plan details have not loaded or list no
     * members, and getPatientNameList then keeps every dependent.
     */
    private var coveredPins: Set<String>? = null

    // Step 1: transaction type.
    var statementofactualserviceschecked by mutableStateOf(false)
    /**
     * step1Validations needs at least one of the three transaction types checked; submitForm sends
     * each checked one under its own key.
     */
    var requestforPredeterminationPreauthorizationchecked by mutableStateOf(false)
    var EPSDTTitleXIXchecked by mutableStateOf(false)
    var appropriateClaimFormCheckedError by mutableStateOf(false)

    // Step 2: the policy holder (subscriber) as the member info gives it.
    var PHIRelationship by mutableStateOf("")

    // Step 2 draws the dependent part, whose state menu writes pHIMemberState, for a dependent or a
    // spouse; the subscriber part writes pHIState.
    private val showsDependentPart get() = PHIRelationship == "Dependent" || PHIRelationship == "Spouse"
    /**
     * The step 2 fields are prefilled from the member info response by getMemberInfo and checked
     * by step2ScreenValidations.
     */
    var pHIMemberName by mutableStateOf("")
    var pHIMemberId by mutableStateOf("")
    var pHIDateOfBirth by mutableStateOf("")
    var pHIMemberAddressLine1 by mutableStateOf("")
    var pHIMemberAddressLine2 by mutableStateOf("")
    var pHICity by mutableStateOf("")
    /**
     * pHIState and pHIMemberState both start as the member's state. submitForm sends
     * pHIMemberState when showsDependentPart is true and pHIState otherwise.
     */
    var pHIState by mutableStateOf("")
    var pHIMemberState by mutableStateOf("")
    /**
     * The index in states of the member's state, or 0 ("Select") when the value is not a listed
     * code; for example, "" or "Ohio" gives 0.
     */
    var pHIMemberStateSelectedPos by mutableStateOf(0)
    var pHIZipCode by mutableStateOf("")
    /**
     * Both gender flags false means no gender was given. A gender starting with neither M nor F
     * leaves both false, and step 2 then fails.
     */
    var isPHIGenderMale by mutableStateOf(false)
    var isPHIGenderFemale by mutableStateOf(false)
    var pHIMemberNameError by mutableStateOf(false)
    var pHIDateOfBirthError by mutableStateOf(false)
    var pHIMemberAddressLine1Error by mutableStateOf(false)
    var pHIMemberAddressLine2Error by mutableStateOf(false)
    var pHICityError by mutableStateOf(false)
    var pHIStateError by mutableStateOf(false)
    var pHIZipCodeError by mutableStateOf(false)
    var pHIMemberGenderError by mutableStateOf(false)
    var isPHIGenderSelectedOnce by mutableStateOf(false)
    var isPHIMemberNameFocusedOnce by mutableStateOf(false)
    var isPHIDOBFocusedOnce by mutableStateOf(false)
    var ispHIMemberAddressLine1FocusedOnce by mutableStateOf(false)
    var ispHIMemberAddressLine2FocusedOnce by mutableStateOf(false)
    var ispHICityFocusedOnce by mutableStateOf(false)
    var isPHIZipCodeFocusedOnce by mutableStateOf(false)

    // Step 3: the patient.
    var patientPolicyHolderYes by mutableStateOf(false)
    /**
     * Yes and No are separate flags. step3Validations checks the patient details only when No is
     * set.
     */
    var patientPolicyHolderNo by mutableStateOf(false)
    var isPatientPolicyHolderYesEnabled by mutableStateOf(true)
    var isPatientPolicyHolderNoEnabled by mutableStateOf(true)
    var patientPolicyHolderError by mutableStateOf(false)
    var isPolicyHolderPatientSelectedOnce by mutableStateOf(false)
    var patientRelationship by mutableStateOf("")
    /**
     * The selected index in patientRelationshipList; 0 fails step 3.
     */
    var dentalPatientRelationShipSelectedRelation by mutableStateOf(0)
    var patientRelationshipError by mutableStateOf(false)
    var patientName by mutableStateOf("")
    /**
     * The index in the list from getPatientNameList; 0 or below counts as no patient chosen.
     */
    var patientNameSelectedPos by mutableStateOf(0)
    var patientNameError by mutableStateOf(false)
    /**
     * Filled by getPatientDateOfBirth from the chosen name and required by step 3.
     */
    var patientDateOfBirth by mutableStateOf("")
    var patientDOBError by mutableStateOf(false)
    var patientGenderMale by mutableStateOf(false)
    var patientGenderFemale by mutableStateOf(false)
    var patientGenderError by mutableStateOf(false)
    var isPatientPolicyHolderGenderSelectedOnce by mutableStateOf(false)
    var patientAddressLine1 by mutableStateOf("")
    var patientAddressLine2 by mutableStateOf("")
    var patientCity by mutableStateOf("")
    var patientState by mutableStateOf("")
    /**
     * The index in patientStateList; 0 means no state chosen and fails step 3.
     */
    var patientStateSelectedPos by mutableStateOf(0)
    var patientZipCode by mutableStateOf("")
    var patientAddressLine1Error by mutableStateOf(false)
    var patientCityError by mutableStateOf(false)
    var patientStateError by mutableStateOf(false)
    var patientZipCodeError by mutableStateOf(false)
    var isPatientAddressLine1FocusedOnce by mutableStateOf(false)
    var isPatientCityFocusedOnce by mutableStateOf(false)
    var isPatientZipCodeFocusedOnce by mutableStateOf(false)

    // Step 4: other coverage and the other policy holder.
    var dentalCheck by mutableStateOf(false)
    /**
     * Dental and medical may both be checked. N/A alone removes the primary insurance question and
     * sends no other policy holder.
     */
    var medicalCheck by mutableStateOf(false)
    var naCheck by mutableStateOf(false)
    var otherInsuranceError by mutableStateOf(false)
    /**
     * insurancePrimaryYes decides whether submitForm sends the other company's details and the
     * step 4 attachments.
     */
    var insurancePrimaryYes by mutableStateOf(false)
    var insurancePrimaryNo by mutableStateOf(false)
    var insurancePrimaryError by mutableStateOf(false)
    var isPrimaryInsuranceSelectedOnce by mutableStateOf(false)
    var policyHolderName by mutableStateOf("")
    var policyHolderDOB by mutableStateOf("")
    var policyHolderGenderMale by mutableStateOf(false)
    var policyHolderGenderFemale by mutableStateOf(false)
    var policyHolderRelationToPatient by mutableStateOf("")
    /**
     * The index in policyHolderRelationshipList; policyHolderRelationToPatient holds the text that
     * is sent.
     */
    var policyHolderRelationshipSelectedPos by mutableStateOf(0)
    var policyHolderSubscriberID by mutableStateOf("")
    var policyHolderGroupName by mutableStateOf("")
    var policyHolderNameError by mutableStateOf(false)
    var policyHolderDOBError by mutableStateOf(false)
    var policyHolderGenderError by mutableStateOf(false)
    var policyHolderRelationShipError by mutableStateOf(false)
    var policyHolderSubscriberIDError by mutableStateOf(false)
    var isPolicyHolderNameFocusedOnce by mutableStateOf(false)
    var isPolicyHolderDOBFocusedOnce by mutableStateOf(false)
    var isPolicyHolderGenderSelectedFocusedOnce by mutableStateOf(false)
    var isPolicyHolderSubscriberIDFocusedOnce by mutableStateOf(false)
    /**
     * Required by step4Screen3Validations after trimming.
     */
    var step4NameOfOtherCompany by mutableStateOf("")
    var step4NameOfOtherCompanyError by mutableStateOf(false)
    var step4NameOfOtherCompanyFocusedOnce by mutableStateOf(false)
    /**
     * The company address parts are optional: address() drops the blank ones when joining.
     */
    var step4CompanyAddressLine1 by mutableStateOf("")
    var step4CompanyAddressLine2 by mutableStateOf("")
    var step4CompanyCity by mutableStateOf("")
    var step4CompanyState by mutableStateOf("")
    /**
     * The selected index in the state menu; step4CompanyState holds the code that is sent.
     */
    var step4StateSelectedPosition by mutableStateOf(0)
    var step4CompanyZip by mutableStateOf("")

    // Attachments: explanation of benefits (step 4) and itemized bills (step 5).
    var isPermissionRequested by mutableStateOf(false)
    /**
     * The attachment lists hold both the local path and the server path of each upload; only the
     * server path and the name are submitted.
     */
    var onPermissionGranted by mutableStateOf(false)
    var attachmentsClicked by mutableStateOf(false)
    var attachmentsClickedStep5 by mutableStateOf(false)
    /**
     * A SnapshotStateList held inside a state, so both adding an item and replacing the whole list
     * trigger recomposition.
     */
    var step4Attachments by mutableStateOf(SnapshotStateList<FilesModel>())
    /**
     * A val, so the list object never changes; items are added and removed in place.
     */
    val step5Attachments = SnapshotStateList<FilesModel>()
    /**
     * True while an upload for that step runs. step5Validations refuses to advance while the step
     * 5 flag is set.
     */
    var step4AttachmentsProgress by mutableStateOf(false)
    var step5AttachmentsProgress by mutableStateOf(false)
    var attachmentsStep4Error by mutableStateOf(false)
    var attachmentsStep5Error by mutableStateOf(false)
    /**
     * Cleared when each upload starts and set when the file is larger than MAX_FILE_BYTES.
     */
    var fileSizeExceededStep4Error by mutableStateOf(false)
    var fileSizeExceededStep5Error by mutableStateOf(false)
    var showFileRemoveDialogStep4 by mutableStateOf(false)
    var showFileRemoveDialogStep5 by mutableStateOf(false)
    var showFileRemovedSuccessDialogStep4 by mutableStateOf(false)
    var showFileRemovedSuccessDialogStep5 by mutableStateOf(false)
    /**
     * The index that the remove dialog acts on. removeFileInAttachments4 ignores it when it is out
     * of range.
     */
    var fileRemovedPositionStep4 by mutableStateOf(0)
    var fileRemovedPositionStep5 by mutableStateOf(0)

    // Step 6: payment authorization.
    var paymentAuthorizationElectronicallyChecked by mutableStateOf(false)
    var paymentAuthorizationElectronicallyCheckedError by mutableStateOf(false)
    var herebyAuthorizeAndDirectPaymentChecked by mutableStateOf(false)
    var herebyAuthorizeAndDirectPaymentCheckedError by mutableStateOf(false)
    /**
     * While true, step 6 also requires dentistDentalEntityName.
     */
    var otherRegionFieldsVisible by mutableStateOf(false)
    var dentistDentalEntityName by mutableStateOf("")
    var dentistDentalEntityNameError by mutableStateOf(false)
    var dentistDentalEntityNameFocusedOnce by mutableStateOf(false)

    /**
     * Id 1 loads member info and plan details and id 2 submits the form once a token is received;
     * any other id only stores the token.
     */
    fun requestPartnerToken(id: Int) {
        // Set before the coroutine starts, so a submit shows as running at once; submitForm clears
        // it when it finishes.
        if (id == 2) {
            isSubmitAPI = true
        }
        showProgress.value = true
        viewModelScope.launch {
            // The token is stored before any chained call, because every repository call here
            // reads FormsLibrary.token.
            FormsLibrary.component.getPartnerToken("highmark").onSuccess {
                FormsLibrary.token = it
                when (id) {
                    1 -> getMemberInfo()
                    2 -> submitForm()
                    else -> showProgress.value = false
                }
            }.onFailure {
                // Each of the three failure flags records which call failed; all three failures
                // also show the same error dialog.
                isGetTokenAPIFailed = true
                showProgress.value = false
                showAPIErrorDialog = true
            }
        }
    }

    /**
     * Runs only after a token is received. On success it prefills step 2 and then calls
     * getPlanDetails, so showProgress stays on until both calls finish.
     */
    private suspend fun getMemberInfo() {
        when (val response = dentalRepository.getMemberInfo(FormsLibrary.token)) {
            is NetworkResult.Success -> {
                val member = response.data.demographics
                demographics = member
                PHIRelationship = member.relationship
                // Example: first name "Jane" and last name "Doe" give "Jane Doe".
                // getPatientNameList and getPatientDateOfBirth build the same string, so names
                // match by it.
                pHIMemberName = "${member.firstName} ${member.lastName}"
                pHIMemberId = member.memberId
                pHIDateOfBirth = member.dateOfBirth
                // startsWith ignores case, so "male", "M" and "Male" all give true. "Female"
                // starts with F, so it never sets the male flag.
                isPHIGenderMale = member.gender.startsWith("M", true)
                isPHIGenderFemale = member.gender.startsWith("F", true)
                pHIMemberAddressLine1 = member.address.line1
                pHIMemberAddressLine2 = member.address.line2
                pHICity = member.address.city
                pHIState = member.address.state
                pHIMemberState = member.address.state
                // indexOf returns -1 for a code not in states; coerceAtLeast turns that into 0,
                // the "Select" position.
                pHIMemberStateSelectedPos = states.indexOf(member.address.state).coerceAtLeast(0)
                pHIZipCode = member.address.postalCode
                getPlanDetails()
            }
            is NetworkResult.Error -> {
                isGetMemberInfoAPIFailed = true
                showProgress.value = false
                showAPIErrorDialog = true
            }
        }
    }

    /**
     * Ends the loading started by requestPartnerToken, on both the success path and the error
     * path.
     */
    private suspend fun getPlanDetails() {
        when (val response = dentalRepository.getPlanDetails(
            FormsLibrary.token, planYear, groupNumber, planType, productNumber
        )) {
            is NetworkResult.Success -> {
                // mapNotNull drops members without a pin. A null members list leaves coveredPins
                // null, which means no filtering; an empty list gives an empty set, which filters
                // out every dependent.
                coveredPins = response.data.plan.members?.mapNotNull { it.pin }?.toSet()
                showProgress.value = false
            }
            is NetworkResult.Error -> {
                isGetPlanDetailsAPIFailed = true
                showProgress.value = false
                showAPIErrorDialog = true
            }
        }
    }

    /**
     * Names for the patient selector: "Select" first, then the member for "Self", or the member's
     * covered dependents whose relationship matches ("Dependent" takes every one but the spouse).
     */
    fun getPatientNameList(relationship: String): List<String> {
        // Before member info loads, only the placeholder is offered.
        val member = demographics ?: return listOf("Select")
        // The comparison ignores case, so "self" also returns the member.
        if (relationship.equals("Self", true)) {
            return listOf("Select", "${member.firstName} ${member.lastName}")
        }
        // Example: covered dependents A, a spouse, and B, a child. "Spouse" gives Select and A;
        // "Dependent" gives Select and B. Any other string, such as "Other", is treated like
        // "Dependent".
        val dependents = member.dependents.orEmpty()
            .filter { coveredPins == null || it.pin in coveredPins!! }
            .filter {
                if (relationship.equals("Spouse", true)) it.relationship.equals("Spouse", true)
                else !it.relationship.equals("Spouse", true)
            }
        return listOf("Select") + dependents.map { "${it.firstName} ${it.lastName}" }
    }

    /** Fills the patient's date of birth and gender from the chosen name. */
    fun getPatientDateOfBirth(name: String) {
        val member = demographics ?: return
        // The member is checked first, so a dependent whose full name equals the member's gets the
        // member's details.
        if (name == "${member.firstName} ${member.lastName}") {
            patientDateOfBirth = member.dateOfBirth
            patientGenderMale = member.gender.startsWith("M", true)
            patientGenderFemale = member.gender.startsWith("F", true)
            return
        }
        // A name that matches no dependent, such as "Select", clears the date and both gender
        // flags.
        val dependent = member.dependents.orEmpty().firstOrNull { "${it.firstName} ${it.lastName}" == name }
        patientDateOfBirth = dependent?.dateOfBirth ?: ""
        patientGenderMale = dependent?.gender?.startsWith("M", true) == true
        patientGenderFemale = dependent?.gender?.startsWith("F", true) == true
    }

    /**
     * Step 0 passes once loading has ended, whether the loads succeeded or failed.
     */
    fun step0Validations(): Boolean = !showProgress.value

    fun step1Validations(): Boolean {
        appropriateClaimFormCheckedError = !(statementofactualserviceschecked ||
            requestforPredeterminationPreauthorizationchecked || EPSDTTitleXIXchecked)
        return !appropriateClaimFormCheckedError
    }

    /**
     * Every flag is recomputed before the method returns, so all errors show at once, and a
     * corrected field clears its error on the next check.
     */
    fun step2ScreenValidations(): Boolean {
        pHIMemberNameError = pHIMemberName.trim().isEmpty()
        pHIDateOfBirthError = pHIDateOfBirth.trim().isEmpty()
        pHIMemberGenderError = !isPHIGenderMale && !isPHIGenderFemale
        pHIMemberAddressLine1Error = pHIMemberAddressLine1.trim().isEmpty()
        pHICityError = pHICity.trim().isEmpty()
        // The state fails only when position 0 is selected and either the dependent part is shown
        // or the subscriber state is empty. Example: a Self member with pHIState "PA" and position
        // 0 passes.
        pHIStateError = pHIMemberStateSelectedPos == 0 && (showsDependentPart || pHIState.isEmpty())
        // Exactly five digits after trimming: "12345" passes, while "1234" and "12345-6789" fail.
        pHIZipCodeError = pHIZipCode.trim().length != 5 || !numberPattern.matches(pHIZipCode.trim())
        return !(pHIMemberNameError || pHIDateOfBirthError || pHIMemberGenderError ||
            pHIMemberAddressLine1Error || pHICityError || pHIStateError || pHIZipCodeError)
    }

    fun step3Validations(): Boolean {
        patientPolicyHolderError = !patientPolicyHolderYes && !patientPolicyHolderNo
        // With Yes chosen, or with neither chosen, the patient fields are not checked.
        if (!patientPolicyHolderNo) return !patientPolicyHolderError
        patientRelationshipError = dentalPatientRelationShipSelectedRelation == 0
        // Using <= 0 also treats a negative index as no choice.
        patientNameError = patientNameSelectedPos <= 0
        patientDOBError = patientDateOfBirth.isEmpty()
        patientGenderError = !patientGenderMale && !patientGenderFemale
        patientAddressLine1Error = patientAddressLine1.trim().isEmpty()
        patientCityError = patientCity.trim().isEmpty()
        patientStateError = patientStateSelectedPos == 0
        patientZipCodeError = patientZipCode.trim().length != 5 || !numberPattern.matches(patientZipCode.trim())
        return !(patientRelationshipError || patientNameError || patientDOBError || patientGenderError ||
            patientAddressLine1Error || patientCityError || patientStateError || patientZipCodeError)
    }

    fun step4Validations(): Boolean {
        otherInsuranceError = !dentalCheck && !medicalCheck && !naCheck
        // The primary question is required only when dental or medical coverage is checked; N/A
        // alone needs only the coverage answer.
        insurancePrimaryError = (dentalCheck || medicalCheck) && !insurancePrimaryYes && !insurancePrimaryNo
        return !otherInsuranceError && !insurancePrimaryError
    }

    /**
     * The relationship is checked by position, so "Select" at 0 fails. The group name is not
     * required.
     */
    fun step4Screen1Validations(): Boolean {
        policyHolderNameError = policyHolderName.trim().isEmpty()
        policyHolderDOBError = policyHolderDOB.trim().isEmpty()
        policyHolderGenderError = !policyHolderGenderMale && !policyHolderGenderFemale
        policyHolderRelationShipError = policyHolderRelationshipSelectedPos == 0
        policyHolderSubscriberIDError = policyHolderSubscriberID.trim().isEmpty()
        return !(policyHolderNameError || policyHolderDOBError || policyHolderGenderError ||
            policyHolderRelationShipError || policyHolderSubscriberIDError)
    }

    /**
     * Needs a company name and at least one uploaded explanation of benefits.
     */
    fun step4Screen3Validations(): Boolean {
        step4NameOfOtherCompanyError = step4NameOfOtherCompany.trim().isEmpty()
        attachmentsStep4Error = step4Attachments.isEmpty()
        return !step4NameOfOtherCompanyError && !attachmentsStep4Error
    }

    fun step5Validations(): Boolean {
        attachmentsStep5Error = step5Attachments.isEmpty()
        // Fails while a step 5 upload is still running, even if files are already attached.
        return !attachmentsStep5Error && !step5AttachmentsProgress
    }

    fun step6ScreenValidations(): Boolean {
        paymentAuthorizationElectronicallyCheckedError = !paymentAuthorizationElectronicallyChecked
        herebyAuthorizeAndDirectPaymentCheckedError = !herebyAuthorizeAndDirectPaymentChecked
        // The entity name is required only while otherRegionFieldsVisible is true.
        dentistDentalEntityNameError = otherRegionFieldsVisible && dentistDentalEntityName.trim().isEmpty()
        return !(paymentAuthorizationElectronicallyCheckedError ||
            herebyAuthorizeAndDirectPaymentCheckedError || dentistDentalEntityNameError)
    }

    /**
     * The progress flag is set before the launch, so the screen shows it at once. It is cleared
     * after upload returns, whether the file was added, refused or failed to upload.
     */
    fun processAttachmentsStep4(uri: Uri) {
        step4AttachmentsProgress = true
        viewModelScope.launch {
            // Clears the size error from an earlier pick, so only the latest file's result shows.
            fileSizeExceededStep4Error = false
            upload(uri, { fileSizeExceededStep4Error = true }) {
                step4Attachments.add(it)
                attachmentsStep4Error = false
            }
            step4AttachmentsProgress = false
        }
    }

    /**
     * The same flow as processAttachmentsStep4, for the itemized bills and their step 5 flags.
     */
    fun processAttachmentsStep5(uri: Uri) {
        step5AttachmentsProgress = true
        viewModelScope.launch {
            fileSizeExceededStep5Error = false
            upload(uri, { fileSizeExceededStep5Error = true }) {
                step5Attachments.add(it)
                attachmentsStep5Error = false
            }
            step5AttachmentsProgress = false
        }
    }

    /** Files above 10 MB are refused; others are copied and uploaded. */
    private suspend fun upload(uri: Uri, tooLarge: () -> Unit, added: (FilesModel) -> Unit) {
        // Example: a 12 MB file, 12,582,912 bytes, is larger than 10,485,760 bytes and is refused
        // without being copied or uploaded.
        if (dentalRepository.getFileSize(uri) > MAX_FILE_BYTES) {
            tooLarge()
            return
        }
        val name = dentalRepository.getFileName(uri)
        // The file is copied first and the copy is uploaded. The copy's path and the server path
        // returned by the upload are both kept in FilesModel.
        val path = dentalRepository.copyFile(uri)
        // On an error the dialog is shown and nothing is added, so the step's list and its error
        // flag stay as they were.
        when (val response = dentalRepository.uploadAttachment(FormsLibrary.token, File(path))) {
            is NetworkResult.Success -> added(
                FilesModel(name = name, serverName = name, path = path, serverPath = response.data.attachmentPath)
            )
            is NetworkResult.Error -> showAPIErrorDialog = true
        }
    }

    fun removeFileInAttachments4() {
        // Removes by index, so the stored position must still point at the chosen file. An
        // out-of-range index does nothing.
        if (fileRemovedPositionStep4 in step4Attachments.indices) step4Attachments.removeAt(fileRemovedPositionStep4)
    }

    fun removeFileInAttachments5() {
        if (fileRemovedPositionStep5 in step5Attachments.indices) step5Attachments.removeAt(fileRemovedPositionStep5)
    }

    /**
     * If both flags are set, "Male" wins; if neither is set, the result is "".
     */
    private fun gender(male: Boolean, female: Boolean) = if (male) "Male" else if (female) "Female" else ""

    /**
     * Blank parts are dropped before joining: "1 Main St", "", "Town", "PA", "12345" gives "1 Main
     * St, Town, PA, 12345".
     */
    private fun address(vararg parts: String) = parts.filter { it.isNotBlank() }.joinToString(", ")

    /**
     * Does no validation: it sends whatever the fields hold. requestPartnerToken(2) calls it after
     * fetching a fresh token.
     */
    fun submitForm() {
        showProgress.value = true
        viewModelScope.launch {
            // The patient counts as the policy holder only when Yes is chosen; then no dependent
            // details are sent.
            val patientIsHolder = patientPolicyHolderYes
            // Step 2's state is taken from the menu that showsDependentPart selects, matching the
            // rule in step2ScreenValidations.
            val info = DentalInfo(
                address = address(pHIMemberAddressLine1, pHIMemberAddressLine2, pHICity, if (showsDependentPart) pHIMemberState else pHIState, pHIZipCode),
                entityName = dentistDentalEntityName,
                gender = gender(isPHIGenderMale, isPHIGenderFemale),
                isPolicyHolderPatient = patientIsHolder,
                memberId = pHIMemberId,
                memberName = pHIMemberName,
                policyHolderDob = pHIDateOfBirth,
                patientConsent = herebyAuthorizeAndDirectPaymentChecked,
                paymentAuthorization = paymentAuthorizationElectronicallyChecked,
                transactionTypes = listOfNotNull(
                    "statementOfActualServices".takeIf { statementofactualserviceschecked },
                    "requestForPredetermination".takeIf { requestforPredeterminationPreauthorizationchecked },
                    "EPSDT".takeIf { EPSDTTitleXIXchecked },
                ),
                dependentDetails = if (patientIsHolder) emptyList() else listOf(
                    DependentDetail(
                        patientDob = patientDateOfBirth,
                        patientName = patientName,
                        patientRelationship = patientRelationship,
                        address = address(patientAddressLine1, patientAddressLine2, patientCity, patientState, patientZipCode),
                        gender = gender(patientGenderMale, patientGenderFemale),
                    )
                ),
                otherCoverage = OtherCoverage(dentalCheck, medicalCheck, naCheck),
                policyHolderDetails = if (!(dentalCheck || medicalCheck)) emptyList() else listOf(
                    PolicyHolderDetail(
                        primaryInsurance = insurancePrimaryYes,
                        insuranceDetails = if (!insurancePrimaryYes) emptyList() else listOf(
                            InsuranceDetail(
                                explanationOfBenefits = step4Attachments.map {
                                    // Other-policy details are sent only with dental or medical
                                    // coverage, and the company details only when that insurance
                                    // is primary. Each step 4 attachment is sent by its server
                                    // path with its local file name.
                                    ExplanationOfBenefit(attachmentPath = it.serverPath, fileName = it.name)
                                },
                                otherInsuranceAddress = address(step4CompanyAddressLine1, step4CompanyAddressLine2, step4CompanyCity, step4CompanyState, step4CompanyZip),
                                otherInsuranceCompany = step4NameOfOtherCompany,
                                planNumber = policyHolderGroupName,
                                policyHolderDob = policyHolderDOB,
                                policyHolderGender = gender(policyHolderGenderMale, policyHolderGenderFemale),
                                policyHolderName = policyHolderName,
                                policyID = policyHolderSubscriberID,
                                relationshipToPolicyHolder = policyHolderRelationToPatient,
                            )
                        ),
                    )
                ),
                itemizedBill = step5Attachments.map { ItemizedBill(attachmentPath = it.serverPath, fileName = it.name) },
            )
            // The payload wraps info with the form type "dental" before being serialized to a JSON
            // string.
            val json = Moshi.Builder().build().adapter(DentalRequestModal::class.java)
                .toJson(DentalRequestModal(Payload(info, "dental")))
            // The JSON string becomes the request body with the application/json media type.
            val request = json.toRequestBody("application/json".toMediaTypeOrNull())
            when (val response = submitAPIRepository.submitFormAPI(FormsLibrary.token, "dental", request)) {
                is NetworkResult.Success -> {
                    // Only a status equal to "200" advances to the success step. Any other status
                    // shows the error dialog, even on a successful network result.
                    if (response.data.status.equals("200", ignoreCase = true)) uiState++
                    else showAPIErrorDialog = true
                }
                is NetworkResult.Error -> showAPIErrorDialog = true
            }
            // Reached after either outcome, so the loader and isSubmitAPI are cleared whether or
            // not the submit succeeded.
            showProgress.value = false
            isSubmitAPI = false
        }
    }

    private companion object {
        /**
         * 10 * 1024 * 1024 = 10,485,760 bytes. A file of exactly that size is accepted, because
         * the check uses >.
         */
        const val MAX_FILE_BYTES = 10 * 1024 * 1024
    }
}
