/*
 * Turns the Medicare entries of the shared FormSubmitData into a paged questionnaire and writes
 * each member's answers back into them. setUpMedicareQuestionnaireScreen builds pageItems with
 * eight pages per member whose Medicare answer is "Y". Each time the page number changes, loadPage
 * copies that member's stored values into the matching page-state flow. Screens write new page
 * states into those flows; the per-field validators store errors on the page, and the next-action
 * checks store isNextAction, which observers re-read when pageEvent flips. validateCurrentPage
 * copies a valid page into its Medicare entry, then either advances or, on the last page, shows
 * progress and hands off to fetchPartnerTokenAction. submitCobForm posts the whole form.
 * setUpMedicareQuestionnaireScreen must run before anything reads currentPageItem.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.medicare

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.Moshi
import com.tellarel.thirdparty.capability.highmark.cob.COBLibrary
import com.tellarel.thirdparty.capability.highmark.cob.data.repository.MainRepository
import com.tellarel.thirdparty.capability.highmark.cob.model.FormSubmitData
import com.tellarel.thirdparty.capability.highmark.cob.model.Medicare
import com.tellarel.thirdparty.capability.highmark.cob.model.OtherInsuranceAndMedicareData
import com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.medicareentitlement.DisabilityDateField
import com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.medicareentitlement.MedicareEntitlementPageState
import com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.medicareentitlement.MedicareEntitlementReasonField
import com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.medicarenumber.MedicareNumberField
import com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.medicarenumber.MedicareNumberPageState
import com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.parta.PartAField
import com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.parta.PartAPageState
import com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.partb.PartBField
import com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.partb.PartBPageState
import com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.partc.PartCField
import com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.partc.PartCPageState
import com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.partd.PartDField
import com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.partd.PartDPageState
import com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.sectiondivider.SectionDividerPageState
import com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.socialsecuritydisability.DisabilityIncomeField
import com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.socialsecuritydisability.SocialSecurityDisabilityPageState
import com.tellarel.thirdparty.capability.highmark.cob.utils.ErrorType
import com.tellarel.thirdparty.capability.highmark.cob.utils.MedicarePageItem
import com.tellarel.thirdparty.capability.highmark.cob.utils.MedicarePageType
import com.tellarel.thirdparty.capability.highmark.shared.networking.network.NetworkResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.parta.EffectiveDateField as PartAEffectiveDateField
import com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.parta.TerminationDateField as PartATerminationDateField
import com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.partb.EffectiveDateField as PartBEffectiveDateField
import com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.partb.TerminationDateField as PartBTerminationDateField
import com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.partc.EffectiveDateField as PartCEffectiveDateField
import com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.partc.GroupNumberField as PartCGroupNumberField
import com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.partc.InsuranceCompanyNameField as PartCInsuranceCompanyNameField
import com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.partc.PolicyNumberField as PartCPolicyNumberField
import com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.partc.TerminationDateField as PartCTerminationDateField
import com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.socialsecuritydisability.EffectiveDateField as DisabilityIncomeStartDateField

/**
 * Drives the paged Medicare questionnaire: one run of pages (section divider, Medicare number,
 * entitlement, disability income, parts A to D) for each member whose Medicare answer is "Y".
 * Each page keeps its state in its own flow; a page's answers are written back into that member's
 * [Medicare] entry of [FormSubmitData] when it validates, and the last page submits the form.
 */
class MedicareViewModel(
    private val mainRepository: MainRepository,
    private val dispatcherIO: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Holds the questionnaire in page order: every MedicarePageType, in enum order, for the first
     * member with Medicare, then all of them again for the next member. Only
     * setUpMedicareQuestionnaireScreen fills it, and it clears the list first, so running setup
     * again does not duplicate pages.
     */
    private val pageItems = arrayListOf<MedicarePageItem>()

    /**
     * 1-based number of the page on screen. Snapshot state: the questionnaire screen reads the
     * current page's body through it, so a page change redraws the body (a plain var redrew only
     * the bottom bar, through pageEvent, and left the previous page's body on screen).
     */
    var currentPageNumber by mutableIntStateOf(1)
        /**
         * Only this class moves the page number: setup resets it to 1, and advancePage and
         * showPreviousPage step it by one within 1..pageItems.size.
         */
        private set

    val totalPagesCount: Int get() = pageItems.size
    /**
     * Turns the 1-based page number into a list index. With no pages (no member answered "Y")
     * there is no item and the lookup throws, so every caller, including isNextPageActionAllowed
     * and validateCurrentPage, relies on setup having produced at least one page.
     */
    val currentPageItem: MedicarePageItem get() = pageItems[currentPageNumber - 1]
    /**
     * For two members with Medicare this reads, for example, "10 of 16": there are 8 page types
     * each, and page 10 (index 9) is the second page type of the second member.
     */
    val pagesIndexInfo: String get() = "$currentPageNumber of $totalPagesCount"

    /**
     * Flipped on every validation attempt and on each change to a page's state so that observers
     * re-read the page's next action. The page states are collected on the main queue (not in
     * viewModelScope's immediate dispatch), where a StateFlow hands on only its latest value: an
     * action that writes a page twice (a date pick, then its validator) flips it once, as the
     * other-insurance pages toggle theirs once per check. Flipped per write, those two flips landed
     * back on the value the bottom bar had read, and its next arrow stayed disabled.
     */
    val pageEvent = MutableStateFlow(false)
    /**
     * Set true before each background step that validateCurrentPage starts. In submitCobForm it
     * goes back to false once the server has answered.
     */
    val showProgress = MutableStateFlow(false)
    val showAPIErrorDialog = MutableStateFlow(false)
    val showFormCloseScreen = MutableStateFlow(false)
    val showFormInstructionsScreen = MutableStateFlow(false)
    /**
     * Set true only by a successful submit in submitCobForm.
     */
    val showRockstarScreen = MutableStateFlow(false)
    /**
     * This class never writes the flag itself; outside code reaches the mutable flow through
     * isPartnerTokenFailed().
     */
    private val partnerTokenFailed = MutableStateFlow(false)

    /**
     * The property and the function below share the name isPartnerTokenFailed. On the JVM the
     * getter of an is-prefixed property compiles to isPartnerTokenFailed() with no parameters,
     * which would clash with the function. Renaming the getter to getPartnerTokenFailed keeps the
     * two signatures apart.
     */
    @get:JvmName("getPartnerTokenFailed")
    val isPartnerTokenFailed: StateFlow<Boolean> get() = partnerTokenFailed
    /**
     * Returns the same flow object as the property, but typed as mutable, so the caller can set
     * the flag; the property gives read-only access to it.
     */
    fun isPartnerTokenFailed(): MutableStateFlow<Boolean> = partnerTokenFailed

    /**
     * Each page starts as a placeholder for someone other than the logged-in user, with empty
     * first and last names, until loadPage replaces it. The page composables collect these flows
     * directly.
     */
    val sectionDividerPageState = MutableStateFlow(SectionDividerPageState(false, "", ""))
    val medicareNumberPageState = MutableStateFlow(MedicareNumberPageState(false, "", ""))
    val medicareEntitlementPageState = MutableStateFlow(MedicareEntitlementPageState(false, "", ""))
    val socialSecurityDisabilityPageState = MutableStateFlow(SocialSecurityDisabilityPageState(false, "", ""))
    val partAPageState = MutableStateFlow(PartAPageState(false, "", ""))
    val partBPageState = MutableStateFlow(PartBPageState(false, "", ""))
    val partCPageState = MutableStateFlow(PartCPageState(false, "", ""))
    val partDPageState = MutableStateFlow(PartDPageState(false, "", ""))

    init {
        // Each StateFlow hands over its current value when collection starts, so pageEvent flips
        // once per flow at start-up and then once per new state written to any page. A StateFlow
        // drops a value equal to the one it holds, so writing an equal copy causes no flip.
        merge(
            sectionDividerPageState, medicareNumberPageState, medicareEntitlementPageState, socialSecurityDisabilityPageState,
            partAPageState, partBPageState, partCPageState, partDPageState,
        ).onEach { pageEvent.update { !it } }.launchIn(viewModelScope + Dispatchers.Main)
    }

    fun showFormInstructionsScreen(show: Boolean) {
        showFormInstructionsScreen.value = show
    }

    /** True when a member of the form answered "Y" to having other insurance. */
    fun isOtherInsuranceSelected(): Boolean =
        FormSubmitData.apiSubmitData.additionalInsurance.any { it.hasAdditionalInsurance.equals("Y", true) }

    /** Builds the pages for every member with Medicare and shows the first one. */
    fun setUpMedicareQuestionnaireScreen() {
        pageItems.clear()
        // Members are picked with the same case-insensitive "Y" test; a member with any other
        // answer gets no pages. For example, three members answering "Y", "N" and "y" give 16
        // pages, and the first eight belong to the first member.
        FormSubmitData.apiSubmitData.medicare.filter { it.hasMedicare.equals("Y", true) }.forEach { medicare ->
            MedicarePageType.values().forEach { pageItems += MedicarePageItem(it, medicare) }
        }
        currentPageNumber = 1
        // loadPage is skipped on an empty list because currentPageItem would fail there; the page
        // flows then keep whatever they held before.
        if (pageItems.isNotEmpty()) loadPage(currentPageItem)
    }

    fun isFirstPage() = currentPageNumber == 1

    fun isLastPage() = currentPageNumber == pageItems.size

    /**
     * Stays on the last page rather than wrapping. validateCurrentPage calls this only when it is
     * not on the last page.
     */
    fun advancePage() {
        if (currentPageNumber < pageItems.size) {
            currentPageNumber++
            loadPage(currentPageItem)
        }
    }

    /**
     * Stays on page 1 rather than wrapping; the page is rebuilt from the stored entry, not from
     * edits left unsaved.
     */
    fun showPreviousPage() {
        if (currentPageNumber > 1) {
            currentPageNumber--
            loadPage(currentPageItem)
        }
    }

    /**
     * Runs the given action at once on the caller's thread and returns its result; nothing is
     * queued or dispatched.
     */
    fun sendAction(action: () -> Unit) = action()

    /**
     * Maps a pair of radio flags to the stored answer. It gives "Y" when isYes is set (even if
     * isNo is set too), "N" when only isNo is set, and "" when neither is, which is how an
     * unanswered question is saved.
     */
    private fun yesNo(isYes: Boolean, isNo: Boolean) = if (isYes) "Y" else if (isNo) "N" else ""

    /**
     * Rebuilds the state of the given item's page from its Medicare entry. Coming back to a page
     * therefore shows what validateCurrentPage last saved, not edits left unvalidated. The other
     * seven flows are left untouched.
     */
    private fun loadPage(item: MedicarePageItem) {
        val m = item.medicareItem
        val first = m.member.firstName
        val last = m.member.lastName
        val user = m.isLoggedInUser
        when (item.medicarePageType) {
            MedicarePageType.SECTION_DIVIDER -> sectionDividerPageState.value = SectionDividerPageState(user, first, last)
            MedicarePageType.MEDICARE_NUMBER -> medicareNumberPageState.value =
                MedicareNumberPageState(user, first, last, medicareNumberField = MedicareNumberField(m.claimNumber))
            // eligibilityCriteria holds letter codes, and each box is ticked when its letter
            // appears anywhere in the string; for example, "AD" ticks age and disability and
            // leaves end-stage renal disease clear.
            MedicarePageType.MEDICARE_ENTITLEMENT -> medicareEntitlementPageState.value = MedicareEntitlementPageState(
                user, first, last,
                medicareEntitlementReasonField = MedicareEntitlementReasonField(
                    isAgeChecked = m.eligibilityCriteria.contains("A"),
                    isDisabilityChecked = m.eligibilityCriteria.contains("D"),
                    isEndStageRenalDiseaseChecked = m.eligibilityCriteria.contains("E"),
                ),
                disabilityDateField = DisabilityDateField(m.disabilityBeginDate),
            )
            // Unlike the other fields, the end-date field is copied from the flow's current value,
            // so whatever else it holds from the previously loaded page carries over. Only its
            // date and its startDate, which the end-date check compares against, are replaced.
            MedicarePageType.SOCIAL_SECURITY_DISABILITY -> socialSecurityDisabilityPageState.value = SocialSecurityDisabilityPageState(
                user, first, last,
                disabilityIncomeField = DisabilityIncomeField(m.socialSecurityDisabilityIncome == "Y", m.socialSecurityDisabilityIncome == "N"),
                effectiveDateField = DisabilityIncomeStartDateField(m.socialSecurityDisabilityIncomeStartDate),
                endDateField = socialSecurityDisabilityPageState.value.endDateField.copy(
                    date = m.socialSecurityDisabilityIncomeEndDate,
                    startDate = m.socialSecurityDisabilityIncomeStartDate,
                ),
            )
            // The termination field gets the effective date as its startDate, the same pairing the
            // date check uses; the Part B and C pages below are built the same way.
            MedicarePageType.PART_A -> partAPageState.value = PartAPageState(
                user, first, last,
                partAField = PartAField(m.partACoverage == "Y", m.partACoverage == "N"),
                effectiveDateField = PartAEffectiveDateField(m.partAEffectiveDate),
                terminationDateField = PartATerminationDateField(m.partACancelDate, startDate = m.partAEffectiveDate),
            )
            MedicarePageType.PART_B -> partBPageState.value = PartBPageState(
                user, first, last,
                partBField = PartBField(m.partBCoverage == "Y", m.partBCoverage == "N"),
                effectiveDateField = PartBEffectiveDateField(m.partBEffectiveDate),
                terminationDateField = PartBTerminationDateField(m.partBCancelDate, startDate = m.partBEffectiveDate),
            )
            MedicarePageType.PART_C -> partCPageState.value = PartCPageState(
                user, first, last,
                partCField = PartCField(m.partCCoverage == "Y", m.partCCoverage == "N"),
                insuranceCompanyNameField = PartCInsuranceCompanyNameField(m.partCCarrierName),
                policyNumberField = PartCPolicyNumberField(m.partCPolicyNumber),
                groupNumberField = PartCGroupNumberField(m.partCGroupNumber),
                effectiveDateField = PartCEffectiveDateField(m.partCEffectiveDate),
                terminationDateField = PartCTerminationDateField(m.partCCancelDate, startDate = m.partCEffectiveDate),
            )
            // Part D is built in steps: the constructor takes only the identity and the coverage
            // answer, and each other field is set on the new object before the single write at the
            // end. Observers therefore see one new state, not one per field.
            MedicarePageType.PART_D -> {
                val page = PartDPageState(user, first, last, partDField = PartDField(m.partDCoverage == "Y", m.partDCoverage == "N"))
                page.insuranceCompanyNameField = page.insuranceCompanyNameField.copy(insuranceCompanyName = m.partDCarrierName)
                page.policyNumberField = page.policyNumberField.copy(policyNumber = m.partDPolicyNumber)
                page.groupNumberField = page.groupNumberField.copy(groupNumber = m.partDGroupNumber)
                // The BIN field also carries the PCN, because the BIN check reads the PCN beside
                // it (see isPartDPageBinAndPinValid).
                page.binField = page.binField.copy(binNumber = m.bin, pcnNumber = m.pcn)
                page.pcnField = page.pcnField.copy(pcnNumber = m.pcn)
                page.effectiveDateField = page.effectiveDateField.copy(date = m.partDEffectiveDate)
                page.terminationDateField = page.terminationDateField.copy(
                    date = m.partDCancelDate, startDate = m.partDEffectiveDate
                )
                partDPageState.value = page
            }
        }
        // Called for its side effect: it stores isNextAction on the state just written, so the
        // next arrow matches the page that was loaded. The returned Boolean is dropped.
        isNextPageActionAllowed()
    }

    // Next actions: a page may go on once its required answers are given.

    fun isNextPageActionAllowed(): Boolean = when (currentPageItem.medicarePageType) {
        // The section divider and Medicare number pages return the isNextAction already stored on
        // their state. The other six pages are recomputed here, and the result is stored again.
        MedicarePageType.SECTION_DIVIDER -> sectionDividerPageState.value.isNextAction
        MedicarePageType.MEDICARE_NUMBER -> medicareNumberPageState.value.isNextAction
        MedicarePageType.MEDICARE_ENTITLEMENT -> isMedicareEntitlementPageNextActionEnabled()
        MedicarePageType.SOCIAL_SECURITY_DISABILITY -> isSocialSecurityDisabilityPageNextActionEnabled()
        MedicarePageType.PART_A -> isPartAPageNextActionAllowed()
        MedicarePageType.PART_B -> isPartBPageNextActionAllowed()
        MedicarePageType.PART_C -> isPartCPageNextActionAllowed()
        MedicarePageType.PART_D -> isPartDPageNextActionAllowed()
    }

    /**
     * Each next-action check assigns isNextAction on the object the flow already holds, through
     * run's receiver, instead of emitting a new state. The flow does not emit for this, so
     * observers see the change only on their next read, for example when pageEvent flips.
     */
    fun isMedicareEntitlementPageNextActionEnabled(): Boolean = medicareEntitlementPageState.value.run {
        // The reason field must pass its own check, and a ticked disability reason also needs a
        // disability date. With only age ticked, an empty date still lets the page go on.
        val reason = medicareEntitlementReasonField
        (reason.validate() == ErrorType.NONE && (!reason.isDisabilityChecked || disabilityDateField.date.isNotEmpty()))
            .also { isNextAction = it }
    }

    /**
     * Answering No needs no date. Yes, or no answer at all, also needs a start date once the
     * field's own check passes.
     */
    fun isSocialSecurityDisabilityPageNextActionEnabled(): Boolean = socialSecurityDisabilityPageState.value.run {
        (disabilityIncomeField.validate() == ErrorType.NONE && (disabilityIncomeField.isNo || effectiveDateField.date.isNotEmpty()))
            .also { isNextAction = it }
    }

    /**
     * Parts A to D share this rule: No lets the page go on without dates, while Yes needs an
     * effective date. None of these checks needs a termination date.
     */
    fun isPartAPageNextActionAllowed(): Boolean = partAPageState.value.run {
        (partAField.validate() == ErrorType.NONE && (partAField.isNo || effectiveDateField.date.isNotEmpty()))
            .also { isNextAction = it }
    }

    fun isPartBPageNextActionAllowed(): Boolean = partBPageState.value.run {
        (partBField.validate() == ErrorType.NONE && (partBField.isNo || effectiveDateField.date.isNotEmpty()))
            .also { isNextAction = it }
    }

    fun isPartCPageNextActionAllowed(): Boolean = partCPageState.value.run {
        (partCField.validate() == ErrorType.NONE && (partCField.isNo || effectiveDateField.date.isNotEmpty()))
            .also { isNextAction = it }
    }

    fun isPartDPageNextActionAllowed(): Boolean = partDPageState.value.run {
        (partDField.validate() == ErrorType.NONE && (partDField.isNo || effectiveDateField.date.isNotEmpty()))
            .also { isNextAction = it }
    }

    // Field checks: each stores its error on the page and answers whether the field is valid.

    fun isMedicareNumberPageValid(): Boolean {
        // Unlike the next-action checks, these validators emit a new state copy that carries the
        // error. The page then shows the error, and pageEvent flips.
        val page = medicareNumberPageState.value
        val error = page.medicareNumberField.validate()
        medicareNumberPageState.value = page.copy(medicareNumberField = page.medicareNumberField.copy(errorType = error))
        return error == ErrorType.NONE
    }

    fun isMedicareEntitlementPageValid(): Boolean {
        val page = medicareEntitlementPageState.value
        val reasonError = page.medicareEntitlementReasonField.validate()
        // The disability date is checked only while disability is ticked. Otherwise its error is
        // reset to NONE, which clears a stale message.
        val dateError = if (page.medicareEntitlementReasonField.isDisabilityChecked) page.disabilityDateField.validate() else ErrorType.NONE
        medicareEntitlementPageState.value = page.copy(
            medicareEntitlementReasonField = page.medicareEntitlementReasonField.copy(errorType = reasonError),
            disabilityDateField = page.disabilityDateField.copy(errorType = dateError),
        )
        return reasonError == ErrorType.NONE && dateError == ErrorType.NONE
    }

    fun isSocialSecurityDisabilityPageDateValid(): Boolean {
        val page = socialSecurityDisabilityPageState.value
        // The end date is checked against the effective date as it stands now. startDate is
        // refreshed from the effective field first, so changing the start date after picking the
        // end date still re-checks the pair. The refreshed copy is the one stored.
        val end = page.endDateField.copy(startDate = page.effectiveDateField.date)
        val error = end.validate()
        socialSecurityDisabilityPageState.value = page.copy(endDateField = end.copy(errorType = error))
        return error == ErrorType.NONE
    }

    fun isPartBPageDateValid(): Boolean {
        val page = partBPageState.value
        // The same end-against-start check as above, here for Part B's termination date; Parts A,
        // C and D below repeat it.
        val end = page.terminationDateField.copy(startDate = page.effectiveDateField.date)
        val error = end.validate()
        partBPageState.value = page.copy(terminationDateField = end.copy(errorType = error))
        return error == ErrorType.NONE
    }

    fun isPartAPageDateValid(): Boolean {
        val page = partAPageState.value
        val end = page.terminationDateField.copy(startDate = page.effectiveDateField.date)
        val error = end.validate()
        partAPageState.value = page.copy(terminationDateField = end.copy(errorType = error))
        return error == ErrorType.NONE
    }

    fun isPartCPageDateValid(): Boolean {
        val page = partCPageState.value
        val end = page.terminationDateField.copy(startDate = page.effectiveDateField.date)
        val error = end.validate()
        partCPageState.value = page.copy(terminationDateField = end.copy(errorType = error))
        return error == ErrorType.NONE
    }

    /**
     * Each Part C and Part D text check validates one field and stores only that field's error,
     * leaving the rest of the page as it was.
     */
    fun isPartCPageInsuranceCompanyNameValid(): Boolean = partCPageState.value.let { page ->
        val error = page.insuranceCompanyNameField.validate()
        partCPageState.value = page.copy(insuranceCompanyNameField = page.insuranceCompanyNameField.copy(errorType = error))
        error == ErrorType.NONE
    }

    fun isPartCPagePolicyNumberValid(): Boolean = partCPageState.value.let { page ->
        val error = page.policyNumberField.validate()
        partCPageState.value = page.copy(policyNumberField = page.policyNumberField.copy(errorType = error))
        error == ErrorType.NONE
    }

    fun isPartCPageGroupNumberValid(): Boolean = partCPageState.value.let { page ->
        val error = page.groupNumberField.validate()
        partCPageState.value = page.copy(groupNumberField = page.groupNumberField.copy(errorType = error))
        error == ErrorType.NONE
    }

    fun isPartDPageDateValid(): Boolean {
        val page = partDPageState.value
        val end = page.terminationDateField.copy(startDate = page.effectiveDateField.date)
        val error = end.validate()
        partDPageState.value = page.copy(terminationDateField = end.copy(errorType = error))
        return error == ErrorType.NONE
    }

    fun isPartDPageInsuranceCompanyNameValid(): Boolean = partDPageState.value.let { page ->
        val error = page.insuranceCompanyNameField.validate()
        partDPageState.value = page.copy(insuranceCompanyNameField = page.insuranceCompanyNameField.copy(errorType = error))
        error == ErrorType.NONE
    }

    fun isPartDPagePolicyNumberValid(): Boolean = partDPageState.value.let { page ->
        val error = page.policyNumberField.validate()
        partDPageState.value = page.copy(policyNumberField = page.policyNumberField.copy(errorType = error))
        error == ErrorType.NONE
    }

    fun isPartDPageGroupNumberValid(): Boolean = partDPageState.value.let { page ->
        val error = page.groupNumberField.validate()
        partDPageState.value = page.copy(groupNumberField = page.groupNumberField.copy(errorType = error))
        error == ErrorType.NONE
    }

    /** The BIN is checked together with the PCN beside it: a PCN without a BIN is an error. */
    fun isPartDPageBinAndPinValid(): Boolean {
        val page = partDPageState.value
        // apiError is cleared before the check, so a rejection from an earlier server check does
        // not survive a new local one. The copy also carries the current PCN into the BIN field
        // for its validation.
        val bin = page.binField.copy(pcnNumber = page.pcnField.pcnNumber, apiError = false)
        val binError = bin.validate()
        // Both fields are validated before anything is stored, and both errors go out together in
        // one write.
        val pcnError = page.pcnField.validate()
        partDPageState.value = page.copy(
            binField = bin.copy(errorType = binError),
            pcnField = page.pcnField.copy(errorType = pcnError),
        )
        return binError == ErrorType.NONE && pcnError == ErrorType.NONE
    }

    /** Clears a BIN error that the server's PCN/BIN check set, once the member edits the BIN. */
    fun checkPartDPageBinErrorStatus() {
        val page = partDPageState.value
        // Writes only when the server flag is set, so ordinary edits do not emit an extra state.
        if (page.binField.apiError) {
            partDPageState.value = page.copy(binField = page.binField.copy(apiError = false, errorType = ErrorType.NONE))
        }
    }

    // Answers that reset the page's dependent fields.

    fun onNoOptionSelected(isPartB: Boolean) {
        // Only Part B is handled; with isPartB false nothing changes. The dates are reset to new
        // empty fields, so a later Yes starts without the earlier dates, and the next action is
        // recomputed for the new answer.
        if (isPartB) {
            partBPageState.value = partBPageState.value.copy(
                partBField = PartBField(isYes = false, isNo = true),
                effectiveDateField = PartBEffectiveDateField(),
                terminationDateField = PartBTerminationDateField(),
            )
            isPartBPageNextActionAllowed()
        }
    }

    fun onPartCNoClicked(state: PartCPageState) {
        // Choosing No when it is already chosen does nothing. Otherwise the page is rebuilt from
        // the identity alone, so the carrier name, policy number, group number and both dates all
        // return to their defaults, not just the Yes flag.
        if (!state.partCField.isNo) {
            partCPageState.value = PartCPageState(state.isLoggedInUser, state.firstName, state.lastName, partCField = PartCField(isNo = true))
            isPartCPageNextActionAllowed()
        }
    }

    /**
     * Checks the page on screen; a valid page is written into its member's entry and the
     * questionnaire goes on (Part D with a BIN asks the server to check the PCN/BIN pair first).
     */
    fun validateCurrentPage() {
        // Flips before any check, so observers re-read the next action even when validation writes
        // nothing new.
        pageEvent.update { !it }
        // The answers below are written into the Medicare entry this page item holds; loadPage
        // reads them back from the same entry on a later visit.
        val m = currentPageItem.medicareItem
        val valid = when (currentPageItem.medicarePageType) {
            // A divider page has nothing to check and always goes on.
            MedicarePageType.SECTION_DIVIDER -> true
            MedicarePageType.MEDICARE_NUMBER -> isMedicareNumberPageValid().also {
                if (it) m.claimNumber = medicareNumberPageState.value.medicareNumberField.medicareNumber
            }
            MedicarePageType.MEDICARE_ENTITLEMENT -> isMedicareEntitlementPageValid().also {
                if (it) medicareEntitlementPageState.value.run {
                    // The codes are written in the fixed order A, D, E, whatever order the boxes
                    // were ticked in. For example, age and end-stage renal disease give "AE", and
                    // no box at all gives "".
                    m.eligibilityCriteria = buildString {
                        if (medicareEntitlementReasonField.isAgeChecked) append("A")
                        if (medicareEntitlementReasonField.isDisabilityChecked) append("D")
                        if (medicareEntitlementReasonField.isEndStageRenalDiseaseChecked) append("E")
                    }
                    // Without the disability reason, the stored begin date is cleared, even if a
                    // date was picked earlier.
                    m.disabilityBeginDate = if (medicareEntitlementReasonField.isDisabilityChecked) disabilityDateField.date else ""
                }
            }
            // Only the end-date check decides whether this page goes on. The answer is stored
            // through yesNo, so an unanswered question is saved as "".
            MedicarePageType.SOCIAL_SECURITY_DISABILITY -> isSocialSecurityDisabilityPageDateValid().also {
                if (it) socialSecurityDisabilityPageState.value.run {
                    m.socialSecurityDisabilityIncome = yesNo(disabilityIncomeField.isYes, disabilityIncomeField.isNo)
                    m.socialSecurityDisabilityIncomeStartDate = effectiveDateField.date
                    m.socialSecurityDisabilityIncomeEndDate = endDateField.date
                }
            }
            // As with disability income, only the termination-date check decides whether Part A
            // goes on; Part B below works the same way.
            MedicarePageType.PART_A -> isPartAPageDateValid().also {
                if (it) partAPageState.value.run {
                    m.partACoverage = yesNo(partAField.isYes, partAField.isNo)
                    m.partAEffectiveDate = effectiveDateField.date
                    m.partACancelDate = terminationDateField.date
                }
            }
            MedicarePageType.PART_B -> isPartBPageDateValid().also {
                if (it) partBPageState.value.run {
                    m.partBCoverage = yesNo(partBField.isYes, partBField.isNo)
                    m.partBEffectiveDate = effectiveDateField.date
                    m.partBCancelDate = terminationDateField.date
                }
            }
            // The four checks are gathered into a list before all() runs, so every one of them
            // runs and stores its error. Chained with &&, the first failure would skip the rest
            // and leave their messages unshown.
            MedicarePageType.PART_C -> listOf(
                isPartCPageInsuranceCompanyNameValid(), isPartCPagePolicyNumberValid(),
                isPartCPageGroupNumberValid(), isPartCPageDateValid(),
            ).all { it }.also {
                if (it) partCPageState.value.run {
                    m.partCCoverage = yesNo(partCField.isYes, partCField.isNo)
                    // The carrier name is stored trimmed; the policy and group numbers are stored
                    // as typed.
                    m.partCCarrierName = insuranceCompanyNameField.insuranceCompanyName.trim()
                    m.partCPolicyNumber = policyNumberField.policyNumber
                    m.partCGroupNumber = groupNumberField.groupNumber
                    m.partCEffectiveDate = effectiveDateField.date
                    m.partCCancelDate = terminationDateField.date
                }
            }
            MedicarePageType.PART_D -> {
                // Part D runs the same full set of checks, with the BIN and PCN pair as a fifth
                // check.
                val ok = listOf(
                    isPartDPageInsuranceCompanyNameValid(), isPartDPagePolicyNumberValid(),
                    isPartDPageGroupNumberValid(), isPartDPageDateValid(), isPartDPageBinAndPinValid(),
                ).all { it }
                if (ok) partDPageState.value.run {
                    m.partDCoverage = yesNo(partDField.isYes, partDField.isNo)
                    m.partDCarrierName = insuranceCompanyNameField.insuranceCompanyName.trim()
                    m.partDPolicyNumber = policyNumberField.policyNumber
                    m.partDGroupNumber = groupNumberField.groupNumber
                    m.partDEffectiveDate = effectiveDateField.date
                    m.partDCancelDate = terminationDateField.date
                    // With a BIN, this return leaves validateCurrentPage at once: the advance or
                    // submit below is skipped, and m.bin and m.pcn are not written here. The flow
                    // continues in fetchPartnerTokenAction with the PCN/BIN check requested.
                    if (binField.binNumber.isNotEmpty()) {
                        showProgress.value = true
                        viewModelScope.launch { fetchPartnerTokenAction(checkPcnBinFirst = true, model = this@MedicareViewModel) }
                        return
                    }
                    // With no BIN, the stored BIN and PCN are both cleared, even if a PCN was
                    // typed.
                    m.bin = ""
                    m.pcn = ""
                }
                ok
            }
        }
        // An invalid page stays on screen with the errors the checks just stored.
        if (!valid) return
        // On the last page the form goes to fetchPartnerTokenAction without the PCN/BIN check. On
        // any other page, the next page loads from its member's stored values.
        if (isLastPage()) {
            showProgress.value = true
            viewModelScope.launch { fetchPartnerTokenAction(checkPcnBinFirst = false, model = this@MedicareViewModel) }
        } else {
            advancePage()
        }
    }

    /** Asks the server whether the Part D BIN and PCN belong together. */
    fun checkPcnBinValidity() {
        // The state is read once, here, so the BIN and PCN that are sent, and the fields handed to
        // the collector, are those at call time, not later edits.
        val page = partDPageState.value
        viewModelScope.launch(dispatcherIO) {
            // This runs on dispatcherIO. Each value the repository flow emits goes to a
            // PcnBinValidationCollector built with the BIN field, this view model and the PCN
            // field.
            mainRepository.validatePcnBin(COBLibrary.token, page.binField.binNumber, page.pcnField.pcnNumber)
                .collect(PcnBinValidationCollector(page.binField, this@MedicareViewModel, page.pcnField))
        }
    }

    /** Posts the whole form as JSON; success shows the closing screen, a failure the error dialog. */
    fun submitCobForm() {
        viewModelScope.launch(dispatcherIO) {
            // The group number is stamped onto the shared form just before serialization, so the
            // body carries COBLibrary's value at send time.
            FormSubmitData.apiSubmitData.groupNumber = COBLibrary.groupNumber
            // The whole shared form, with every member's Medicare and other-insurance entries,
            // becomes one JSON string, which is posted as application/json.
            val body = Moshi.Builder().build().adapter(OtherInsuranceAndMedicareData::class.java)
                .toJson(FormSubmitData.apiSubmitData)
            val result = mainRepository.updateCOB(COBLibrary.token, body.toRequestBody("application/json".toMediaTypeOrNull()))
            // The progress flag is cleared on both outcomes. After this, exactly one of the two
            // result flags is set.
            showProgress.value = false
            if (result is NetworkResult.Success) {
                showRockstarScreen.value = true
            } else {
                // Only a NetworkResult.Error is logged; any other result that is not a success
                // also opens the error dialog, but with no log line.
                if (result is NetworkResult.Error) Log.d("COB", result.error.errorMessage)
                showAPIErrorDialog.value = true
            }
        }
    }
}
