/*
 * Starts the real application under Robolectric and follows a member's paths from there: the
 * splash and walkthrough, deep links and graph ids on the main graph, settings rows, blocker
 * screens and sheets, the internal browser and the Glia co-browsing screen. Each test calls
 * startApp first, then uses HighmarkActivity's own nav host or a fresh host from mainHost. It
 * drives the UI by navigating, tapping Compose labels or running semantics actions, and waits on
 * the main looper for the expected result. Signed-in tests point the environment at a LocalBackend
 * before signing in.
 */
package life.league.core.configuration

import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import androidx.core.os.bundleOf
import life.league.sharedcommon.ui.foundation.login.LoginFragment
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentContainerView
import life.league.sharedcommon.application.HighmarkFeatureFlags
import com.tellarel.thirdparty.capability.highmark.accountmanagement.R as AccountManagementR
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.ui.main.CPMainFragment
import life.league.core.internal.featureflags.FeatureFlagsFragment
import life.league.health.texts
import life.league.sharedcommon.features.legal.LegalFragment
import life.league.sharedcommon.ui.menuitems.settings.SettingsFragmentDirections
import life.league.sharedcommon.ui.menuitems.settings.legal.SymptomCheckerDisclaimerFragment
import android.os.Looper
import android.webkit.WebView
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import java.net.ProxySelector
import life.league.carehome.presentation.carehome.CareHomePageFragment
import life.league.core.internal.extensions.openInInternalBrowser
import life.league.core.internal.web.WebBrowserActivity
import life.league.genesis.commons.composeLabels
import life.league.genesis.commons.tapCompose
import life.league.genesis.commons.windowRoots
import life.league.health.awaitOnMainLooper
import life.league.health.signIn
import life.league.health.profile.HealthProfileFragment
import life.league.iel.R
import life.league.iel.application.IELApplication
import life.league.sharedcommon.ui.HighmarkActivity
import life.league.sharedcommon.MainNavGraphDirections
import life.league.sharedcommon.ui.blocker.BlockerFragment
import life.league.sharedcommon.ui.foundation.splash.SplashFragment
import life.league.sharedcommon.ui.foundation.walkthrough.ApplicationWalkthroughFragment
import life.league.sharedcommon.ui.glia.GliaWrapperActivity
import life.league.core.ui.interop.LeagueComposableFragment
import life.league.sharedcommon.masonry.widgets.caseManagement.CaseManagementCohortModalFragment
import life.league.sharedcommon.masonry.widgets.caseManagement.CaseManagementConstants
import com.glia.androidsdk.Glia
import com.glia.widgets.R as GliaR
import life.league.sharedcommon.ui.menuitems.settings.SettingsFragment
import life.league.sharedcommon.ui.webview.authenticated.interceptor.SSOLinkInterceptorFragment
import backend.LocalBackend
import kotlinx.coroutines.flow.first
import life.league.iel.environment.IELEnvironments
import org.json.JSONObject
import kotlinx.coroutines.runBlocking
import life.league.zendedex.challenges.Challenges
import life.league.zendedex.challenges.challenge.signup.privacypolicy.ChallengeSignUpPrivacyPolicyViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.util.ReflectionHelpers
import org.koin.core.parameter.parametersOf

/**
 * The app's start: the real IELApplication, built by Robolectric from the manifest, runs its
 * onCreate (Hilt's saved component, the initializers, the feature libraries). The application is
 * created lazily so that it starts as on a device: the manifest's INTERNET permission granted at
 * install, and the manifest's content providers (FirebaseInitProvider sets up the default
 * FirebaseApp from the google-services strings) started before onCreate.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = IELApplication::class)
@LazyApplication(LazyLoad.ON)
class AppStartTest {
    /**
     * Captured when the test instance is created, before startApp, so the After method can restore
     * a process-wide default that the start may replace.
     */
    private val proxySelector = ProxySelector.getDefault()

    /** The start also started Sentry (its ANR watchdog among others): it stops with the test. */
    @After
    fun stopStartedServices() {
        io.sentry.Sentry.close()
        // Restoring the selector keeps any proxy set during the start from reaching later tests in
        // the same process.
        ProxySelector.setDefault(proxySelector)
    }

    @Test
    fun `the app starts from its Application class with its servers on this machine`() {
        // startApp must run before any activity is built, because the activities and libraries
        // read what onCreate sets up.
        val app = startApp()

        // onCreate ran to its end (the health services are its last step), on this machine's servers.
        assertEquals("http://localhost:8766", app.commonServices.environmentUtils.restEndpoint)
        assertNotNull(app.healthServicesRepository)
    }

    @Test
    fun `a challenge tracked by steps goes on to the device step with the devices library the app started`() {
        startApp()
        // The view model comes from the challenges library's own Koin container, which exists only
        // once the app has started. Its parameters are the array that the expected event repeats
        // and a second string.
        val signUp = Challenges.configuration.koinApplication.koin
            .get<ChallengeSignUpPrivacyPolicyViewModel> { parametersOf(arrayOf("steps"), "solo") }

        // The box is ticked before the button is pressed, in the order a member follows.
        signUp.onCheckboxChanged(true)
        signUp.onSignUpButtonClicked()

        // first suspends until the view model emits, so this returns only once the click has
        // produced an event.
        assertEquals(
            ChallengeSignUpPrivacyPolicyViewModel.Event.NavigateToSignUpDeviceConnectionScreen(arrayOf("steps")),
            runBlocking { signUp.eventsFlow.first() }
        )
    }

    @Test
    fun `a link opened in the internal browser loads in its web view`() {
        startApp()
        // The app's screens open it from their own context (care collections, the care home page).
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        screen.openInInternalBrowser("http://localhost:8766/care/guide")
        // nextStartedActivity takes the intent that openInInternalBrowser started. Building
        // WebBrowserActivity from that same intent hands it the extras the call put in.
        val started = shadowOf(screen).nextStartedActivity
        val activity = Robolectric.buildActivity(WebBrowserActivity::class.java, started).setup().get()

        val webView = activity.findViewById<WebView>(R.id.browser_webview)
        // The web view must have been asked to load the link exactly as it was passed, with no
        // rewriting.
        assertEquals("http://localhost:8766/care/guide", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun `a change of the device's clock makes the privacy lock ask at the next start`() {
        val app = startApp()
        // The flag is cleared first, so that only the time-change broadcast can set it back.
        val privacyLock = getCoreComponent().privacyLockUtils
        privacyLock.shouldShowPromptOnAppStart = false

        app.sendBroadcast(Intent(Intent.ACTION_TIME_CHANGED))
        // The receiver runs on the main looper, so the looper must be idled before the flag is
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(privacyLock.shouldShowPromptOnAppStart)
    }

    @Test
    fun `the launcher activity opens its nav host on the splash screen`() {
        startApp()

        val activity = Robolectric.buildActivity(HighmarkActivity::class.java).setup().get()
        // Idling lets the nav host attach its start destination before the fragment check.
        shadowOf(Looper.getMainLooper()).idle()

        val host = activity.supportFragmentManager.findFragmentById(R.id.app_nav_host_fragment) as NavHostFragment
        assertTrue(host.childFragmentManager.primaryNavigationFragment is SplashFragment)
        awaitOnMainLooper { "Splash description: IEL" in activity.window.decorView.composeLabels() } // names the app
    }

    @Test
    fun `the splash screen of a first launch goes on to the walkthrough`() {
        startApp()

        val activity = Robolectric.buildActivity(HighmarkActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.app_nav_host_fragment) as NavHostFragment
        // The splash holds for 1.5 s, then, with the pre-login onboarding not yet done, opens the walkthrough.
        awaitOnMainLooper { host.childFragmentManager.primaryNavigationFragment is ApplicationWalkthroughFragment }

        // Checking the controller's destination as well shows that the walkthrough was reached by
        // navigation, not only drawn.
        assertEquals(R.id.applicationWalkthroughFragment, host.navController.currentDestination!!.id)
    }

    @Test
    fun `closing the walkthrough of a first launch goes on to the login`() {
        val app = startApp()
        val activity = Robolectric.buildActivity(HighmarkActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.app_nav_host_fragment) as NavHostFragment
        // The close button is found by its content description, which the Compose tree exposes as
        // a label.
        val close = app.getString(R.string.highmark_application_walkthrough_close_btn_content_desc)
        // A lambda, so that each call reads the fragment current at that moment; it yields null
        // while the splash is still shown.
        val walkthrough = { (host.childFragmentManager.primaryNavigationFragment as? ApplicationWalkthroughFragment)?.view }
        awaitOnMainLooper { walkthrough()?.composeLabels()?.contains(close) == true }

        walkthrough()!!.tapCompose(close)

        // The wait is needed because navigation to the login runs on the main looper after the
        // tap.
        awaitOnMainLooper { host.navController.currentDestination!!.id == R.id.loginFragment }
        assertTrue(host.childFragmentManager.primaryNavigationFragment is LoginFragment)
    }

    @Test
    fun `a sign-on link the home hands the interceptor opens in the authenticated web view`() {
        startApp()
        val activity = Robolectric.buildActivity(HighmarkActivity::class.java).setup().get()
        // A second host on main_nav_graph inside the content view, apart from the activity's own
        // host, lets the test start from the main graph directly. commitNow attaches it so its
        // navController is ready at once.
        val host = NavHostFragment.create(R.xml.main_nav_graph)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        // The link carries sign-on query parameters, and the assertion below expects it to reach
        // the web view unchanged.
        val link = "http://localhost:8766/benefits?linkType=samlSSO&partnerId=p-1"

        interceptLink(host, link)

        val shown = host.navController.currentBackStackEntry!!
        assertEquals(R.id.highmarkAuthenticatedWebViewFragment, shown.destination.id)
        assertEquals(link, shown.arguments?.getString("webViewUrl"))
        // The interceptor has to leave the host after redirecting, so none of its fragments may
        // remain.
        assertTrue(host.childFragmentManager.fragments.none { it is SSOLinkInterceptorFragment })
    }

    @Test
    fun `the health profile link opens the profile from the main host with the assessments the app started`() {
        startApp()
        val activity = Robolectric.buildActivity(HighmarkActivity::class.java).setup().get()
        val host = NavHostFragment.create(R.xml.main_nav_graph)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()

        // Navigating by Uri matches the graph's deep links, as an incoming link would, and idling
        // lets the fragment transaction run.
        host.navController.navigate(Uri.parse("http://localhost:8766/app/member/health-profile"))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.id.healthProfileFragment, host.navController.currentDestination!!.id)
        assertTrue(host.childFragmentManager.primaryNavigationFragment is HealthProfileFragment)
    }

    @Test
    fun `the articles link opens Get Inspired with the articles component the app started`() {
        startApp()
        val host = mainHost()

        host.navController.navigate(Uri.parse("http://localhost:8766/app/member/health-journey/articles"))
        shadowOf(Looper.getMainLooper()).idle()

        // The articles fragment can only be shown if the articles library was set up during the
        // start.
        assertTrue(host.childFragmentManager.primaryNavigationFragment is life.league.zendedex.articles.ArticlesFragment)
    }

    @Test
    fun `the care and profile tabs open the care home page the app started and the health profile from the main host`() {
        startApp()
        val activity = Robolectric.buildActivity(HighmarkActivity::class.java).setup().get()
        val host = NavHostFragment.create(R.xml.main_nav_graph)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()

        // The tab's item leads to the graph id HighmarkNavHostViewModel.getBottomNavDestinationId names.
        host.navController.navigate(host.navController.graph.findNode(R.id.care_homepage_nav_graph)!!.id)
        shadowOf(Looper.getMainLooper()).idle()

        // Its landing screen launches the care home page.
        assertEquals(R.id.triageMenuFragment, host.navController.currentDestination!!.id)
        // The destination id and the shown fragment class differ: the triage menu destination is
        // drawn by CareHomePageFragment.
        assertTrue(host.childFragmentManager.primaryNavigationFragment is CareHomePageFragment)

        // The profile tab's graph opens on the health profile.
        host.navController.navigate(host.navController.graph.findNode(R.id.health_profile_nav_graph)!!.id)
        shadowOf(Looper.getMainLooper()).idle()
        // Navigating from the care graph to the profile graph's id lands on that graph's start
        // destination.
        assertEquals(R.id.healthProfileFragment, host.navController.currentDestination!!.id)
    }

    @Test
    fun `a member no longer effective sees the blocker screen under the tapped tab's title`() {
        startApp()
        val activity = Robolectric.buildActivity(HighmarkActivity::class.java).setup().get()
        val host = NavHostFragment.create(R.xml.main_nav_graph)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()

        // As HighmarkNavHostFragment's bottom navigation does for a member no longer effective.
        host.navController.navigate(MainNavGraphDirections.actionGlobalBlockerFragment("Programs"))
        // The view is awaited first, because requireView below throws while the fragment has none.
        awaitOnMainLooper { (host.childFragmentManager.primaryNavigationFragment as? BlockerFragment)?.view != null }

        val view = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        awaitOnMainLooper { "Programs" in view.composeLabels() }
    }

    @Test
    fun `the blocker screen's help link opens the support page`() {
        val app = startApp()
        val host = mainHost()
        host.navController.navigate(MainNavGraphDirections.actionGlobalBlockerFragment("Programs"))
        awaitOnMainLooper { (host.childFragmentManager.primaryNavigationFragment as? BlockerFragment)?.view != null }
        // The blocker's view is a ComposeView whose first child is cast to ViewRootForTest to
        // reach its semantics owner.
        val root = (host.childFragmentManager.primaryNavigationFragment!!.requireView() as ComposeView).getChildAt(0) as ViewRootForTest
        // Flattens the semantics tree depth-first, each node before its children.
        fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
        // The link's paragraph offers it as an accessibility action, which calls the same handler as a tap on it.
        val help = { root.semanticsOwner.unmergedRootSemanticsNode.all().flatMap { it.config.getOrNull(SemanticsActions.CustomActions).orEmpty() }
            .firstOrNull { it.label.startsWith(app.getString(R.string.highmark_screen_blocker_support_link)) } }
        // help reads the tree again on each call, since nodes change as the screen composes. It
        // matches the action label by prefix, the support link text.
        awaitOnMainLooper { help() != null }

        // Calling the custom action runs the link's handler without any pointer event.
        help()!!.action()

        // The support page is opened by navigation, so the wait is on the controller's current
        // destination.
        awaitOnMainLooper { host.navController.currentDestination!!.id == R.id.highmarkSupportFragment }
    }

    @Test
    fun `the co-browsing row of the settings opens the Glia visitor code screen with the code the site issues`() {
        // The backend replacement on the app's REST address, which the app's Glia settings name.
        val backend = LocalBackend(restPort = 8766).start()
        val app = startApp()
        // The member is signed in on the backend replacement, whose app-init details the rows are built from.
        backend.store.records["app_init_details:user-1"] = JSONObject()
            .put("qualifiers", JSONObject().put("insurance_administered_by_third_party", false))
        // The environment is pointed at the backend's socket and REST URLs before signIn, so the
        // sign-in and the later calls go to the backend.
        app.commonServices.environmentUtils.currentEnvironment =
            IELEnvironments.internalEnvironment.copy(wsEndpoint = backend.socketUrl, restEndpoint = backend.restUrl)
        signIn(app.commonServices.api)
        // Flags are awaited after sign-in and before any activity is built, so the settings screen
        // is created once they are in place.
        awaitUserFeatureFlags(app)
        val activity = Robolectric.buildActivity(HighmarkActivity::class.java).setup().get()
        val host = NavHostFragment.create(R.xml.main_nav_graph)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()

        // As the toolbar's settings button does (HighmarkNavHostFragment.onSettingsClicked).
        host.navController.navigate(Uri.parse("https://localhost:8766/settings"))
        awaitOnMainLooper { host.childFragmentManager.primaryNavigationFragment?.view != null }
        // The cast fails the test if the settings link led to any other screen.
        val settings = host.childFragmentManager.primaryNavigationFragment as SettingsFragment
        val title = app.getString(R.string.highmark_settings_account_glia_co_browse_row)
        awaitOnMainLooper { title in settings.requireView().composeLabels() }
        settings.requireView().tapCompose(title)
        // The row starts an activity rather than navigating, so the wait is on the started-intent
        // queue. Peeking leaves the intent there for nextStartedActivity.
        awaitOnMainLooper { shadowOf(activity).peekNextStartedActivity() != null }

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(GliaWrapperActivity::class.java.name, started.component!!.className)
        // resolveActivity returns null unless the manifest declares the component, so a non-null
        // result shows that the intent can start an activity.
        assertNotNull(app.packageManager.resolveActivity(started, 0))
        // The screen, kept from screenshots outside staging, shows the visitor code the site issues
        // once the SDK has its visitor: the app is in the foreground (the process lifecycle moves with
        // the activities) with its network up, as on a device (Robolectric tells no network callback).
        val glia = Robolectric.buildActivity(GliaWrapperActivity::class.java, started).setup().get()
        // The bitwise and isolates FLAG_SECURE; a zero result would mean the window allows
        // screenshots.
        assertTrue(glia.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0)
        // Each callback the app has registered is told of one available shadow network.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)!!).networkCallbacks
            .forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        // singleOrNull gives null when the backend holds no code or more than one, and the
        // assertion then fails.
        val code = { backend.store.records.filterKeys { it.startsWith("glia_visitor_code:") }.values.singleOrNull()?.getString("code") }
        awaitOnMainLooper { glia.findViewById<View>(GliaR.id.success_container)?.visibility == View.VISIBLE }
        // texts collects the code view's text pieces, which are joined without a separator for
        // comparison with the issued code.
        assertEquals(code(), texts(glia.findViewById<View>(GliaR.id.codeView)!!).joinToString(""))
        // The screen must still be open after it shows the code.
        assertFalse(glia.isFinishing)
        // The socket is disconnected before the backend stops.
        app.commonServices.api.webSocket?.disconnect()
        backend.stop()
    }

    @Test
    fun `the symptom-checker disclaimer sheet opens on the main host with its text and closes back to the home`() {
        val app = startApp()
        val host = mainHost()

        // The sheet is opened by destination id and looked for among all the host's fragments,
        // with its view required before its labels are read.
        host.navController.navigate(R.id.symptomCheckerDisclaimerFragment)
        awaitOnMainLooper { host.childFragmentManager.fragments.any { it is SymptomCheckerDisclaimerFragment && it.view != null } }
        val sheet = host.childFragmentManager.fragments.first { it is SymptomCheckerDisclaimerFragment }
        awaitOnMainLooper { app.getString(R.string.highmark_symptom_checker_disclaimer_description) in sheet.requireView().composeLabels() }

        sheet.requireView().findViewById<View>(R.id.close_button)!!.performClick()
        // Closing the sheet must leave the controller on masonryHomeFragment.
        awaitOnMainLooper { host.navController.currentDestination!!.id == R.id.masonryHomeFragment }
    }

    @Test
    fun `the legal guardian sheet opens on the main host with its modal type and closes back to the home`() {
        val app = startApp()
        val host = mainHost()

        // The bundle carries the modalType argument that the destination is opened with.
        host.navController.navigate(R.id.legalGuardianDialogFragment, bundleOf("modalType" to "legal-guardian"))
        // The fragment is matched by its simple class name rather than by type.
        awaitOnMainLooper { host.childFragmentManager.fragments.any { it.javaClass.simpleName == "LegalGuardianDialogFragment" && it.view != null } }
        val sheet = host.childFragmentManager.fragments.first { it.javaClass.simpleName == "LegalGuardianDialogFragment" }
        // Unlike the other sheet, this title is read through texts from the view tree instead of
        // the Compose labels.
        assertTrue(app.getString(R.string.highmark_legal_guardian_modal_title) in texts(sheet.requireView()))

        sheet.requireView().findViewById<View>(R.id.close_button)!!.performClick()
        awaitOnMainLooper { host.navController.currentDestination!!.id == R.id.masonryHomeFragment }
    }

    @Test
    fun `the case management sheet's call to action opens the case management page the core's composable fragment draws`() {
        val app = startApp()
        // Unlike the co-browsing test, this backend starts after the app on its default port; only
        // its URLs reach the environment.
        val backend = LocalBackend().start()
        app.commonServices.environmentUtils.currentEnvironment =
            IELEnvironments.internalEnvironment.copy(wsEndpoint = backend.socketUrl, restEndpoint = backend.restUrl)
        signIn(app.commonServices.api)
        awaitUserFeatureFlags(app)
        val host = mainHost()
        // As the main host does for a signed-in member eligible for case management (its modal command).
        assertTrue(app.commonServices.navigationRouter.navigateToDeeplink(CaseManagementConstants.buildModalUri("episodic"), host.navController))
        awaitOnMainLooper { host.childFragmentManager.fragments.any { it is CaseManagementCohortModalFragment && it.view != null } }

        // The sheet's content is a Compose bottom sheet, in a window of its own. Running the looper
        // here leaves an interrupt on the test's main thread (a device's main thread is not
        // interrupted), which would make the route interceptors' runBlocking throw: it is cleared.
        val cta = app.getString(R.string.highmark_caseManagement_ctaLabel)
        awaitOnMainLooper { windowRoots().any { cta in it.composeLabels() } }
        Thread.interrupted()
        // last picks the most recently listed window root holding the label, which is the sheet's
        // own window.
        windowRoots().last { cta in it.composeLabels() }.tapCompose(cta)

        awaitOnMainLooper { host.childFragmentManager.primaryNavigationFragment is LeagueComposableFragment }
        // The page is shown by LeagueComposableFragment under the caseManagementDeeplink
        // destination.
        assertEquals(R.id.caseManagementDeeplink, host.navController.currentDestination!!.id)
        val page = host.childFragmentManager.primaryNavigationFragment!!
        awaitOnMainLooper { "Case Management" in page.requireView().composeLabels() }
        app.commonServices.api.webSocket?.disconnect()
        // Any failure while stopping the backend is ignored.
        runCatching { backend.stop() }
    }

    @Test
    fun `the settings' legal and feature-flags actions open the legal page and the flags list`() {
        startApp()
        val host = mainHost()
        // As the toolbar's settings button does, then the rows' handlers (in the same turn: the
        // settings screen, signed out here, is not drawn).
        host.navController.navigate(Uri.parse("https://localhost:8766/settings"))
        // Both actions belong to the settings destination, so the settings link must be on the
        // stack first.
        host.navController.navigate(SettingsFragmentDirections.actionSettingsFragmentToLegalPageNavGraph())
        awaitOnMainLooper { host.childFragmentManager.primaryNavigationFragment is LegalFragment }

        // popBackStack returns to settings, so the feature-flags action is used from the
        // destination that owns it.
        host.navController.popBackStack()
        host.navController.navigate(SettingsFragmentDirections.actionSettingsFragmentToFeatureFlagsFragment())
        awaitOnMainLooper { host.childFragmentManager.primaryNavigationFragment is FeatureFlagsFragment }
    }

    /**
     * Builds the launcher activity and adds a fresh NavHostFragment on main_nav_graph over its
     * content. commitNow attaches it before the return, so callers can navigate at once.
     */
    private fun mainHost(): NavHostFragment {
        val activity = Robolectric.buildActivity(HighmarkActivity::class.java).setup().get()
        val host = NavHostFragment.create(R.xml.main_nav_graph)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        return host
    }

    /** As the masonry home does: its own entry popped, the interceptor opened by id with the link. */
    private fun interceptLink(host: NavHostFragment, link: String) {
        host.navController.popBackStack()
        host.navController.navigate(R.id.ssoLinkInterceptor,
            bundleOf(NavController.KEY_DEEP_LINK_INTENT to Intent(Intent.ACTION_VIEW, Uri.parse(link))))
        // Idling lets the interceptor run and pass the link on before the caller inspects the back
        // stack.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Delegates to startIelApp and returns the application it gives back.
     */
    private fun startApp(): IELApplication = startIelApp()
}
