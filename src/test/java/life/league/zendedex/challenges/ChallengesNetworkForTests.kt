package life.league.zendedex.challenges

import backend.LocalBackend
import life.league.genesis.commons.composeLabels
import kotlinx.coroutines.flow.flowOf
import life.league.core.analytics.AnalyticsTracker
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.featureflags.remote.NoOpRemoteFeatureFlagsApi
import life.league.core.repository.UserRepository
import life.league.health.NoServerDrivenFlags
import life.league.networking.callback.Failure
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.json.MoshiJsonAdapter
import life.league.core.model.Environment
import life.league.core.navigation.NavigationRouter
import life.league.core.util.EnvironmentUtils
import life.league.zendedex.challenges.di.ChallengesNetworkModule
import okhttp3.OkHttpClient
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

/**
 * The challenges network module as the app builds it, with the environment's rest endpoint at the
 * backend replacement. Only the two members the module reads are answered.
 */
fun challengesNetworkFor(backend: LocalBackend): ChallengesNetworkModule {
    val environment = EnvironmentUtils(
        RuntimeEnvironment.getApplication(), "life.league.iel",
        Environment(name = "local", restEndpoint = backend.restUrl), MoshiJsonAdapter(),
    )
    val httpClient = OkHttpClient()
    val services = Proxy.newProxyInstance(LeagueCommonServices::class.java.classLoader, arrayOf(LeagueCommonServices::class.java)) { _, method, _ ->
        when (method.name) {
            "getHttpClient" -> httpClient
            "getEnvironmentUtils" -> environment
            else -> throw UnsupportedOperationException(method.name)
        }
    } as LeagueCommonServices
    return ChallengesNetworkModule(services)
}

/**
 * Challenges initialized as the host app does, over the backend replacement, with no signed-in
 * user; [events] receives the name of each analytics event the screens track; [api] is the socket
 * API the activities' messages go over (none unless given); [imageLoader] downloads the chosen
 * avatars (none unless given); [devicesAdapter] is the host's devices library (none unless given);
 * [flagsOn] are set on in the app's flags and [userFlagsOn] in the member's own (none unless given);
 * [parameters] receives each of those events' parameters, in the same order.
 */
fun initializeChallengesWith(backend: LocalBackend, events: MutableList<String> = mutableListOf(), api: life.league.networking.socket.API? = null,
                             imageLoader: life.league.core.image.ImageLoader? = null,
                             devicesAdapter: life.league.devicescontract.DevicesAdapter = life.league.devicescontract.DevicesAdapter(),
                             flagsOn: List<life.league.core.featureflags.FeatureFlag<Boolean>> = emptyList(), userFlagsOn: Set<String> = emptySet(),
                             parameters: MutableList<Map<String, Any>?> = mutableListOf()) {
    // A Koin single keeps its instance in its module's definition, which each new Koin application
    // shares: closing the last one drops them, so the services point at this test's backend.
    runCatching { object : ChallengesKoinComponent {}.getKoin().close() }
    val app = RuntimeEnvironment.getApplication()
    val environment = EnvironmentUtils(app, "life.league.iel", Environment(name = "local", restEndpoint = backend.restUrl), MoshiJsonAdapter())
    val httpClient = OkHttpClient()
    fun <T> proxy(type: Class<T>, answer: (String, Array<Any?>?) -> Any?): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args -> answer(method.name, args) })
    val flags = FeatureFlagsRepository(app, "challenges-test-flags",
        NoOpRemoteFeatureFlagsApi(), NoServerDrivenFlags)
    flagsOn.forEach { flags.save(it, true) }
    // No signed-in user: the user fails, and so do the user's flags but those turned on.
    val users = proxy(UserRepository::class.java) { name, args ->
        when {
            name == "getUserFeatureFlag" && args!![0] in userFlagsOn -> flowOf(life.league.networking.callback.Success(true))
            name == "getUser" || name == "getUserFeatureFlag" -> flowOf(Failure("no user"))
            else -> null
        }
    }
    @Suppress("UNCHECKED_CAST")
    val tracker = proxy(AnalyticsTracker::class.java) { name, args ->
        if (name == "trackAnalyticsEvent") { events += args!![0] as String; parameters += args[1] as Map<String, Any>? }
        null
    }
    Challenges.initialize(proxy(LeagueCommonServices::class.java) { name, _ ->
        when (name) {
            "getHttpClient" -> httpClient
            "getEnvironmentUtils" -> environment
            "getFeatureFlagsRepository" -> flags
            "getUserRepository" -> users
            "getAnalyticsTracker" -> tracker
            "getNavigationRouter" -> NavigationRouter("https://app.test")
            "getApi" -> api
            "getImageLoader" -> imageLoader
            // The team photo upload's content store: no test picks a photo, so nothing reaches it.
            "getContentRepository" -> proxy(life.league.core.content.ContentRepository::class.java) { method, _ -> throw UnsupportedOperationException(method) }
            else -> null
        }
    }, devicesAdapter = devicesAdapter)
}

/**
 * Idles the main looper until Compose shows [label] under this view (30 s at most). Under
 * Robolectric a recomposition that only invalidates the Compose view is not measured until a
 * layout pass, so each turn asks the Compose views for one (lazy lists compose their items then).
 */
fun android.view.View.awaitLabel(label: String) {
    val deadline = System.currentTimeMillis() + 30_000
    fun composeViews(view: android.view.View): List<android.view.View> = when (view) {
        is androidx.compose.ui.platform.ViewRootForTest -> listOf(view)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { composeViews(view.getChildAt(it)) }
        else -> emptyList()
    }
    while (label !in composeLabels()) {
        composeViews(this).forEach { it.requestLayout() }
        check(System.currentTimeMillis() < deadline) { "\"$label\" not shown: ${composeLabels()}" }
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        Thread.sleep(10)
    }
}

/** The challenges' navigation graph in a host fragment of a new activity, as the app hosts it. */
fun openChallengesGraph(): androidx.navigation.fragment.NavHostFragment {
    val activity = org.robolectric.Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
    val host = androidx.navigation.fragment.NavHostFragment.create(life.league.zendedex.R.xml.health_journey_challenges_nav_graph)
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host)
        .setPrimaryNavigationFragment(host).commitNow()
    return host
}
