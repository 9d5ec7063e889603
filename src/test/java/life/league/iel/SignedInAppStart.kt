package life.league.iel

import android.Manifest
import android.app.ActivityThread
import android.app.Application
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
import life.league.genesis.commons.ComposeTestApplication
import life.league.health.signIn
import life.league.home.configuration.Masonry
import life.league.iel.application.IELApplication
import life.league.iel.environment.IELEnvironments
import life.league.messaging.FakeAndroidKeyStore
import life.league.sharedcommon.ui.HighmarkActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.util.ReflectionHelpers

/**
 * The app started as `AppStartTest` starts it (the real IELApplication, created lazily: the
 * manifest's INTERNET permission granted, its providers started before onCreate, outside hosts
 * refused), against [backend] (started and stopped by the caller): its environment is saved where the app's environment switcher keeps
 * it before onCreate, so the parts that build their clients in initialize reach it too. The member
 * is then signed in as user-1 on the app's socket. For test classes run with
 * `@Config(application = IELApplication::class)` and `@LazyApplication(ON)`.
 */
class SignedInAppStart(private val backend: LocalBackend) {

    lateinit var app: IELApplication
        private set

    /** The lifecycle monitor keeps its callbacks weakly: held here until the app has started. */
    private var providerStarter: Any? = null
    private val proxySelector = ProxySelector.getDefault()

    /** Before the start: [prepare] runs on the app's context just before onCreate (flags, records). */
    fun start(prepare: (Application) -> Unit = {}, signedIn: Boolean = true): IELApplication {
        // What the tests' own application does at its start: Compose's JVM-wide main dispatcher,
        // bound to an earlier test's looper, is bound to this one's.
        ComposeTestApplication().onCreate()
        // Masonry keeps its first configuration for the JVM: an earlier test's is dropped, so the
        // start's own (on this backend) is the one kept.
        Masonry::class.java.getDeclaredField("masonryConfiguration").apply { isAccessible = true }.set(Masonry, null)
        val instrumentation = (RuntimeEnvironment.getActivityThread() as ActivityThread).instrumentation
        instrumentation.uiAutomation.grantRuntimePermission("life.league.iel", Manifest.permission.INTERNET)
        beforeOnCreate(instrumentation) { context ->
            EnvironmentUtils(context, "life.league.iel", IELEnvironments.productionEnvironment, MoshiJsonAdapter()).currentEnvironment =
                IELEnvironments.productionEnvironment.copy(wsEndpoint = backend.socketUrl, restEndpoint = backend.restUrl)
            startManifestProviders(context)
            prepare(context)
        }
        FakeAndroidKeyStore.install()
        keepConnectionsOnThisMachine()
        app = RuntimeEnvironment.getApplication() as IELApplication
        if (signedIn) signIn(app.commonServices.api)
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

    /** Outside hosts that served libraries reach for go through a proxy address that refuses them. */
    private fun keepConnectionsOnThisMachine() {
        val refused = listOf(java.net.Proxy(java.net.Proxy.Type.HTTP, InetSocketAddress("127.0.0.1", 9)))
        ProxySelector.setDefault(object : ProxySelector() {
            override fun select(uri: URI) =
                if (uri.host == "localhost" || uri.host == "127.0.0.1") listOf(java.net.Proxy.NO_PROXY) else refused
            override fun connectFailed(uri: URI, address: SocketAddress, e: IOException) = Unit
        })
    }

    /** As a device does, between attaching the Application and its onCreate: the manifest's providers by initOrder. */
    private fun startManifestProviders(app: Application) {
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
            .sortedByDescending { it.initOrder }
            .forEach { info ->
                val provider = Class.forName(info.name).getDeclaredConstructor().newInstance() as ContentProvider
                provider.attachInfo(app, info)
                info.authority.split(';').forEach { ShadowContentResolver.registerProviderInternal(it, provider) }
            }
    }

    /** Runs [action] when Robolectric's instrumentation tells its lifecycle monitor that onCreate is next. */
    private fun beforeOnCreate(instrumentation: android.app.Instrumentation, action: (Application) -> Unit) {
        val callbackType = Class.forName("androidx.test.runner.lifecycle.ApplicationLifecycleCallback")
        val monitor = ReflectionHelpers.getField<Any>(instrumentation, "applicationMonitor")
        providerStarter = Proxy.newProxyInstance(callbackType.classLoader, arrayOf(callbackType)) { proxy, method, args ->
            when (method.name) {
                "equals" -> proxy === args[0]
                "hashCode" -> System.identityHashCode(proxy)
                "toString" -> "before onCreate"
                else -> {
                    if (args?.getOrNull(1)?.toString() == "PRE_ON_CREATE") action(args[0] as Application)
                    null
                }
            }
        }
        monitor.javaClass.getMethod("addLifecycleCallback", callbackType).invoke(monitor, providerStarter)
    }
}
