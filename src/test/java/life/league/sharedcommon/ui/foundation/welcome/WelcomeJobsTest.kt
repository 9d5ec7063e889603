/*
 * Runs the welcome view models and the not-eligible use case against LocalBackend through a
 * signed-in API. Each test seeds the member's app-init details under the key
 * app_init_details:user-1 before the screen loads. View-model flows are collected on a
 * Main-dispatched supervisor scope and awaited with awaitOnMainLooper, because their results land
 * on the Robolectric main looper. The app-named preferences back DefaultOnboardingRepository.
 * tearDown cancels the scope, closes the socket, stops the backend and clears those preferences,
 * in that order.
 */
package life.league.sharedcommon.ui.foundation.welcome

import android.content.Context
import backend.LocalBackend
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import life.league.health.awaitOnMainLooper
import life.league.health.signedInApi
import life.league.sharedcommon.application.BuildConfigProvider
import life.league.sharedcommon.application.GliaSdkConfig
import life.league.sharedcommon.application.HighmarkCommonDrawables
import life.league.sharedcommon.application.QualtricsConfig
import life.league.sharedcommon.data.brandinginfo.DefaultBrandingInfoRepository
import life.league.sharedcommon.data.brandinginfo.UserBrandingApi
import life.league.sharedcommon.domain.brandinginfo.FetchUserBrandingUseCase
import life.league.sharedcommon.domain.brandinginfo.FetchUserBrandingUseCase.BrandingMessage
import life.league.sharedcommon.ui.foundation.welcome.eligible.WelcomeEligibleViewModel
import java.lang.reflect.Proxy
import life.league.sharedcommon.R
import life.league.sharedcommon.ui.foundation.login.analytics.PreLoginAnalyticsTracker
import life.league.sharedcommon.ui.foundation.welcome.noteligible.BoxOutOrAppType
import life.league.sharedcommon.ui.foundation.welcome.noteligible.WelcomeNotEligibleViewModel
import life.league.sharedcommon.ui.foundation.welcome.noteligible.WelcomeNotEligibleUseCase
import life.league.sharedcommon.ui.foundation.welcome.noteligible.WelcomeNotEligibleUseCase.WelcomeNotEligible
import life.league.sharedcommon.ui.util.DefaultOnboardingRepository
import life.league.sharedcommon.ui.util.GetStringProvider
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The welcome screen of an eligible member shows the branding message that the backend
 * replacement keeps in the member's app-init details; a welcome that was never marked as shown
 * goes straight on to account setup; a member whose eligibility says that another of the brand's
 * apps covers them is pointed at that app's package.
 */
@RunWith(RobolectricTestRunner::class)
class WelcomeJobsTest {

    private val context = RuntimeEnvironment.getApplication()
    private val backend = LocalBackend().start()
    /**
     * SupervisorJob keeps one failing collector from cancelling the others; Main puts collectors
     * on the looper that awaitOnMainLooper drives.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * The file the onboarding repository is given, so values written here, such as
     * is_welcome_shown, are what the view model reads.
     */
    private val prefs = context.getSharedPreferences("life.league.iel_preferences", Context.MODE_PRIVATE)

    /**
     * Made for each test instance against that test's backend, so each test has its own connection
     * for tearDown to disconnect.
     */
    private val api = signedInApi(context, backend)

    @After
    fun tearDown() {
        // Cancelled first, so no collector touches the API or the preferences after they are
        // closed.
        scope.cancel()
        api.webSocket?.disconnect()
        backend.stop()
        prefs.edit().clear().commit()
    }

    /**
     * The default id is the app's own; the box-out test overrides it so the use case sees itself
     * running as another package.
     */
    private fun buildConfig(applicationId: String = "life.league.iel") = BuildConfigProvider(
        isDebug = false, applicationId = applicationId, buildNumber = 1, versionName = "1.0", flavor = "prod",
        gliaSdkConfig = GliaSdkConfig("", "", ""), qualtricsConfig = QualtricsConfig("", "", "", ""),
    )

    /**
     * Wires the branding use case to the real repository over the signed-in API, with strings
     * resolved from the app's resources, and the onboarding repository to the shared preferences.
     */
    private fun openWelcome(): WelcomeEligibleViewModel {
        val fetchUserBranding = FetchUserBrandingUseCase(
            HighmarkCommonDrawables(),
            DefaultBrandingInfoRepository(UserBrandingApi(api)),
            GetStringProvider { resId, args -> context.getString(resId, *args) },
            buildConfig(),
        )
        return WelcomeEligibleViewModel(fetchUserBranding, DefaultOnboardingRepository(prefs))
    }

    @Test
    fun welcomeShowsTheMembersBrandingMessage() {
        // Seeds only branding_info.branding_message; every other app-init field is absent.
        backend.store.records["app_init_details:user-1"] =
            JSONObject().put("branding_info", JSONObject().put("branding_message", "Welcome to your plan"))
        val viewModel = openWelcome()
        val actions = mutableListOf<WelcomeEligibleViewModel.NavigationAction>()
        // A collector on state keeps it subscribed while the test waits on its value; actions are
        // recorded to check what, if anything, is sent.
        scope.launch { viewModel.state.collect {} }
        scope.launch { viewModel.actions.collect { actions += it } }

        // Waits for the message to become Text, the form that carries a message string.
        awaitOnMainLooper { viewModel.state.value.userBranding.brandingMessage is BrandingMessage.Text }

        assertEquals("Welcome to your plan", (viewModel.state.value.userBranding.brandingMessage as BrandingMessage.Text).message)
        // A welcome that has branding does not navigate on its own.
        assertTrue(actions.isEmpty())
    }

    @Test
    fun aWelcomeNotMarkedShownGoesOnToAccountSetup() {
        // Explicitly false, so the repository reads the welcome as not yet shown.
        prefs.edit().putBoolean("is_welcome_shown", false).commit()
        val viewModel = openWelcome()
        val actions = mutableListOf<WelcomeEligibleViewModel.NavigationAction>()
        scope.launch { viewModel.state.collect {} }
        scope.launch { viewModel.actions.collect { actions += it } }

        // The action arrives asynchronously, so the test waits for the first one.
        awaitOnMainLooper { actions.isNotEmpty() }

        // Exactly one action is sent, and it leads to account setup.
        assertEquals(listOf(WelcomeEligibleViewModel.NavigationAction.NavigateToAccountSetup), actions)
        // Going on to account setup leaves the shown flag false.
        assertFalse(DefaultOnboardingRepository(prefs).isWelcomeShown)
    }

    @Test
    fun aMemberBoxedOutOfThisAppIsPointedAtTheAppThatCoversThem() {
        // Ineligible, with a reason code and description that the use case is expected to pass
        // back unchanged.
        backend.store.records["app_init_details:user-1"] = JSONObject().put(
            "eligibility_info",
            JSONObject().put("eligible", false).put("reason_code", 19).put("reason_code_description", "Covered elsewhere"),
        )
        // The build config claims the use case's own BENEFICITY_PACKAGE id, so the expected target
        // is the other app's package.
        val useCase = WelcomeNotEligibleUseCase(
            DefaultBrandingInfoRepository(UserBrandingApi(api)),
            buildConfig(applicationId = WelcomeNotEligibleUseCase.BENEFICITY_PACKAGE),
        )

        // Runs on IO and takes only the first emission, while the wait keeps the main looper
        // turning for any work the call posts there.
        val call = CoroutineScope(Dispatchers.IO).async { useCase().first() }
        awaitOnMainLooper { call.isCompleted }

        // Expected: the MY_HIGHMARK type, that app's package, and the reason code and description
        // from the seeded record.
        assertEquals(
            WelcomeNotEligible(BoxOutOrAppType.MY_HIGHMARK, WelcomeNotEligibleUseCase.MY_HIGHMARK_PACKAGE, 19, "Covered elsewhere"),
            @Suppress("OPT_IN_USAGE") call.getCompleted(),
        )

        // The box-out screen names that app on its button and reports the member as in the wrong app.
        val tracked = mutableListOf<String>()
        // A dynamic proxy implements the tracker interface and records the name of every method
        // called on it, in order.
        val tracker = Proxy.newProxyInstance(PreLoginAnalyticsTracker::class.java.classLoader, arrayOf(PreLoginAnalyticsTracker::class.java)) { _, method, _ ->
            tracked += method.name
        } as PreLoginAnalyticsTracker
        val viewModel = WelcomeNotEligibleViewModel(useCase, GetStringProvider { resId, args -> context.getString(resId, *args) }, tracker)
        scope.launch { viewModel.state.collect {} }
        // Waits for both the label and the tracking call, since they can arrive separately.
        awaitOnMainLooper { viewModel.state.value.buttonLabelText.isNotEmpty() && tracked.isNotEmpty() }

        assertFalse(viewModel.state.value.isGenericError)
        // The button label is the go-to format filled with the other app's name, both from
        // resources.
        assertEquals(context.getString(R.string.highmark_bo_go_to, context.getString(R.string.highmark_bo_mhm)), viewModel.state.value.buttonLabelText)
        // Exactly one tracking call, so no other event was reported alongside it.
        assertEquals(listOf("trackWrongApplicationEligibility"), tracked)
    }
}
