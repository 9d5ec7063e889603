package com.tellarel.thirdparty.valrevio.forms.ui.main

import android.content.Context
import androidx.navigation.fragment.NavHostFragment
import backend.LocalBackend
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
import java.net.ProxySelector
import life.league.authentication.auth0.Auth0Browser
import life.league.core.configuration.startIelApp
import life.league.genesis.commons.ComposeTestApplication
import life.league.genesis.commons.composeLabels
import life.league.genesis.commons.tapCompose
import life.league.health.awaitOnMainLooper
import life.league.health.layOutCompose
import life.league.iel.R
import life.league.iel.application.IELApplication
import life.league.iel.environment.IELEnvironments
import life.league.sharedcommon.ui.HighmarkActivity
import life.league.sharedcommon.ui.HighmarkNavHostFragment
import life.league.sharedcommon.ui.foundation.walkthrough.ApplicationWalkthroughFragment
import life.league.sharedcommon.ui.menuitems.settings.SettingsFragment
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The forms library from the app's start: a member signed in through Auth0 (the stand-in in the
 * backend replacement) opens it from the settings' row, sees their plans as tabs and the drug plan's forms, and
 * fills and submits the step therapy form, all on the app's own services: the library's REST calls
 * go to the app's environment and carry the partner token the app gets with the member's sign-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = IELApplication::class)
@LazyApplication(LazyLoad.ON)
class FormsLibraryFromStartTest {
    private val proxySelector = ProxySelector.getDefault()
    private val backend = LocalBackend().start()

    @After
    fun stop() {
        io.sentry.Sentry.close()
        ProxySelector.setDefault(proxySelector)
        backend.stop()
    }

    private fun plan(type: String) = """{"planName":"$type plan","groupNumber":"G-$type","clientName":"C",
        "clientNumber":"1","planYear":"current","planType":"$type","productNumber":"P-$type","benefitProvider":"B"}"""

    private fun forms(heading: String, title: String) = """{"forms":[{"headingText":"$heading","description":["d"],
        "altFormIdentifiers":{"descriptorText":""},"details":[],"forms":[{"title":"$title","url":"","type":"t"}]}]}"""

    @Test
    fun `a signed-in member opens the forms library from the settings, sees its plans and their forms and submits the step therapy form`() {
        backend.store.records["auth0_member:ann@example.com"] = JSONObject().put("password", "s3cret").put("user_id", "user-1")
        backend.store.records["app_init_details:user-1"] = JSONObject()
            .put("qualifiers", JSONObject().put("insurance_administered_by_third_party", false))
        backend.store.restBodies["/v1/members/benefits/plans"] = """{"plans":[${plan("Drug")},${plan("Dental")}]}"""
        backend.store.restBodies["/v1/members/health/services"] = "{}"
        backend.store.restBodies["/v1/members/forms-library/forms?formType=pharmacy"] = forms("Step Therapy Exception Request Form", "ONLINE FORM")
        backend.store.restBodies["/v1/members/forms-library/forms?formType=dental"] = forms("Dental Claim Form", "PDF Form")
        backend.store.restBodies["/v1/members/demographics/profile"] = MEMBER_PROFILE
        ComposeTestApplication().onCreate()
        Auth0Browser.trustAuth0StandIn()
        val app = startIelApp(
            IELEnvironments.internalEnvironment.copy(wsEndpoint = backend.socketUrl, restEndpoint = backend.restUrl, auth0Domain = backend.auth0Domain)
        )
        // A member who went through the onboarding on an earlier sign-in (DefaultOnboardingRepository's flag): the sign-in opens the home.
        app.getSharedPreferences("${app.packageName}_preferences", Context.MODE_PRIVATE).edit()
            .putBoolean("post_login_walkthrough_completion", true).commit()
        val browser = Auth0Browser(app)
        val activity = Robolectric.buildActivity(HighmarkActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.app_nav_host_fragment) as NavHostFragment
        val close = app.getString(R.string.highmark_application_walkthrough_close_btn_content_desc)
        val walkthrough = { (host.childFragmentManager.primaryNavigationFragment as? ApplicationWalkthroughFragment)?.view }
        awaitOnMainLooper { walkthrough()?.composeLabels()?.contains(close) == true }
        walkthrough()!!.tapCompose(close)
        val shown = { host.childFragmentManager.primaryNavigationFragment?.view }
        awaitOnMainLooper { shown()?.composeLabels()?.contains(SIGN_IN) == true }
        shown()!!.tapCompose(SIGN_IN)
        assertTrue(browser.logIn("ann@example.com", "s3cret"))

        // The home's toolbar opens the settings, whose forms library row opens the library.
        awaitOnMainLooper { (host.childFragmentManager.primaryNavigationFragment as? HighmarkNavHostFragment)?.view?.composeLabels()?.contains("settings") == true }
        val home = host.childFragmentManager.primaryNavigationFragment as HighmarkNavHostFragment
        home.requireView().tapCompose("settings")
        val main = home.childFragmentManager.findFragmentById(R.id.main_nav_host_fragment) as NavHostFragment
        val row = app.getString(R.string.highmark_settings_forms_library)
        awaitOnMainLooper { (main.childFragmentManager.primaryNavigationFragment as? SettingsFragment)?.view?.composeLabels()?.contains(row) == true }
        main.childFragmentManager.primaryNavigationFragment!!.requireView().tapCompose(row)
        awaitOnMainLooper { main.childFragmentManager.primaryNavigationFragment is FormsLibraryFragment }

        // Each plan is a tab; the first (the drug plan's) shows its forms.
        val list = main.childFragmentManager.primaryNavigationFragment!!
        val listModel = ViewModelProvider(list, FormsLibrary.component.viewModelFactory)[MainViewModel::class.java]
        assertTrue(awaitState { listModel.isAPICallDone && !listModel.showProgress.value })
        // Robolectric leaves the list's measure pending once its tabs and forms came; a frame on a
        // device measures it.
        activity.window.decorView.layOutCompose()
        assertTrue(awaitFormText(activity, "Step Therapy Exception Request Form"))
        assertTrue(formTexts(activity).containsAll(listOf("Pharmacy/Rx", "Dental", "ONLINE FORM")))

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

    private companion object {
        const val SIGN_IN = "Login health plan sign in button: IEL"
    }
}
