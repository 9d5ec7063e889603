package com.tellarel.thirdparty.capability.highmark.accountmanagement

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.tellarel.thirdparty.capability.highmark.accountmanagement.R as AccountManagementR
import com.tellarel.thirdparty.capability.highmark.accountmanagement.ui.main.ACMMainFragment
import com.tellarel.thirdparty.capability.highmark.contactinformation.ui.ui.main.CIMainFragment
import com.tellarel.thirdparty.capability.highmark.pcp.ui.main.PCPLibraryFragment
import com.tellarel.thirdparty.capability.highmark.tobacco.R as TobaccoR
import com.tellarel.thirdparty.capability.highmark.tobacco.main.TobaccoLibraryFragment
import life.league.genesis.commons.composeLabels
import life.league.genesis.commons.tapCompose
import life.league.genesis.commons.windowRoots
import life.league.health.awaitOnMainLooper
import life.league.health.layOutCompose
import life.league.iel.R
import life.league.iel.StartedApp
import life.league.iel.application.IELApplication
import life.league.sharedcommon.ui.menuitems.settings.SettingsFragment
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * Account management from the app's start: a member signed in through Auth0 opens it from the
 * settings' row; its contact-information row reaches the contact information screen, its PCP row
 * the PCP screen with the subscriber's and the dependent's doctors, and its tobacco link (the
 * member's current medical plan is off exchange) the tobacco form, whose "No" the backend keeps.
 * Opened with a chatbot request, it opens contact information once and back leaves the member on it.
 * All on the app's own services: the libraries' REST calls go to the app's environment with the
 * partner token the app gets with the member's sign-in, and the links go through the app's router.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = IELApplication::class)
@LazyApplication(LazyLoad.ON)
class AccountManagementLinksTest {
    private val started = StartedApp()
    private val backend = started.backend

    @After
    fun stop() = started.stop()

    @Test
    fun `a signed-in member opens account management from the settings and follows its contact information, PCP and tobacco rows`() {
        storeMember()
        backend.store.restBodies["/v3/members/benefits/primary-care-physician"] = """{"members":[
            {"firstName":"Ann","middleName":"B","lastName":"Lee","relationship":"Subscriber","careProvider":{"providerName":"Dr. Ada Lane"}},
            {"firstName":"Tom","middleName":"C","lastName":"Lee","relationship":"Dependent","careProvider":{"providerName":"Dr. Ben Moss"}}]}"""
        backend.store.restBodies["/members/health/tobacco"] = """{"payload":{"tobaccoInfo":{"clientId":"C200","groupId":"G100",
            "internalGroupId":"I1","tobaccoList":[{"member":{"relationship":"Subscriber","relationshipCode":"18","firstName":"Ann",
            "middleName":"","lastName":"Lee","birthDate":"1980-02-03","coveredIndividualId":"CI1"},"isOverTobaccoAgeLimit":true,
            "tobaccoIndicator":"U"}]}}}"""
        val main = started.startSignedInThroughAuth0()
        val app = started.app
        val nav = main.navController
        val shown = { main.childFragmentManager.primaryNavigationFragment }

        // The home's toolbar opens the settings, whose account management row opens account management.
        val home = main.requireParentFragment()
        awaitOnMainLooper { home.view?.composeLabels()?.contains("settings") == true }
        home.requireView().tapCompose("settings")
        val row = app.getString(R.string.highmark_settings_account_account_mgmt_row)
        awaitOnMainLooper { (shown() as? SettingsFragment)?.view?.composeLabels()?.contains(row) == true }
        shown()!!.requireView().tapCompose(row)

        // The contact-information row's link carries the member's market type (the plan's hcrProduct).
        val pcpRow = app.getString(AccountManagementR.string.acm_library_primary_care_provider_pcp)
        awaitShown<ACMMainFragment>(main, pcpRow)
        shown()!!.requireView().tapCompose(app.getString(AccountManagementR.string.acm_library_contact_information))
        awaitOnMainLooper { shown() is CIMainFragment }
        assertEquals("OFF", nav.currentBackStackEntry!!.arguments!!.getString("ci_library_market_type"))

        // Back on account management, the PCP row (Kyruus among the member's services) shows the
        // subscriber's and the dependent's doctors.
        nav.popBackStack()
        awaitShown<ACMMainFragment>(main, pcpRow)
        shown()!!.requireView().tapCompose(pcpRow)
        awaitOnMainLooper { shown() is PCPLibraryFragment }
        assertEquals(true, nav.currentBackStackEntry!!.arguments!!.getBoolean("pcp_library_sso_type", false))
        awaitShown<PCPLibraryFragment>(main, "Dr. Ben Moss")
        val doctors = shown()!!.requireView().composeLabels()
        assertTrue(doctors.toString(), doctors.containsAll(listOf("Dr. Ada Lane", "Dr. Ben Moss", "Tom C Lee's PCP ")))

        // Back again, the tobacco link opens the off-exchange member's form; "No" is saved.
        nav.popBackStack()
        val tobaccoRow = app.getString(AccountManagementR.string.acm_library_tobacco_use_status)
        awaitShown<ACMMainFragment>(main, tobaccoRow)
        shown()!!.requireView().tapCompose(tobaccoRow)
        val save = app.getString(TobaccoR.string.tobacco_library_save_changes)
        awaitShown<TobaccoLibraryFragment>(main, save)
        shown()!!.requireView().tapCompose(app.getString(TobaccoR.string.tobacco_library_no))
        shown()!!.requireView().tapCompose(save)

        val success = app.getString(TobaccoR.string.tobacco_library_success)
        awaitOnMainLooper { windowRoots().any { success in it.composeLabels() } }
        val kept = JSONObject(backend.store.restBodies.getValue("/members/health/tobacco"))
        val subscriber = kept.getJSONObject("payload").getJSONObject("tobaccoInfo").getJSONArray("tobaccoList").getJSONObject(0)
        assertEquals("N", subscriber.getString("tobaccoIndicator"))
    }

    @Test
    fun `a chatbot request opens its section once and back leaves the member on account management`() {
        storeMember()
        val main = started.startSignedInThroughAuth0()
        val nav = main.navController
        val shown = { main.childFragmentManager.primaryNavigationFragment }

        // The chatbot's value comes as the account graph's argument; once the member's plan is in,
        // account management opens contact information by itself, once.
        nav.navigate(AccountManagementR.id.acm_library_nav_graph, bundleOf("value-from-chat-bot" to "contact-information"))
        awaitOnMainLooper { shown() is CIMainFragment }
        assertEquals(AccountManagementR.id.acm_library_main_screen, nav.previousBackStackEntry!!.destination.id)

        // Back (a pop that hands no chatbot key back, as the system back does) stays on account management.
        val section = shown()
        nav.popBackStack()
        awaitOnMainLooper { shown() !== section && shown()?.view != null }
        assertTrue(shown().toString(), shown() is ACMMainFragment)
        awaitShown<ACMMainFragment>(main, started.app.getString(AccountManagementR.string.acm_library_primary_care_provider_pcp))
        assertEquals(AccountManagementR.id.acm_library_main_screen, nav.currentDestination!!.id)
    }

    /** The member's demographics, services and current medical plan (group G100, off exchange) account management loads. */
    private fun storeMember() {
        backend.store.restBodies["/v1/members/demographics/profile"] = """{"demographics":{"firstName":"Ann","lastName":"Lee",
            "gender":"F","dateOfBirth":"1980-02-03","memberId":"M1","pin":"1","relationship":"Subscriber","ecId":"E1",
            "csPhoneNumber":"5550100","address":{"type":"home","line1":"1 Main St","line2":"","line3":"","line4":"",
            "city":"Pittsburgh","state":"PA","postalCode":"15222","countryCode":"US","county":"Allegheny"}}}"""
        backend.store.restBodies["/v1/members/health/services"] = """{"services":[{"name":"Kyruus"}]}"""
        backend.store.restBodies["/v1/members/benefits/plans"] = """{"plans":[{"planName":"PPO","groupNumber":"G100",
            "clientName":"Acme","clientNumber":"C200","planYear":"current","planType":"Medical","productNumber":"P1",
            "benefitProvider":"HM","marketCategory":"GROUP","hcrProduct":"off","mediGapIndicator":"N","medicareAdvIndicator":"N"}]}"""
    }

    /**
     * Waits until the main host shows an [F] whose Compose views show [label]; the screens' lists are
     * measured as a device's next frame does (Robolectric draws nothing).
     */
    private inline fun <reified F : Fragment> awaitShown(main: NavHostFragment, label: String) = awaitOnMainLooper {
        val view: View? = (main.childFragmentManager.primaryNavigationFragment as? F)?.view
        view?.layOutCompose()
        view?.composeLabels()?.contains(label) == true
    }
}
