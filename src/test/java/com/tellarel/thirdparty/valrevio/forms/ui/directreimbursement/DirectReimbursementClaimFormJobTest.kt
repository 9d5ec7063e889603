/*
 * Runs DirectReimbursementClaimFormViewModel against REST bodies stored in LocalBackend, once
 * through the whole UI and once through direct calls on the view model. The UI test starts from
 * the forms list, where the vision plan's online form entry navigates to the claim form. It then
 * gets the form's view model from the fragment with the library factory and fills fields through
 * semantic actions while NextStepAction moves between steps. The direct test jumps to the services
 * step to check its date, bill and upload rules. Each test starts its own LocalBackend and stops
 * it in finally.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.directreimbursement

import android.net.Uri
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import backend.LocalBackend
import com.tellarel.thirdparty.capability.highmark.forms.R
import com.tellarel.thirdparty.capability.highmark.storeRestBody
import com.tellarel.thirdparty.valrevio.forms.FormsLibrary
import com.tellarel.thirdparty.valrevio.forms.MEMBER_PROFILE
import com.tellarel.thirdparty.valrevio.forms.awaitFormText
import com.tellarel.thirdparty.valrevio.forms.awaitState
import com.tellarel.thirdparty.valrevio.forms.clickTag
import com.tellarel.thirdparty.valrevio.forms.clickText
import com.tellarel.thirdparty.valrevio.forms.formTexts
import com.tellarel.thirdparty.valrevio.forms.formsViewModel
import com.tellarel.thirdparty.valrevio.forms.startForms
import com.tellarel.thirdparty.valrevio.forms.typeInto
import com.tellarel.thirdparty.valrevio.forms.ui.main.MainViewModel
import java.io.File
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The direct reimbursement (vision) claim form, opened from the forms list's online form: the
 * member comes from the backend replacement's profile, each step is checked before the next, and
 * the submitted claim is kept by the backend replacement.
 */
@RunWith(RobolectricTestRunner::class)
class DirectReimbursementClaimFormJobTest {

    /**
     * Stores the profile and an empty plan-detail member list, enough for the view model to fill
     * the member's name and address.
     */
    private fun storeMember(backend: LocalBackend) {
        storeRestBody(backend.restUrl, "v1/members/demographics/profile", MEMBER_PROFILE)
        storeRestBody(backend.restUrl, "v1/members/benefits/plan/detail", """{"plan":{"members":[]}}""")
    }

    @Test
    fun opensFromTheFormsListAndSubmitsAClaimTheBackendKeeps() {
        val backend = LocalBackend().start()
        try {
            storeMember(backend)
            // A single vision plan gives the list one tab, whose forms come from the
            // formType=vision query stored below.
            storeRestBody(backend.restUrl, "v1/members/benefits/plans", """{"plans":[{"planName":"Vision plan",
                "groupNumber":"G-V","clientName":"C","clientNumber":"1","planYear":"current","planType":"Vision",
                "productNumber":"P-V","benefitProvider":"B"}]}""")
            storeRestBody(backend.restUrl, "v1/members/health/services", "{}")
            // One form entry, typed online with an empty url; tapping its ONLINE FORM title opens
            // the in-app claim form.
            storeRestBody(backend.restUrl, "v1/members/forms-library/forms?formType=vision",
                """{"forms":[{"headingText":"Direct Reimbursement Claim Form","description":["Vision claims"],
                "altFormIdentifiers":{"descriptorText":""},"details":[],"forms":[{"title":"ONLINE FORM","url":"","type":"online"}]}]}""")
            // The Material theme is set before setup so the forms' views inflate against it.
            val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
                .also { it.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light) }
                .setup().get()
            startForms(activity.application, backend)
            val host = NavHostFragment.create(R.xml.forms_library_nav_graph)
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()

            // The nav host's first destination is the forms list; a provider on that fragment with
            // the same factory returns the instance the list itself uses.
            val list = host.childFragmentManager.fragments.single()
            val listModel = ViewModelProvider(list, FormsLibrary.component.viewModelFactory)[MainViewModel::class.java]
            assertTrue(awaitState { listModel.isAPICallDone && !listModel.showProgress.value })
            // Robolectric leaves the list's measure pending once its tabs and forms came; a frame
            // on a device measures it.
            (list.requireView() as ViewGroup).children.filterIsInstance<ViewRootForTest>().forEach { it.measureAndLayoutForTest() }
            assertTrue(awaitFormText(activity, "ONLINE FORM"))
            clickText(activity, "ONLINE FORM")
            assertTrue(awaitFormText(activity, "Ada Byron"))
            // After navigation the claim form has replaced the list as the host's only child.
            val fragment = host.childFragmentManager.fragments.single()
            val model = ViewModelProvider(fragment, FormsLibrary.component.viewModelFactory)[DirectReimbursementClaimFormViewModel::class.java]
            assertTrue(awaitState { !model.showProgress.value })

            NextStepAction(model)()
            assertTrue(awaitFormText(activity, "2 of 5"))
            // Marks the policyholder as the patient, which reaches the claim as
            // isPolicyHolderPatient true.
            clickTag(activity, "vision-patient-yes")
            NextStepAction(model)()
            assertTrue(awaitFormText(activity, "3 of 5"))
            // Editable fields are indexed in semantics-tree order; on step 3 they are service
            // type, date of service as eight digits, then amount.
            typeInto(activity, 0, "Eye exam")
            typeInto(activity, 1, "01152024")
            // The amount's first digit shows behind the "$ " prefix: each offset of "$ 1" maps back
            // into the one digit typed.
            typeInto(activity, 2, "1")
            assertTrue(awaitFormText(activity, "$ 1"))
            // Typing again replaces the amount; the claim keeps the digits as typed, and step 5
            // shows the total with two decimals.
            typeInto(activity, 2, "120")
            // The itemized bill as the document picker hands it over.
            val bill = File(activity.cacheDir, "receipt.pdf").apply { writeText("exam receipt") }
            // Attaches the bill to service 0 as a file Uri; its file name appears on screen once
            // the upload finishes.
            model.processAttachments(0, Uri.fromFile(bill))
            assertTrue(awaitFormText(activity, "receipt.pdf"))
            NextStepAction(model)()
            assertTrue(awaitFormText(activity, "4 of 5"))
            // On step 4 the first two fields take the doctor's name and address; the name comes
            // back in the claim as disMemberName.
            typeInto(activity, 0, "Dr Iris")
            typeInto(activity, 1, "2 Lens Ave")
            clickTag(activity, "vision-dispenser-same")
            NextStepAction(model)()
            assertTrue(awaitFormText(activity, "5 of 5"))
            assertTrue(formTexts(activity).contains("Total expenses: $ 120.00"))

            // Submitting without the acknowledgement stays on the step and says so.
            clickTag(activity, "vision-form-submit-button")
            assertTrue(awaitFormText(activity, activity.getString(R.string.forms_library_common_selection_error)))
            clickTag(activity, "vision-acknowledgement")
            clickTag(activity, "vision-form-submit-button")
            assertTrue(awaitFormText(activity, activity.getString(R.string.forms_library_online_form_success_submitted_text)))

            // LocalBackend keeps vision submissions under forms_submitted:vision, with the claim's
            // fields under payload.visionInfo.
            val info = backend.store.records.getValue("forms_submitted:vision").getJSONArray("forms")
                .getJSONObject(0).getJSONObject("payload").getJSONObject("visionInfo")
            assertEquals("Ada Byron", info.getString("memberName"))
            assertTrue(info.getBoolean("isPolicyHolderPatient"))
            val service = info.getJSONArray("services").getJSONObject(0)
            assertEquals("01152024", service.getString("dateOfService"))
            assertEquals("Eye exam", service.getJSONObject("serviceType").getString("label"))
            assertEquals("120", service.getString("expenseIncurred"))
            assertEquals("receipt.pdf", service.getJSONArray("explanationOfBenefits").getJSONObject(0).getString("fileName"))
            assertEquals("Dr Iris", info.getJSONObject("disInfoForm").getString("disMemberName"))
        } finally {
            backend.stop()
        }
    }

    @Test
    fun aServiceNeedsAPastDateAndABillAndBackWaitsForUploads() {
        val backend = LocalBackend().start()
        try {
            storeMember(backend)
            val application = RuntimeEnvironment.getApplication()
            startForms(application, backend)
            val model = formsViewModel<DirectReimbursementClaimFormViewModel>()
            // Loads the member, then waits for showProgress to clear before jumping straight to
            // step 3.
            model.requestPartnerToken(1)
            assertTrue(awaitState { !model.showProgress.value })

            model.uiState = 3
            // Fills type and expense for the first service; its date is written directly to
            // dateOfService below.
            model.updateService(0, type = "Lenses", expense = "80")
            // Tomorrow's date in the form's MMddyyyy digits: a future date keeps the step on 3 and
            // raises the date error.
            model.services[0].dateOfService.value = LocalDate.now().plusDays(1).format(DateTimeFormatter.ofPattern("MMddyyyy"))
            NextStepAction(model)()
            assertEquals(3, model.uiState)
            assertTrue(model.dateOfServiceError(model.services[0]))
            // A past date passes the date check, leaving only the missing bill to block the step.
            model.services[0].dateOfService.value = "01152024"
            NextStepAction(model)()
            assertEquals(3, model.uiState)
            assertTrue(model.attachmentsError(model.services[0]))

            // While a bill uploads, back keeps the step.
            val bill = File(application.cacheDir, "lenses.pdf").apply { writeText("lenses") }
            model.processAttachments(0, Uri.fromFile(bill))
            // Already true right after the call; the upload finishes only while awaitState runs
            // the main looper.
            assertTrue(model.service0AttachmentsProgress)
            // Back is held while an upload runs, so uiState stays at 3.
            PreviousStepAction(model)()
            assertEquals(3, model.uiState)
            assertTrue(awaitState { !model.service0AttachmentsProgress })
            // With the bill uploaded the step passes to 4; going back from there lands on step 3
            // again, as its label shows.
            NextStepAction(model)()
            assertEquals(4, model.uiState)
            PreviousStepAction(model)()
            assertEquals("3 of 5", model.textLabel)
            assertFalse(model.showAPIErrorDialog)
        } finally {
            backend.stop()
        }
    }
}
