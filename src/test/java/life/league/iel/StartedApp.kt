package life.league.iel

import android.Manifest
import android.app.ActivityThread
import android.app.Application
import android.app.Instrumentation
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.view.ViewGroup
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import backend.LocalBackend
import java.io.IOException
import java.lang.reflect.Proxy
import java.net.InetSocketAddress
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import life.league.core.json.MoshiJsonAdapter
import life.league.core.util.EnvironmentUtils
import life.league.genesis.commons.rebindComposeMainDispatcher
import life.league.health.signIn
import life.league.iel.application.IELApplication
import life.league.iel.environment.IELEnvironments
import life.league.messaging.FakeAndroidKeyStore
import life.league.sharedcommon.ui.HighmarkActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.util.ReflectionHelpers

/**
 * The app started from its Application class as AppStartTest starts it (the test class runs under
 * `@Config(application = IELApplication::class)` and `@LazyApplication(LazyLoad.ON)`): the manifest's
 * INTERNET permission granted and its providers started before onCreate, outside hosts refused; its
 * environment is the backend replacement [backend], kept before onCreate where the app's environment
 * switcher keeps it (the parts that build their REST clients at their start read it then), and its
 * socket is signed in as user-1. [stop] ends what the start began.
 */
class StartedApp {
    val backend: LocalBackend = LocalBackend().start()
    lateinit var app: IELApplication
        private set

    /** The lifecycle monitor keeps its callbacks weakly: held here until the app has started. */
    private var beforeOnCreate: Any? = null
    private val proxySelector = ProxySelector.getDefault()

    fun start(): IELApplication {
        // The app's Compose screens draw on the JVM's one main dispatcher, bound to this test's looper.
        rebindComposeMainDispatcher()
        val instrumentation = (RuntimeEnvironment.getActivityThread() as ActivityThread).instrumentation
        instrumentation.uiAutomation.grantRuntimePermission("life.league.iel", Manifest.permission.INTERNET)
        FakeAndroidKeyStore.install()
        keepConnectionsOnThisMachine()
        runBeforeOnCreate(instrumentation) { started ->
            startManifestProviders(started)
            EnvironmentUtils(started, started.packageName, IELEnvironments.internalEnvironment, MoshiJsonAdapter()).currentEnvironment =
                IELEnvironments.internalEnvironment.copy(wsEndpoint = backend.socketUrl, restEndpoint = backend.restUrl)
        }
        app = RuntimeEnvironment.getApplication() as IELApplication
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

    /** Any host but this machine goes through a proxy address that refuses it (Segment, Firebase). */
    private fun keepConnectionsOnThisMachine() {
        val refused = listOf(java.net.Proxy(java.net.Proxy.Type.HTTP, InetSocketAddress("127.0.0.1", 9)))
        ProxySelector.setDefault(object : ProxySelector() {
            override fun select(uri: URI) =
                if (uri.host == "localhost" || uri.host == "127.0.0.1") listOf(java.net.Proxy.NO_PROXY) else refused
            override fun connectFailed(uri: URI, address: SocketAddress, e: IOException) = Unit
        })
    }

    /** Runs [block] between attaching the Application and its onCreate, as AppStartTest does. */
    private fun runBeforeOnCreate(instrumentation: Instrumentation, block: (Application) -> Unit) {
        val callbackType = Class.forName("androidx.test.runner.lifecycle.ApplicationLifecycleCallback")
        val monitor = ReflectionHelpers.getField<Any>(instrumentation, "applicationMonitor")
        beforeOnCreate = Proxy.newProxyInstance(callbackType.classLoader, arrayOf(callbackType)) { proxy, method, args ->
            when (method.name) {
                "equals" -> proxy === args[0]
                "hashCode" -> System.identityHashCode(proxy)
                "toString" -> "before onCreate"
                else -> {
                    if (args?.getOrNull(1)?.toString() == "PRE_ON_CREATE") block(args[0] as Application)
                    null
                }
            }
        }
        monitor.javaClass.getMethod("addLifecycleCallback", callbackType).invoke(monitor, beforeOnCreate)
    }

    private fun startManifestProviders(app: Application) {
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
            .sortedByDescending { it.initOrder }
            .forEach { info ->
                val provider = Class.forName(info.name).getDeclaredConstructor().newInstance() as ContentProvider
                provider.attachInfo(app, info)
                info.authority.split(';').forEach { ShadowContentResolver.registerProviderInternal(it, provider) }
            }
    }
}
