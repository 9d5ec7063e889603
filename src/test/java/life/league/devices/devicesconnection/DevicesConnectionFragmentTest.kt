/*
 * Drives the devices navigation graph against a local backend. openDevicesGraph seeds the member's
 * record with a connected Fitbit and an unconnected Garmin and Withings, initializes Devices with
 * common services built on a signed-in API, and hosts the graph in a plain activity. Each test
 * then moves by destination id, deep link or generated direction, waits on the main looper until
 * composed labels appear, and taps or touches Compose nodes. Results are read from the nav
 * controller's destination, the activity's next started intent and the backend record, so the
 * backend is started before each test and stopped after it.
 */
package life.league.devices.devicesconnection

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.navigation.fragment.NavHostFragment
import backend.LocalBackend
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Proxy
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.navigation.NavigationRouter
import life.league.devices.configuration.Devices
import life.league.devices.configuration.DevicesSettings
import life.league.genesis.commons.composeLabels
import life.league.genesis.commons.tapCompose
import life.league.genesis.commons.tapComposeRole
import life.league.devices.devicessettings.AppsAndDevicesFragment
import life.league.health.awaitOnMainLooper
import life.league.health.healthServices
import life.league.health.signedInApi
import life.league.messaging.FakeAndroidKeyStore
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import android.net.Uri
import android.view.MotionEvent
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/** The devices screens as the devices graph opens them after Devices.initialize, on the backend replacement's member. */
@RunWith(RobolectricTestRunner::class)
class DevicesConnectionFragmentTest {

    /**
     * Started fresh before every test; openDevicesGraph writes the member record into its store,
     * and tests read that record back to see what the screens sent.
     */
    private lateinit var backend: LocalBackend
    /**
     * Kept so tests can pause and resume the activity, which is how these tests come back from a
     * browser sign-in.
     */
    private lateinit var controller: org.robolectric.android.controller.ActivityController<FragmentActivity>

    @Before fun start() { backend = LocalBackend().start() }

    /**
     * runCatching keeps a failure while stopping the backend from hiding the test's own result.
     */
    @After fun stop() { runCatching { backend.stop() } }

    /** Devices.initialize on the services the app's start hands it, then the devices graph in an activity. */
    private fun openDevicesGraph(): NavHostFragment {
        // Builds one entry of available_devices; the unconnected apps below also get a
        // connect_url, which the tests later expect to be opened with a redirect_uri appended.
        fun app(type: String, name: String, connected: Boolean) =
            JSONObject().put("type", type).put("display_name", name).put("connected", connected)
        // Fitbit is connected, Garmin and Withings are not; the disconnect test relies on this
        // order when it reads Fitbit back as the array's first element.
        backend.store.records["belnovel_user:user-1"] = JSONObject()
            .put("belnovel_user_id", "b-1").put("mobile_token", "t").put("league_consent_given", true)
            .put("available_devices", JSONArray().put(app("fitbit", "Fitbit", true)).put(app("garmin", "Garmin", false).put("connect_url", "https://garmin.example/connect?member=1"))
                .put(app("withings", "Withings", false).put("connect_url", "https://withings.example/connect?member=1")))
            .put("bluetooth_devices", JSONArray())
        val context = RuntimeEnvironment.getApplication()
        // The app's start initializes WorkManager (the Health Connect sync worker needs it).
        if (!WorkManager.isInitialized()) WorkManager.initialize(context, Configuration.Builder().build())
        // The signed-in API reaches the local backend, and the health services built on it answer
        // every common-services call that the proxy does not override.
        val api = signedInApi(context, backend)
        val base = healthServices(context, api)
        val router = NavigationRouter()
        // A dynamic proxy implements LeagueCommonServices: the JSON adapter and navigation router
        // getters return the test's own objects, and every other method is forwarded to the health
        // services by reflection. The InvocationTargetException is unwrapped so that a failure
        // inside a forwarded call surfaces as its own exception rather than as the reflection
        // wrapper.
        val services = Proxy.newProxyInstance(LeagueCommonServices::class.java.classLoader, arrayOf(LeagueCommonServices::class.java)) { _, method, args ->
            when (method.name) {
                "getJsonAdapter" -> api.jsonAdapter
                "getNavigationRouter" -> router
                else -> try { method.invoke(base, *(args ?: emptyArray())) } catch (e: InvocationTargetException) { throw e.targetException }
            }
        } as LeagueCommonServices
        // Called before the graph is created; the host name given here is the one the redirect_uri
        // assertion and the deep links in the tests below use.
        Devices.initialize(services, DevicesSettings(belnovelOrgId = "org-1", appUrlHostName = "member.example"))

        // setup() takes the activity through to resumed before the nav host is added to it.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { controller = it }.get()
        val host = NavHostFragment.create(life.league.iel.R.xml.devices_nav_graph)
        // commitNow attaches the host synchronously, so its navController exists as soon as this
        // returns; making it the primary navigation fragment lets it take back presses.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        return host
    }

    /** What [fragment] shows once [done] holds, measuring it so lazy lists compose their rows. */
    private fun shown(fragment: () -> Fragment?, done: (List<String>) -> Boolean): List<String> {
        // Overwritten on each poll, so the list returned is the one read when done last ran.
        var shown = emptyList<String>()
        awaitOnMainLooper {
            // The fragment is looked up again on each poll, because it may not exist yet or may be
            // replaced by navigation while waiting.
            val view = fragment()?.view as? ComposeView
            (view?.getChildAt(0) as? ViewRootForTest)?.measureAndLayoutForTest()
            shown = view?.composeLabels().orEmpty()
            // The block's result is the condition being waited for.
            done(shown)
        }
        return shown
    }

    /**
     * The graph's start destination is the connect screen, which lists the apps whose connected
     * flag is false under the apps header.
     */
    @Test
    fun theDevicesGraphOpensOnTheConnectScreenListingTheAppsNotYetConnected() {
        val host = openDevicesGraph()
        // Waiting for Garmin first makes sure the list has loaded from the backend, so the check
        // that Fitbit is absent cannot pass on an empty screen.
        val shown = shown({ host.childFragmentManager.primaryNavigationFragment }) { "Garmin" in it }
        assertEquals(life.league.iel.R.id.devicesConnectionFragment, host.navController.currentDestination?.id)
        assertTrue(shown.toString(), RuntimeEnvironment.getApplication().getString(life.league.iel.R.string.wearable_apps_header) in shown)
        assertTrue(shown.toString(), "Fitbit" !in shown)
    }

    /**
     * Touching Garmin's row opens its primer; the primer's continue button returns to the connect
     * screen and starts an activity for Garmin's connect_url.
     */
    @Test
    @Config(qualifiers = "w360dp-h2000dp") // the primer's list composes its buttons once they fit
    fun connectingAnAppFromTheConnectScreenGoesThroughItsPrimerToItsSignIn() {
        val host = openDevicesGraph()
        val screen = { host.childFragmentManager.primaryNavigationFragment }
        shown(screen) { "Garmin" in it }
        val context = RuntimeEnvironment.getApplication()
        touch(screen()!!.requireView(), context.getString(life.league.iel.R.string.wearable_connect_accessibility_description, "Garmin"))
        // The continue label carries the app name, so the wait below confirms that Garmin's primer
        // opened and not another app's.
        val toGarmin = context.getString(life.league.iel.R.string.wearable_primer_continue, "Garmin")
        shown(screen) { toGarmin in it }
        screen()!!.requireView().tapCompose(toGarmin)
        // The graph is back on the connect screen before the started intent is checked.
        awaitOnMainLooper { host.navController.currentDestination?.id == life.league.iel.R.id.devicesConnectionFragment }
        var started: android.content.Intent? = null
        // nextStartedActivity consumes the intent it returns, so the first non-null one is kept
        // instead of being polled again.
        awaitOnMainLooper { started = started ?: shadowOf(host.requireActivity()).nextStartedActivity; started != null }
        // The redirect_uri is joined with an ampersand because the seeded connect_url already has
        // a query.
        assertTrue(started!!.dataString, started!!.dataString!!.startsWith("https://garmin.example/connect?member=1&redirect_uri="))
        // getQueryParameter decodes the value; it has to carry the configured host, the cloud
        // redirect path for the app and a fragment after it.
        assertTrue(started!!.data!!.getQueryParameter("redirect_uri")!!.contains("//member.example/member/health/wearable-cloud-redirect/garmin#"))
    }

    /** Touches the middle of what Compose describes as [description] (a node whose semantics hide its click action). */
    private fun touch(view: android.view.View, description: String) {
        val root = ((view as ComposeView).getChildAt(0) as ViewRootForTest)
        fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
        // first fails with NoSuchElementException when no node's content description contains the
        // text.
        val node = root.semanticsOwner.unmergedRootSemanticsNode.all()
            .first { description in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        // boundsInRoot is in the root's pixels, which are the coordinates dispatchTouchEvent takes
        // on the root view.
        val center = node.boundsInRoot.center
        val time = android.os.SystemClock.uptimeMillis()
        // A down and an up at the same time and point make a tap; the last argument to obtain is
        // the meta state, 0 for no modifier keys.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            (root as android.view.View).dispatchTouchEvent(MotionEvent.obtain(time, time, action, center.x, center.y, 0))
        }
        // Lets the tap's navigation and recomposition run before the caller looks at the screen.
        life.league.genesis.commons.idle()
    }

    /**
     * With consent not given, the deep link opens apps and devices with a consent prompt.
     * Continuing writes consent to the backend and lists the member's apps. Garmin then goes
     * through its primer to its sign-in, and Withings opens its sign-in at once; each pause and
     * resume leads on to the cloud redirect screen.
     */
    @Test
    @Config(qualifiers = "w360dp-h2000dp") // the primer's list composes its buttons once they fit
    fun theAppsAndDevicesDeepLinkAsksForConsentSendsItAndThenListsTheMembersApps() {
        FakeAndroidKeyStore.install() // the feature flags' local values are kept in encrypted preferences
        val host = openDevicesGraph()
        // Cleared after openDevicesGraph seeds the record and before the screen loads, so the
        // screen fetches the member as not yet consented.
        backend.store.records["belnovel_user:user-1"]!!.put("league_consent_given", false)
        // The app opens the screen through DevicesNavigatorImpl's deep link, resolved on the app's host.
        host.navController.navigate(Uri.parse("https://member.example/apps-and-devices?required_data_points_string=steps"))
        val screen = { host.childFragmentManager.fragments.lastOrNull { it is AppsAndDevicesFragment } }
        val context = RuntimeEnvironment.getApplication()
        val continueText = context.getString(life.league.iel.R.string.wearable_continue_consent)
        shown(screen) { continueText in it }

        screen()!!.requireView().tapCompose(continueText)
        val connected = context.getString(life.league.iel.R.string.wearable_connected)
        val shown = shown(screen) { connected in it }
        // The backend record is the one the API writes to, so this proves the consent was sent and
        // not only shown as given.
        assertTrue(backend.store.records["belnovel_user:user-1"]!!.getBoolean("league_consent_given"))
        // Fitbit is connected and sends steps; Garmin is only suggested.
        assertTrue(shown.toString(), shown.indexOf(context.getString(life.league.iel.R.string.wearable_suggested)) > shown.indexOf(connected))
        assertTrue(shown.toString(), "Garmin" in shown)
        // The consent prompt is gone once consent is given.
        assertFalse(shown.toString(), continueText in shown)

        // Connecting Garmin goes through its primer, then sends the member to Garmin's sign-in.
        touch(screen()!!.requireView(), context.getString(life.league.iel.R.string.wearable_connect_accessibility_description, "Garmin"))
        val primer = { host.childFragmentManager.primaryNavigationFragment }
        val toGarmin = context.getString(life.league.iel.R.string.wearable_primer_continue, "Garmin")
        shown(primer) { toGarmin in it }
        primer()!!.requireView().tapCompose(toGarmin)
        // The primer hands back to apps and devices before the browser intent is started.
        awaitOnMainLooper { host.navController.currentDestination?.id == life.league.iel.R.id.appsAndDevicesFragment }
        var started: android.content.Intent? = null
        awaitOnMainLooper { started = started ?: shadowOf(host.requireActivity()).nextStartedActivity; started != null }
        assertTrue(started!!.dataString, started!!.dataString!!.startsWith("https://garmin.example/connect?member=1&redirect_uri="))
        // Back from Garmin's sign-in, the screen goes on to its redirect too.
        controller.pause().resume()
        awaitOnMainLooper { host.navController.currentDestination?.id == life.league.iel.R.id.cloudRedirectFragment }
        // Popping the redirect screen returns to apps and devices for the Withings part of the
        // test.
        host.navController.popBackStack()

        // Withings has no primer: its sign-in opens at once, and back from it the screen goes on to its redirect.
        shown(screen) { "Withings" in it }
        // No primer wait follows: the touch itself starts Withings' sign-in, so the pause and
        // resume come straight after it.
        touch(screen()!!.requireView(), context.getString(life.league.iel.R.string.wearable_connect_accessibility_description, "Withings"))
        controller.pause().resume()
        awaitOnMainLooper { host.navController.currentDestination?.id == life.league.iel.R.id.cloudRedirectFragment }
    }
    /**
     * The consent prompt's info link opens the consent info screen, whose title, first content
     * title and third description are then looked for among its texts.
     */
    @Test
    fun theConsentsInfoLinkOpensTheScreenThatExplainsHowTheMembersDataIsUsed() {
        FakeAndroidKeyStore.install() // the feature flags' local values are kept in encrypted preferences
        // The info screen's rows read the genesis theme's colour and spacing attributes, from the app's theme.
        val host = openDevicesGraph()
        // Not consented, so the screen shows the consent prompt that carries the info link.
        backend.store.records["belnovel_user:user-1"]!!.put("league_consent_given", false)
        host.navController.navigate(Uri.parse("https://member.example/apps-and-devices?required_data_points_string=steps"))
        val context = RuntimeEnvironment.getApplication()
        val link = context.getString(life.league.iel.R.string.wearable_consent_link_text)
        val screen = { host.childFragmentManager.fragments.lastOrNull { it is AppsAndDevicesFragment } }
        shown(screen) { link in it }

        screen()!!.requireView().tapCompose(link)
        awaitOnMainLooper { host.navController.currentDestination?.id == life.league.iel.R.id.devicesConsentInfoFragment }
        val expected = listOf(
            life.league.iel.R.string.wearable_consent_additional_info_title,
            life.league.iel.R.string.wearable_consent_additional_info_content_title1,
            life.league.iel.R.string.wearable_consent_additional_info_content_description3,
        ).map { context.getString(it) }
        var shown = emptyList<String>()
        awaitOnMainLooper {
            // Returning false keeps the wait going until the info screen has a view.
            val view = host.childFragmentManager.primaryNavigationFragment?.view ?: return@awaitOnMainLooper false
            // An exact measure and layout of 1080 by 4000 pixels gives the rows room to be laid
            // out before their texts are read.
            view.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.EXACTLY))
            view.layout(0, 0, 1080, 4000)
            shown = life.league.health.texts(view)
            shown.containsAll(expected)
        }
        // Checked again after the wait so that a failure message lists what was shown.
        assertTrue(shown.toString(), shown.containsAll(expected))
    }

    /**
     * Fitbit's info screen, opened by its nav args, lists the data it shares and its permissions
     * body. Disconnecting asks for confirmation in a dialog; confirming clears the connected flag
     * on the backend and returns to the connect screen.
     */
    @Test
    fun aConnectedAppsInfoListsWhatItSharesAndDisconnectingItAfterTheConfirmationLeavesTheScreen() {
        val host = openDevicesGraph()
        host.navController.navigate(
            life.league.iel.R.id.deviceInfoFragment,
            life.league.devices.deviceinfo.DeviceInfoFragmentArgs(life.league.devicescontract.model.DeviceType.FITBIT).toBundle()
        )
        val context = RuntimeEnvironment.getApplication()
        val disconnect = context.getString(life.league.iel.R.string.wearable_disconnect)
        val steps = context.getString(life.league.iel.R.string.devices_steps)
        val screen = { host.childFragmentManager.fragments.lastOrNull { it is life.league.devices.deviceinfo.DeviceInfoFragment } }
        val shown = shown(screen) { steps in it && disconnect in it }
        assertTrue(shown.toString(), context.getString(life.league.iel.R.string.wearable_fitbit) in shown)
        assertTrue(shown.toString(), context.getString(life.league.iel.R.string.devices_flight_climbed) in shown)
        assertTrue(shown.toString(), "Wearable fitbit device required permissions body Wearable fitbit" in shown)

        screen()!!.requireView().tapCompose(disconnect)
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        // Collects every TextView in the dialog, walking view groups depth first; the dialog's
        // buttons are TextViews, so the title and the actions both show up.
        fun buttons(v: android.view.View): List<android.widget.TextView> = when (v) {
            is android.widget.TextView -> listOf(v)
            is android.view.ViewGroup -> (0 until v.childCount).flatMap { buttons(v.getChildAt(it)) }
            else -> emptyList()
        }
        assertTrue("Wearable disconnect confirmation title Wearable fitbit" in buttons(dialog.window!!.decorView).map { it.text.toString() })
        // Matching on exact text and on being clickable picks the action button rather than any
        // plain label.
        buttons(dialog.window!!.decorView).first { it.text.toString() == disconnect && it.isClickable }.performClick()
        awaitOnMainLooper { host.navController.currentDestination?.id == life.league.iel.R.id.devicesConnectionFragment }
        // Index 0 is Fitbit because openDevicesGraph put it first in available_devices.
        val fitbit = backend.store.records["belnovel_user:user-1"]!!.getJSONArray("available_devices").getJSONObject(0)
        assertFalse(fitbit.toString(), fitbit.getBoolean("connected"))
    }

    /** The connect screen on top of an app's info, resumed several times: the "NavigateBack" flag pops it alone. */
    @Test
    fun theNavigateBackFlagPopsOnlyTheConnectScreenAfterItWasResumedSeveralTimes() {
        // The info screen goes first and the connect screen on top of it, so popping the connect
        // screen alone should leave the info screen current.
        val host = openDevicesGraph()
        host.navController.navigate(
            life.league.iel.R.id.deviceInfoFragment,
            life.league.devices.deviceinfo.DeviceInfoFragmentArgs(life.league.devicescontract.model.DeviceType.FITBIT).toBundle()
        )
        awaitOnMainLooper { host.childFragmentManager.primaryNavigationFragment is life.league.devices.deviceinfo.DeviceInfoFragment }
        host.navController.navigate(life.league.iel.R.id.devicesConnectionFragment)
        // Waits for resumed, not just present, so the pause and resume cycles below act on a
        // resumed connect screen.
        awaitOnMainLooper { (host.childFragmentManager.primaryNavigationFragment as? DevicesConnectionFragment)?.isResumed == true }
        val connect = host.childFragmentManager.primaryNavigationFragment
        // Three pause and resume cycles resume the connect screen again and again; the flag must
        // still pop it only once.
        repeat(3) { controller.pause().resume() }

        // Setting the flag on the connect screen's own back stack entry is what leads to the pop.
        host.navController.currentBackStackEntry!!.savedStateHandle["NavigateBack"] = true
        // Compared by identity, so the wait ends as soon as any other fragment becomes primary.
        awaitOnMainLooper { host.childFragmentManager.primaryNavigationFragment !== connect }
        assertEquals(life.league.iel.R.id.deviceInfoFragment, host.navController.currentDestination?.id)
        // The start destination's entry stays under the info screen, which shows that only the one
        // connect screen was popped.
        assertEquals(life.league.iel.R.id.devicesConnectionFragment, host.navController.previousBackStackEntry?.destination?.id)
    }

    /** The Google Fit disconnection sheet, by the app's info screen's action in the devices graph: the steps that stop the sharing. */
    @Test
    fun theGoogleFitDisconnectionSheetOpenedFromAnAppsInfoShowsHowToStopSharing() {
        val host = openDevicesGraph()
        host.navController.navigate(
            life.league.iel.R.id.deviceInfoFragment,
            life.league.devices.deviceinfo.DeviceInfoFragmentArgs(life.league.devicescontract.model.DeviceType.FITBIT).toBundle()
        )
        // Uses the info screen's generated direction, so it only resolves while the info screen is
        // the current destination.
        host.navController.navigate(life.league.devices.deviceinfo.DeviceInfoFragmentDirections.actionDeviceInfoFragmentToGoogleFitDisconnectionDialog())
        val context = RuntimeEnvironment.getApplication()
        val wanted = listOf(
            context.getString(life.league.iel.R.string.wearable_disconnect_google_fit),
            context.getString(life.league.iel.R.string.wearable_tap_settings),
            context.getString(life.league.iel.R.string.wearable_manage_connected_apps, context.getString(life.league.iel.R.string.wearable_tenant_app_name)),
        )
        val sheet = { host.childFragmentManager.fragments.lastOrNull { it is life.league.devices.deviceinfo.GoogleFitDisconnectionFragment } }
        // The sheet is found by type among the host's children and waited on until every wanted
        // step appears.
        val shown = shown(sheet) { it.containsAll(wanted) }
        assertTrue(shown.toString(), shown.containsAll(wanted))
        sheet()!!.requireView().tapComposeRole(androidx.compose.ui.semantics.Role.Button) // its close button
        // Closing the sheet lands back on the info screen.
        awaitOnMainLooper { host.navController.currentDestination?.id == life.league.iel.R.id.deviceInfoFragment }
    }

    /** Health Connect's permissions rationale, started by its intent action: the privacy policy in a web view under the app bar. */
    @Test
    fun healthConnectsRationaleActionOpensThePrivacyPolicy() {
        // Only needed for Devices.initialize; the rationale activity is launched on its own,
        // outside the graph.
        openDevicesGraph()
        val context = RuntimeEnvironment.getApplication()
        // Resolving the action within the app's own package finds the activity the manifest
        // declares for it, and the !! fails the test if none is declared.
        val intent = android.content.Intent("androidx.health.ACTION_SHOW_PERMISSIONS_RATIONALE").setPackage(context.packageName)
        val target = context.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(target) as Class<android.app.Activity>, intent).setup().get()
        val title = context.getString(life.league.iel.R.string.wearable_health_connect_permission_rationale_activity_title)
        // Waits for the title in the activity's composed labels before looking for the web view.
        awaitOnMainLooper { title in activity.window.decorView.composeLabels() }
        fun webViews(v: android.view.View): List<android.webkit.WebView> = when (v) {
            is android.webkit.WebView -> listOf(v)
            is android.view.ViewGroup -> (0 until v.childCount).flatMap { webViews(v.getChildAt(it)) }
            else -> emptyList()
        }
        // single requires exactly one web view, and lastLoadedUrl must equal the privacy policy
        // string.
        assertEquals(context.getString(life.league.iel.R.string.wearable_pp), shadowOf(webViews(activity.window.decorView).single()).lastLoadedUrl)
    }
}
