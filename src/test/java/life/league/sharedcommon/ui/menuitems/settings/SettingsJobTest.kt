/*
 * Builds the settings screen against LocalBackend. shownTexts seeds the member's app-init
 * qualifier and wires a signed-in API, an Auth0Authenticator, HighmarkSettingItemsProvider and a
 * FeatureFlagsRepository with no remote flags into SettingsViewModel. It then renders
 * SettingsScreen in a ComposeView and polls the semantics tree until the version line appears,
 * taking that as the list having been built, and returns every text found. The two tests call it
 * with the third-party qualifier on and off and check which rows appear.
 */
package life.league.sharedcommon.ui.menuitems.settings

import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import backend.LocalBackend
import life.league.authentication.auth0.Auth0Authenticator
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.featureflags.remote.NoOpRemoteFeatureFlagsApi
import life.league.core.json.MoshiJsonAdapter
import life.league.core.navigation.NavigationRouter
import life.league.core.util.EnvironmentUtils
import life.league.core.util.SessionUtils
import life.league.devicescontract.DevicesAdapter
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.health.NoServerDrivenFlags
import life.league.health.signedInApi
import life.league.iel.environment.IELEnvironments
import life.league.messaging.FakeAndroidKeyStore
import life.league.sharedcommon.R
import life.league.sharedcommon.application.BuildConfigProvider
import life.league.sharedcommon.application.GliaSdkConfig
import life.league.sharedcommon.application.QualtricsConfig
import life.league.sharedcommon.application.HighmarkCommonDrawables
import life.league.sharedcommon.data.brandinginfo.DefaultBrandingInfoRepository
import life.league.sharedcommon.data.brandinginfo.UserBrandingApi
import life.league.sharedcommon.domain.usecase.GetInsuranceAdministeredByThirdPartyUseCase
import life.league.sharedcommon.features.settings.HighmarkSettingItemsProvider
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Settings: the screen lists the member's rows as the app's provider builds them from the app-init
 * details the backend replacement keeps (the coordination-of-benefits row only for insurance a third
 * party administers), and ends with the app's version.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsJobTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Started for each test instance; tearDown stops it.
     */
    private val backend = LocalBackend().start()

    @After
    fun tearDown() = backend.stop()

    /**
     * Depth-first gathering of every Text value, each parent before its children.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.children.flatMap(::texts)

    private fun shownTexts(thirdPartyInsurance: Boolean): List<String> {
        // The only seeded qualifier; its boolean decides whether the coordination-of-benefits row
        // appears.
        backend.store.records["app_init_details:user-1"] = JSONObject()
            .put("qualifiers", JSONObject().put("insurance_administered_by_third_party", thirdPartyInsurance))
        val api = signedInApi(context, backend)
        // Installed before SessionUtils and Auth0Authenticator are constructed below.
        FakeAndroidKeyStore.install()
        val sessionUtils = SessionUtils(context)
        val environmentUtils = EnvironmentUtils(context, "life.league.iel", IELEnvironments.internalEnvironment, MoshiJsonAdapter())
        val authenticator = Auth0Authenticator(context = context, sessionUtils = sessionUtils, environmentUtils = environmentUtils)
        // Version name 3.1.0 and build 42 are what the version line is formatted from.
        val buildConfig = BuildConfigProvider(
            isDebug = false, applicationId = "life.league.iel", buildNumber = 42, versionName = "3.1.0",
            gliaSdkConfig = GliaSdkConfig("", "", ""), qualtricsConfig = QualtricsConfig("", "", "", ""),
        )
        val provider = HighmarkSettingItemsProvider(
            DevicesAdapter(),
            authenticator,
            GetInsuranceAdministeredByThirdPartyUseCase(DefaultBrandingInfoRepository(UserBrandingApi(api))),
            buildConfig,
            NavigationRouter(""),
        )
        val flags = FeatureFlagsRepository(
            context, "settings_test_flags",
            NoOpRemoteFeatureFlagsApi(), NoServerDrivenFlags,
        )
        val viewModel = SettingsViewModel(SavedStateHandle(), sessionUtils, authenticator, provider, buildConfig, flags)

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val view = ComposeView(activity).apply {
            setGenesisContent { SettingsScreen(viewModel, HighmarkCommonDrawables(), {}) {} }
        }
        activity.setContentView(view)
        // The expected line, built from the same resource format: 3.1.0 and 42 give "Version 3.1.0
        // (42)", which the first test asserts literally.
        val version = context.getString(R.string.highmark_settings_version_number_format, "3.1.0", 42)
        // Polls for up to 20 seconds; each pass idles the main looper, rereads the tree and sleeps
        // 10 ms so that background loading can post its results.
        val deadline = System.currentTimeMillis() + 20_000
        var shown: List<String>
        do {
            shadowOf(Looper.getMainLooper()).idle()
            shown = texts((view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
            Thread.sleep(10)
        } while (version !in shown && System.currentTimeMillis() < deadline)
        // The API is local to this helper and tearDown only stops the backend, so the socket is
        // closed here.
        api.webSocket?.disconnect()
        return shown
    }

    @Test
    fun listsTheMembersRowsAndTheVersion() {
        val shown = shownTexts(thirdPartyInsurance = true)

        assertTrue(shown.contains(context.getString(R.string.highmark_settings_account_header)))
        assertTrue(shown.contains(context.getString(R.string.highmark_settings_account_account_mgmt_row)))
        // Present because the seeded qualifier was true.
        assertTrue(shown.contains(context.getString(R.string.highmark_settings_account_coordination_of_benefits_row)))
        assertTrue(shown.contains(context.getString(R.string.highmark_settings_account_notifications_row)))
        assertTrue(shown.contains("Version 3.1.0 (42)"))
        assertTrue(shown.contains("Settings account about beneficity row: IEL")) // the row names the app
    }

    @Test
    fun insuranceNotAdministeredByAThirdPartyHasNoCoordinationOfBenefitsRow() {
        val shown = shownTexts(thirdPartyInsurance = false)

        assertTrue(shown.contains(context.getString(R.string.highmark_settings_account_notifications_row)))
        // With the qualifier false, this row is left out while the other account rows remain.
        assertFalse(shown.contains(context.getString(R.string.highmark_settings_account_coordination_of_benefits_row)))
    }
}
