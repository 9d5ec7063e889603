/*
 * Drives DentalViewModel against the REST bodies stored in LocalBackend. Some tests start the
 * library with startForms, take the view model from formsViewModel and move it with the step
 * action objects. The fragment test instead opens DentalFormFragment through the nav graph with
 * openForm and taps tagged nodes. awaitState spins the main looper until a load or upload flag
 * clears. Uploads and submissions are then checked by reading what LocalBackend kept in its
 * records.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.dental

import backend.LocalBackend
import com.tellarel.thirdparty.capability.highmark.storeRestBody
import com.tellarel.thirdparty.valrevio.forms.MEMBER_PROFILE
import com.tellarel.thirdparty.valrevio.forms.awaitState
import com.tellarel.thirdparty.valrevio.forms.awaitFormText
import com.tellarel.thirdparty.valrevio.forms.clickTag
import com.tellarel.thirdparty.valrevio.forms.formTexts
import com.tellarel.thirdparty.valrevio.forms.openForm
import com.tellarel.thirdparty.capability.highmark.forms.R
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.tellarel.thirdparty.valrevio.forms.ui.dental.step4screen1.DentalStepFourRelationshipReqError
import life.league.genesis.commons.composeLabels
import life.league.genesis.commons.composeTagged
import life.league.genesis.commons.idle
import life.league.genesis.core.theme.GenesisTheme
import com.tellarel.thirdparty.valrevio.forms.formsViewModel
import com.tellarel.thirdparty.valrevio.forms.startForms
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The dental claim form: the subscriber comes from the backend replacement's profile, a step with
 * nothing chosen keeps the form where it is and says so, and the next-step action moves on once
 * the step is filled.
 */
@RunWith(RobolectricTestRunner::class)
class DentalFormJobTest {

    @Test
    fun loadsTheSubscriberAndChecksEachStepBeforeMovingOn() {
        val backend = LocalBackend().start()
        try {
            // Lou, a dependent the plan does not cover, is not offered as a patient.
            storeRestBody(backend.restUrl, "v1/members/demographics/profile", MEMBER_PROFILE.replace(""""dependents":[""",
                """"dependents":[{"firstName":"Lou","lastName":"Byron","gender":"M","dateOfBirth":"2017-01-01","pin":"3","ecId":"E3","relationship":"child"},"""))
            // Plan detail lists only Kit (pin 2), while the edited profile's dependents run Lou
            // then Kit. The dependent patient list therefore keeps just the covered one after its
            // leading Select entry.
            storeRestBody(backend.restUrl, "v1/members/benefits/plan/detail",
                """{"plan":{"members":[{"firstName":"Kit","lastName":"Byron","pin":"2","ecId":"E2","cancelDate":null}]}}""")
            startForms(RuntimeEnvironment.getApplication(), backend)
            // Comes from the library component's factory after startForms, so it is built with the
            // same factory the fragments use.
            val viewModel = formsViewModel<DentalViewModel>()

            // Starts the member loads. showProgress turning false signals that they finished, and
            // showAPIErrorDialog staying false shows that none failed.
            viewModel.requestPartnerToken(1)
            assertTrue(awaitState { !viewModel.showProgress.value })
            assertFalse(viewModel.showAPIErrorDialog)
            // The name is the profile's firstName and lastName joined by a space, and the zip code
            // is the address's postalCode.
            assertEquals("Ada Byron", viewModel.pHIMemberName)
            assertEquals("15222", viewModel.pHIZipCode)
            assertEquals(listOf("Select", "Kit Byron"), viewModel.getPatientNameList("Dependent"))

            // From the intro, the next-step action moves to step 1 with nothing filled in.
            NextStepAction(viewModel)()
            assertEquals(1, viewModel.uiState)
            // Step 1 with no claim type checked stays and shows its error.
            AdvanceStepOnClick(viewModel)()
            assertEquals(1, viewModel.uiState)
            assertTrue(viewModel.appropriateClaimFormCheckedError)

            // Setting one claim-type flag is enough for step 1, and passing also clears the error
            // raised by the failed attempt.
            viewModel.statementofactualserviceschecked = true
            AdvanceStepOnClick(viewModel)()
            assertEquals(2, viewModel.uiState)
            assertFalse(viewModel.appropriateClaimFormCheckedError)
            // textLabel counts steps out of six, so the second step reads 2 of 6.
            assertEquals("2 of 6", viewModel.textLabel)
            // The subscriber's fields came filled from the profile, so step 2 passes.
            AdvanceStepOnClick(viewModel)()
            assertEquals(3, viewModel.uiState)
        } finally {
            backend.stop()
        }
    }

    @Test
    fun theFragmentOpensOnItsIntroAndShowsTheSubscriberFromTheProfile() {
        val backend = LocalBackend().start()
        try {
            storeRestBody(backend.restUrl, "v1/members/demographics/profile",
                MEMBER_PROFILE.replace(""""relationship":"self"""", """"relationship":"Subscriber""""))
            storeRestBody(backend.restUrl, "v1/members/benefits/plan/detail", """{"plan":{"members":[]}}""")
            // Navigates with the action FormsLibraryFragment uses and passes the plan values the
            // claim forms read from their arguments.
            val activity = openForm(backend, R.id.action_formsLibraryFragment_to_dentalFormFragment,
                bundleOf("groupNumber" to "G-Dental", "productNumber" to "P-Dental", "planType" to "Dental", "planYear" to "current"))
            // The intro is showing once the Next label appears; dental-next-text is its button to
            // step 1.
            assertTrue(awaitFormText(activity, activity.getString(R.string.forms_library_next)))
            clickTag(activity, "dental-next-text")
            assertTrue(awaitFormText(activity, "1 of 6"))
            // Step 1 with no claim type checked stays and says so.
            clickTag(activity, "dental-back-arrow-right")
            assertTrue(awaitFormText(activity, activity.getString(R.string.forms_library_common_selection_error)))
            clickTag(activity, "dental-statement-of-actual-service")
            clickTag(activity, "dental-back-arrow-right")
            assertTrue(awaitFormText(activity, "2 of 6"))
            // Step 2 shows the subscriber's name and address as loaded from the profile.
            assertTrue(awaitFormText(activity, "Ada Byron"))
            assertTrue(formTexts(activity).containsAll(listOf("1 Main St", "Pittsburgh", "15222")))
            // Step 3: a relationship picked under No is cleared by Yes, so No again asks for it.
            clickTag(activity, "dental-back-arrow-right")
            assertTrue(awaitFormText(activity, "3 of 6"))
            // The activity's only fragment is the nav host, whose only child is now the dental
            // form; single() fails the test if either holds more.
            val viewModel = (activity.supportFragmentManager.fragments.single().childFragmentManager.fragments.single() as DentalFormFragment).viewModel
            clickTag(activity, "dental-radio-button-no")
            // Picks Spouse by writing its index in patientRelationshipList straight to the view
            // model, instead of going through the menu.
            viewModel.dentalPatientRelationShipSelectedRelation = viewModel.patientRelationshipList.indexOf("Spouse")
            clickTag(activity, "dental-radio-button-yes")
            clickTag(activity, "dental-radio-button-no")
            // After Yes then No, step 3 finds no relationship, so validation fails and raises the
            // relationship error.
            assertFalse(viewModel.step3Validations())
            assertTrue(viewModel.patientRelationshipError)
        } finally {
            backend.stop()
        }
    }

    @Test
    fun anUploadedItemizedBillIsKeptAndTheFormSubmitsWithIt() {
        val backend = LocalBackend().start()
        try {
            storeRestBody(backend.restUrl, "v1/members/demographics/profile",
                MEMBER_PROFILE.replace(""""relationship":"self"""", """"relationship":"Dependent""""))
            storeRestBody(backend.restUrl, "v1/members/benefits/plan/detail", """{"plan":{"members":[]}}""")
            val application = RuntimeEnvironment.getApplication()
            startForms(application, backend)
            val viewModel = formsViewModel<DentalViewModel>()
            viewModel.requestPartnerToken(1)
            assertTrue(awaitState { !viewModel.showProgress.value })
            // A dependent's step-2 state menu: "Select" is no state; the state picked there is sent.
            viewModel.pHIMemberStateSelectedPos = 0
            assertFalse(viewModel.step2ScreenValidations())
            // The position drives the step-2 check above; the string is what ends up in the
            // submitted address.
            viewModel.pHIMemberStateSelectedPos = viewModel.pHIMemberStateList.indexOf("OH")
            viewModel.pHIMemberState = "OH"

            // Step 5 wants an itemized bill: the chosen file is copied and uploaded.
            assertFalse(viewModel.step5Validations())
            val bill = java.io.File(application.cacheDir, "bill.pdf").apply { writeText("itemized bill") }
            // Hands the file over as a file Uri, the shape a picker result has;
            // step5AttachmentsProgress stays true until the upload finishes.
            viewModel.processAttachmentsStep5(android.net.Uri.fromFile(bill))
            assertTrue(awaitState { !viewModel.step5AttachmentsProgress })
            assertFalse(viewModel.showAPIErrorDialog)
            assertTrue(viewModel.step5Validations())
            // LocalBackend keeps the upload under forms_attachments with the file's name and text
            // content, plus the attachmentPath that the submission must point to.
            val kept = backend.store.records.getValue("forms_attachments").getJSONArray("attachments").getJSONObject(0)
            assertEquals("bill.pdf", kept.getString("fileName"))
            assertEquals("itemized bill", kept.getString("content"))

            // Jumps straight to the last step and ticks both authorizations, so the submit needs
            // only the loaded member, the picked state and the bill.
            viewModel.uiState = 6
            viewModel.paymentAuthorizationElectronicallyChecked = true
            viewModel.herebyAuthorizeAndDirectPaymentChecked = true
            RequestPartnerTokenOnClick(viewModel)()
            // A successful submit moves uiState past the last step, to 7.
            assertTrue(awaitState { viewModel.uiState == 7 })
            val info = backend.store.records.getValue("forms_submitted:dental").getJSONArray("forms")
                .getJSONObject(0).getJSONObject("payload").getJSONObject("dentalInfo")
            // The address is line1, city, state and postal code joined by commas, with OH taken
            // from the menu instead of the profile's PA.
            assertEquals("1 Main St, Pittsburgh, OH, 15222", info.getString("address"))
            assertEquals("M100", info.getString("memberId"))
            val itemized = info.getJSONArray("itemizedBill").getJSONObject(0)
            assertEquals(kept.getString("attachmentPath"), itemized.getString("attachmentPath"))
            assertEquals("bill.pdf", itemized.getString("fileName"))
        } finally {
            backend.stop()
        }
    }

    @Test
    fun otherCoverageAsksWhetherItIsPrimary() {
        val backend = LocalBackend().start()
        try {
            // No profile is loaded here, so step 4 is checked against the view model's starting
            // values.
            startForms(RuntimeEnvironment.getApplication(), backend)
            val viewModel = formsViewModel<DentalViewModel>()
            // With no other-coverage answer given, step 4 fails on otherInsuranceError.
            assertFalse(viewModel.step4Validations())
            assertTrue(viewModel.otherInsuranceError)
            // Marking other dental coverage makes the primary question required, so the step fails
            // again on insurancePrimaryError until an answer is set.
            viewModel.dentalCheck = true
            assertFalse(viewModel.step4Validations())
            assertTrue(viewModel.insurancePrimaryError)
            viewModel.insurancePrimaryNo = true
            assertTrue(viewModel.step4Validations())
        } finally {
            backend.stop()
        }
    }

    @Test
    fun theMissingRelationshipErrorAsksForTheRelationship() {
        // Renders the relationship error composable on its own in a bare activity under
        // GenesisTheme; idle lets composition settle before the labels are read.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setContent { GenesisTheme { DentalStepFourRelationshipReqError() } }
        idle()
        val root = activity.window.decorView
        assertTrue(root.composeLabels().contains(activity.getString(R.string.forms_library_patient_s_relationship_to_policy_holder_is_required)))
        // Only the relationship message appears; the policy-holder-name message and its tagged
        // node stay absent.
        assertFalse(root.composeLabels().contains(activity.getString(R.string.forms_library_policy_holder_name_is_required)))
        assertTrue(root.composeTagged("dental-policy-holder-name-required").isEmpty())
    }
}
