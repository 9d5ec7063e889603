package com.tellarel.thirdparty.capability.highmark.cob

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.tellarel.thirdparty.capability.highmark.cob.ui.main.COBLibraryFragment
import java.time.Duration
import life.league.genesis.commons.composeLabels
import life.league.genesis.commons.paceFrames
import life.league.genesis.commons.tapCompose
import life.league.genesis.commons.tapInPopup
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The coordination-of-benefits screen from the app's start: a member signed in through Auth0 (the
 * stand-in in the backend replacement) opens the forms library from the settings, whose COB row
 * opens the COB screen by its link (`/highmark-cob/{group number}`) through the app's router. The
 * screen opens on its intro with the member's data from the backend replacement (a subscriber with
 * a child: five pages, the child among the members; while the demographics cannot be had, it offers
 * to fetch them again), and the child's other insurance, kept from the
 * member's earlier form, asks the child's custody before the form is sent. A subscriber without
 * dependents who answers no twice gets the closing page, where back leaves the screen even once the
 * device has turned. The Medicare questionnaire from the same screen is SignedInJobsFromStartTest's.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = IELApplication::class, qualifiers = "w360dp-h1200dp")
@LazyApplication(LazyLoad.ON)
class COBLibraryFragmentTest {
    private val started = StartedApp()
    private val backend = started.backend

    @After
    fun stop() = started.stop()

    @Test
    fun `the forms library's COB row opens the COB screen with the member's data, and a child's other insurance asks its custody and is sent`() {
        backend.store.restBodies["/v1/members/benefits/plans"] =
            """{"plans":[{"planName":"PPO","groupNumber":"G100","clientName":"Acme","clientNumber":"C200","planYear":"current",
            "planType":"Medical","productNumber":"P1","benefitProvider":"HM","marketCategory":"GROUP","hcrProduct":"small",
            "mediGapIndicator":"N","medicareAdvIndicator":"N"}]}"""
        backend.store.restBodies["/v1/members/health/services"] = "{}"
        backend.store.restBodies["/v1/members/forms-library/forms?formType=medical"] =
            """{"forms":[{"headingText":"Other Insurance Information/COB","description":["d"],
            "altFormIdentifiers":{"descriptorText":""},"details":[],"forms":[{"title":"ONLINE FORM","url":"","type":"t"}]}]}"""
        backend.store.restBodies["/v2/members/coordination-of-benefits/eligibility"] = """{"eligibleGroups":["G100"]}"""
        val profile =
            """{"demographics":{"firstName":"Ann","lastName":"Lee","gender":"F","dateOfBirth":"1980-02-03",
            "memberId":"M1","pin":"1","relationship":"Subscriber","ecId":"E1","csPhoneNumber":"5550100",
            "address":{"type":"home","line1":"1 Main St","line2":"","line3":"","line4":"","city":"Pittsburgh","state":"PA",
            "postalCode":"15222","countryCode":"US","county":"Allegheny"},
            "dependents":[{"firstName":"Cy","lastName":"Lee","gender":"M","dateOfBirth":"2015-04-05","pin":"2","ecId":"E2","relationship":"Child"}]}}"""
        // The member's earlier form: the child is covered by the other parent's Aetna policy.
        backend.store.restBodies["/v2/members/coordination-of-benefits/form"] =
            """{"groupNumber":"G100","additionalInsurance":[{"member":{"firstName":"Cy","lastName":"Lee","dateOfBirth":"2015-04-05"},
            "subscriber":{"member":{"firstName":"Dee","lastName":"Lee","dateOfBirth":"1981-02-03"}},
            "insuranceCarrier":"Aetna","employmentStatus":"A","hasAdditionalInsurance":"Y"}],"medicare":[]}"""
        val main = started.startSignedInThroughAuth0()
        val app = started.app
        val root = main.requireActivity().window.decorView

        // The home's toolbar opens the settings, whose forms library row opens the library; its
        // medical tab's COB form opens the COB screen by its link.
        val home = main.requireParentFragment()
        awaitOnMainLooper { home.view?.composeLabels()?.contains("settings") == true }
        home.requireView().tapCompose("settings")
        val row = app.getString(R.string.highmark_settings_forms_library)
        awaitOnMainLooper { (main.childFragmentManager.primaryNavigationFragment as? SettingsFragment)?.view?.composeLabels()?.contains(row) == true }
        main.childFragmentManager.primaryNavigationFragment!!.requireView().tapCompose(row)
        root.awaitLabels("Other Insurance Information/COB", "ONLINE FORM")
        root.clickable("ONLINE FORM")!!.click()
        awaitOnMainLooper { main.childFragmentManager.primaryNavigationFragment is COBLibraryFragment }
        assertEquals("G100", COBLibrary.groupNumber)

        // Without the member's demographics the screen offers to try again; its Ok fetches them again.
        root.awaitLabels("Oops something went wrong")
        backend.store.restBodies["/v1/members/demographics/profile"] = profile
        root.clickable("Ok")!!.click()

        // The intro, then the four questions of a subscriber with a dependent.
        root.awaitLabels("Start now", "1 of 5")
        awaitOnMainLooper { root.clickable("Start now")?.config?.getOrNull(SemanticsProperties.Disabled) == null }
        root.tapCompose("Start now")
        root.awaitLabels("2 of 5")
        root.radios()[1].click() // the member: no other insurance
        root.nextArrow().click()
        root.awaitLabels("3 of 5")
        root.radios()[1].click() // the member: no Medicare
        root.nextArrow().click()
        // The child, checked as the earlier form had it.
        root.awaitLabels("4 of 5", "Cy Lee")
        root.nextArrow().click()
        root.awaitLabels("5 of 5", "Cy Lee") // no one checked for Medicare
        root.tapCompose("Submit")

        // Other insurance: the child's policy, its holder and the holder's employment, kept from the
        // earlier form, then the custody page.
        root.awaitLabels("Form instructions")
        root.tapCompose("Continue")
        for (page in 1..3) {
            root.awaitLabels("$page of 4")
            root.nextArrow().click()
        }
        root.awaitLabels("4 of 4", "Joint custody")
        assertFalse(root.composeLabels().contains("Custody information"))

        // Single custody asks nothing more; joint custody asks the court order and the parent,
        // and Submit waits for both answers.
        val cards = root.nodes().filter { it.config.getOrNull(SemanticsProperties.TestTag) == "GenesisRadioGroup" }
        assertEquals(4, cards.size)
        cards[0].radio().click()
        assertFalse(root.composeLabels().contains("Custody information"))
        assertTrue(root.submitEnabled())
        root.nodes().filter { it.config.getOrNull(SemanticsProperties.TestTag) == "GenesisRadioGroup" }[3].radio().click()
        root.awaitLabels("Custody information")
        assertFalse(root.submitEnabled())
        // The menus' popups poll their place on every frame: frames are paced so the looper can idle.
        paceFrames()
        root.selects()[0].click()
        tapInPopup("Yes")
        assertFalse(root.submitEnabled())
        root.selects()[1].click()
        tapInPopup("Mother")
        awaitOnMainLooper { root.submitEnabled() }
        root.tapCompose("Submit")

        // The closing page once the form is sent; the backend replacement keeps it.
        root.awaitLabels("You ve completed your other")
        val sent = JSONObject(backend.store.restBodies["/v2/members/coordination-of-benefits/form"]!!)
        assertEquals("G100", sent.getString("groupNumber"))
        val child = (0 until sent.getJSONArray("additionalInsurance").length()).map { sent.getJSONArray("additionalInsurance").getJSONObject(it) }
            .single { it.getJSONObject("member").getString("firstName") == "Cy" }
        assertEquals(listOf("Y", "Aetna", "J", "1", "M"), listOf("hasAdditionalInsurance", "insuranceCarrier", "custody",
            "dependentInformationCourtOrder", "parentWithPrimaryMedicalResponsibility").map(child::getString))
    }

    @Test
    fun `after the device turns on the closing page of a form with no other insurance and no Medicare, back leaves the COB screen`() {
        // A subscriber without dependents (three pages) whose insurance a third party administers:
        // the settings' own coordination-of-benefits row opens the COB screen.
        backend.store.records["app_init_details:user-1"] = JSONObject()
            .put("qualifiers", JSONObject().put("insurance_administered_by_third_party", true))
        backend.store.restBodies["/v1/members/demographics/profile"] =
            """{"demographics":{"firstName":"Ann","lastName":"Lee","gender":"F","dateOfBirth":"1980-02-03",
            "memberId":"M1","pin":"1","relationship":"Subscriber","ecId":"E1","csPhoneNumber":"5550100",
            "address":{"type":"home","line1":"1 Main St","line2":"","line3":"","line4":"","city":"Pittsburgh","state":"PA",
            "postalCode":"15222","countryCode":"US","county":"Allegheny"}}}"""
        val main = started.startSignedInThroughAuth0()
        val home = main.requireParentFragment()
        awaitOnMainLooper { home.view?.composeLabels()?.contains("settings") == true }
        home.requireView().tapCompose("settings")
        val row = started.app.getString(R.string.highmark_settings_account_coordination_of_benefits_row)
        awaitOnMainLooper { (main.childFragmentManager.primaryNavigationFragment as? SettingsFragment)?.view?.composeLabels()?.contains(row) == true }
        main.childFragmentManager.primaryNavigationFragment!!.requireView().tapCompose(row)
        // Whether the main graph's host, in the activity shown now, shows the COB screen.
        val cobShown = {
            started.launcher.get().supportFragmentManager.findFragmentById(R.id.app_nav_host_fragment)!!.childFragmentManager
                .primaryNavigationFragment?.childFragmentManager?.findFragmentById(R.id.main_nav_host_fragment)
                ?.childFragmentManager?.primaryNavigationFragment is COBLibraryFragment
        }
        awaitOnMainLooper(cobShown)

        val root = main.requireActivity().window.decorView
        root.awaitLabels("Start now", "1 of 3")
        awaitOnMainLooper { root.clickable("Start now")?.config?.getOrNull(SemanticsProperties.Disabled) == null }
        root.tapCompose("Start now")
        root.awaitLabels("2 of 3")
        root.radios()[1].click() // no other insurance
        root.nextArrow().click()
        root.awaitLabels("3 of 3")
        root.radios()[1].click() // no Medicare
        root.tapCompose("Submit")
        root.awaitLabels("You ve completed your other")

        // The device turns: the activity is made anew and the screen, its view model kept, composes
        // the closing page afresh. Back there leaves the COB screen.
        started.launcher.recreate()
        val activity = started.launcher.get()
        activity.window.decorView.awaitLabels("You ve completed your other")
        activity.onBackPressedDispatcher.onBackPressed()
        awaitOnMainLooper { !cobShown() }
    }

    private fun View.awaitLabels(vararg labels: String) = try {
        awaitOnMainLooper {
            layOutCompose()
            val shown = nodes().flatMap { it.labels() }
            labels.all { label -> shown.any { it.startsWith(label) } }
        }
    } catch (e: AssertionError) {
        throw AssertionError("${labels.toList()} not among ${nodes().flatMap { it.labels() }}", e)
    }

    /** Every Compose node of every window the app shows (popups included), laid out as a frame would. */
    private fun View.nodes(): List<SemanticsNode> {
        layOutCompose()
        fun roots(view: View): List<ViewRootForTest> = when (view) {
            is ViewRootForTest -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
            else -> emptyList()
        }
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        return (windowRoots() + this).distinct().flatMap(::roots).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    private fun SemanticsNode.labels(): List<String> =
        (listOf(this) + children.flatMap { listOf(it) + it.children }).flatMap {
            it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } +
                it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        }.filter { it.isNotBlank() }

    private fun View.clickable(label: String) =
        nodes().lastOrNull { it.config.contains(SemanticsActions.OnClick) && label in it.labels() }

    private fun View.radios() = nodes().filter { it.config.getOrNull(SemanticsProperties.Role) == Role.RadioButton }

    private fun View.selects() = nodes().filter { it.config.getOrNull(SemanticsProperties.Role) == Role.DropdownList }

    private fun View.submitEnabled(): Boolean =
        clickable("Submit")?.config?.getOrNull(SemanticsProperties.Disabled) == null

    /** A radio card's own radio button. */
    private fun SemanticsNode.radio(): SemanticsNode =
        (listOf(this) + children.flatMap { listOf(it) + it.children }).first { it.config.contains(SemanticsActions.OnClick) }

    /** A page's forward arrow: the rightmost clickable node of the bottom bar, which shows no text. */
    private fun View.nextArrow(): SemanticsNode = nodes()
        .filter { it.config.contains(SemanticsActions.OnClick) && it.labels().isEmpty() && it.boundsInRoot.top > height / 2 }
        .filter { it.config.getOrNull(SemanticsProperties.Role) != Role.RadioButton }
        .maxBy { it.boundsInRoot.left }

    /** Taps this node, or the nearest clickable node around it. */
    private fun SemanticsNode.click() {
        generateSequence(this) { it.parent }.first { it.config.contains(SemanticsActions.OnClick) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
    }
}
