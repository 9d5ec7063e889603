package com.tellarel.thirdparty.valrevio.forms.ui.main

import com.tellarel.thirdparty.capability.highmark.forms.R as FormsR
import com.tellarel.thirdparty.valrevio.forms.MEMBER_PROFILE
import com.tellarel.thirdparty.valrevio.forms.awaitFormText
import com.tellarel.thirdparty.valrevio.forms.awaitState
import com.tellarel.thirdparty.valrevio.forms.clickText
import com.tellarel.thirdparty.valrevio.forms.formTexts
import com.tellarel.thirdparty.valrevio.forms.FormsLibrary
import androidx.lifecycle.ViewModelProvider
import com.tellarel.thirdparty.valrevio.forms.clickTag
import com.tellarel.thirdparty.valrevio.forms.typeInto
import life.league.genesis.commons.composeLabels
import life.league.genesis.commons.tapCompose
import life.league.health.awaitOnMainLooper
import life.league.health.layOutCompose
import life.league.iel.R
import life.league.iel.StartedApp
import life.league.iel.application.IELApplication
import life.league.sharedcommon.ui.menuitems.settings.SettingsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The forms library from the app's start: a member signed in through Auth0 (the stand-in in the
 * backend replacement) opens it from the settings' row, sees their plans as tabs and each plan's forms, and
 * fills and submits the step therapy form; with more than three plans, the tab row's chevrons switch
 * tabs and their forms; all on the app's own services: the library's REST calls
 * go to the app's environment and carry the partner token the app gets with the member's sign-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = IELApplication::class)
@LazyApplication(LazyLoad.ON)
class FormsLibraryFromStartTest {
    private val started = StartedApp()
    private val backend = started.backend

    @After
    fun stop() = started.stop()

    private fun plan(type: String) = """{"planName":"$type plan","groupNumber":"G-$type","clientName":"C",
        "clientNumber":"1","planYear":"current","planType":"$type","productNumber":"P-$type","benefitProvider":"B"}"""

    private fun forms(heading: String, title: String) = """{"forms":[{"headingText":"$heading","description":["d"],
        "altFormIdentifiers":{"descriptorText":""},"details":[],"forms":[{"title":"$title","url":"","type":"t"}]}]}"""

    /** Signs the member in and opens the library from the settings' row; returns once its tabs and forms came. */
    private fun openLibrary(): android.app.Activity {
        val main = started.startSignedInThroughAuth0()
        val app = started.app
        val activity = main.requireActivity()

        // The home's toolbar opens the settings, whose forms library row opens the library.
        val home = main.requireParentFragment()
        awaitOnMainLooper { home.view?.composeLabels()?.contains("settings") == true }
        home.requireView().tapCompose("settings")
        val row = app.getString(R.string.highmark_settings_forms_library)
        awaitOnMainLooper { (main.childFragmentManager.primaryNavigationFragment as? SettingsFragment)?.view?.composeLabels()?.contains(row) == true }
        main.childFragmentManager.primaryNavigationFragment!!.requireView().tapCompose(row)
        awaitOnMainLooper { main.childFragmentManager.primaryNavigationFragment is FormsLibraryFragment }

        // The library loads the plans' tabs and their forms.
        val list = main.childFragmentManager.primaryNavigationFragment!!
        val listModel = ViewModelProvider(list, FormsLibrary.component.viewModelFactory)[MainViewModel::class.java]
        assertTrue(awaitState { listModel.isAPICallDone && !listModel.showProgress.value })
        // Robolectric leaves the list's measure pending once its tabs and forms came; a frame on a
        // device measures it.
        activity.window.decorView.layOutCompose()
        return activity
    }

    /** Lays the screen out as a frame would until it lists [form]. */
    private fun awaitListed(activity: android.app.Activity, form: String) =
        awaitState { activity.window.decorView.layOutCompose(); form in formTexts(activity) }

    @Test
    fun `a signed-in member opens the forms library from the settings, sees its plans and their forms and submits the step therapy form`() {
        backend.store.restBodies["/v1/members/benefits/plans"] = """{"plans":[${plan("Drug")},${plan("Dental")}]}"""
        backend.store.restBodies["/v1/members/health/services"] = "{}"
        backend.store.restBodies["/v1/members/forms-library/forms?formType=pharmacy"] = forms("Step Therapy Exception Request Form", "ONLINE FORM")
        backend.store.restBodies["/v1/members/forms-library/forms?formType=dental"] = forms("Dental Claim Form", "PDF Form")
        backend.store.restBodies["/v1/members/demographics/profile"] = MEMBER_PROFILE
        val activity = openLibrary()
        // Each plan is a tab; the first (the drug plan's) shows its forms.
        assertTrue(awaitFormText(activity, "Step Therapy Exception Request Form"))
        assertTrue(formTexts(activity).containsAll(listOf("Pharmacy/Rx", "Dental", "ONLINE FORM")))
        // The second tab opens the dental plan's forms, and the first one its own again (each laid out as a frame would).
        fun tab(label: String, form: String) =
            clickText(activity, label).let { awaitListed(activity, form) }
        assertTrue(tab("Dental", "Dental Claim Form"))
        assertTrue(tab("Pharmacy/Rx", "ONLINE FORM"))

        // The step therapy form: the member from the profile, the prescriber (whose phone is required) and the drug.
        clickText(activity, "ONLINE FORM")
        assertTrue(awaitFormText(activity, "M100"))
        clickTag(activity, "step-therapy-arrow-right")
        assertTrue(awaitFormText(activity, "2 of 3"))
        typeInto(activity, 0, "Dr Who")
        clickTag(activity, "step-therapy-arrow-right")
        assertTrue(awaitFormText(activity, activity.getString(FormsR.string.forms_library_prescriber_phone_error)))
        typeInto(activity, 1, "4125550000")
        clickTag(activity, "step-therapy-arrow-right")
        assertTrue(awaitFormText(activity, "3 of 3"))
        typeInto(activity, 0, "Atorvastatin")
        clickTag(activity, "step-therapy-submit-button")

        assertTrue(awaitFormText(activity, activity.getString(FormsR.string.forms_library_online_form_success_submitted_text)))
        val form = backend.store.records.getValue("forms_submitted:steptherapy").getJSONArray("forms").getJSONObject(0)
        assertEquals("Dr Who", form.getString("prescriberName"))
        assertEquals("4125550000", form.getString("prescriberPhoneNo"))
        assertEquals("Atorvastatin", form.getString("drugName"))
        assertEquals("M100", form.getString("memberId"))
    }

    @Test
    fun `with more than three plans the chevrons step to another tab and list that tab's forms`() {
        backend.store.restBodies["/v1/members/benefits/plans"] =
            """{"plans":[${plan("Medical")},${plan("Drug")},${plan("Dental")},${plan("Vision")}]}"""
        backend.store.restBodies["/v1/members/health/services"] = "{}"
        backend.store.restBodies["/v1/members/forms-library/forms?formType=medical"] = forms("Medical Claim Form", "PDF Form")
        backend.store.restBodies["/v1/members/forms-library/forms?formType=pharmacy"] = forms("Step Therapy Exception Request Form", "ONLINE FORM")
        backend.store.restBodies["/v1/members/forms-library/forms?formType=dental"] = forms("Dental Claim Form", "PDF Form")
        backend.store.restBodies["/v1/members/forms-library/forms?formType=vision"] = forms("Vision Claim Form", "PDF Form")
        backend.store.restBodies["/v1/members/demographics/profile"] = MEMBER_PROFILE
        val activity = openLibrary()
        // The tabs run Medical, Pharmacy/Rx, Dental, Vision; the first shows the medical plan's forms.
        assertTrue(awaitListed(activity, "Medical Claim Form"))

        // The right chevron moves to the second tab: its forms replace the medical ones.
        clickTag(activity, "forms-library-right-icon")
        assertTrue(awaitListed(activity, "Step Therapy Exception Request Form"))
        assertFalse("Medical Claim Form" in formTexts(activity))
        // The left chevron goes back to the first tab and its forms.
        clickTag(activity, "forms-library-deep-link-left-icon")
        assertTrue(awaitListed(activity, "Medical Claim Form"))
    }
}
