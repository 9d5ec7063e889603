/*
 * Runs a paged questionnaire that collects other-insurance details for each household member whose
 * entry in FormSubmitData.apiSubmitData is flagged "Y". It then merges the answers back and sends
 * them. Setup turns those members into an ordered list of page items, and a 1-based page counter
 * in uiStateFlow selects the current one. Each page type owns a private MutableStateFlow exposed
 * read-only: a load function fills it from the member's AdditionalInsurance, update functions
 * apply UI edits, and validation writes edits back into that model object before moving on. Setup
 * must run before any page call, and requestPartnerToken obtains a token and then submits through
 * MainRepository.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tellarel.thirdparty.capability.highmark.cob.COBLibrary
import com.tellarel.thirdparty.capability.highmark.cob.data.repository.MainRepository
import com.tellarel.thirdparty.capability.highmark.cob.model.AdditionalInsurance
import com.tellarel.thirdparty.capability.highmark.cob.model.FormSubmitData
import com.tellarel.thirdparty.capability.highmark.cob.model.OtherInsuranceAndMedicareData
import com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.custody.CustodyFields
import com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.custody.CustodyPageState
import com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.custody.CustodyPageEvent
import com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.employmentstatus.EmploymentStatusFields
import com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.employmentstatus.EmploymentStatusPageState
import com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.insurance.InsurancePolicyFields
import com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.insurance.InsurancePolicyPageState
import com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.policyholder.PolicyHolderDOBField
import com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.policyholder.PolicyHolderFields
import com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.policyholder.PolicyHolderFirstNameField
import com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.policyholder.PolicyHolderLastNameField
import com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.policyholder.PolicyHolderPageState
import com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.refactoring.OtherInsuranceUIState
import com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.sameinsurance.SameInsuranceFields
import com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.sameinsurance.SameInsurancePageSate
import com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.sameinsurance.SelectedNameData
import com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.sectiondivider.SectionDividerPageState
import com.tellarel.thirdparty.capability.highmark.cob.utils.ErrorType
import com.tellarel.thirdparty.capability.highmark.cob.utils.OtherInsurancePageItem
import com.tellarel.thirdparty.capability.highmark.cob.utils.OtherInsurancePageType
import com.tellarel.thirdparty.capability.highmark.shared.networking.network.NetworkResult
import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Keeps all questionnaire state in memory for the life of the ViewModel. Besides its own flows it
 * reads and writes the shared FormSubmitData and COBLibrary objects, so its changes are visible
 * outside it without any explicit save step.
 */
class OtherInsuranceViewModel(
    private val mainRepository: MainRepository
) : ViewModel() {

    /**
     * Holds one entry per member with other insurance, in setup order. loadSameInsurancePage
     * offers these names as choices to copy from.
     */
    private val selectedNames = arrayListOf<SelectedNameData>()
    /**
     * Holds the page sequence in display order, addressed as pageItems[page - 1] because the page
     * counter starts at 1. Each item holds a reference to a member's AdditionalInsurance, so
     * several items share one object and edits made on one page are seen by that member's other
     * pages.
     */
    private val pageItems = arrayListOf<OtherInsurancePageItem>()
    /**
     * Holds the AdditionalInsurance entries flagged "Y", taken by reference from
     * FormSubmitData.apiSubmitData. Validation mutates these objects, and both submit paths put
     * them back in front of the "N" entries.
     */
    private val additionalInsurances = arrayListOf<AdditionalInsurance>()

    /**
     * Its value carries no meaning of its own. It is flipped after every page validation so
     * collectors get an emission even when no page field changed.
     */
    private val pageEventFlow = MutableStateFlow(false)
    val pageEvent: StateFlow<Boolean> = pageEventFlow

    /**
     * otherUIState is the 1-based current page. otherTabSize holds the page count plus one and is
     * replaced during setup, so the 4 here only lasts until setup runs.
     */
    private val initialUiState = OtherInsuranceUIState(
        otherTabSize = 4,
        otherUIState = 1,
        showRockStarForm = 0,
        formCloseScreen = false,
        showAPIErrorDialog = false,
        isPartnerTokenFailed = false,
        showProgress = false
    )

    /**
     * Serves as a placeholder until a load function copies a real member in, as do the other
     * initial page states below.
     */
    private val initialInsurancePolicyState = InsurancePolicyPageState(
        isSubscriber = false,
        firstName = "",
        lastName = ""
    )

    private val initialSameInsuranceState = SameInsurancePageSate(
        isSubscriber = false,
        firstName = "",
        lastName = ""
    )

    private val initialPolicyHolderState = PolicyHolderPageState(
        isSubscriber = false,
        firstName = "",
        lastName = ""
    )
    private val initialEmploymentStatusState = EmploymentStatusPageState(
        isSubscriber = false,
        firstName = "",
        lastName = ""
    )
    private val initialCustodyState = CustodyPageState(
        isSubscriber = false,
        firstName = "",
        lastName = ""
    )

    private val initialSectionDividerState = SectionDividerPageState(
        isSubscriber = false,
        firstName = "",
        lastName = ""
    )


    /**
     * Holds every screen-wide flag, changed only through copy() inside update blocks, so each
     * change emits a new immutable state.
     */
    private val uiStateFlow: MutableStateFlow<OtherInsuranceUIState> = MutableStateFlow(initialUiState)
    /**
     * The public flows come from stateIn with WhileSubscribed. Their value follows the private
     * flow only while at least one collector is active; otherwise it keeps the last value it saw.
     * The methods below that read page fields through these public flows therefore depend on the
     * screen collecting them.
     */
    val uiState: StateFlow<OtherInsuranceUIState> =
        uiStateFlow.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            uiStateFlow.value
        )

    /**
     * Written by loadInsurancePolicyPage, validateInsurancePolicyPage and
     * updateInsurancePolicyFields. Validation reads the user's edits back through insurancePolicy.
     */
    private val insurancePolicyFlow: MutableStateFlow<InsurancePolicyPageState> = MutableStateFlow(initialInsurancePolicyState)
    val insurancePolicy: StateFlow<InsurancePolicyPageState> =
        insurancePolicyFlow.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            insurancePolicyFlow.value
        )

    private val policyHolderFlow: MutableStateFlow<PolicyHolderPageState> = MutableStateFlow(initialPolicyHolderState)
    val policyHolder: StateFlow<PolicyHolderPageState> =
        policyHolderFlow.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            policyHolderFlow.value
        )

    private val employmentStatusFlow: MutableStateFlow<EmploymentStatusPageState> =
        MutableStateFlow(initialEmploymentStatusState)
    val employmentStatus: StateFlow<EmploymentStatusPageState> =
        employmentStatusFlow.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            employmentStatusFlow.value
        )

    private val custodyFlow: MutableStateFlow<CustodyPageState> =
        MutableStateFlow(initialCustodyState)
    val custody: StateFlow<CustodyPageState> =
        custodyFlow.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            custodyFlow.value
        )

    private val sectionDividerFlow: MutableStateFlow<SectionDividerPageState> =
        MutableStateFlow(initialSectionDividerState)
    val sectionDivider: StateFlow<SectionDividerPageState> =
        sectionDividerFlow.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            sectionDividerFlow.value
        )

    /**
     * updateSameInsurance is the only function that writes this flow, both for loading and for
     * edits.
     */
    private val sameInsuranceFlow: MutableStateFlow<SameInsurancePageSate> =
        MutableStateFlow(initialSameInsuranceState)
    val sameInsurance: StateFlow<SameInsurancePageSate> =
        sameInsuranceFlow.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            sameInsuranceFlow.value
        )

    /**
     * Reads from the private flow, so the page number is current even when nothing collects
     * uiState.
     */
    fun getCurrentPage(): Int {
        return uiStateFlow.value.otherUIState
    }

    /**
     * Maps the 1-based page to its list index: page 3 is pageItems[2]. Before setup, or with the
     * counter at 0 or past the list, the lookup throws IndexOutOfBoundsException.
     */
    fun getCurrentPageItem(): OtherInsurancePageItem {
        return pageItems[getCurrentPage() - 1]
    }

    /**
     * otherTabSize is one more than the page count, so the subtraction gives the real total. With
     * 9 page items, otherTabSize is 10 and page 4 shows "4 of 9".
     */
    fun getPageIndexInfo(): String {
        return "${uiStateFlow.value.otherUIState} of ${uiStateFlow.value.otherTabSize - 1}"
    }

    /**
     * Returns otherTabSize as stored, which after setup is the page count plus one.
     */
    fun getTotalPageCount(): Int {
        return uiStateFlow.value.otherTabSize
    }

    fun isStartPage(): Boolean {
        return uiStateFlow.value.otherUIState == 1
    }

    /**
     * The last page is the one whose number equals pageItems.size. With otherTabSize 10 that is
     * page 9, the item pageItems[8].
     */
    fun isLastPage(): Boolean {
        return uiStateFlow.value.otherUIState == (uiStateFlow.value.otherTabSize - 1)
    }

    /**
     * Flipping instead of assigning true guarantees a different value, because a StateFlow drops
     * an update equal to its current value.
     */
    private fun toggleProcessingFlag() {
        pageEventFlow.update {
            !it
        }
    }

    /**
     * Refills the policy page from the model each time the page is entered, so edits not yet
     * validated are replaced by what the model holds. isNextAction is always true for this page.
     */
    private fun loadInsurancePolicyPage(
        additionalInsurance: AdditionalInsurance
    ) {
        insurancePolicyFlow.update {
            // The five model values are passed to InsurancePolicyFields by position, so their
            // order has to match its constructor.
            it.copy(
                isSubscriber = additionalInsurance.isSubscriber,
                firstName = additionalInsurance.member.firstName,
                lastName = additionalInsurance.member.lastName,
                isNextAction = true,
                insurancePolicyFields = InsurancePolicyFields(
                    additionalInsurance.insuranceCarrier,
                    additionalInsurance.policyNumber,
                    additionalInsurance.groupNumber,
                    additionalInsurance.effectiveDate,
                    additionalInsurance.cancelDate
                )
            )
        }
    }

    /**
     * Returns true only when validate() passes and no date error is pending. Only in that case are
     * the edits copied into the current item's AdditionalInsurance. Both outcomes flip pageEvent.
     */
    private fun validateInsurancePolicyPage(): Boolean {
        var isPageValid = false
        val insurancePolicyFields = insurancePolicy.value.insurancePolicyFields
        val errorType = insurancePolicyFields.validate()
        // A required-field error clears insuranceCompanyName in the page state and records the
        // error, leaving the model untouched.
        if (errorType == ErrorType.REQUIRED_FIELD) {
            insurancePolicyFlow.update {
                it.copy(
                    insurancePolicyFields = insurancePolicyFields.copy(
                        insuranceCompanyName = "",
                        errorType = errorType
                    )
                )
            }
        } else if (insurancePolicyFields.dateErrorType == ErrorType.NONE) {
            // Reached only when validate() reported something other than REQUIRED_FIELD and
            // dateErrorType, set through updateInsurancePolicyFields, is NONE. Any other date
            // error leaves the page invalid and the model unchanged.
            isPageValid = true

            val currentItem = getCurrentPageItem()
            val additionalInsurance = currentItem.additionalInsurance
            // The carrier name is trimmed before storing, while the other values are stored as
            // typed. The page's endDate is stored as the model's cancelDate.
            additionalInsurance.insuranceCarrier = insurancePolicyFields.insuranceCompanyName.trim()
            additionalInsurance.groupNumber = insurancePolicyFields.groupNumber
            additionalInsurance.policyNumber = insurancePolicyFields.policyNumber
            additionalInsurance.effectiveDate = insurancePolicyFields.effectiveDate
            additionalInsurance.cancelDate = insurancePolicyFields.endDate
        }
        toggleProcessingFlag()
        return isPageValid
    }

    /**
     * Applies a partial edit: each argument left null keeps the current value, so a text field can
     * only be cleared by passing an empty string. Only insurancePolicyFields changes; the page
     * header and isNextAction stay as loaded.
     */
    fun updateInsurancePolicyFields(
        insuranceCompanyName: String? = null,
        errorType: ErrorType? = null,
        policyNumber: String? = null,
        groupNumber: String? = null,
        effectiveDate: String? = null,
        endDate: String? = null,
        showEffectiveDate: Boolean? = null,
        showEndDate: Boolean? = null,
        dateErrorType: ErrorType? = null
    ) {
        insurancePolicyFlow.update { currentState ->
            val insurancePolicyFields = currentState.insurancePolicyFields
            currentState.copy(
                insurancePolicyFields = insurancePolicyFields.copy(
                    insuranceCompanyName = insuranceCompanyName ?: currentState.insurancePolicyFields.insuranceCompanyName,
                    policyNumber = policyNumber ?: currentState.insurancePolicyFields.policyNumber,
                    groupNumber = groupNumber ?: currentState.insurancePolicyFields.groupNumber,
                    effectiveDate = effectiveDate ?: currentState.insurancePolicyFields.effectiveDate,
                    endDate = endDate ?: currentState.insurancePolicyFields.endDate,
                    showEffectiveDate = showEffectiveDate ?: currentState.insurancePolicyFields.showEffectiveDate,
                    showEndDate = showEndDate ?: currentState.insurancePolicyFields.showEndDate,
                    errorType = errorType ?: currentState.insurancePolicyFields.errorType,
                    dateErrorType = dateErrorType ?: currentState.insurancePolicyFields.dateErrorType
                )
            )
        }
    }

    /**
     * Sets isNextAction from the stored status. "A" and "C" allow it at once, "R" only once
     * retirementDate is non-empty, and any other value, including an empty one, does not.
     */
    private fun loadEmploymentStatusPage(additionalInsurance: AdditionalInsurance) {
        val nextAction = when (additionalInsurance.employmentStatus) {
            "R" -> {
                additionalInsurance.retirementDate.isNotEmpty()
            }
            "A" -> {
                true
            }
            "C" -> {
                true
            }
            else -> {
                false
            }
        }
        employmentStatusFlow.update {
            it.copy(
                isSubscriber = additionalInsurance.isSubscriber,
                firstName = additionalInsurance.member.firstName,
                lastName = additionalInsurance.member.lastName,
                isNextAction = nextAction,
                employmentStatusFields = EmploymentStatusFields(
                    employmentStatus = additionalInsurance.employmentStatus,
                    retirementDate = additionalInsurance.retirementDate
                )
            )
        }
    }

    @Suppress("IMPLICIT_NOTHING_AS_TYPE_PARAMETER")
    fun isEmploymentStatusPageValid(): Boolean {
        var isPageValid = false
        val employmentStatusFields = employmentStatus.value.employmentStatusFields

        when (employmentStatusFields.employmentStatus) {
            "R" -> {
                // With "R", the status and date are written to the model even when the date is
                // empty, but the page counts as invalid until a date is present.
                isPageValid = employmentStatusFields.retirementDate.isNotEmpty()
                val currentItem = getCurrentPageItem()
                val additionalInsurance = currentItem.additionalInsurance
                additionalInsurance.employmentStatus = employmentStatusFields.employmentStatus
                additionalInsurance.retirementDate = employmentStatusFields.retirementDate
            }
            "A" -> {
                isPageValid = true
                val currentItem = getCurrentPageItem()
                val additionalInsurance = currentItem.additionalInsurance
                additionalInsurance.employmentStatus = employmentStatusFields.employmentStatus
                // For "A", and likewise "C" below, the model's retirementDate is emptied, while
                // the page state keeps whatever date was entered.
                additionalInsurance.retirementDate = ""
            }
            "C" -> {
                isPageValid = true
                val currentItem = getCurrentPageItem()
                val additionalInsurance = currentItem.additionalInsurance
                additionalInsurance.employmentStatus = employmentStatusFields.employmentStatus
                additionalInsurance.retirementDate = ""
            }
        }
        updateEmploymentStatusPageState(nextAction = isPageValid)
        toggleProcessingFlag()
        return isPageValid
    }

    /**
     * Builds a copy of the current fields, leaving null arguments unchanged. The employmentStatus
     * parameter shadows the property of the same name, which is why the property is reached
     * through this.
     */
    fun updateEmploymentStatusFields(
        employmentStatus: String? = null,
        retirementDate: String? = null,
        showDatePicker: Boolean? = null
    ) {
        updateEmploymentStatusPageState(
            employmentStatusFields = this.employmentStatus.value.employmentStatusFields.copy(
                employmentStatus = employmentStatus ?: this.employmentStatus.value.employmentStatusFields.employmentStatus,
                retirementDate = retirementDate ?: this.employmentStatus.value.employmentStatusFields.retirementDate,
                showDatePicker = showDatePicker ?: this.employmentStatus.value.employmentStatusFields.showDatePicker
            )
        )
    }

    /**
     * Serves as the shared setter for the employment page. A null argument keeps the current
     * value, so callers pass only what changes.
     */
    private fun updateEmploymentStatusPageState(
        subscriber: Boolean? = null,
        firstName: String? = null,
        lastName: String? = null,
        nextAction: Boolean? = null,
        employmentStatusFields: EmploymentStatusFields? = null
    ) {
        employmentStatusFlow.update {
            it.copy(
                isSubscriber = subscriber ?: it.isSubscriber,
                firstName = firstName ?: it.firstName,
                lastName = lastName ?: it.lastName,
                isNextAction = nextAction ?: it.isNextAction,
                employmentStatusFields = employmentStatusFields ?: it.employmentStatusFields
            )
        }
    }

    /**
     * Fills the policy-holder page from the member's subscriber record, using "1" as the
     * relationship when none is stored yet. New field objects built from the model replace
     * whatever the page held, so unvalidated edits are dropped on re-entry.
     */
    private fun loadPolicyHolderPage(additionalInsurance: AdditionalInsurance) {
        val type = if (additionalInsurance.relationshipToSubscriber.isEmpty()) {
            "1"
        } else {
            additionalInsurance.relationshipToSubscriber
        }
        val policyHolderFirstNameField = PolicyHolderFirstNameField(additionalInsurance.subscriber.member.firstName)
        val policyHolderLastNameField = PolicyHolderLastNameField(additionalInsurance.subscriber.member.lastName)
        val policyHolderDOBField = PolicyHolderDOBField(additionalInsurance.subscriber.member.dateOfBirth)
        updatePolicyHolderPageState(
            subscriber = additionalInsurance.isSubscriber,
            firstName = additionalInsurance.member.firstName,
            lastName = additionalInsurance.member.lastName,
            fields = PolicyHolderFields(relationShipToOtherInsurancePolicyHolder = type),
            policyHolderFirstNameField = policyHolderFirstNameField,
            policyHolderLastNameField = policyHolderLastNameField,
            policyHolderDOBField = policyHolderDOBField
        )
    }

    /**
     * Checks first name, last name and date of birth independently. Each field that passes is
     * written into subscriber.member at once, and each that fails gets its error set in the page
     * state. The page is valid only when all three return NONE, so a partly valid page still
     * updates the model for the fields that passed.
     */
    private fun validatePolicyHolderPage(): Boolean {
        var isPageValid = false
        val policyHolderFields = policyHolder.value.policyHolderFields
        val policyHolderFirstNameField = policyHolder.value.policyHolderFirstNameField
        val policyHolderLastNameField = policyHolder.value.policyHolderLastNameField
        val policyHolderDOBField = policyHolder.value.policyHolderDOBField

        val currentItem = getCurrentPageItem()
        val additionalInsurance = currentItem.additionalInsurance
        // The relationship is stored before any name or date check, so it is kept even when this
        // validation fails.
        additionalInsurance.relationshipToSubscriber =
            policyHolderFields.relationShipToOtherInsurancePolicyHolder

        val fnError = policyHolderFirstNameField.validate()
        val lnError = policyHolderLastNameField.validate()
        val dobError = policyHolderDOBField.validate()

        if (fnError == ErrorType.POLICY_FIRST_NAME_ERROR) {
            updatePolicyHolderPageState(
                policyHolderFirstNameField = policyHolder.value.policyHolderFirstNameField.copy(
                    errorType = fnError
                )
            )
        } else {
            // Names are trimmed before storing, while the date of birth below is stored as
            // entered.
            additionalInsurance.subscriber.member.firstName = policyHolderFirstNameField.policyHolderFirstName.trim()
        }

        if (lnError == ErrorType.POLICY_LAST_NAME_ERROR) {
            updatePolicyHolderPageState(
                policyHolderLastNameField = policyHolder.value.policyHolderLastNameField.copy(
                    errorType = lnError
                )
            )
        } else {
            additionalInsurance.subscriber.member.lastName = policyHolderLastNameField.policyHolderLastName.trim()
        }

        if (dobError == ErrorType.POLICY_DOB_ERROR) {
            updatePolicyHolderPageState(
                policyHolderDOBField = policyHolder.value.policyHolderDOBField.copy(
                    errorType = dobError
                )
            )
        } else {
            additionalInsurance.subscriber.member.dateOfBirth = policyHolderDOBField.policyHolderDOB
        }

        // By this point the field writes above have already happened, whatever the outcome.
        isPageValid = (fnError == ErrorType.NONE && lnError == ErrorType.NONE && dobError == ErrorType.NONE)
        toggleProcessingFlag()
        return isPageValid
    }

    /**
     * Serves as the shared setter for the policy-holder page, where null keeps the current value.
     * It is the only writer of policyHolderFlow.
     */
    private fun updatePolicyHolderPageState(
        subscriber: Boolean? = null,
        firstName: String? = null,
        lastName: String? = null,
        fields: PolicyHolderFields? = null,
        policyHolderFirstNameField: PolicyHolderFirstNameField? = null,
        policyHolderLastNameField: PolicyHolderLastNameField? = null,
        policyHolderDOBField: PolicyHolderDOBField? = null
    ) {
        policyHolderFlow.update {
            it.copy(
                isSubscriber = subscriber ?: it.isSubscriber,
                firstName = firstName ?: it.firstName,
                lastName = lastName ?: it.lastName,
                policyHolderFields = fields ?: it.policyHolderFields,
                policyHolderFirstNameField = policyHolderFirstNameField ?: it.policyHolderFirstNameField,
                policyHolderLastNameField = policyHolderLastNameField ?: it.policyHolderLastNameField,
                policyHolderDOBField = policyHolderDOBField ?: it.policyHolderDOBField
            )
        }
    }

    /**
     * Null arguments keep the current relationship and error. These edits stay in the page state
     * until validatePolicyHolderPage copies the relationship into the model.
     */
    fun updatePolicyHolderRelationShip(
        policyHolderRelationShip: String? = null,
        errorType: ErrorType? = null
    ) {
        updatePolicyHolderPageState(
            fields = policyHolder.value.policyHolderFields.copy(
                relationShipToOtherInsurancePolicyHolder = policyHolderRelationShip
                    ?: policyHolder.value.policyHolderFields.relationShipToOtherInsurancePolicyHolder,
                errorType = errorType ?: policyHolder.value.policyHolderFields.errorType
            )
        )
    }

    /**
     * A null argument keeps the current first name or error. updatePolicyLastName and
     * updatePolicyDOB below follow the same rule for their fields.
     */
    fun updatePolicyFirstName(firstName: String? = null, errorType: ErrorType? = null) {
        updatePolicyHolderPageState(
            policyHolderFirstNameField = policyHolder.value.policyHolderFirstNameField.copy(
                policyHolderFirstName = firstName ?: policyHolder.value.policyHolderFirstNameField.policyHolderFirstName,
                errorType = errorType ?: policyHolder.value.policyHolderFirstNameField.errorType
            )
        )
    }

    fun updatePolicyLastName(lastName: String? = null, errorType: ErrorType? = null) {
        updatePolicyHolderPageState(
            policyHolderLastNameField = policyHolder.value.policyHolderLastNameField.copy(
                policyHolderLastName = lastName ?: policyHolder.value.policyHolderLastNameField.policyHolderLastName,
                errorType = errorType ?: policyHolder.value.policyHolderLastNameField.errorType
            )
        )
    }

    fun updatePolicyDOB(
        policyDateOfBirth: String? = null,
        showDatePicker: Boolean? = null,
        errorType: ErrorType? = null
    ) {
        updatePolicyHolderPageState(
            policyHolderDOBField = policyHolder.value.policyHolderDOBField.copy(
                policyHolderDOB = policyDateOfBirth ?: policyHolder.value.policyHolderDOBField.policyHolderDOB,
                showDatePicker = showDatePicker ?: policyHolder.value.policyHolderDOBField.showDatePicker,
                errorType = errorType ?: policyHolder.value.policyHolderDOBField.errorType
            )
        )
    }

    /**
     * Sets the page header from the member and supplies the choice list built below. The stored
     * sameAsInsurance becomes the preselected name, so a choice saved on an earlier visit is shown
     * again.
     */
    private fun loadSameInsurancePage(additionalInsurance: AdditionalInsurance) {
        // Offer every other insured member except the one this page is about
        val updatedNames = selectedNames.filterNot {
            // Matching joins first and last name and compares them case-insensitively, together
            // with a case-insensitive date-of-birth comparison.
            val name = it.firstName + it.lastName
            name.equals(
                additionalInsurance.member.firstName + additionalInsurance.member.lastName,
                true
            ) && it.dateOfBirth.equals(
                additionalInsurance.member.dateOfBirth,
                true
            )
        }
        // The default-constructed entry goes first, so it heads the list ahead of every member
        // name.
        val noneSelectionList = arrayListOf(SelectedNameData())
        noneSelectionList.addAll(updatedNames)

        val sameInsuranceFields = SameInsuranceFields(
            sameInsuranceAsData = noneSelectionList, selectedName = additionalInsurance.sameAsInsurance
        )
        updateSameInsurance(
            subscriber = additionalInsurance.isSubscriber,
            firstName = additionalInsurance.member.firstName,
            lastName = additionalInsurance.member.lastName,
            fields = sameInsuranceFields
        )
    }

    /**
     * Applies a "same insurance as" choice to the current member's model data, keeping
     * showProgress on while the coroutine runs on viewModelScope. Choosing a member copies that
     * member's policy data. Choosing "None" restores this member's data from the snapshot in
     * FormSubmitData.otherInsuranceCopy. The copied values reach the screen when a later page is
     * loaded from the model.
     */
    fun copySameAsInsuranceData(data: SelectedNameData) {
        setLoading(true)
        viewModelScope.launch {
            try {
                val currentItem = getCurrentPageItem()
                val additionalInsurance = currentItem.additionalInsurance

                // Nothing is copied when both the stored selection and the previous selection have
                // "None" as first name, compared case-insensitively. Either one differing is
                // enough to proceed.
                if (!additionalInsurance.sameAsInsurance.firstName.equals(
                        "None",
                        true
                    ) || !additionalInsurance.previousSelection.firstName.equals(
                        "None",
                        true
                    )
                        ) {
                    // The stored selection becomes the previous one. sameAsInsurance itself is
                    // replaced only by isSameInsurancePageValid.
                    additionalInsurance.previousSelection = additionalInsurance.sameAsInsurance

                    // Finds the member by first name, last name and date of birth, all
                    // case-insensitive, and [0] takes the first match. No match throws, and the
                    // catch below logs it and clears the spinner. Both lookups run before the
                    // branch, so a member absent from the snapshot throws even when another member
                    // was chosen.
                    val originalAdditionalData = additionalInsurances.filter {
                        it.member.firstName.equals(
                                additionalInsurance.member.firstName,
                                true
                            ) && it.member.lastName.equals(
                                additionalInsurance.member.lastName,
                                true
                            ) && it.member.dateOfBirth.equals(
                                additionalInsurance.member.dateOfBirth,
                                true
                            )
                    }[0]
                    // Holds the untouched values for the same member, used below only when "None"
                    // is chosen.
                    val originalDataCopyAdditionalData = FormSubmitData.otherInsuranceCopy.filter {
                        it.member.firstName.equals(
                                additionalInsurance.member.firstName,
                                true
                            ) && it.member.lastName.equals(
                                additionalInsurance.member.lastName,
                                true
                            ) && it.member.dateOfBirth.equals(
                                additionalInsurance.member.dateOfBirth,
                                true
                            )
                    }[0]
                    // Any first name other than "None" counts as a member choice. If no insurance
                    // matches that name and date of birth, the model is left as it was.
                    if (!data.firstName.equals("None", true)) {
                        val selectedAdditionalInsurance = additionalInsurances.filter {
                            it.member.firstName.equals(
                                    data.firstName,
                                    true
                                ) && it.member.lastName.equals(
                                    data.lastName,
                                    true
                                ) && it.member.dateOfBirth.equals(
                                    data.dateOfBirth,
                                    true
                                )
                        }
                        if (selectedAdditionalInsurance.isNotEmpty()) {
                            val copyAdditionalInsurance = selectedAdditionalInsurance[0]
                            // copy() builds a new member object, so the chosen member's subscriber
                            // record is not shared with this one and later edits to either stay
                            // separate.
                            originalAdditionalData.subscriber.member = originalAdditionalData.subscriber.member.copy(
                                firstName = copyAdditionalInsurance.subscriber.member.firstName,
                                lastName = copyAdditionalInsurance.subscriber.member.lastName,
                                suffix = copyAdditionalInsurance.subscriber.member.suffix,
                                gender = copyAdditionalInsurance.subscriber.member.gender,
                                dateOfBirth = copyAdditionalInsurance.subscriber.member.dateOfBirth
                            )
                            originalAdditionalData.insuranceCarrier = copyAdditionalInsurance.insuranceCarrier
                            originalAdditionalData.groupNumber = copyAdditionalInsurance.groupNumber
                            originalAdditionalData.effectiveDate = copyAdditionalInsurance.effectiveDate
                            originalAdditionalData.cancelDate = copyAdditionalInsurance.cancelDate
                            originalAdditionalData.policyNumber = copyAdditionalInsurance.policyNumber
                            originalAdditionalData.relationshipToSubscriber = copyAdditionalInsurance.relationshipToSubscriber
                            originalAdditionalData.employmentStatus = copyAdditionalInsurance.employmentStatus
                            originalAdditionalData.retirementDate = copyAdditionalInsurance.retirementDate

                            // The custody answers are cleared rather than copied, so they have to
                            // be given again for this member.
                            originalAdditionalData.custody = ""
                            originalAdditionalData.parentWithPrimaryMedicalResponsibility = ""
                            originalAdditionalData.dependentInformationCourtOrder = ""
                        }
                    } else {
                        // Restoring from the snapshot covers the same fields as the copy above and
                        // also brings back the three custody answers.
                        originalAdditionalData.subscriber.member = originalAdditionalData.subscriber.member.copy(
                            firstName = originalDataCopyAdditionalData.subscriber.member.firstName,
                            lastName = originalDataCopyAdditionalData.subscriber.member.lastName,
                            suffix = originalDataCopyAdditionalData.subscriber.member.suffix,
                            gender =originalDataCopyAdditionalData.subscriber.member.gender,
                            dateOfBirth = originalDataCopyAdditionalData.subscriber.member.dateOfBirth
                        )
                        originalAdditionalData.insuranceCarrier = originalDataCopyAdditionalData.insuranceCarrier
                        originalAdditionalData.groupNumber = originalDataCopyAdditionalData.groupNumber
                        originalAdditionalData.effectiveDate = originalDataCopyAdditionalData.effectiveDate
                        originalAdditionalData.cancelDate = originalDataCopyAdditionalData.cancelDate
                        originalAdditionalData.policyNumber = originalDataCopyAdditionalData.policyNumber
                        originalAdditionalData.relationshipToSubscriber = originalDataCopyAdditionalData.relationshipToSubscriber
                        originalAdditionalData.employmentStatus = originalDataCopyAdditionalData.employmentStatus
                        originalAdditionalData.retirementDate = originalDataCopyAdditionalData.retirementDate
                        originalAdditionalData.custody = originalDataCopyAdditionalData.custody
                        originalAdditionalData.parentWithPrimaryMedicalResponsibility = originalDataCopyAdditionalData.parentWithPrimaryMedicalResponsibility
                        originalAdditionalData.dependentInformationCourtOrder = originalDataCopyAdditionalData.dependentInformationCourtOrder
                    }

                    // Points every page item of this member, matched by name and date of birth, at
                    // the updated object, so all of that member's pages read the same data.
                    for ((pos, item) in pageItems.withIndex()) {
                        if (item.additionalInsurance.member.firstName.equals(
                                additionalInsurance.member.firstName,
                                true
                            ) &&
                            item.additionalInsurance.member.lastName.equals(
                                additionalInsurance.member.lastName,
                                true
                            ) && item.additionalInsurance.member.dateOfBirth.equals(
                                additionalInsurance.member.dateOfBirth,
                                true
                            )
                        ) {
                            pageItems[pos].additionalInsurance = originalAdditionalData
                        }
                    }
                }
                setLoading(false)

            } catch (exception: Exception) {
                // Only the message is logged, under the "COB" tag. An exception with a null
                // message leaves no log line.
                exception.message?.let {
                    Log.e("COB", it)
                }
                setLoading(false)
            }
        }
    }

    /**
     * Null arguments keep the current values. A given list is copied with toMutableList, so later
     * changes to the caller's list do not reach the page state.
     */
    fun updateSameInsuranceData(
        sameInsuranceAsData: List<SelectedNameData>? = null,
        selectedName: SelectedNameData? = null
    ) {
        updateSameInsurance(
            fields = sameInsurance.value.sameInsuranceFields.copy(
                sameInsuranceAsData = sameInsuranceAsData?.toMutableList()
                    ?: sameInsurance.value.sameInsuranceFields.sameInsuranceAsData,
                selectedName = selectedName ?: sameInsurance.value.sameInsuranceFields.selectedName
            )
        )
    }

    /**
     * Serves as the public setter for the same-insurance page state, where null keeps the current
     * value.
     */
    fun updateSameInsurance(
        subscriber: Boolean? = null,
        firstName: String? = null,
        lastName: String? = null,
        fields: SameInsuranceFields? = null
    ) {
        sameInsuranceFlow.update {
            it.copy(
                isSubscriber = subscriber ?: it.isSubscriber,
                firstName = firstName ?: it.firstName,
                lastName = lastName ?: it.lastName,
                sameInsuranceFields = fields ?: it.sameInsuranceFields
            )
        }
    }

    /**
     * The divider page has no inputs, so isNextAction is always set to true.
     */
    private fun loadSectionDividerPage(additionalInsurance: AdditionalInsurance) {
        updateSectionDividerPageState(
            subscriber = additionalInsurance.isSubscriber,
            firstName = additionalInsurance.member.firstName,
            lastName = additionalInsurance.member.lastName,
            nextAction = true
        )
    }

    private fun updateSectionDividerPageState(
        subscriber: Boolean? = null,
        firstName: String? = null,
        lastName: String? = null,
        nextAction: Boolean? = null
    ) {
        sectionDividerFlow.update {
            it.copy(
                isSubscriber = subscriber ?: it.isSubscriber,
                firstName = firstName ?: it.firstName,
                lastName = lastName ?: it.lastName,
                isNextAction = nextAction ?: it.isNextAction
            )
        }
    }

    /**
     * Sets isNextAction from the stored answers. Custody "N" alone is enough, while any other
     * value needs all three answers non-empty. For example, custody "N" with the other two empty
     * gives true, but any other custody value with an empty court-order answer gives false.
     */
    private fun loadCustodyPage(additionalInsurance: AdditionalInsurance) {

        val next = if (additionalInsurance.custody == "N") {
            true
        } else {
            (additionalInsurance.custody.isNotEmpty() && additionalInsurance.dependentInformationCourtOrder.isNotEmpty() && additionalInsurance.parentWithPrimaryMedicalResponsibility.isNotEmpty())
        }

        val custodyFields = CustodyFields(
            custodyType = additionalInsurance.custody,
            custodyByCourtOrder = additionalInsurance.dependentInformationCourtOrder,
            parentWithPrimaryMedicalResponsibility = additionalInsurance.parentWithPrimaryMedicalResponsibility
        )
        updateCustodyPageState(
            subscriber = additionalInsurance.isSubscriber,
            firstName = additionalInsurance.member.firstName,
            lastName = additionalInsurance.member.lastName,
            nextAction = next,
            fields = custodyFields
        )
    }

    @Suppress("IMPLICIT_NOTHING_AS_TYPE_PARAMETER")
    fun isCustodyPageValid(): Boolean {
        val custodyFields = custody.value.custodyFields
        val properties = custody.value.custodyFields

        val currentItem = getCurrentPageItem()
        val additionalInsurance = currentItem.additionalInsurance
        additionalInsurance.custody = properties.custodyType
        additionalInsurance.parentWithPrimaryMedicalResponsibility = properties.parentWithPrimaryMedicalResponsibility
        additionalInsurance.dependentInformationCourtOrder = properties.custodyByCourtOrder

        // Custody "N" passes regardless of the other answers. Otherwise a court-order answer of
        // "2" or a parent answer of "S", in any letter case, fails just like an empty one.
        val isPageValid = if (custodyFields.custodyType == "N") {
            true
        } else {
            val custodyTypeValid = custodyFields.custodyType.isNotEmpty()
            val custodyByCourtOrderValid = custodyFields.custodyByCourtOrder.isNotEmpty() && !custodyFields.custodyByCourtOrder.equals("2", true)

            val parentWithPrimaryMedicalResponsibilityValid =
                custodyFields.parentWithPrimaryMedicalResponsibility.isNotEmpty() && !custodyFields.parentWithPrimaryMedicalResponsibility.equals("S", true)

            custodyTypeValid && custodyByCourtOrderValid && parentWithPrimaryMedicalResponsibilityValid
        }
        if (!isPageValid) {
            updateCustodyPageState(nextAction = false)
        } else {
            updateCustodyPageState(nextAction = true)
        }

        toggleProcessingFlag()
        return isPageValid
    }

    /**
     * dependentType fills custodyType, and the custodyType parameter fills custodyByCourtOrder.
     * Null keeps the current value, and only the fields change, not the header or isNextAction.
     */
    fun updateCustodyData(
        dependentType: String? = null,
        custodyType: String? = null,
        parentMedicalResponsibility:  String? = null,
        errorType: ErrorType? = null
    ) {
        updateCustodyPageState(
            fields = custody.value.custodyFields.copy(
                custodyType = dependentType ?: custody.value.custodyFields.custodyType,
                custodyByCourtOrder = custodyType ?: custody.value.custodyFields.custodyByCourtOrder,
                parentWithPrimaryMedicalResponsibility = parentMedicalResponsibility
                    ?: custody.value.custodyFields.parentWithPrimaryMedicalResponsibility,
                errorType = errorType ?: custody.value.custodyFields.errorType
            )
        )
    }

    /**
     * The custody page's answers. A new custody type clears the court-order and parent answers
     * (they are asked again for it); each answer re-checks the page.
     */
    fun updateCustody(event: CustodyPageEvent) {
        when (event) {
            is CustodyPageEvent.updateCustodyType ->
                updateCustodyData(dependentType = event.custodyType, custodyType = "", parentMedicalResponsibility = "")
            is CustodyPageEvent.updateCustodyByCourtOrder ->
                updateCustodyData(custodyType = event.custodyByCourtOrder)
            is CustodyPageEvent.ParentCustodyTypeEvent ->
                updateCustodyData(parentMedicalResponsibility = event.parentWithPrimaryMedicalResponsibility)
        }
        // Because validation runs on every answer, each answer is also written into the current
        // item's model, and Next follows the answers as they are given.
        isCustodyPageValid()
    }

    /**
     * Serves as the shared setter for the custody page, where null keeps the current value. It is
     * the only writer of custodyFlow.
     */
    private fun updateCustodyPageState(
        subscriber: Boolean? = null,
        firstName: String? = null,
        lastName: String? = null,
        nextAction: Boolean? = null,
        fields: CustodyFields? = null
    ) {
        custodyFlow.update {
            it.copy(
                isSubscriber = subscriber ?: it.isSubscriber,
                firstName = firstName ?: it.firstName,
                lastName = lastName ?: it.lastName,
                isNextAction = nextAction ?: it.isNextAction,
                custodyFields = fields ?: it.custodyFields
            )
        }
    }

    /**
     * Stores the given value as showRockStarForm. submitOtherInsurance sets it to 2 after a
     * successful save.
     */
    fun updateShowRockStarForm(action: Int) {
        uiStateFlow.update {
            it.copy(
                showRockStarForm = action
            )
        }
    }

    fun updateFormCloseScreen(action: Boolean) {
        uiStateFlow.update {
            it.copy(
                formCloseScreen = action
            )
        }
    }
    /**
     * Shows or hides the API error dialog. Both a failed submit and a failed token request turn it
     * on.
     */
    fun updateAPIFailedDialog(action: Boolean) {
        uiStateFlow.update { it ->
            it.copy(
                showAPIErrorDialog = action
            )
        }
    }

    /**
     * Writes isPartnerTokenFailed. requestPartnerToken sets it to true when no token is obtained.
     */
    private fun setNextButtonEnabled(action: Boolean) {
        uiStateFlow.update {
            it.copy(
                isPartnerTokenFailed = action
            )
        }
    }

    /**
     * Called once at setup with pageItems.size + 1, the value from which the page helpers subtract
     * one.
     */
    private fun setOtherInsuranceTabSizes(size: Int) {
        uiStateFlow.update {
            it.copy(otherTabSize = size)
        }
    }

    /**
     * Takes a 1-based page number and performs no range check, so the caller must keep it between
     * 1 and pageItems.size.
     */
    private fun setOtherUIState(action: Int) {
        uiStateFlow.update {
            it.copy(
                otherUIState = action
            )
        }
    }

    /**
     * Returns true when at least one medicare entry in the shared submit data has hasMedicare "Y",
     * case-insensitive. An empty medicare list gives false.
     */
    fun hasMedicare(): Boolean {
        val selectedExist = FormSubmitData.apiSubmitData.medicare.filter {
            it.hasMedicare.equals("Y", true)
        }
        return selectedExist.isNotEmpty()
    }

    /**
     * Returns the isNextAction flag of the flow that backs the current page's type. With no else
     * branch, this when compiles only because its branches cover every OtherInsurancePageType, so
     * a new page type must be added here.
     */
    fun isNextPageActionAllowed(): Boolean {
        val currentItem = getCurrentPageItem()
        return when (currentItem.otherInsurancePageType) {
            OtherInsurancePageType.OTHER_INSURANCE -> {
                insurancePolicy.value.isNextAction
            }
            OtherInsurancePageType.POLICY_HOLDER -> {
                policyHolder.value.isNextAction
            }
            OtherInsurancePageType.EMPLOYMENT_STATUS -> {
                employmentStatus.value.isNextAction
            }
            OtherInsurancePageType.CUSTODY -> {
                custody.value.isNextAction
            }
            OtherInsurancePageType.SECTION_DIVIDER -> {
                sectionDivider.value.isNextAction
            }
            OtherInsurancePageType.SAME_INSURANCE -> {
                sameInsurance.value.isNextAction
            }
        }
    }

    /**
     * Returns nothing: it saves the selected name as the current member's sameAsInsurance and
     * flips pageEvent. validateCurrentPage does not call it, so the selection reaches the model
     * only through this call.
     */
    fun isSameInsurancePageValid() {
        val sameInsuranceFields = sameInsurance.value.sameInsuranceFields
        val currentItem = getCurrentPageItem()
        val additionalInsurance = currentItem.additionalInsurance
        additionalInsurance.sameAsInsurance = sameInsuranceFields.selectedName
        toggleProcessingFlag()
    }

    /**
     * Validates the current page and advances only when it passes; on failure the page stays and
     * its state carries the errors. Divider and same-insurance pages advance without a check. On
     * the last page, advancing moves the counter past pageItems and the following load throws, so
     * the caller checks isLastPage first.
     */
    fun validateCurrentPage() {
        when (getCurrentPageItem().otherInsurancePageType) {
            OtherInsurancePageType.OTHER_INSURANCE -> {
                val isValid = validateInsurancePolicyPage()
                if (isValid) {
                    moveToNextPage()
                }
            }
            OtherInsurancePageType.POLICY_HOLDER -> {
                val isValid = validatePolicyHolderPage()
                if (isValid) {
                    moveToNextPage()
                }
            }
            OtherInsurancePageType.EMPLOYMENT_STATUS -> {
                val isValid = isEmploymentStatusPageValid()
                if (isValid) {
                    moveToNextPage()
                }
            }
            OtherInsurancePageType.CUSTODY -> {
                val isValid = isCustodyPageValid()
                if (isValid) {
                    moveToNextPage()
                }
            }
            OtherInsurancePageType.SECTION_DIVIDER -> {
                moveToNextPage()
            }
            OtherInsurancePageType.SAME_INSURANCE -> {
                moveToNextPage()
            }
        }
    }

    /**
     * The counter is raised before loading, so loadCurrentPageState fills the state of the page
     * being entered.
     */
    private fun moveToNextPage() {
        setOtherUIState(getCurrentPage() + 1)
        loadCurrentPageState()
    }

    /**
     * Has no lower bound: on page 1 the counter becomes 0 and the load throws, so the caller
     * checks isStartPage first.
     */
    fun decrementPage() {
        setOtherUIState(getCurrentPage() - 1)
        loadCurrentPageState()
    }

    /**
     * Reloads the flow of the current page's type from its AdditionalInsurance. Only the entered
     * page is refreshed, and it shows what the model holds, not any edit that was never written to
     * it.
     */
    private fun loadCurrentPageState() {
        val currentItem = getCurrentPageItem()
        when (currentItem.otherInsurancePageType) {
            OtherInsurancePageType.OTHER_INSURANCE -> {
                loadInsurancePolicyPage(currentItem.additionalInsurance)
            }
            OtherInsurancePageType.POLICY_HOLDER -> {
                loadPolicyHolderPage(currentItem.additionalInsurance)
            }
            OtherInsurancePageType.EMPLOYMENT_STATUS -> {
                loadEmploymentStatusPage(currentItem.additionalInsurance)
            }
            OtherInsurancePageType.CUSTODY -> {
                loadCustodyPage(currentItem.additionalInsurance)
            }
            OtherInsurancePageType.SECTION_DIVIDER -> {
                loadSectionDividerPage(currentItem.additionalInsurance)
            }
            OtherInsurancePageType.SAME_INSURANCE -> {
                loadSameInsurancePage(currentItem.additionalInsurance)
            }
        }

    }

    /**
     * Shows or hides the progress indicator through showProgress.
     */
    private fun setLoading(action: Boolean) {
        uiStateFlow.update {
            it.copy(
                showProgress = action
            )
        }
    }

    /**
     * Merges the edited members back into the shared submit data without sending anything, then
     * calls onComplete inside the coroutine once loading is cleared. The new list holds the "Y"
     * members first, then the apiSubmitData entries flagged "N"; an entry with any other flag is
     * in neither part and is left out. Running it twice gives the same list, because the second
     * pass takes the "N" entries from the merged list.
     */
    fun prepareSubmitData(
        onComplete: ()-> Unit
    ) {
        setLoading(true)
        viewModelScope.launch {
            val apiAdditionalData = arrayListOf<AdditionalInsurance>()
            apiAdditionalData.addAll(additionalInsurances)
            val allInsurance = FormSubmitData.apiSubmitData.additionalInsurance
            val noInsurance = allInsurance.filter { it.hasAdditionalInsurance.equals("N", true) }
            apiAdditionalData.addAll(noInsurance)
            // The merged list replaces apiSubmitData.additionalInsurance, and groupNumber is taken
            // from COBLibrary, so any later reader of FormSubmitData sees the questionnaire's
            // answers.
            FormSubmitData.apiSubmitData.additionalInsurance = apiAdditionalData
            FormSubmitData.apiSubmitData.groupNumber = COBLibrary.groupNumber
            setLoading(false)
            onComplete()
        }
    }

    /**
     * Repeats the merge done by prepareSubmitData and then sends the whole submit data as JSON. It
     * does not switch the spinner on itself and relies on requestPartnerToken having done so.
     */
    private fun submitOtherInsurance() {
        viewModelScope.launch {
            val apiAdditionalData = arrayListOf<AdditionalInsurance>()

            apiAdditionalData.addAll(additionalInsurances)
            val allInsurance = FormSubmitData.apiSubmitData.additionalInsurance
            val noInsurance = allInsurance.filter { it.hasAdditionalInsurance.equals("N", true) }

            apiAdditionalData.addAll(noInsurance)

            FormSubmitData.apiSubmitData.additionalInsurance = apiAdditionalData
            FormSubmitData.apiSubmitData.groupNumber = COBLibrary.groupNumber

            // The adapter serialises the full OtherInsuranceAndMedicareData, so the medicare part
            // goes in the same request as the merged insurances.
            val moshi = Moshi.Builder().build().adapter(OtherInsuranceAndMedicareData::class.java)

            val body = moshi.toJson(FormSubmitData.apiSubmitData)
            Log.d("COB", body)

            val requestBody = body.toRequestBody("application/json".toMediaTypeOrNull())

            // The token is read from COBLibrary, where requestPartnerToken stored it just before
            // launching this call.
            val result = mainRepository.updateCOB(COBLibrary.token, requestBody)
            if (result is NetworkResult.Success) {
                val medicareData = result.data as OtherInsuranceAndMedicareData
                // On success the returned data is cast to OtherInsuranceAndMedicareData. A
                // non-empty otherInsuranceSource sets showRockStarForm to 2, and an empty one
                // shows the error dialog instead.
                if (medicareData.otherInsuranceSource.isNotEmpty()) {
                    updateShowRockStarForm(2)
                } else {
                    updateAPIFailedDialog(true)
                }
                setLoading(false)
            } else if (result is NetworkResult.Error) {
                // A network error logs its message, clears loading and shows the error dialog.
                Log.d("COB", result.error.errorMessage)
                setLoading(false)
                updateAPIFailedDialog(true)
            }
        }
    }

    /**
     * Fetches a partner token and submits only when that succeeds. The token is saved in
     * COBLibrary.token first because submitOtherInsurance reads it from there. On failure it
     * clears loading, shows the error dialog, sets isPartnerTokenFailed and logs the message.
     */
    fun requestPartnerToken() {
        setLoading(true)
        viewModelScope.launch {
            val result = COBLibrary.component.getPartnerToken("highmark")
            result.onSuccess {
                COBLibrary.token = it
                submitOtherInsurance() // Calling submit API
            }.onFailure {
                setLoading(false)
                updateAPIFailedDialog(true)
                setNextButtonEnabled(true)
                Log.d("COB", it.message.toString())
            }
        }
    }

    /**
     * Builds the pages and the starting state. The additionalInsurances guard below means a second
     * call on the same ViewModel neither doubles pageItems nor moves the current page.
     */
    fun setUpOtherInsuranceQuestionnaireScreenAllPagesAndInitialState() {
        // Keep an untouched copy of the original insurance data
        if (FormSubmitData.otherInsuranceCopy.isEmpty()) {
            // The snapshot is taken only while otherInsuranceCopy is empty, so it survives
            // re-entry. Scalar fields and the subscriber's member are copied, but member is
            // assigned by reference and stays the same object as in apiSubmitData.
            FormSubmitData.apiSubmitData.additionalInsurance.forEach {
                val originalData = AdditionalInsurance()
                originalData.member = it.member
                originalData.isSubscriber = it.isSubscriber
                originalData.relationShip = it.relationShip
                originalData.subscriber.member = it.subscriber.member.copy()
                originalData.insuranceCarrier = it.insuranceCarrier
                originalData.groupNumber = it.groupNumber
                originalData.effectiveDate = it.effectiveDate
                originalData.cancelDate = it.cancelDate
                originalData.policyNumber = it.policyNumber
                originalData.relationshipToSubscriber = it.relationshipToSubscriber
                originalData.employmentStatus = it.employmentStatus
                originalData.retirementDate = it.retirementDate
                originalData.custody = it.custody
                originalData.parentWithPrimaryMedicalResponsibility =
                    it.parentWithPrimaryMedicalResponsibility
                originalData.dependentInformationCourtOrder = it.dependentInformationCourtOrder
                originalData.hasAdditionalInsurance = it.hasAdditionalInsurance
                FormSubmitData.otherInsuranceCopy.add(originalData)
            }
        }
        // Filled only on the first call. selectedNames and pageItems are appended to only here, so
        // this guard is what keeps them from doubling.
        if (additionalInsurances.isEmpty()) {
            additionalInsurances.addAll(FormSubmitData.apiSubmitData.additionalInsurance.filter { it.hasAdditionalInsurance.equals("Y", true) })

            // For example, take members A and B, where B has a relationShip other than "Spouse" or
            // "Subscriber". A gives policy, holder and employment pages; B gives divider,
            // same-insurance, the same three and custody, nine items in all and otherTabSize 10.
            for ((index, insurance) in additionalInsurances.withIndex()) {
                val name = SelectedNameData(insurance.member.firstName, insurance.member.lastName, insurance.member.dateOfBirth)
                selectedNames.add(name)
                // Only members after the first get a divider and a same-insurance page, so the
                // first member's group starts directly with the policy page.
                if (index > 0) {
                    pageItems.add(OtherInsurancePageItem(OtherInsurancePageType.SECTION_DIVIDER, insurance))
                }

                if (index > 0) {
                    pageItems.add(OtherInsurancePageItem(OtherInsurancePageType.SAME_INSURANCE, insurance))
                }

                pageItems.add(OtherInsurancePageItem(OtherInsurancePageType.OTHER_INSURANCE, insurance))
                pageItems.add(OtherInsurancePageItem(OtherInsurancePageType.POLICY_HOLDER, insurance))
                pageItems.add(OtherInsurancePageItem(OtherInsurancePageType.EMPLOYMENT_STATUS, insurance))

                // Custody is asked only when relationShip is non-empty and is neither "Spouse" nor
                // "Subscriber", compared case-insensitively.
                if (insurance.relationShip.isEmpty().not() && !insurance.relationShip.equals(
                        "Spouse",
                        true
                    ) && !insurance.relationShip.equals("Subscriber", true)
                ) {

                    pageItems.add(OtherInsurancePageItem(OtherInsurancePageType.CUSTODY, insurance))
                }
            }

            // The count plus one is stored as otherTabSize, and the helpers above subtract the one
            // again. Loading page 1 then needs at least one member flagged "Y": with none,
            // pageItems is empty and the load throws.
            setOtherInsuranceTabSizes(pageItems.size + 1)
            loadCurrentPageState()
        }
    }
}
