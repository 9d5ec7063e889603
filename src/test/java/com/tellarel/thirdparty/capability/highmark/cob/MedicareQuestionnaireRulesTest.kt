/*
 * Drives MedicareViewModel directly, with no screen, through the questionnaire built from the
 * shared FormSubmitData.apiSubmitData. Each test resets that data, builds a model, moves between
 * pages with validateCurrentPage and showPreviousPage, and reads both the page states and the
 * submit data the model writes back. Page states are replaced with copy, as the screen's fields
 * do. The entitlement handlers are invoked as the page's cards invoke them.
 */
package com.tellarel.thirdparty.capability.highmark.cob

import com.tellarel.thirdparty.capability.highmark.cob.data.repository.MainRepository
import com.tellarel.thirdparty.capability.highmark.cob.model.FormSubmitData
import com.tellarel.thirdparty.capability.highmark.cob.model.Medicare
import com.tellarel.thirdparty.capability.highmark.cob.model.Member
import com.tellarel.thirdparty.capability.highmark.cob.model.OtherInsuranceAndMedicareData
import com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.MedicareViewModel
import com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.medicareentitlement.AgeReasonToggleHandler
import com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.medicareentitlement.AgeToggle
import com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.medicareentitlement.DisabilityDateField
import com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.medicareentitlement.MedicareEntitlementPageState
import com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.medicareentitlement.MedicareReasonToggleHandler
import com.tellarel.thirdparty.capability.highmark.cob.utils.ErrorType
import com.tellarel.thirdparty.capability.highmark.cob.utils.MedicarePageType
import androidx.compose.runtime.State
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The Medicare questionnaire's pages: one run for each member who has Medicare, a page's answer
 * is kept only once its field rules pass, the entitlement reasons' cards exclude age from the other
 * two, and the Part D BIN and PCN are checked as a pair.
 */
@RunWith(RobolectricTestRunner::class)
class MedicareQuestionnaireRulesTest {

    // These rules never reach the server.
    private val offline = Proxy.newProxyInstance(
        MainRepository::class.java.classLoader, arrayOf(MainRepository::class.java)
    ) { _, method, _ -> throw UnsupportedOperationException(method.name) } as MainRepository

    /**
     * Builds a fresh model on freshly reset submit data. apiSubmitData is a single shared
     * property, so resetting it here keeps one test's answers from reaching the next. Only Ann has
     * Medicare, so the count of 8 pages checked later is her run alone.
     */
    private fun questionnaire(): MedicareViewModel {
        FormSubmitData.apiSubmitData = OtherInsuranceAndMedicareData(
            medicare = mutableListOf(
                Medicare(member = Member(firstName = "Ann"), hasMedicare = "Y"),
                Medicare(member = Member(firstName = "Bo"), hasMedicare = "N"),
            )
        )
        // Dispatchers.Unconfined runs launched coroutines on the calling thread until their first
        // suspension, so the model's state is already updated when each call returns. The offline
        // repository throws on any call, so a rule that reached the server would fail the test.
        return MedicareViewModel(offline, Dispatchers.Unconfined).apply { setUpMedicareQuestionnaireScreen() }
    }

    @Test
    fun aMedicareNumberIsKeptOnlyOnceItsRulesPass() {
        val model = questionnaire()
        assertEquals("1 of 8", model.pagesIndexInfo)
        assertEquals("Ann", model.sectionDividerPageState.value.firstName)
        // The first page is Ann's section divider; with nothing to check, it moves straight on to
        // the Medicare number page.
        model.validateCurrentPage()
        assertEquals(MedicarePageType.MEDICARE_NUMBER, model.currentPageItem.medicarePageType)

        model.medicareNumberPageState.value = model.medicareNumberPageState.value.copy(
            medicareNumberField = model.medicareNumberPageState.value.medicareNumberField.copy(medicareNumber = "000000000")
        )
        // A number the rules reject sets the field's error type and leaves the model on page 2,
        // with nothing written to the submit data.
        model.validateCurrentPage()
        assertEquals(2, model.currentPageNumber)
        assertEquals(ErrorType.MEDICARE_NUMBER_ERROR_MESSAGE, model.medicareNumberPageState.value.medicareNumberField.errorType)

        model.medicareNumberPageState.value = model.medicareNumberPageState.value.copy(
            medicareNumberField = model.medicareNumberPageState.value.medicareNumberField.copy(medicareNumber = "1EG4TE5MK73")
        )
        // A number that passes moves on to the entitlement page, and only then is it written into
        // Ann's entry as claimNumber.
        model.validateCurrentPage()
        assertEquals(MedicarePageType.MEDICARE_ENTITLEMENT, model.currentPageItem.medicarePageType)
        assertEquals("1EG4TE5MK73", FormSubmitData.apiSubmitData.medicare[0].claimNumber)
    }

    @Test
    fun aPcnNeedsABinOfSixDigits() {
        val model = questionnaire()
        val page = model.partDPageState.value
        // A PCN alone is not enough: the blank BIN is marked as a required field and the pair
        // fails.
        model.partDPageState.value = page.copy(pcnField = page.pcnField.copy(pcnNumber = "RX1"))
        assertFalse(model.isPartDPageBinAndPinValid())
        assertEquals(ErrorType.REQUIRED_FIELD, model.partDPageState.value.binField.errorType)

        // Five digits are flagged with the BIN format error; six digits, set next, make the pair
        // valid.
        model.partDPageState.value = model.partDPageState.value.copy(binField = model.partDPageState.value.binField.copy(binNumber = "12345"))
        assertFalse(model.isPartDPageBinAndPinValid())
        assertEquals(ErrorType.BIN_NUMBER_ERROR_MESSAGE, model.partDPageState.value.binField.errorType)

        model.partDPageState.value = model.partDPageState.value.copy(binField = model.partDPageState.value.binField.copy(binNumber = "123456"))
        assertTrue(model.isPartDPageBinAndPinValid())
    }

    @Test
    fun theAgeReasonExcludesDisabilityAndRenalDisease() {
        val model = questionnaire()
        model.validateCurrentPage()
        model.medicareNumberPageState.value = model.medicareNumberPageState.value.copy(
            medicareNumberField = model.medicareNumberPageState.value.medicareNumberField.copy(medicareNumber = "1EG4TE5MK73")
        )
        model.validateCurrentPage()
        assertEquals(MedicarePageType.MEDICARE_ENTITLEMENT, model.currentPageItem.medicarePageType)
        // What the page's cards read and write (MedicareEntitlementPage's state holder).
        val page = object : State<MedicareEntitlementPageState> {
            // This is a getter rather than a captured value, because each copy below replaces the
            // model's state and a stored value would go stale.
            override val value get() = model.medicareEntitlementPageState.value
        }
        fun reasons() = page.value.medicareEntitlementReasonField.run { listOf(isAgeChecked, isDisabilityChecked, isEndStageRenalDiseaseChecked) }

        // Disability needs its begin date; with it, disability and renal disease go together as "DE".
        AgeToggle(model, page)(true)
        assertFalse(model.isMedicareEntitlementPageNextActionEnabled())
        model.medicareEntitlementPageState.value = page.value.copy(disabilityDateField = DisabilityDateField("01/02/2020"))
        // MedicareReasonToggleHandler adds end-stage renal disease alongside disability, which now
        // has its date.
        MedicareReasonToggleHandler(model, page)(true)
        assertEquals(listOf(false, true, true), reasons())
        model.validateCurrentPage()
        assertEquals("DE", FormSubmitData.apiSubmitData.medicare[0].eligibilityCriteria)
        assertEquals("01/02/2020", FormSubmitData.apiSubmitData.medicare[0].disabilityBeginDate)

        // Back on the page, age clears the other two and the date, and disability then clears age.
        model.showPreviousPage()
        assertEquals(listOf(false, true, true), reasons())
        AgeReasonToggleHandler(model, page)(true)
        assertEquals(listOf(true, false, false), reasons())
        assertEquals("", page.value.disabilityDateField.date)
        model.validateCurrentPage()
        // With age alone, the criteria become "A", replacing the earlier "DE" in Ann's entry.
        assertEquals("A", FormSubmitData.apiSubmitData.medicare[0].eligibilityCriteria)
        model.showPreviousPage()
        AgeToggle(model, page)(true)
        assertEquals(listOf(false, true, false), reasons())
    }
}
