package life.league.core.configuration

import android.Manifest
import android.app.ActivityThread
import android.app.Application
import android.app.Instrumentation
import android.content.ContentProvider
import android.content.pm.PackageManager
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import androidx.work.impl.WorkManagerImpl
import com.tellarel.android.identity.partnertoken.PartnerCredentialsRepositoryFactory
import com.glia.androidsdk.Glia
import java.io.IOException
import java.lang.reflect.Proxy
import java.net.InetSocketAddress
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import life.league.core.json.MoshiJsonAdapter
import life.league.core.model.Environment
import life.league.core.util.EnvironmentUtils
import life.league.health.awaitOnMainLooper
import life.league.home.configuration.Masonry
import life.league.iel.application.IELApplication
import life.league.messaging.FakeAndroidKeyStore
import life.league.messaging.configuration.Messaging
import life.league.networking.callback.Success
import life.league.wallet.configuration.Wallet
import life.league.zendedex.challenges.Challenges
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.util.ReflectionHelpers

/**
 * The lifecycle monitor keeps its callbacks weakly: held here until the app has started, then taken
 * off the monitor, which outlives the test (a later test's start would otherwise run it too).
 */
private var providerStarter: Any? = null

/**
 * The app's start as on a device (the test class must run with `@Config(application =
 * IELApplication::class)` and `@LazyApplication(ON)`): the manifest's INTERNET permission granted at
 * install, the manifest's content providers started before onCreate (FirebaseInitProvider sets up
 * the default FirebaseApp from the google-services strings), the device keystore the encrypted
 * preferences need, and connections kept on this machine. [environment], when given, is saved before
 * onCreate where the environment switcher keeps it, so every part starts on it; [prepare] runs then too.
 */
fun startIelApp(environment: Environment? = null, prepare: (Application) -> Unit = {}): IELApplication {
    val instrumentation = (RuntimeEnvironment.getActivityThread() as ActivityThread).instrumentation
    // A device grants the manifest's INTERNET permission at install.
    instrumentation.uiAutomation.grantRuntimePermission("life.league.iel", Manifest.permission.INTERNET)
    beforeOnCreate(instrumentation) { app ->
        startManifestProviders(app)
        environment?.let { EnvironmentUtils(app, app.packageName, it, MoshiJsonAdapter()).currentEnvironment = it }
        prepare(app)
    }
    forgetEarlierProcessLifecycle()
    FakeAndroidKeyStore.install()
    keepConnectionsOnThisMachine()
    forgetEarlierPartnerRepositories()
    // What an earlier start in this JVM handed Glia in its onCreate (kept in statics) is not this process's.
    ReflectionHelpers.setStaticField(Glia::class.java, "applicationHolder", null)
    Glia.setInitialized(false)
    // Masonry keeps the component of the first start in this JVM (a static), on that start's socket:
    // Core's initialize then left it as it was, and the home's masonry requests went unanswered.
    ReflectionHelpers.setStaticField(Masonry::class.java, "masonryConfiguration", null)
    // A WorkManager an earlier test initialized on its own application (kept in a static) is not
    // this process's: the app's start would run on it (and the environment saved above did not hold).
    WorkManagerImpl.setDelegate(null)
    // A Koin single keeps its instance in its module's definition, which every Koin application of
    // that module shares: those an earlier test's parts made are closed, so this start's are its own.
    runCatching { Challenges.configuration.koinApplication.close() }
    runCatching { Messaging.configuration.koinApplication.close() }
    runCatching { Wallet.configuration.koinApplication.close() }
    return (RuntimeEnvironment.getApplication() as IELApplication).also { stopListening(instrumentation) }
}

/**
 * Waits, as a member does before following a link, until the signed-in member's feature flags are
 * fetched and kept (off the main thread): BenefitsRouteInterceptor waits for them on the main
 * thread (runBlocking), which never ends while a fetch the start launched on the main dispatcher
 * holds them (it resumes on the main thread).
 */
fun awaitUserFeatureFlags(app: IELApplication) {
    val fetched = CompletableFuture.supplyAsync { runBlocking { app.commonServices.userRepository.getUserFeatureFlags().first() } }
    awaitOnMainLooper { fetched.isDone }
    check(fetched.get() is Success) { "the member's feature flags: ${fetched.get()}" }
}

/**
 * androidx.startup keeps the initializers it ran (AppInitializer, a static) and ProcessLifecycleOwner
 * its counts, state and observers for the life of the JVM: the manifest's initializers ran on the
 * first start's application only, so a later start's process lifecycle never moved: it stayed where
 * an earlier test left it (the Glia engagement test moves it to STARTED by hand), with every earlier
 * start's observers. Each start's process begins anew, as a device's does.
 */
private fun forgetEarlierProcessLifecycle() {
    ReflectionHelpers.setStaticField(AppInitializer::class.java, "sInstance", null)
    val owner = ProcessLifecycleOwner.get()
    ReflectionHelpers.setField(owner, "registry", LifecycleRegistry(owner))
    ReflectionHelpers.setField(owner, "startedCounter", 0)
    ReflectionHelpers.setField(owner, "resumedCounter", 0)
    ReflectionHelpers.setField(owner, "pauseSent", true)
    ReflectionHelpers.setField(owner, "stopSent", true)
}

/**
 * PartnerCredentialsRepositoryFactory keeps one repository per partner for the life of the JVM,
 * holding the environment and sign-in of the start that made it: each start makes its own, as the
 * process a device starts does.
 */
private fun forgetEarlierPartnerRepositories() {
    (ReflectionHelpers.getField<Any>(PartnerCredentialsRepositoryFactory, "repositories") as MutableMap<*, *>).clear()
}

/**
 * The served outside libraries the start builds reach for their own hosts (Segment its settings
 * CDN, Firebase its installations service): any host but this machine goes through a proxy
 * address here that refuses it, so nothing leaves the machine.
 */
private fun keepConnectionsOnThisMachine() {
    val refused = listOf(java.net.Proxy(java.net.Proxy.Type.HTTP, InetSocketAddress("127.0.0.1", 9)))
    ProxySelector.setDefault(object : ProxySelector() {
        override fun select(uri: URI) =
            if (uri.host == "localhost" || uri.host == "127.0.0.1") listOf(java.net.Proxy.NO_PROXY) else refused
        override fun connectFailed(uri: URI, address: SocketAddress, e: IOException) = Unit
    })
}

/** Robolectric starts no provider of the manifest; ActivityThread starts them, by initOrder. */
private fun startManifestProviders(app: Application) {
    app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
        .sortedByDescending { it.initOrder }
        .forEach { info ->
            val provider = Class.forName(info.name).getDeclaredConstructor().newInstance() as ContentProvider
            provider.attachInfo(app, info)
            info.authority.split(';').forEach { ShadowContentResolver.registerProviderInternal(it, provider) }
        }
}

/**
 * Runs [step] between attaching the Application and its onCreate, where ActivityThread starts the
 * providers: Robolectric's instrumentation tells its androidx.test lifecycle monitor (on the test
 * run's class path, not the compile path) when that point is reached.
 */
private fun beforeOnCreate(instrumentation: Instrumentation, step: (Application) -> Unit) {
    val callbackType = Class.forName("androidx.test.runner.lifecycle.ApplicationLifecycleCallback")
    val monitor = ReflectionHelpers.getField<Any>(instrumentation, "applicationMonitor")
    providerStarter = Proxy.newProxyInstance(callbackType.classLoader, arrayOf(callbackType)) { proxy, method, args ->
        when (method.name) {
            "equals" -> proxy === args[0]
            "hashCode" -> System.identityHashCode(proxy)
            "toString" -> "manifest provider starter"
            else -> {
                if (args?.getOrNull(1)?.toString() == "PRE_ON_CREATE") step(args[0] as Application)
                null
            }
        }
    }
    monitor.javaClass.getMethod("addLifecycleCallback", callbackType).invoke(monitor, providerStarter)
}

private fun stopListening(instrumentation: Instrumentation) {
    val callbackType = Class.forName("androidx.test.runner.lifecycle.ApplicationLifecycleCallback")
    val monitor = ReflectionHelpers.getField<Any>(instrumentation, "applicationMonitor")
    monitor.javaClass.getMethod("removeLifecycleCallback", callbackType).invoke(monitor, providerStarter)
    providerStarter = null
}
