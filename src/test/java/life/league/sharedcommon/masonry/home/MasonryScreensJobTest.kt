/*
 * Starts a local backend and stores a masonry node in it under a config key. It then resets and
 * initializes Masonry against that backend and sets a screen composable as an activity's content.
 * Finally it waits until the Compose labels it expects are drawn. drawsThePageOf holds the shared
 * setup, and each test supplies the key and the screen. The third test gets its state from
 * MasonryHomeViewModel rather than a fixed Loaded value.
 */
package life.league.sharedcommon.masonry.home

import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.lifecycle.SavedStateHandle
import backend.LocalBackend
import java.lang.reflect.Proxy
import javax.inject.Provider
import kotlinx.coroutines.flow.flowOf
import life.league.authentication.auth0.Auth0Authenticator
import life.league.core.analytics.AnalyticsTracker
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.featureflags.remote.NoOpRemoteFeatureFlagsApi
import life.league.core.json.MoshiJsonAdapter
import life.league.core.model.Environment
import life.league.core.observable.Loaded
import life.league.core.repository.UserRepository
import life.league.core.util.EnvironmentUtils
import life.league.core.util.SessionUtils
import life.league.genesis.commons.composeLabels
import life.league.genesis.core.theme.GenesisTheme
import life.league.health.NoServerDrivenFlags
import life.league.health.awaitOnMainLooper
import life.league.health.signedInApi
import life.league.home.configuration.Masonry
import life.league.iel.environment.IELEnvironments
import life.league.masonry.ux.engine.action.defaults.MasonryErrorAction
import life.league.messaging.FakeAndroidKeyStore
import life.league.networking.callback.Failure
import life.league.observability.tracer.ObservabilityTracer
import life.league.sharedcommon.application.HighmarkCommonDrawables
import life.league.sharedcommon.application.HighmarkFeatureFlags
import life.league.sharedcommon.domain.brandinginfo.BrandingInfoRepository
import life.league.sharedcommon.domain.usecase.GetBririBexUserStatusUseCase
import life.league.sharedcommon.domain.usecase.GetMasonry2BenefitExperienceUseCase
import life.league.sharedcommon.ui.menuitems.support.HighmarkMasonrySupportAnalytics
import life.league.sharedcommon.ui.menuitems.support.HighmarkMasonrySupportScreen
import life.league.sharedcommon.ui.menuitems.support.HighmarkSupportViewModel
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app's masonry screens as their fragments draw them (MasonryHomeFragment, HighmarkSupportFragment):
 * once Masonry is initialized the home and support screens fetch the page the backend replacement
 * holds under their config key and draw its nodes.
 */
@RunWith(RobolectricTestRunner::class)
class MasonryScreensJobTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own backend and flags store.
     */
    private val backend = LocalBackend().start()
    private val context = RuntimeEnvironment.getApplication()
    private val json = MoshiJsonAdapter()

    @After
    fun tearDown() = backend.stop()

    private fun <T> none(type: Class<T>): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
            if (method.returnType == java.lang.Boolean.TYPE) false else null
        })

    /** The member's BririBex status as the analytics read it (the app's use case, nobody signed in). */
    private fun bririBex() = GetBririBexUserStatusUseCase(
        none(BrandingInfoRepository::class.java),
        Auth0Authenticator(
            context = context,
            sessionUtils = SessionUtils(context),
            environmentUtils = EnvironmentUtils(context, "life.league.iel", IELEnvironments.internalEnvironment, json),
        ),
    )

    /**
     * Lazy, so the store is opened only after the test begins. One repository is shared by
     * Masonry, the analytics objects and the view model, so a flag saved in one place is seen by
     * all of them.
     */
    private val flags by lazy {
        FeatureFlagsRepository(context, "masonry_screens_flags", NoOpRemoteFeatureFlagsApi(), NoServerDrivenFlags)
    }

    private fun drawsThePageOf(
        configKey: String,
        node: String = """{"type":"ctaCard","properties":{"heading":"Your plan","body":"Find care near you","buttonLabel":"Get started"}}""",
        shown: List<String> = listOf("Your plan", "Find care near you", "Get started"),
        screen: @Composable () -> Unit,
    ) {
        // The node is wrapped in the data/attributes envelope and stored under the same config key
        // the screen asks for.
        backend.store.restBodies["/v1/masonry-node/$configKey"] =
            """{"data":{"id":"$configKey","type":"masonry-node","attributes":{"node":$node}}}"""
        FakeAndroidKeyStore.install() // the feature flags sit in encrypted preferences
        // Masonry keeps its first configuration for the process; start from none so this backend is the one used.
        Masonry::class.java.getDeclaredField("masonryConfiguration").apply { isAccessible = true }.set(Masonry, null)
        Masonry.initialize(
            context = context,
            analyticsTracker = none(AnalyticsTracker::class.java),
            jsonAdapter = json,
            api = signedInApi(context, backend),
            userRepository = none(UserRepository::class.java),
            featureFlagsRepository = flags,
            observabilityTracer = none(ObservabilityTracer::class.java),
            environmentUtils = EnvironmentUtils(context, "life.league.iel", Environment(name = "local", restEndpoint = backend.restUrl), json),
            httpClient = OkHttpClient(),
        )
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // GenesisTheme wraps the screen, which draws inside the app's theme.
        activity.setContent { GenesisTheme { screen() } }

        val view = activity.window.decorView
        // runCatching turns a wait that gives up into a failed assertion whose message lists the
        // labels that were drawn.
        val drawn = runCatching { awaitOnMainLooper { view.composeLabels().containsAll(shown) } }
        assertTrue("${view.composeLabels()}", drawn.isSuccess)
    }

    @Test
    fun theHomeScreenDrawsItsPage() = drawsThePageOf("home") {
        // The state's first field, "home", matches the key stored by drawsThePageOf("home").
        MasonryHomeScreen(
            state = Loaded(MasonryHomeViewModel.HomeUiState("home", "2.0", provideCustomWidgets = {})),
            analytics = remember {
                // remember builds the analytics object once rather than on every recomposition.
                MasonryHomeAnalytics(none(AnalyticsTracker::class.java), flags, bririBex(), none(LeagueCommonServices::class.java))
            },
            highmarkCommonDrawables = HighmarkCommonDrawables(),
            handleConfigFetchError = MasonryErrorAction {},
            handleDeeplink = {},
        )
    }

    @Test
    fun theSupportScreenDrawsItsPage() = drawsThePageOf("support") {
        // The support screen is driven the same way as the home screen, with the "support" key and
        // a fixed Loaded state.
        HighmarkMasonrySupportScreen(
            state = Loaded(HighmarkSupportViewModel.SupportUiState("support", "2.0")),
            analytics = remember {
                HighmarkMasonrySupportAnalytics(none(AnalyticsTracker::class.java), flags, bririBex(), none(LeagueCommonServices::class.java))
            },
            highmarkCommonDrawables = HighmarkCommonDrawables(),
            handleConfigFetchError = MasonryErrorAction {},
            handleDeeplink = {},
        )
    }

    /**
     * The badge colour "FFF2E2" has no leading hash, and the card must still be drawn with its
     * heading and its badge text.
     */
    @Test
    fun aRewardProgramsCardWhoseBadgeColourHasNoHashIsDrawn() = drawsThePageOf(
        MasonryHomeViewModel.MASONRY_2_0_HOME_PAGE_CONFIG_KEY,
        node = """{"type":"rewardProgramsCard","namespace":"default","properties":{"heading":"Walk 10,000 steps",""" +
            """"badge":{"body":"Earn 50 points","badgeBackgroundColor":"FFF2E2"}}}""",
        shown = listOf("Walk 10,000 steps", "EARN 50 POINTS"), // the card shows its badge text in capitals
    ) {
        // The home as the app opens it with Masonry 2.0 on: the view model registers the reward program renderers.
        val home = remember {
            // The flag is saved before the view model is made, inside remember, so it is set once
            // and the view model reads it as on.
            flags.save(HighmarkFeatureFlags.enableHomeMasonry2, true)
            // Every call on this repository answers with a flow of one Failure.
            val users = Proxy.newProxyInstance(UserRepository::class.java.classLoader, arrayOf(UserRepository::class.java)) { _, _, _ ->
                flowOf(Failure("no profile"))
            } as UserRepository
            // An empty SavedStateHandle means no deep link is passed in to the home.
            MasonryHomeViewModel(ExtractHomeDeeplinkUseCase(SavedStateHandle()), flags, GetMasonry2BenefitExperienceUseCase(Provider { users }))
        }
        MasonryHomeScreen(
            state = home.state.collectAsState().value,
            analytics = remember {
                MasonryHomeAnalytics(none(AnalyticsTracker::class.java), flags, bririBex(), none(LeagueCommonServices::class.java))
            },
            highmarkCommonDrawables = HighmarkCommonDrawables(),
            handleConfigFetchError = MasonryErrorAction {},
            handleDeeplink = {},
        )
    }
}
