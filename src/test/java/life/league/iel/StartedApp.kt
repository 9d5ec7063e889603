package life.league.iel

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.view.ViewGroup
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import backend.LocalBackend
import java.net.ProxySelector
import life.league.authentication.auth0.Auth0Browser
import life.league.core.configuration.awaitUserFeatureFlags
import life.league.core.configuration.startIelApp
import life.league.genesis.commons.composeLabels
import life.league.genesis.commons.tapCompose
import life.league.health.awaitOnMainLooper
import life.league.genesis.commons.rebindComposeMainDispatcher
import life.league.health.signIn
import life.league.iel.application.IELApplication
import life.league.iel.environment.IELEnvironments
import life.league.sharedcommon.ui.HighmarkActivity
import life.league.sharedcommon.ui.HighmarkNavHostFragment
import life.league.sharedcommon.ui.foundation.walkthrough.ApplicationWalkthroughFragment
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

/**
 * The app started from its Application class ([startIelApp]; the test class runs under
 * `@Config(application = IELApplication::class)` and `@LazyApplication(LazyLoad.ON)`) on the backend
 * replacement [backend], its socket signed in as user-1. [stop] ends what the start began.
 */
class StartedApp {
    val backend: LocalBackend = LocalBackend().start()
    lateinit var app: IELApplication
        private set

    /** The launcher activity [startSignedInThroughAuth0] opened. */
    lateinit var launcher: ActivityController<HighmarkActivity>
        private set

    private val proxySelector = ProxySelector.getDefault()

    fun start(): IELApplication {
        // The app's Compose screens draw on the JVM's one main dispatcher, bound to this test's looper.
        rebindComposeMainDispatcher()
        app = startIelApp(IELEnvironments.internalEnvironment.copy(wsEndpoint = backend.socketUrl, restEndpoint = backend.restUrl))
        signIn(app.commonServices.api)
        awaitUserFeatureFlags(app)
        return app
    }

    /**
     * The start as a member meets it, on the launcher and the environment the flavor picks
     * (production): the walkthrough closed, the member kept by the backend replacement's Auth0
     * stand-in (ann@example.com, user-1) signs in on the login screen through Auth0's web sign-in
     * ([Auth0Browser]), which also opens the member's Auth0 session the app's partner tokens are
     * fetched with; a member who went through the onboarding on an earlier sign-in, so the sign-in
     * opens the home. Returns the main graph's host, in the home's own container. [beforeLaunch] runs
     * on the started app before the launcher opens (what an earlier process left).
     */
    fun startSignedInThroughAuth0(beforeLaunch: (IELApplication) -> Unit = {}): NavHostFragment {
        backend.store.records["auth0_member:ann@example.com"] = JSONObject().put("password", "s3cret").put("user_id", "user-1")
        backend.store.records.putIfAbsent("app_init_details:user-1", JSONObject()
            .put("qualifiers", JSONObject().put("insurance_administered_by_third_party", false)))
        rebindComposeMainDispatcher()
        Auth0Browser.trustAuth0StandIn()
        app = startIelApp(IELEnvironments.productionEnvironment.copy(wsEndpoint = backend.socketUrl,
            restEndpoint = backend.restUrl, auth0Domain = backend.auth0Domain))
        // DefaultOnboardingRepository's flag.
        app.getSharedPreferences("${app.packageName}_preferences", Context.MODE_PRIVATE).edit()
            .putBoolean("post_login_walkthrough_completion", true).commit()
        val browser = Auth0Browser(app)
        beforeLaunch(app)
        launcher = Robolectric.buildActivity(HighmarkActivity::class.java).setup()
        val host = launcher.get().supportFragmentManager.findFragmentById(R.id.app_nav_host_fragment) as NavHostFragment
        val shown = { host.childFragmentManager.primaryNavigationFragment?.view }
        val close = app.getString(R.string.highmark_application_walkthrough_close_btn_content_desc)
        awaitOnMainLooper { host.childFragmentManager.primaryNavigationFragment is ApplicationWalkthroughFragment &&
            shown()?.composeLabels()?.contains(close) == true }
        shown()!!.tapCompose(close)
        awaitOnMainLooper { shown()?.composeLabels()?.contains(SIGN_IN) == true }
        shown()!!.tapCompose(SIGN_IN)
        check(browser.logIn("ann@example.com", "s3cret")) { "the Auth0 stand-in refused the member" }
        awaitOnMainLooper { (host.childFragmentManager.primaryNavigationFragment as? HighmarkNavHostFragment)
            ?.childFragmentManager?.findFragmentById(R.id.main_nav_host_fragment) != null }
        val home = host.childFragmentManager.primaryNavigationFragment as HighmarkNavHostFragment
        awaitUserFeatureFlags(app)
        return home.childFragmentManager.findFragmentById(R.id.main_nav_host_fragment) as NavHostFragment
    }

    /**
     * Hands [link] (an https or a browser's intent: link) to the started app as a device does: the
     * manifest resolves it to the launcher, which, being singleTask, takes it as a new intent (between
     * a pause and a resume, as Android hands one).
     */
    fun deliverLink(link: String) {
        val intent = Intent.parseUri(link, Intent.URI_INTENT_SCHEME).addCategory(Intent.CATEGORY_BROWSABLE)
        val target = app.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)?.activityInfo
        check(target?.name == HighmarkActivity::class.java.name && target.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK) {
            "$link resolves to $target" }
        launcher.pause().newIntent(intent).resume()
    }

    /**
     * The launcher activity with the main graph's host in HighmarkNavHostFragment's own container
     * (main_nav_host_fragment), where the route interceptors look for it.
     */
    fun mainHost(): NavHostFragment {
        val activity = Robolectric.buildActivity(HighmarkActivity::class.java).setup().get()
        activity.findViewById<ViewGroup>(android.R.id.content)!!
            .addView(FragmentContainerView(activity).apply { id = R.id.main_nav_host_fragment })
        val host = NavHostFragment.create(R.xml.main_nav_graph)
        activity.supportFragmentManager.beginTransaction().add(R.id.main_nav_host_fragment, host)
            .setPrimaryNavigationFragment(host).commitNow()
        return host
    }

    fun stop() {
        if (::app.isInitialized) app.commonServices.api.webSocket?.disconnect()
        io.sentry.Sentry.close()
        ProxySelector.setDefault(proxySelector)
        runCatching { backend.stop() }
    }

    private companion object {
        const val SIGN_IN = "Login health plan sign in button: IEL"
    }
}
