/*
 * Drives the medication form against a backend replacement that serves the member profile stored
 * under the demographics path. One test opens the fragment by its navigation action and follows
 * the rendered step bar from 1 of 3 to 2 of 3. The other works on the view model directly:
 * requestPartnerToken(1) loads the member, the prescriber step is filled and validated, and
 * requestPartnerToken(2) submits the form, which the test then reads back from the backend's
 * store. Each test stops the backend in finally, so the next test starts clean.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.medication

import backend.LocalBackend
import com.tellarel.thirdparty.capability.highmark.storeRestBody
import com.tellarel.thirdparty.valrevio.forms.MEMBER_PROFILE
import com.tellarel.thirdparty.valrevio.forms.awaitState
import com.tellarel.thirdparty.valrevio.forms.awaitFormText
import com.tellarel.thirdparty.valrevio.forms.clickDescription
import com.tellarel.thirdparty.valrevio.forms.formTexts
import com.tellarel.thirdparty.valrevio.forms.openForm
import com.tellarel.thirdparty.capability.highmark.forms.R
import com.tellarel.thirdparty.valrevio.forms.formsViewModel
import com.tellarel.thirdparty.valrevio.forms.startForms
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The medication form: the member comes from the backend replacement's profile, the prescriber
 * step checks its fields, and the submitted form is kept by the backend.
 */
@RunWith(RobolectricTestRunner::class)
class MedicationFormJobTest {

    @Test
    fun theFragmentOpensOnTheMembersDataFromTheProfileAndMovesToThePrescriber() {
        val backend = LocalBackend().start()
        try {
            storeRestBody(backend.restUrl, "v1/members/demographics/profile", MEMBER_PROFILE)
            // openForm starts the forms on this backend, follows the library's action to the
            // medication fragment, and returns the activity whose text the asserts read.
            val activity = openForm(backend, R.id.action_formsLibraryFragment_to_medicationFormFragment)
            // M100 is the member id in MEMBER_PROFILE, so seeing it means the profile has loaded.
            assertTrue(awaitFormText(activity, "M100"))
            // The screen shows the phone formatted and labelled, while the view model keeps the
            // bare digits 4125551234, as the second test checks.
            assertTrue(formTexts(activity).contains("mobile : (412) 555-1234"))
            // The step bar's forward arrow checks the member's phone and moves on to the prescriber.
            assertTrue(formTexts(activity).contains("1 of 3"))
            clickDescription(activity, "ArrowForward")
            assertTrue(awaitFormText(activity, "2 of 3"))
            assertTrue(formTexts(activity).contains(activity.getString(R.string.forms_library_step2_prescriber_information)))
        } finally {
            backend.stop()
        }
    }

    @Test
    fun fillsTheMemberFromTheProfileChecksThePrescriberAndSubmits() {
        val backend = LocalBackend().start()
        try {
            storeRestBody(backend.restUrl, "v1/members/demographics/profile", MEMBER_PROFILE)
            startForms(RuntimeEnvironment.getApplication(), backend)
            val viewModel = formsViewModel<MedicationFormViewModel>()

            // Argument 1 loads the member's data; the lists are read only after the progress flag
            // clears.
            viewModel.requestPartnerToken(1)
            assertTrue(awaitState { !viewModel.showProgress.value })
            assertEquals(listOf("Ada Byron", "Kit Byron"), viewModel.nameList.value)
            assertEquals("4125551234", viewModel.phoneNumber)
            // Picking a name sets that person's date of birth in ISO form; the submitted form
            // carries it as 06/01/2015.
            viewModel.selectDob("Kit Byron")
            assertEquals("2015-06-01", viewModel.dateOfBirth)

            // A short fax number stops the prescriber step; a full one lets it pass.
            viewModel.doctorName = "Dr. Who"
            viewModel.doctorPhone = "4125550000"
            // Three digits is too short for a fax, so validation fails and sets doctorFaxError
            // even though every other prescriber field is filled.
            viewModel.doctorFax = "412"
            viewModel.addressLine1 = "2 Oak St"
            viewModel.city = "Pittsburgh"
            // The state is given both as its position in stateList and as its text.
            viewModel.stateSelectedPos = viewModel.stateList.value.indexOf("PA")
            viewModel.state = "PA"
            viewModel.zipCode = "15222"
            assertFalse(viewModel.screen2Validations())
            assertTrue(viewModel.doctorFaxError)
            viewModel.doctorFax = "4125550001"
            assertTrue(viewModel.screen2Validations())

            viewModel.medicationName = "Atorvastatin"
            viewModel.diagnosis = "High cholesterol"
            // uiState 3 is the last step; requestPartnerToken(2) submits, and a successful submit
            // moves uiState to 4.
            viewModel.uiState = 3
            viewModel.requestPartnerToken(2)
            assertTrue(awaitState { viewModel.uiState == 4 })
            // The backend keeps submitted medication forms in a forms array under this record key;
            // index 0 is the one sent here.
            val form = backend.store.records.getValue("forms_submitted:medication").getJSONArray("forms").getJSONObject(0)
            assertEquals("Atorvastatin", form.getString("medicationName"))
            assertEquals("06/01/2015", form.getString("memberDob"))
            assertEquals("Dr. Who", form.getString("prescriberName"))
            assertEquals("High cholesterol", form.getString("reasonForMedication"))
        } finally {
            backend.stop()
        }
    }
}
