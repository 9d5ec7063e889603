package life.league.iel

import android.view.ViewGroup
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import backend.LocalBackend
import java.net.ProxySelector
import life.league.core.configuration.startIelApp
import life.league.genesis.commons.rebindComposeMainDispatcher
import life.league.health.signIn
import life.league.iel.application.IELApplication
import life.league.iel.environment.IELEnvironments
import life.league.sharedcommon.ui.HighmarkActivity
import org.robolectric.Robolectric

/**
 * The app started from its Application class ([startIelApp]; the test class runs under
 * `@Config(application = IELApplication::class)` and `@LazyApplication(LazyLoad.ON)`) on the backend
 * replacement [backend], its socket signed in as user-1. [stop] ends what the start began.
 */
class StartedApp {
    val backend: LocalBackend = LocalBackend().start()
    lateinit var app: IELApplication
        private set

    private val proxySelector = ProxySelector.getDefault()

    fun start(): IELApplication {
        // The app's Compose screens draw on the JVM's one main dispatcher, bound to this test's looper.
        rebindComposeMainDispatcher()
        app = startIelApp(IELEnvironments.internalEnvironment.copy(wsEndpoint = backend.socketUrl, restEndpoint = backend.restUrl))
        signIn(app.commonServices.api)
        return app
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
}
