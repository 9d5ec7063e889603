/*
 * Drives the region banner through its use case, a branding repository and a signed-in API,
 * against a local backend whose app-init record each test seeds. memberWith writes the record for
 * user-1 and keeps one signed-in API per test. HostActivity's factory builds the banner's view
 * model from the use case left in its companion, so a test must set that before building the
 * activity. The first test draws the banner and reads its texts; the second calls the use case and
 * compares the status it returns.
 */
package life.league.sharedcommon.masonry.widgets.region

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavController
import backend.LocalBackend
import kotlinx.coroutines.runBlocking
import life.league.core.navigation.NavigationRouter
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.health.awaitOnMainLooper
import life.league.health.signedInApi
import life.league.networking.callback.Success
import life.league.networking.socket.API
import life.league.sharedcommon.data.brandinginfo.DefaultBrandingInfoRepository
import life.league.sharedcommon.data.brandinginfo.UserBrandingApi
import life.league.sharedcommon.masonry.widgets.region.usecase.GetUserCurrentRegionPlanNameUseCase
import life.league.sharedcommon.masonry.widgets.region.usecase.GetUserCurrentRegionPlanNameUseCase.UserRegionStatus
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The region banner: a member eligible under several plans sees the current plan's name with the
 * switch button, from the app-init details the backend replacement keeps; one plan, or a current
 * plan with no brand, gives no banner.
 */
@RunWith(RobolectricTestRunner::class)
class RegionBannerJobTest {

    private val context = RuntimeEnvironment.getApplication()
    private val backend = LocalBackend().start()
    /**
     * Set by the first memberWith call and reused after that; tearDown disconnects its web socket
     * before stopping the backend.
     */
    private var api: API? = null

    @After
    fun tearDown() {
        api?.webSocket?.disconnect()
        backend.stop()
    }

    private fun memberWith(options: Int, currentBrandUbk: String): GetUserCurrentRegionPlanNameUseCase {
        // The current plan is always Western PA PPO with the given brand ubk, and options sets the
        // count of eligibility entries; options = 2 gives Plan 1/ubk-1 and Plan 2/ubk-2.
        backend.store.records["app_init_details:user-1"] = JSONObject()
            .put("current_ubk", JSONObject().put("plan_name", "Western PA PPO").put("brand_ubk", currentBrandUbk))
            .put("eligibility_options", JSONArray((1..options).map { JSONObject().put("plan_name", "Plan $it").put("brand_ubk", "ubk-$it") }))
        // The record is rewritten on every call, but only the first call signs in.
        val signedIn = api ?: signedInApi(context, backend).also { api = it }
        return GetUserCurrentRegionPlanNameUseCase(DefaultBrandingInfoRepository(UserBrandingApi(signedIn)))
    }

    /** The app's activity hands widgets its view model factory (Hilt's); this one builds the banner's. */
    class HostActivity : FragmentActivity() {
        /**
         * The factory reads useCase when the view model is created, and useCase!! throws if the
         * test didn't set it first.
         */
        override val defaultViewModelProviderFactory: ViewModelProvider.Factory
            get() = viewModelFactory { initializer { RegionBannerViewModel(useCase!!, NavigationRouter("")) } }

        companion object {
            /**
             * Kept in the companion so the activity's factory can reach a value the test sets,
             * without a constructor argument.
             */
            internal var useCase: GetUserCurrentRegionPlanNameUseCase? = null
        }
    }

    /**
     * Gathers the text of a node and all its descendants, depth first.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    @Test
    fun aMemberWithSeveralPlansSeesTheCurrentPlanAndTheSwitchButton() {
        HostActivity.useCase = memberWith(options = 2, currentBrandUbk = "wpa")
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val view = ComposeView(activity).apply {
            setGenesisContent { MultiRegionBannerExt(navController = NavController(activity)) }
        }
        activity.setContentView(view)

        var shown = emptyList<String>()
        // Waits until the plan name is drawn; shown keeps that snapshot for the button check.
        awaitOnMainLooper {
            shown = texts((view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
            "Western PA PPO" in shown
        }
        assertEquals(true, "Switch view" in shown)
    }

    @Test
    fun onePlanOrACurrentPlanWithoutABrandGivesNoBanner() {
        // Each call reseeds the record and casts the result to Success, so a failed read fails the
        // test with a cast error.
        fun status(options: Int, ubk: String) = (runBlocking { memberWith(options, ubk)() } as Success).response

        assertEquals(UserRegionStatus.Single, status(options = 1, ubk = "wpa"))
        // A blank brand ubk counts as no brand, which gives Single even with two options.
        assertEquals(UserRegionStatus.Single, status(options = 2, ubk = " "))
        assertEquals(UserRegionStatus.Multi("Western PA PPO"), status(options = 2, ubk = "wpa"))
    }
}
