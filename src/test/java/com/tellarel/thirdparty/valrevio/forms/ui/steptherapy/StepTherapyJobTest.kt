/*
 * Runs the step therapy exception form's view model against a backend replacement started fresh
 * for each test. The success test stores the member profile and loads it with
 * requestPartnerToken(1), picks a member, and checks the prescriber step's validation. It then
 * submits with requestPartnerToken(2) and reads the form the backend kept. The failure test stores
 * no profile, so loading the member raises the error dialog.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.steptherapy

import org.robolectric.RuntimeEnvironment
import backend.LocalBackend
import com.tellarel.thirdparty.capability.highmark.storeRestBody
import com.tellarel.thirdparty.valrevio.forms.MEMBER_PROFILE
import com.tellarel.thirdparty.valrevio.forms.awaitState
import com.tellarel.thirdparty.valrevio.forms.formsViewModel
import com.tellarel.thirdparty.valrevio.forms.startForms
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The step therapy exception form: the member's profile comes from the backend replacement, the
 * member fills the prescriber and drug, and the submitted form is kept by the backend.
 */
@RunWith(RobolectricTestRunner::class)
class StepTherapyJobTest {

    @Test
    fun fillsTheFormFromTheProfileAndSubmitsIt() {
        val backend = LocalBackend().start()
        try {
            storeRestBody(backend.restUrl, "v1/members/demographics/profile", MEMBER_PROFILE)
            startForms(RuntimeEnvironment.getApplication(), backend)
            val viewModel = formsViewModel<StepTherapyViewModel>()

            viewModel.requestPartnerToken(1)
            assertTrue(awaitState { !viewModel.showProgress.value })
            assertEquals(listOf("Ada Byron", "Kit Byron"), viewModel.nameList.value)
            // This view model offers the member's phone as labelled choices followed by an Other
            // entry.
            assertEquals(listOf("mobile : (412) 555-1234", "Other"), viewModel.phoneList.value)
            viewModel.selectDob("Kit Byron")
            assertEquals("2015-06-01", viewModel.dateOfBirth)

            // Step 2 holds the prescriber: an empty phone stops it, a full one passes.
            viewModel.doctorName = "Dr. Who"
            // Only the doctor's name is set at this point, so validation fails on the empty phone.
            assertFalse(viewModel.screen2Validations())
            viewModel.doctorPhone = "4125550000"
            assertTrue(viewModel.screen2Validations())
            viewModel.drugName = "Atorvastatin"

            // The step is read before submitting, so the wait needs no fixed number: a successful
            // submit advances uiState by one.
            val step = viewModel.uiState
            viewModel.requestPartnerToken(2)
            assertTrue(awaitState { viewModel.uiState == step + 1 })
            val kept = backend.store.records.getValue("forms_submitted:steptherapy").getJSONArray("forms")
            val form = kept.getJSONObject(0)
            assertEquals("Atorvastatin", form.getString("drugName"))
            assertEquals("06/01/2015", form.getString("memberDob"))
            // memberId comes from the stored profile; the test never sets it.
            assertEquals("M100", form.getString("memberId"))
            assertFalse(viewModel.showAPIErrorDialog)
        } finally {
            backend.stop()
        }
    }

    @Test
    fun aMissingProfileShowsTheErrorDialog() {
        val backend = LocalBackend().start()
        try {
            // No profile body is stored, so the member lookup started by requestPartnerToken(1)
            // fails.
            startForms(RuntimeEnvironment.getApplication(), backend)
            val viewModel = formsViewModel<StepTherapyViewModel>()
            viewModel.requestPartnerToken(1)
            assertTrue(awaitState { viewModel.showAPIErrorDialog })
            // Besides the dialog, the view model records that the member info call itself failed.
            assertTrue(viewModel.isGetMemberInfoAPIFailed)
        } finally {
            backend.stop()
        }
    }
}
