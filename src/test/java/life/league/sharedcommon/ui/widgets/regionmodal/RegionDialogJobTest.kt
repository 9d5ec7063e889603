/*
 * Runs RegionDialogViewModel against a LocalBackend seeded with app-init details that list the
 * current plan and two eligible plans. Two of its use cases share one
 * DefaultBrandingInfoRepository; the third, UpdateUserRegionUseCase, gets the API and an
 * authenticator. RegionSelectionScreen is drawn only once the screen state is Loaded. The test
 * reads the composed texts from the semantics tree, then selects the second plan and submits with
 * a previous destination. It checks the single navigation event and the profile fields the backend
 * stored.
 */
package life.league.sharedcommon.ui.widgets.regionmodal

import androidx.activity.ComponentActivity
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import backend.LocalBackend
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import life.league.authentication.auth0.Auth0Authenticator
import life.league.core.json.MoshiJsonAdapter
import life.league.core.util.EnvironmentUtils
import life.league.core.util.SessionUtils
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.health.awaitOnMainLooper
import life.league.health.signedInApi
import life.league.iel.environment.IELEnvironments
import life.league.messaging.FakeAndroidKeyStore
import life.league.networking.socket.API
import life.league.sharedcommon.data.brandinginfo.DefaultBrandingInfoRepository
import life.league.sharedcommon.data.brandinginfo.UserBrandingApi
import life.league.sharedcommon.ui.widgets.regionmodal.RegionDialogViewModel.NavigationEvents
import life.league.sharedcommon.ui.widgets.regionmodal.RegionDialogViewModel.RegionDialogEvent
import life.league.sharedcommon.ui.widgets.regionmodal.RegionDialogViewModel.RegionDialogScreenStates
import life.league.sharedcommon.ui.widgets.regionmodal.usecase.GetUserCurrentRegionUseCase
import life.league.sharedcommon.ui.widgets.regionmodal.usecase.GetUserRegionsUseCase
import life.league.sharedcommon.ui.widgets.regionmodal.usecase.UpdateUserRegionUseCase
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The region dialog: the member's plans from the app-init details the backend replacement keeps
 * are listed with the current one, and a plan chosen and submitted is sent as the member's
 * highmark_ubk (set_user_profile) before the soft logout back to the screen it was opened from.
 */
@RunWith(RobolectricTestRunner::class)
class RegionDialogJobTest {

    private val context = RuntimeEnvironment.getApplication()
    private val backend = LocalBackend().start()
    /**
     * Assigned only after the backend records are seeded; tearDown disconnects its socket.
     */
    private lateinit var api: API

    @After
    fun tearDown() {
        api.webSocket?.disconnect()
        backend.stop()
    }

    /**
     * Depth-first: a node's own Text values (none when it has no Text property), followed by those
     * of its children in order.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    @Test
    fun theMembersPlansAreListedAndAChosenPlanIsSentBeforeTheSoftLogout() {
        // current_ubk names ubk-1, and the eligibility options hold ubk-1 and ubk-2, so both plans
        // are listed and ubk-1 is the current one.
        backend.store.records["app_init_details:user-1"] = JSONObject()
            .put("current_ubk", JSONObject().put("plan_name", "Western PA PPO").put("brand_ubk", "ubk-1"))
            .put("eligibility_options", JSONArray(listOf(
                JSONObject().put("plan_name", "Western PA PPO").put("plan_type", "medical").put("brand_ubk", "ubk-1"),
                JSONObject().put("plan_name", "Delaware HMO").put("plan_type", "medical").put("brand_ubk", "ubk-2"),
            )))
        api = signedInApi(context, backend)
        FakeAndroidKeyStore.install()
        // Passed only to UpdateUserRegionUseCase, next to the API that sends the profile change.
        val authenticator = Auth0Authenticator(
            context = context,
            sessionUtils = SessionUtils(context),
            environmentUtils = EnvironmentUtils(context, "life.league.iel", IELEnvironments.internalEnvironment, MoshiJsonAdapter()),
        )
        // One repository serves both region-reading use cases, over the same socket API wrapper.
        val repository = DefaultBrandingInfoRepository(UserBrandingApi(api))
        val viewModel = RegionDialogViewModel(
            SavedStateHandle(),
            GetUserRegionsUseCase(repository),
            GetUserCurrentRegionUseCase(repository),
            UpdateUserRegionUseCase(api, authenticator),
        )

        // The dialog's content as RegionDialogFragment draws it once the plans are loaded.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Until the screen state is Loaded the composition draws nothing, so the text walk below
        // finds no plan names.
        val view = ComposeView(activity).apply {
            setGenesisContent {
                val uiState by viewModel.state.collectAsStateWithLifecycle()
                val screen = uiState.screenState
                if (screen is RegionDialogScreenStates.Loaded) {
                    // The close callback does nothing and the NavController belongs to no host;
                    // only the events sent to onEvent matter here.
                    RegionSelectionScreen(
                        currentUbk = uiState.currentUbk,
                        eligibilityOptions = uiState.eligibilityOptions,
                        isSubmissionLoading = screen.isSubmissionLoading,
                        isSubmissionError = screen.isSubmissionError,
                        formState = uiState.isValid,
                        onEventChange = viewModel::onEvent,
                        onCloseClick = {},
                        navController = NavController(activity),
                    )
                }
            }
        }
        activity.setContentView(view)
        var shown = emptyList<String>()
        // Each pass re-reads the texts and keeps them in shown, so the assertion message below
        // prints the last read.
        awaitOnMainLooper {
            // The ComposeView's first child is its compose root, which gives the unmerged
            // semantics tree.
            shown = texts((view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
            "Delaware HMO" in shown
        }
        assertTrue(shown.toString(), "Western PA PPO" in shown)
        // Taken from current_ubk in the seeded record.
        assertEquals("ubk-1", viewModel.state.value.currentUbk)

        val events = mutableListOf<NavigationEvents>()
        // Collection starts before the events are sent, so the navigation event that the submit
        // produces is collected.
        CoroutineScope(Dispatchers.Main).launch { viewModel.navigationEvents.collect { events += it } }
        viewModel.onEvent(RegionDialogEvent.SelectRegion("ubk-2"))
        // A plain destination carrying the home fragment's id; the expected event turns it into
        // the "/home" route.
        val home = NavDestination("fragment").apply { id = life.league.sharedcommon.R.id.masonryHomeFragment }
        viewModel.onEvent(RegionDialogEvent.Submit(previousDestination = home))

        awaitOnMainLooper { events.isNotEmpty() }
        // Exactly one event: the soft logout, back to the route of the destination the dialog was
        // opened from.
        assertEquals(listOf(NavigationEvents.NavigateToSoftLogout("/home")), events)
        // The chosen ubk-2 is stored twice: as the profile's ubk field and as the value of its
        // first custom field.
        assertEquals("ubk-2", backend.store.records["user_profile:user-1"]?.optString("highmark_ubk"))
        assertEquals("ubk-2", backend.store.records["user_profile:user-1"]!!.getJSONArray("custom_fields").getJSONObject(0).getString("value"))
    }
}
