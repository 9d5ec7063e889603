package life.league.health

import android.content.Context
import android.os.Looper
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import backend.LocalBackend
import java.lang.reflect.Proxy
import java.time.Duration
import java.util.Locale
import kotlin.concurrent.thread
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import life.league.core.analytics.AnalyticsTracker
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.featureflags.remote.NoOpRemoteFeatureFlagsApi
import life.league.core.featureflags.remote.RemoteFeatureFlagsApi
import life.league.core.featureflags.remote.ServerDrivenRemoteFeatureFlagsApi
import life.league.core.json.MoshiJsonAdapter
import life.league.core.navigation.BasicCoreNavigation
import life.league.core.navigation.CoreNavigation
import life.league.core.navigation.DeepLinker
import life.league.core.commonservices.LeagueCommonData
import life.league.core.configuration.Core
import life.league.core.configuration.CoreConfiguration
import life.league.core.configuration.CoreSettings
import life.league.core.injection.CoreComponent
import life.league.genesis.core.GDSEngine
import life.league.genesis.core.imageloader.GenesisImageViewLoader
import life.league.core.repository.UserRepositoryImpl
import life.league.core.util.SessionUtils
import life.league.networking.json.JsonAdapter
import life.league.networking.socket.API
import life.league.networking.socket.LeagueSocketAPIAuthenticator
import life.league.networking.socket.LeagueSocketAPIEnvironmentProvider
import life.league.networking.socket.actions.onAuthenticated
import life.league.networking.socket.actions.sendAndReceiveData
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf

/** A socket API signed in as user-1 on [backend], with [json] (the app's Moshi adapter unless given). */
fun signedInApi(context: Context, backend: LocalBackend, json: JsonAdapter = MoshiJsonAdapter()): API {
    val authenticator = object : LeagueSocketAPIAuthenticator {
        override suspend fun refreshAndAuthenticateSession(api: API) = false
        override suspend fun authenticateSocket(api: API) = false
        override var pushNotificationToken: String? = null
        override val isLoggedIn = true
        override val canAuthenticateWithBiometrics = false
        override val userId: String? = null
        override val signOutListeners = mutableSetOf<(Boolean) -> Unit>()
        override val signInListeners = mutableSetOf<(String, String) -> Unit>()
    }
    val environment = object : LeagueSocketAPIEnvironmentProvider {
        override val environmentChangedListeners = mutableSetOf<() -> Unit>()
        override val socketEndpoint = backend.socketUrl
    }
    val api = API("tenant", "1.0", authenticator, environment, Locale.US, context, { _, _, _, _, _, _, _, _ -> }, json)
    signIn(api)
    return api
}

/** As the sign-in does: [api]'s socket authenticated with user-1's token. */
fun signIn(api: API) {
    fun part(json: String) = Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
    val jwt = part("""{"alg":"none"}""") + "." + part("""{"sub":"user-1"}""") + ".sig"
    val signIn = CoroutineScope(Dispatchers.IO).async {
        api.sendAndReceiveData<JSONObject>("authenticate_jwt", JSONObject().put("jwt", jwt), requiresAuth = false)
    }
    awaitOnMainLooper { signIn.isCompleted }
    api.onAuthenticated()
}

/** No remote flag values: every flag reads its local override or its default. */
internal object NoServerDrivenFlags : ServerDrivenRemoteFeatureFlagsApi, RemoteFeatureFlagsApi by NoOpRemoteFeatureFlagsApi()

/**
 * The services the host hands Assessments.initialize: [api], a tracker keeping event and screen names in [events]
 * (a categorized event as its category, action and label, joined by " - ").
 */
fun healthServices(context: Context, api: API, events: MutableList<String> = mutableListOf()): LeagueCommonServices {
    val tracker = object : AnalyticsTracker {
        override fun trackAnalyticsEvent(eventName: String, parameters: Map<String, Any>?) { events += eventName }
        override fun trackEvent(category: String, action: String?, label: String?, value: Long?, parameters: Map<String, Any>?) {
            events += listOfNotNull(category, action, label).joinToString(" - ")
        }
        override fun setUserId(userId: String) {}
        override fun viewScreen(screenName: String, parameters: Map<String, Any>?) { events += screenName }
    }
    val flags = FeatureFlagsRepository(context, "health_test_flags", NoOpRemoteFeatureFlagsApi(), NoServerDrivenFlags)
    val navigation = Proxy.newProxyInstance(CoreNavigation::class.java.classLoader, arrayOf(CoreNavigation::class.java)) { _, method, _ ->
        if (method.returnType == java.lang.Boolean.TYPE) false else null
    } as CoreNavigation
    return Proxy.newProxyInstance(LeagueCommonServices::class.java.classLoader, arrayOf(LeagueCommonServices::class.java)) { _, method, _ ->
        when (method.name) {
            "getApplicationContext" -> context
            "getAnalyticsTracker" -> tracker
            "getFeatureFlagsRepository" -> flags
            "getUserRepository" -> UserRepositoryImpl(context, api, SessionUtils(context), tracker, jsonAdapter = MoshiJsonAdapter())
            "getApi" -> api
            "getCoreNavigation" -> navigation
            else -> throw UnsupportedOperationException(method.name)
        }
    } as LeagueCommonServices
}

/**
 * Idles the main looper until [done] holds, for at most 60 s (the machine is shared). Now and then,
 * on a loaded machine, a frame never ends (Compose's snapshot observer keeps draining changes); a
 * watchdog then stops the wait, so the test fails and is rerun instead of hanging the build.
 */
fun awaitOnMainLooper(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 60_000
    val waiting = Thread.currentThread()
    val watchdog = thread(isDaemon = true) {
        try {
            Thread.sleep(90_000)
            @Suppress("DEPRECATION") waiting.stop()
        } catch (_: InterruptedException) {
        }
    }
    try {
        while (System.currentTimeMillis() < deadline) {
            // idleFor, not idle: a running animation keeps scheduling frames, so idle() never returns.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    } finally {
        watchdog.interrupt()
    }
}

/**
 * Measures and lays out the Compose views under this view, as a device's next frame does: Compose
 * measures content that changed size after a layout in its draw, and Robolectric draws nothing.
 */
fun View.layOutCompose() {
    if (this is ViewRootForTest) measureAndLayoutForTest()
    else if (this is ViewGroup) (0 until childCount).forEach { getChildAt(it).layOutCompose() }
}

/** The texts of every TextView under [view]. */
fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/**
 * The app's core navigation, whose deep linker (the app's own, registered at its start) here keeps
 * each link it is handed in [opened].
 */
fun linkKeepingNavigation(opened: MutableList<String>): CoreNavigation = BasicCoreNavigation().apply {
    addDeeplinker(object : DeepLinker {
        override fun navigateToDeepLink(context: Context, uri: android.net.Uri, navController: androidx.navigation.NavController?, builder: androidx.navigation.NavOptions?): Boolean {
            opened += uri.toString()
            return true
        }
    })
}

/**
 * Keeps Core's configuration as the app's start does for a screen that opens links, with a
 * [linkKeepingNavigation] whose links are returned. The caller sets Core.nullableConfiguration
 * back to null.
 */
fun deeplinksOpened(backend: LocalBackend): List<String> {
    val opened = mutableListOf<String>()
    val navigation = linkKeepingNavigation(opened)
    val component = Proxy.newProxyInstance(CoreComponent::class.java.classLoader, arrayOf(CoreComponent::class.java)) { _, method, _ ->
        when (method.name) {
            "getCoreNavigation" -> navigation
            "getRouteInterceptors" -> emptyList<Any>()
            else -> throw UnsupportedOperationException(method.name)
        }
    } as CoreComponent
    Core.nullableConfiguration = CoreConfiguration(CoreSettings(LeagueCommonData(backend.restUrl)), component)
    return opened
}

/** Hands Genesis an image loader, as the app's start does, that loads no image. */
fun initializeGenesisWithoutImages() = GDSEngine.initialize(
    Proxy.newProxyInstance(GenesisImageViewLoader::class.java.classLoader, arrayOf(GenesisImageViewLoader::class.java)) { _, _, _ -> null } as GenesisImageViewLoader
)
