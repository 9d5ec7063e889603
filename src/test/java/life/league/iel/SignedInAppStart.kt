package life.league.iel

import android.app.Application
import android.view.ViewGroup
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import backend.LocalBackend
import java.net.ProxySelector
import life.league.core.configuration.awaitUserFeatureFlags
import life.league.core.configuration.startIelApp
import life.league.genesis.commons.ComposeTestApplication
import life.league.health.signIn
import life.league.home.configuration.Masonry
import life.league.iel.application.IELApplication
import life.league.iel.environment.IELEnvironments
import life.league.sharedcommon.ui.HighmarkActivity
import org.robolectric.Robolectric

/**
 * The app started by [startIelApp] against [backend] (started and stopped by the caller); the member
 * is then signed in as user-1 on the app's socket. For test classes run with
 * `@Config(application = IELApplication::class)` and `@LazyApplication(ON)`.
 */
class SignedInAppStart(private val backend: LocalBackend) {

    lateinit var app: IELApplication
        private set

    private val proxySelector = ProxySelector.getDefault()

    /** Before the start: [prepare] runs on the app's context just before onCreate (flags, records). */
    fun start(prepare: (Application) -> Unit = {}, signedIn: Boolean = true): IELApplication {
        // What the tests' own application does at its start: Compose's JVM-wide main dispatcher,
        // bound to an earlier test's looper, is bound to this one's.
        ComposeTestApplication().onCreate()
        // Masonry keeps its first configuration for the JVM: an earlier test's is dropped, so the
        // start's own (on this backend) is the one kept.
        Masonry::class.java.getDeclaredField("masonryConfiguration").apply { isAccessible = true }.set(Masonry, null)
        app = startIelApp(IELEnvironments.productionEnvironment.copy(wsEndpoint = backend.socketUrl, restEndpoint = backend.restUrl), prepare)
        if (signedIn) {
            signIn(app.commonServices.api)
            awaitUserFeatureFlags(app)
        }
        return app
    }

    /**
     * The launcher activity with the main graph's host in HighmarkNavHostFragment's own container
     * (`main_nav_host_fragment`), where the route interceptors look for it.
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

    /** Stops what the start started (Sentry, the socket) and drops the Koin singles the parts keep in their modules; the backend is the caller's. */
    fun stop() {
        runCatching { app.commonServices.api.webSocket?.disconnect() }
        runCatching { life.league.zendedex.challenges.Challenges.configuration.koinApplication.close() }
        runCatching { life.league.messaging.configuration.Messaging.configuration.koinApplication.close() }
        io.sentry.Sentry.close()
        ProxySelector.setDefault(proxySelector)
    }
}
