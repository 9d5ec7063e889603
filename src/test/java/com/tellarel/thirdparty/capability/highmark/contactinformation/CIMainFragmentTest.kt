/*
 * Drives the contact-information screen through the real app in Robolectric: the test seeds the
 * fake backend's REST bodies, signs in, taps through the settings and account management, then
 * reads and edits the form through Compose semantics. Every step waits on the main looper for a
 * label or a value, because screens and data arrive asynchronously. The backend store is shared
 * state: the test writes bodies before start, the app reads them, and a save rewrites the contacts
 * body, which the test parses again to check what was kept.
 */
package com.tellarel.thirdparty.capability.highmark.contactinformation

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.tellarel.thirdparty.capability.highmark.contactinformation.ui.ui.main.CIMainFragment
import life.league.genesis.commons.composeLabels
import life.league.genesis.commons.composeTagged
import life.league.genesis.commons.idle
import life.league.genesis.commons.tapCompose
import life.league.health.awaitOnMainLooper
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
 * Contact information from the app's start: a member signed in through Auth0 opens account
 * management from the settings, whose contact-information row sends its link
 * (/highmark-ci-library/{market type}) through the app's router; the form shows the member's
 * address, phones and email from the backend, and a changed mobile number is saved there, all on
 * the app's own services and partner token.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = IELApplication::class)
@LazyApplication(LazyLoad.ON)
class CIMainFragmentTest {
    /**
     * Each test builds its own started app and fake backend; stop() runs after every test.
     */
    private val started = StartedApp()
    private val backend = started.backend

    @After
    fun stop() = started.stop()

    @Test
    fun `a signed-in member opens contact information from account management, sees their address, phones and email and saves a changed mobile number`() {
        // Bodies are keyed by request path and set before the app starts, so requests made while
        // it starts already find them.
        backend.store.restBodies["/v1/members/demographics/profile"] = """{"demographics":{"firstName":"Ann","lastName":"Lee",
            "gender":"F","dateOfBirth":"1980-02-03","memberId":"M1","pin":"1","relationship":"Subscriber","ecId":"E1",
            "csPhoneNumber":"5550100","address":{"type":"home","line1":"1 Main St","line2":"","line3":"","line4":"",
            "city":"Pittsburgh","state":"PA","postalCode":"15222","countryCode":"US","county":"Allegheny"}}}"""
        backend.store.restBodies["/v1/members/health/services"] = """{"services":[]}"""
        // A current Medical plan, which the later wait on the primary care row needs.
        backend.store.restBodies["/v1/members/benefits/plans"] = """{"plans":[{"planName":"PPO","groupNumber":"G100",
            "clientName":"Acme","clientNumber":"C200","planYear":"current","planType":"Medical","productNumber":"P1",
            "benefitProvider":"HM","marketCategory":"GROUP","hcrProduct":"off","mediGapIndicator":"N","medicareAdvIndicator":"N"}]}"""
        // The profile's address has an empty line2, while this contacts address has "Apt 2"; the
        // mobile number is stored formatted as "(412) 555-0100".
        backend.store.restBodies["/members/contact-information/contacts"] = """{"memberContactsResponse":[{"umi":"U1","pin":"1",
            "firstName":"Ann","middleName":"","lastName":"Lee","birthDate":"1980-02-03","gender":"F","ethnicity":"",
            "groupNumber":"G100","bpdId":"B1","addressData":[{"type":"home","line1":"1 Main St","line2":"Apt 2","line3":"",
            "line4":"","city":"Pittsburgh","state":"PA","postalCode":"15222","countryCode":"US"}],
            "contactPoints":[{"type":"Text","use":"Mobile","value":"(412) 555-0100"},
            {"type":"Email","use":"Member Supplied","value":"ann@example.com","authentication":"Authenticated"}],
            "memberCodeableConcept":null}]}"""
        val main = started.startSignedInThroughAuth0()
        val app = started.app
        // This reads the primary navigation fragment on every call, so it follows each navigation
        // step.
        val shown = { main.childFragmentManager.primaryNavigationFragment?.view }

        // The home's toolbar opens the settings, whose account management row opens account management.
        val home = main.requireParentFragment()
        awaitOnMainLooper { home.view?.composeLabels()?.contains("settings") == true }
        home.requireView().tapCompose("settings")
        val row = app.getString(R.string.highmark_settings_account_account_mgmt_row)
        // The as? cast gives null until the settings fragment is primary, so the wait keeps
        // polling rather than failing.
        awaitOnMainLooper { (main.childFragmentManager.primaryNavigationFragment as? SettingsFragment)?.view?.composeLabels()?.contains(row) == true }
        shown()!!.tapCompose(row)
        // Its rows answer once the member's plans came (the primary care row shows for a current medical plan).
        awaitOnMainLooper { shown()?.composeLabels()?.contains("Primary care provider pcp") == true }
        shown()!!.tapCompose("Contact information")
        awaitOnMainLooper { main.childFragmentManager.primaryNavigationFragment is CIMainFragment }
        // The contact-information row's link puts the market type into the destination's
        // arguments; for this member's data it is "OFF".
        assertEquals("OFF", main.navController.currentBackStackEntry!!.arguments!!.getString("ci_library_market_type"))

        // The form holds the member's address, mobile number and verified email.
        val mobileTag = "contact-information-mobile-phone"
        // The tag can match more than one node, and only the one accepting SetText is the editable
        // field; it is looked up again on each call rather than kept.
        fun mobile() = shown()?.composeTagged(mobileTag)
            ?.firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null }
        // Only digits are compared, so "(412) 555-0100" reads as "4125550100".
        fun mobileDigits() = mobile()?.config?.getOrNull(SemanticsProperties.EditableText)?.text?.filter(Char::isDigit)
        awaitOnMainLooper { mobileDigits() == "4125550100" }
        // Text-field contents from fieldTexts are added to the labels, so address values held in
        // fields count as shown.
        val labels = shown()!!.composeLabels() + fieldTexts(shown()!!)
        // "Apt 2" exists only in the contacts response, so finding it shows the form filled from
        // contacts, not from the profile.
        assertTrue(labels.toString(), listOf("1 Main St", "Apt 2", "Pittsburgh", "15222").all { it in labels })
        // This is a substring match, because the email may appear inside a longer label.
        assertTrue(labels.toString(), labels.any { "ann@example.com" in it })

        // A changed mobile number is saved on the backend, which keeps it among the member's contacts.
        mobile()!!.config[SemanticsActions.SetText].action!!(AnnotatedString("4125550199"))
        // Lets the text change settle before the save is tapped.
        idle()
        shown()!!.tapCompose("Save changes")
        // Each call parses the store afresh, so it sees the body the backend rewrote after the
        // save.
        fun kept() = JSONObject(backend.store.restBodies["/members/contact-information/contacts"]!!)
            .getJSONArray("memberContactsResponse").getJSONObject(0).getJSONArray("contactPoints")
            .let { points -> (0 until points.length()).map { points.getJSONObject(it) } }
        awaitOnMainLooper { kept().any { it.optString("use") == "Mobile" && it.optString("value").filter(Char::isDigit) == "4125550199" } }
        // The email contact point is still present, so the save replaced the mobile number without
        // dropping other contacts.
        assertTrue(kept().toString(), kept().any { it.optString("value") == "ann@example.com" })
        // The form then shows the saved number.
        awaitOnMainLooper { mobileDigits() == "4125550199" }
    }

    /** What the member typed or was given in each text field under [view]. */
    private fun fieldTexts(view: View): List<String> {
        // Collects every Compose root under v, depth first; a ViewRootForTest is returned as is
        // and not searched further.
        fun roots(v: View): List<ViewRootForTest> = when (v) {
            is ViewRootForTest -> listOf(v)
            is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
            else -> emptyList()
        }
        // Flattens a semantics subtree, each node before its children.
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        // Searching the unmerged tree reaches each field's own EditableText; nodes without one are
        // dropped.
        return roots(view).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
            .mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text }
    }
}
