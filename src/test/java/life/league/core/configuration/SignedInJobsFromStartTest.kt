/*
 * Drives a signed-in member through the app's screens in Robolectric. Each test seeds the backend
 * replacement's store (records keyed as type:id, REST bodies keyed by path), starts the app signed
 * in through StartedApp, then acts through the app's router, Compose semantics actions or plain
 * view clicks. Afterwards it waits on the main looper for a destination, a label or a sent body.
 * Seeding comes before the start, except in the retry test, which adds its record only after the
 * error shows. The private helpers below search view trees for web views, text views and Compose
 * nodes, and each Compose lookup lays out first so it sees the latest state.
 */
package life.league.core.configuration

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.navigation.fragment.NavHostFragment
import com.tellarel.thirdparty.capability.highmark.cob.model.FormSubmitData
import com.tellarel.thirdparty.capability.highmark.newsletter.NewsLetterLibrary
import java.time.Duration
import life.league.core.internal.extensions.openInInternalBrowser
import life.league.core.internal.web.WebBrowserActivity
import life.league.core.model.SignOutReason
import life.league.genesis.commons.composeLabels
import life.league.genesis.commons.idle
import life.league.genesis.commons.tapCompose
import life.league.genesis.commons.windowRoots
import life.league.health.awaitOnMainLooper
import life.league.health.layOutCompose
import life.league.health.texts
import life.league.iel.R
import life.league.iel.StartedApp
import life.league.iel.application.IELApplication
import life.league.sharedcommon.application.HighmarkFeatureFlags
import life.league.sharedcommon.ui.menuitems.settings.SettingsFragment
import life.league.sharedcommon.ui.webview.authenticated.AuthenticatedWebViewFragment
import life.league.zendedex.experience.featureflags.ExperienceFeatureFlags
import life.league.zendedex.experience.presentation.landing.view.JourneyExperienceLandingTab
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowDialog
import com.tellarel.thirdparty.capability.highmark.cob.R as CobR

/**
 * Jobs of a signed-in member, from the app's start (StartedApp.startSignedInThroughAuth0: the real
 * IELApplication, the launcher, the member signed in through the Auth0 stand-in, the main graph in
 * the home's own container, the app's router and partner-token fetch), on the backend replacement:
 * a program's content provider sheet, the Medicare questionnaire filled by taps and sent, a
 * newsletter issue's relative link, the settings' give-feedback row, the journey's "Explore programs"
 * and a health need's recommendation (app links on the libraries' internal host, opened in the app),
 * an unknown health need's error and its retry, an in-app browser under the privacy lock's background
 * time-out (the process lifecycle moved by the launcher), a team's invite link coming back in from
 * outside.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = IELApplication::class, qualifiers = "w360dp-h1200dp")
@LazyApplication(LazyLoad.ON)
class SignedInJobsFromStartTest {
    /**
     * JUnit makes a new instance of this class for each test, so each test has its own StartedApp
     * and backend.
     */
    private val started = StartedApp()
    private val backend = started.backend
    /**
     * A getter, so each use reads the started app anew rather than a value captured when this
     * instance was built.
     */
    private val app get() = started.app

    /**
     * JUnit runs this after every test, failing ones included, so the stop is never skipped.
     */
    @After
    fun stop() = started.stop()

    /** The home's toolbar opens the settings; returns the settings' view once [row] shows. */
    private fun settings(host: NavHostFragment, row: String): View {
        // The settings button belongs to the home fragment that holds this nav host, not to the
        // host's destinations, so the parent's view is searched.
        val home = host.requireParentFragment()
        // composeLabels gives null while the home has no view yet; comparing with true keeps
        // waiting instead of failing.
        awaitOnMainLooper { home.view?.composeLabels()?.contains("settings") == true }
        home.requireView().tapCompose("settings")
        // The safe cast gives null while any other destination is primary, so the wait goes on
        // until the settings' view exists.
        awaitOnMainLooper { (host.childFragmentManager.primaryNavigationFragment as? SettingsFragment)?.view != null }
        val settings = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        // The row can show after the settings load; waiting here lets callers tap the returned
        // view at once.
        settings.awaitLabels(row)
        return settings
    }

    /**
     * Each poll lays out Compose before reading the labels, so recompositions since the last frame
     * are seen; all the labels must show at once.
     */
    private fun View.awaitLabels(vararg labels: String) = try {
        awaitOnMainLooper {
            layOutCompose()
            composeLabels().containsAll(labels.toList())
        }
    } catch (e: AssertionError) {
        throw AssertionError("${labels.toList()} not among ${composeLabels()}", e)
    }

    @Test
    fun `a program's provided-by button opens its content provider's sheet`() {
        // Seeded before the start so the program's first fetch finds it; the modal's button text,
        // heading and content are the labels checked below.
        backend.store.records["health_program:p1"] = JSONObject().put("program", JSONObject().put("program_id", "p1")
            .put("name", "Sleep better").put("total_days", 14).put("status", "available")
            .put("content_provider_modal", JSONObject()
                .put("button", JSONObject().put("text", "Provided by Sleep Co"))
                .put("info", JSONObject().put("heading", "About Sleep Co").put("content", "Sleep Co writes this program."))))
        val host = started.startSignedInThroughAuth0()

        // navigateToDeeplink reports whether the router took the path; asserting it fails at once
        // rather than after a wait for a screen that never comes.
        assertTrue(app.commonServices.navigationRouter.navigateToDeeplink(Uri.parse("/app/member/health-programs/p1"), host.navController))
        val root = host.requireActivity().window.decorView
        root.awaitLabels("Sleep better", "Provided by Sleep Co")
        root.tapCompose("Provided by Sleep Co")

        // The sheet opens in a window of its own, so every window root is searched, not the
        // activity's decor view.
        awaitOnMainLooper { windowRoots().any { "About Sleep Co" in texts(it) } }
        assertTrue(windowRoots().any { "Sleep Co writes this program." in texts(it) })
    }

    @Test
    fun `the Medicare questionnaire is answered by taps and sent from the settings' coordination-of-benefits row`() {
        // A member whose insurance a third party administers has the settings' coordination-of-benefits row.
        backend.store.records["app_init_details:user-1"] = JSONObject()
            .put("qualifiers", JSONObject().put("insurance_administered_by_third_party", true))
        // The same form path is read back after submitting, when it holds the form the app sent.
        backend.store.restBodies["/v1/members/demographics/profile"] =
            """{"demographics":{"firstName":"Ann","lastName":"Lee","gender":"F","dateOfBirth":"1980-02-03",
            "memberId":"M1","pin":"1","relationship":"Subscriber","ecId":"E1","csPhoneNumber":"5550100",
            "address":{"type":"home","line1":"1 Main St","line2":"","line3":"","line4":"","city":"Pittsburgh","state":"PA",
            "postalCode":"15222","countryCode":"US","county":"Allegheny"}}}"""
        backend.store.restBodies["/v1/members/benefits/plans"] =
            """{"plans":[{"planName":"PPO","groupNumber":"G100","clientName":"Acme","clientNumber":"C200","planYear":"current",
            "planType":"Medical","productNumber":"P1","benefitProvider":"HM","marketCategory":"GROUP","hcrProduct":"small",
            "mediGapIndicator":"N","medicareAdvIndicator":"N"}]}"""
        backend.store.restBodies["/v2/members/coordination-of-benefits/form"] = """{"groupNumber":"G100"}"""
        val host = started.startSignedInThroughAuth0()
        val root = host.requireActivity().window.decorView

        // The row's label comes from the app's strings, so the test follows the app's wording.
        val row = app.getString(R.string.highmark_settings_account_coordination_of_benefits_row)
        settings(host, row).tapCompose(row)
        root.awaitLabels("Start now", "1 of 3")
        // "Start now" shows before it is enabled: a disabled node carries the Disabled property,
        // and only once it is gone does the tap act.
        awaitOnMainLooper { root.clickable("Start now")?.config?.getOrNull(SemanticsProperties.Disabled) == null }
        root.tapCompose("Start now")
        root.awaitLabels("2 of 3")
        // radios lists the nodes in tree order, so index 1 is the second choice.
        root.radios()[1].click() // no other insurance
        root.nextArrow().click()
        root.awaitLabels("3 of 3")
        root.radios()[0].click() // Medicare: yes
        root.tapCompose("Submit")

        // The questionnaire: every page goes on by its own arrow once its answers allow it.
        root.awaitLabels("1 of 8")
        // The first page needs no answer.
        root.nextArrow().click()
        root.awaitLabels("2 of 8")
        // The claim-number field is the first node that can take text; its SetText action fills it
        // without a keyboard.
        root.nodes().first { it.config.contains(SemanticsActions.SetText) }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("1EG4TE5MK73"))
        root.nextArrow().click()
        root.awaitLabels("3 of 8")
        // This choice is checked below as the sent eligibilityCriteria.
        root.tapCompose("Medicare age")
        root.nextArrow().click()
        // Disability income and Parts A-D: "Yes" and the effective date each then asks.
        val dates = listOf("07/01/2019", "04/01/2020", "05/01/2020", "06/01/2020", "07/01/2020")
        // Pages 4 to 8 each take a yes and a date: dates[page - 4] gives page 4 the first date and
        // page 8 the fifth.
        for (page in 4..8) {
            root.awaitLabels("$page of 8")
            // The elvis branch runs only when the page has no radio node (click returns Unit,
            // never null); that page answers through its "Medicare yes" node.
            root.radios().getOrNull(0)?.click() ?: root.tapCompose("Medicare yes")
            // The date control is found by the clickable node whose own or children's labels
            // include "Medicare select date".
            root.nodes().first { it.config.contains(SemanticsActions.OnClick) && "Medicare select date" in it.labels() }.click()
            // "07/01/2019" gives month 7, day 1 and year 2019.
            val (month, day, year) = dates[page - 4].split("/").map(String::toInt)
            (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
                // DatePicker counts months from zero, so month 7 is passed as 6.
                updateDate(year, month - 1, day)
                // The positive button hands the picked date to the dialog's listener.
                getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            }
            idle()
            // Page 8 has no forward step: the questionnaire is sent from there by "Medicare
            // submit".
            if (page < 8) root.nextArrow().click()
        }
        root.tapCompose("Medicare submit")

        // The COB screen's closing page (RockStarComponent) once the form is sent.
        val done = app.getString(CobR.string.cob_library_you_ve_completed_your_other_)
        // The closing text begins with this string and may go on, hence startsWith.
        awaitOnMainLooper { root.layOutCompose(); root.composeLabels().any { it.startsWith(done) } }
        // The first entry of the sent body's medicare array is what the questionnaire filled.
        val sent = JSONObject(backend.store.restBodies["/v2/members/coordination-of-benefits/form"]!!).getJSONArray("medicare").getJSONObject(0)
        assertEquals("1EG4TE5MK73", sent.getString("claimNumber"))
        assertEquals("A", sent.getString("eligibilityCriteria"))
        // Each yes is sent as "Y", in page order.
        assertEquals(listOf("Y", "Y", "Y", "Y", "Y"), listOf("socialSecurityDisabilityIncome", "partACoverage", "partBCoverage", "partCCoverage", "partDCoverage").map(sent::getString))
        // The dates come back in the order and format they were picked, so the list is compared
        // whole.
        assertEquals(dates, listOf("socialSecurityDisabilityIncomeStartDate", "partAEffectiveDate", "partBEffectiveDate", "partCEffectiveDate", "partDEffectiveDate").map(sent::getString))
        // The library's static submit data holds the same claim number as the sent body.
        assertEquals(FormSubmitData.apiSubmitData.medicare[0].claimNumber, "1EG4TE5MK73")
    }

    @Test
    fun `the settings' give-feedback row opens the feedback survey in the authenticated web view`() {
        val host = started.startSignedInThroughAuth0()

        val row = app.getString(R.string.highmark_settings_account_give_feedback_row)
        settings(host, row).tapCompose(row)

        // Waits until the nav host's primary destination is the authenticated web view fragment
        // with a view.
        awaitOnMainLooper { (host.childFragmentManager.primaryNavigationFragment as? AuthenticatedWebViewFragment)?.view != null }
        val page = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        // single() throws on none or several, so the wait also requires the page to hold one web
        // view that has loaded a URL.
        awaitOnMainLooper { webViews(page).isNotEmpty() && shadowOf(webViews(page).single()).lastLoadedUrl != null }
        val loaded = shadowOf(webViews(page).single()).lastLoadedUrl
        assertEquals("http://localhost:8766/qualtrics-review", loaded)
        // The survey the page shows (the backend replacement's stand-in; its port differs here).
        val survey = java.net.URL(backend.restUrl.trimEnd('/') + Uri.parse(loaded).path).readText()
        // The page's text is the failure message, so a failure shows what was served.
        assertTrue(survey, survey.contains("How would you rate the app?"))
    }

    @Test
    fun `the journey's Explore programs opens the journey's explore tab, not the web view`() {
        // A member in the journey experience whose progress tab's programs widget finds no program.
        backend.store.records["user_flags:user-1"] = JSONObject().put("enable_journey_experience", true)
        // The progress tab's container lists one widget, w-programs; its data's self link names
        // the socket request, with its campaign_type parameter, that the widget loads from.
        backend.store.records["widget_container:journey_up_next_tab"] =
            JSONObject("""{"type":"journey_up_next_tab","widgets":[{"id":"w-programs"}]}""")
        backend.store.records["widget_data:w-programs"] = JSONObject("""{"id":"w-programs",
            "type":"optin_campaign_progress_activity_stack","module":"health_journey","links":[{"rel":"self","type":"socket",
            "href":"get_campaign_progress_activity_stack","params":[{"key":"campaign_type","value":"opt-in"}]}]}""")
        val host = started.startSignedInThroughAuth0()
        // The journey flag is also saved in the feature-flags repository before the progress route
        // is opened.
        app.commonServices.featureFlagsRepository.save(ExperienceFeatureFlags.INSTANCE.journeyExperience, true)
        assertTrue(app.commonServices.navigationRouter.navigateToDeeplink(Uri.parse("/app/member/health-progress"), host.navController))
        val root = host.requireActivity().window.decorView
        root.awaitLabels("Explore programs")

        root.tapCompose("Explore programs")

        // Reads the current back stack entry on every call, since the tap replaces it.
        val entry = { host.navController.currentBackStackEntry }
        // runCatching swallows the wait's time-out, so the assertions below report the actual
        // destination and tab instead.
        runCatching { awaitOnMainLooper { entry()?.arguments?.get("selectedTab") == JourneyExperienceLandingTab.EXPLORE } }
        assertEquals("${entry()?.destination}", R.id.journeyExperienceLandingFragment, entry()?.destination?.id)
        assertEquals(JourneyExperienceLandingTab.EXPLORE, entry()?.arguments?.get("selectedTab"))
    }

    @Test
    fun `a health need's recommendation opens its app link's screen, not the web view`() {
        // The recommendation's link is an app path, which the app is expected to open as a screen
        // rather than a web page.
        backend.store.records["health_need:back-pain"] = JSONObject("""{"id":"hn-2","name":"Back pain","url_slug":"back-pain",
            "recommendations":[{"id":"r1","title":"Your badges","description":"What you earned","tagline":"PROGRAM",
            "cta":"View","link":"/app/member/achievements","type":"program"}]}""")
        val host = started.startSignedInThroughAuth0()
        assertTrue(app.commonServices.navigationRouter.navigateToDeeplink(Uri.parse("/app/member/health-need/body/back-pain"), host.navController))
        val root = host.requireActivity().window.decorView
        // The recommendation shows as a plain TextView, so it is found by the view tree, not
        // Compose semantics.
        awaitOnMainLooper { root.textView("Your badges") != null }

        // The text itself need not be clickable: the walk climbs parents to the first with a click
        // listener and stops at the first parent that is not a View.
        generateSequence(root.textView("Your badges")) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()

        // As above, a time-out is swallowed so the assertion names the destination reached.
        runCatching { awaitOnMainLooper { host.navController.currentDestination?.id == R.id.viewAllAchievementsFragment } }
        assertEquals("${host.navController.currentDestination}", R.id.viewAllAchievementsFragment, host.navController.currentDestination?.id)
    }

    @Test
    fun `an unknown health need shows its error, whose retry loads the need once the backend has it`() {
        // No health need is seeded, so the route's load fails and shows the error.
        val host = started.startSignedInThroughAuth0()
        assertTrue(app.commonServices.navigationRouter.navigateToDeeplink(Uri.parse("/app/member/health-need/body/back-pain"), host.navController))
        val root = host.requireActivity().window.decorView
        val error = app.getString(R.string.health_needs_pages_loading_error)
        root.awaitLabels(error, "Try again")

        // Added only after the error shows, so just the retry's fetch can find it.
        backend.store.records["health_need:back-pain"] = JSONObject().put("id", "hn-2").put("name", "Back pain")
            .put("url_slug", "back-pain").put("description", "Keep moving.")
        root.tapCompose("Try again")

        awaitOnMainLooper { root.textView("Keep moving.") != null }
        // Once the need loads, its error label must be gone.
        assertFalse(error in root.composeLabels())
    }

    /**
     * Depth-first search for the first TextView whose text equals the given text exactly; null
     * when none does.
     */
    private fun View.textView(text: String): View? = if (this is TextView && this.text.toString() == text) this
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).textView(text) } }

    @Test
    fun `the privacy lock signs out at an in-app browser after a background past its time-out, not after a fresh start or a shorter one`() {
        // The background time an earlier process recorded, a day ago.
        val host = started.startSignedInThroughAuth0 {
            // A start whose recorded background time is a day old must not count as a time-out:
            // the first browseSignedIn checks that.
            it.commonServices.privacyLockUtils.appBackgroundedTime = System.currentTimeMillis() - Duration.ofDays(1).toMillis()
        }
        val services = app.commonServices
        val privacyLock = services.privacyLockUtils
        val process = ProcessLifecycleOwner.get().lifecycle
        // Robolectric launches no activity that is started, so the browser is built from the
        // intent the app started and set up by hand.
        val openBrowser = {
            host.requireActivity().openInInternalBrowser("http://localhost:8766/care/guide")
            Robolectric.buildActivity(WebBrowserActivity::class.java, shadowOf(host.requireActivity()).nextStartedActivity).setup()
        }
        // Idling a second lets the process lifecycle's delayed stop arrive after the launcher
        // stops; the recorded time is then moved back by away before the launcher comes back.
        val background = { away: Duration ->
            started.launcher.pause().stop()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertEquals(Lifecycle.State.CREATED, process.currentState)
            // [away] passes: the background time the app recorded moves that far back (the app reads
            // the wall clock, which the test's looper clock does not move).
            privacyLock.appBackgroundedTime = privacyLock.appBackgroundedTime!! - away.toMillis()
            started.launcher.restart().resume()
        }
        // Each browse checks the member is still signed in with no sign-out reason, then destroys
        // the browser so the next step starts without it.
        val browseSignedIn = {
            val browser = openBrowser()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertTrue(services.authenticator.isLoggedIn)
            assertNull(services.sessionUtils.userSignOutReason)
            browser.pause().stop().destroy()
        }
        // The launcher's start leaves the process resumed, the state a background must move from.
        assertEquals(Lifecycle.State.RESUMED, process.currentState)

        browseSignedIn()
        // Fourteen minutes away keeps the member signed in; sixteen, below, ends the session.
        background(Duration.ofMinutes(14))
        browseSignedIn()

        background(Duration.ofMinutes(16))
        // The browser is opened without the signed-in checks; the sign-out reason is awaited
        // instead.
        openBrowser()
        awaitOnMainLooper { services.sessionUtils.userSignOutReason == SignOutReason.ExpiredTimeout }
    }

    @Test
    fun `a team's invite link from outside opens the team's landing`() {
        // As TeamLandingScreenTest keeps them: an upcoming group challenge and one of its teams.
        val challenge = """{"id":"c-1","type":"challenge","attributes":{"title":"Step up","status":"upcoming",
            "challengeType":"group","headerImageUrl":"c-1.png","totalActivities":3,"startDate":"2099-01-01T00:00:00Z","endDate":"2100-01-01T00:00:00Z",
            "startEnroll":"2000-01-01T00:00:00Z","endEnroll":"2100-01-01T00:00:00Z","maxTeamSize":10}}"""
        // The same challenge JSON is the challenge's own body and the team body's included entry.
        backend.store.restBodies["/v2/challenges/c-1"] = """{"data":$challenge}"""
        backend.store.restBodies["/v1/challenge-teams/t-1"] = """{"data":{"id":"t-1","type":"challenge-team",
            "attributes":{"name":"Walkers","avatarUrl":"walkers.png","maxMembers":10,"memberCount":4},
            "relationships":{"challenge":{"data":{"id":"c-1","type":"challenge"}}}},"included":[$challenge]}"""
        val host = started.startSignedInThroughAuth0()

        // Team.inviteLink on the app's host.
        started.deliverLink("${app.getString(R.string.highmark_app_host_with_prefix)}/member/health-journey/challenges/c-1/team/t-1")

        // The link is delivered from outside the app, so the wait is for the nav controller to
        // reach the team landing.
        awaitOnMainLooper { host.navController.currentDestination?.id == R.id.team_landing_screen }
        host.requireActivity().window.decorView.awaitLabels("Walkers")
    }

    /**
     * WebView is matched before ViewGroup, so a web view's own children are never searched.
     */
    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Every Compose node this view's windows show, laid out as a frame would. */
    private fun View.nodes(): List<SemanticsNode> {
        layOutCompose()
        // Finds the Compose roots among this view's descendants, depth-first.
        fun roots(view: View): List<ViewRootForTest> = when (view) {
            is ViewRootForTest -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
            else -> emptyList()
        }
        // Lists a node and all its descendants, parents before children.
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        // The unmerged tree is read, so nodes merged into a parent for accessibility are listed on
        // their own.
        return roots(this).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /**
     * Gathers text and content descriptions from the node, its children and their children (two
     * levels only) and drops blank ones.
     */
    private fun SemanticsNode.labels(): List<String> =
        (listOf(this) + children.flatMap { listOf(it) + it.children }).flatMap {
            it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } +
                it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        }.filter { it.isNotBlank() }

    /**
     * Of the clickable nodes with the label, the last in tree order is returned; null when none
     * has it.
     */
    private fun View.clickable(label: String) =
        nodes().lastOrNull { it.config.contains(SemanticsActions.OnClick) && label in it.labels() }

    /**
     * Radio nodes in tree order, which is the order the questionnaire's tests pick by index.
     */
    private fun View.radios() = nodes().filter { it.config.getOrNull(SemanticsProperties.Role) == Role.RadioButton }

    /** A page's forward arrow: the rightmost clickable node of the bottom bar, which shows no text. */
    private fun View.nextArrow(): SemanticsNode = nodes()
        .filter { it.config.contains(SemanticsActions.OnClick) && it.labels().isEmpty() && it.boundsInRoot.top > height / 2 }
        .filter { it.config.getOrNull(SemanticsProperties.Role) != Role.RadioButton }
        .maxBy { it.boundsInRoot.left }

    /** Taps this node, or the nearest clickable node around it. */
    private fun SemanticsNode.click() {
        // Climbs from this node to the first with a click action; first throws if no ancestor has
        // one.
        generateSequence(this) { it.parent }.first { it.config.contains(SemanticsActions.OnClick) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // Five 20 ms idles, 100 ms of looper time in all, let the work the click posted run before
        // the next lookup.
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
    }
}
