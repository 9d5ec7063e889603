package com.tellarel.thirdparty.capability.highmark.communicationpreferences

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.ui.main.CPMainFragment
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.ui.main.CommonFragment
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.utils.SessionManager
import life.league.genesis.commons.composeLabels
import life.league.genesis.commons.idle
import life.league.genesis.commons.tapCompose
import life.league.genesis.commons.tapInPopup
import life.league.genesis.commons.typeCompose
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.util.ReflectionHelpers

/**
 * Communication preferences from the app's start: a member signed in through Auth0 opens account
 * management from the settings, whose communication-preferences row sends its link through the
 * app's router. The screen lists the member's preferences from the backend; "send me text
 * messages" opens the common dialog (CommonFragment, by its /highmark-cp-ci-common/ link), which
 * refuses a short number and keeps a full one on the backend; the number comes back to the
 * preferences, and a changed choice is saved with text messages on, all on the app's own services
 * and partner token. A new number is kept too when the session holds none of the member's contacts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = IELApplication::class)
@LazyApplication(LazyLoad.ON)
class CPMainFragmentTest {
    private val started = StartedApp()
    private val backend = started.backend

    @After
    fun stop() = started.stop()

    private fun contacts() = JSONObject(backend.store.restBodies[CONTACTS]!!).getJSONArray("memberContactsResponse")
        .getJSONObject(0).getJSONArray("contactPoints").let { points -> (0 until points.length()).map { points.getJSONObject(it) } }

    @Test
    fun `a signed-in member opens communication preferences from account management, adds a mobile number for text messages and saves a changed choice`() {
        keepTheMembersData()
        val main = started.startSignedInThroughAuth0()
        val app = started.app
        val activity = main.requireActivity()
        val shown = { main.childFragmentManager.primaryNavigationFragment?.view }

        // The home's toolbar opens the settings, whose account management row opens account management.
        val home = main.requireParentFragment()
        awaitOnMainLooper { home.view?.composeLabels()?.contains("settings") == true }
        home.requireView().tapCompose("settings")
        val row = app.getString(R.string.highmark_settings_account_account_mgmt_row)
        awaitOnMainLooper { (main.childFragmentManager.primaryNavigationFragment as? SettingsFragment)?.view?.composeLabels()?.contains(row) == true }
        shown()!!.tapCompose(row)
        // Its rows answer once the member's plans came (the primary care row shows for a current medical plan).
        awaitOnMainLooper { shown()?.composeLabels()?.contains("Primary care provider pcp") == true }
        shown()!!.tapCompose("Communication preferences")
        awaitOnMainLooper { main.childFragmentManager.primaryNavigationFragment is CPMainFragment }
        val preferences = main.childFragmentManager.primaryNavigationFragment!!

        // What a failed wait reports beside the windows' texts.
        val model = (preferences as CPMainFragment).viewModel
        state = { "ui ${model.uiState.value}, loading ${model.loading.value}, dialog ${model.dialogState.value}, " +
            "backend ${backend.store.restBodies.keys}" }
        // The list is lazy: its rows come as the member scrolls to them (the paperless choices come first).
        await("the preferences") { activity.window.decorView.layOutCompose(); "Yes please send me text messages" in preferences.requireView().composeLabels() }

        // "Send me text messages" with no mobile number on file asks for one in the common dialog.
        val textMessages = "Yes please send me text messages"
        tapNear(preferences.requireView(), textMessages)
        await("the common dialog") { main.childFragmentManager.fragments.any { it is CommonFragment } &&
            windowRoots().any { "Ci common library label alternate phone" in it.composeLabels() } }
        fun dialog() = windowRoots().last { "Ci common library label alternate phone" in it.composeLabels() }

        // A short number is refused with the dialog's error, and nothing reaches the backend.
        dialog().typeCompose("81455")
        dialog().tapCompose("Ci common library action save")
        await("the short number's error") { "Ci common library error enter valid phone number" in dialog().composeLabels() }
        assertFalse(contacts().toString(), contacts().toString().contains("81455"))

        // A full number is kept among the member's contacts; the success closes the dialog.
        dialog().typeCompose("4125550100")
        dialog().tapCompose("Ci common library action save")
        await("the kept number") { contacts().any { it.optString("use") == "Mobile" && it.optString("value").filter(Char::isDigit) == "4125550100" } }
        tapInPopup("Action ok")
        await("the dialog closed") { main.childFragmentManager.fragments.none { it is CommonFragment } }

        // The number came back to the preferences: text messages stay chosen.
        await("text messages chosen") { activity.window.decorView.layOutCompose(); checkedNear(preferences.requireView(), textMessages) }

        scrollTo(preferences.requireView(), 1)
        await("the EOB row") { activity.window.decorView.layOutCompose(); "Explanation of Benefits (EOB)" in preferences.requireView().composeLabels() }

        // A changed choice: the EOB by email, the terms accepted, saved.
        preferences.requireView().tapCompose("Explanation of Benefits (EOB)")
        await("the EOB's options") { activity.window.decorView.layOutCompose(); "Email" in preferences.requireView().composeLabels() }
        tapNear(preferences.requireView(), "Email")
        scrollTo(preferences.requireView(), 2)
        await("the terms") { activity.window.decorView.layOutCompose(); "Communication preferences terms conditions" in preferences.requireView().composeLabels() }
        tapNear(preferences.requireView(), "Communication preferences terms conditions")
        // The terms dialog's close button shows its icon.
        await("the terms' close icon") { windowRoots().any { "Action accept" in it.composeLabels() && "Alert Dialog Icon" in it.composeLabels() } }
        tapInPopup("Action accept")
        await("the save button") { activity.window.decorView.layOutCompose(); "Action save changes" in preferences.requireView().composeLabels() }
        preferences.requireView().tapCompose("Action save changes")
        await("the saved preferences") { windowRoots().any { "Label preference updated success" in it.composeLabels() } }

        val kept = JSONObject(backend.store.restBodies[PREFERENCES]!!)
        val options = kept.getJSONArray("communicationPreferences").getJSONObject(0).getJSONArray("options")
        assertEquals(listOf(true, false), (0 until 2).map { options.getJSONObject(it).getBoolean("isSelected") })
        assertTrue(kept.getJSONObject("memberDetail").getBoolean("textMsgOptFlag"))
    }

    @Test
    fun `a new number is kept when the session holds none of the member's contacts`() {
        keepTheMembersData()
        val main = started.startSignedInThroughAuth0()
        assertTrue(started.app.commonServices.navigationRouter.navigateToDeeplink(
            Uri.parse("/highmark-cp-library?cp_library_market_type=GROUP&cp_library_relation=true"), main.navController))
        await("the preferences") { (main.childFragmentManager.primaryNavigationFragment as? CPMainFragment)?.view
            ?.let { main.requireActivity().window.decorView.layOutCompose(); "Yes please send me text messages" in it.composeLabels() } == true }
        val preferences = main.childFragmentManager.primaryNavigationFragment!!
        tapNear(preferences.requireView(), "Yes please send me text messages")
        await("the common dialog") { windowRoots().any { "Ci common library label alternate phone" in it.composeLabels() } }
        // The session lost the member's contacts (none came, or they were cleared) before the save.
        ReflectionHelpers.setStaticField(SessionManager::class.java, "contactInfo", null)
        val dialog = windowRoots().last { "Ci common library label alternate phone" in it.composeLabels() }
        dialog.typeCompose("4125550100")
        dialog.tapCompose("Ci common library action save")
        await("the kept number") { contacts().any { it.optString("use") == "Mobile" && it.optString("value").filter(Char::isDigit) == "4125550100" } }
    }

    /** The member's profile, plans, contacts and preferences, as the backend keeps them. */
    private fun keepTheMembersData() {
        backend.store.restBodies["/v1/members/demographics/profile"] = """{"demographics":{"firstName":"Ann","lastName":"Lee",
            "gender":"F","dateOfBirth":"1980-02-03","memberId":"M1","pin":"1","relationship":"Subscriber","ecId":"E1",
            "csPhoneNumber":"5550100","address":{"type":"home","line1":"1 Main St","line2":"","line3":"","line4":"",
            "city":"Pittsburgh","state":"PA","postalCode":"15222","countryCode":"US","county":"Allegheny"}}}"""
        backend.store.restBodies["/v1/members/health/services"] = """{"services":[]}"""
        backend.store.restBodies["/v1/members/benefits/plans"] = """{"plans":[{"planName":"PPO","groupNumber":"G100",
            "clientName":"Acme","clientNumber":"C200","planYear":"current","planType":"Medical","productNumber":"P1",
            "benefitProvider":"HM","marketCategory":"GROUP","hcrProduct":"off","mediGapIndicator":"N","medicareAdvIndicator":"N"}]}"""
        backend.store.restBodies[CONTACTS] = """{"memberContactsResponse":[{"umi":"U1","pin":"1","firstName":"Ann",
            "middleName":"","lastName":"Lee","birthDate":"1980-02-03","gender":"F","ethnicity":"","groupNumber":"G100",
            "bpdId":"B1","addressData":[],"contactPoints":[{"type":"Email","use":"Member Supplied","value":"ann@example.com",
            "authentication":"Authenticated"}],"memberCodeableConcept":null}]}"""
        backend.store.restBodies[PREFERENCES] = """{"memberDetail":{"umi":"U1","firstName":"Ann","lastName":"Lee",
            "birthDate":"1980-02-03","groupNumber":"G100","bpdId":"B1","ecId":"E1","textMsgOptFlag":false},
            "communicationPreferences":[{"title":"Explanation of Benefits (EOB)","id":"P1","description":"Your EOBs",
            "eligibleFlag":true,"PreferencesTitle":"EOB","options":[
            {"label":"Email","value":"IE","preferenceLabel":"EMAIL","isSelected":false,"id":"O1"},
            {"label":"U.S. Mail","value":"US","preferenceLabel":"USMAIL","isSelected":true,"id":"O2"}]}]}"""
    }

    private var state: () -> String = { "" }

    /** Waits for [done]; on a timeout, says what every window showed. */
    private fun await(what: String, done: () -> Boolean) = try {
        awaitOnMainLooper(done)
    } catch (e: AssertionError) {
        throw AssertionError("no $what; shown: ${windowRoots().map { it.composeLabels() }}; ${state()}", e)
    }

    private fun roots(v: View): List<ViewRootForTest> = when (v) {
        is ViewRootForTest -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)

    private fun nodes(view: View) = roots(view).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }

    /** Scrolls the lazy list under [view] to its item [index], as the member's swipe does. */
    private fun scrollTo(view: View, index: Int) {
        nodes(view).first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
            .config[SemanticsActions.ScrollToIndex].action!!(index)
        idle()
    }

    /** Whether the checkbox beside [label] is checked. */
    private fun checkedNear(view: View, label: String): Boolean {
        var at: SemanticsNode? = nodes(view).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }
        while (at != null) {
            all(at).firstNotNullOfOrNull { it.config.getOrNull(SemanticsProperties.ToggleableState) }?.let { return it == ToggleableState.On }
            at = at.parent
        }
        return false
    }

    /** Taps the control beside [label] (a checkbox's or radio button's box, or the label's own row). */
    private fun tapNear(view: View, label: String) {
        var at: SemanticsNode? = nodes(view).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }
        while (at != null) {
            val control = all(at).firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null }
            if (control != null) {
                control.config[SemanticsActions.OnClick].action!!()
                idle()
                return
            }
            at = at.parent
        }
        error("nothing to tap beside \"$label\"")
    }

    private companion object {
        const val CONTACTS = "/members/contact-information/contacts"
        const val PREFERENCES = "/v1/members/communication-preferences"
    }
}
