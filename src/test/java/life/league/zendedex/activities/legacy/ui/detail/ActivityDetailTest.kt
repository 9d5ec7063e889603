/*
 * Drives ZendeDexItemViewModel against a LocalBackend seeded with one activity, "walk", which
 * carries one helpful tip and a completion screen. The view model loads the item by id into
 * state.zendeDexItem. completeActivity fills itemCompleteCelebration. Dismissing the delight
 * dialog emits a pair of the dismissal and the celebration on
 * delightDialogDismissedWithActivityCompleted. completionCelebrationShown clears the celebration,
 * and the item reloads as completed. The flags repository is a field shared with viewModel(), so a
 * test can save a flag before the view model is built.
 */
package life.league.zendedex.activities.legacy.ui.detail

import backend.LocalBackend
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.json.MoshiJsonAdapter
import life.league.core.featureflags.remote.NoOpRemoteFeatureFlagsApi
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.repository.UserRepository
import life.league.health.NoServerDrivenFlags
import life.league.health.awaitOnMainLooper
import life.league.health.signedInApi
import life.league.messaging.FakeAndroidKeyStore
import life.league.networking.callback.Failure
import life.league.networking.socket.API
import life.league.zendedex.activities.legacy.api.ApplyZendeDexMoshiAdapters
import life.league.zendedex.activities.legacy.api.DefaultZendeDexAPI
import life.league.zendedex.activities.legacy.featureflags.ActivityLegacyFeatureFlags
import life.league.zendedex.activities.legacy.repository.DefaultZendeDexRepository
import life.league.zendedex.activities.legacy.ui.detail.dialog.delight.DelightViewModel
import life.league.zendedex.activities.legacy.usecase.GetActivityCompletionVerificationUseCase
import life.league.zendedex.activities.legacy.usecase.GetZendeDexItemsForDayUseCase
import life.league.zendedex.challenges.challenge.usecase.GetChallengesFeatureFlagUseCase
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * One activity of the member's journey through ZendeDexItemViewModel (built as the legacy
 * presentation module builds it), on the backend replacement: it loads, is completed with its
 * celebration (handed on to the delight dialog's pairing), and shows as completed once the
 * celebration is shown. With completion verification on, unread helpful tips hold completion back.
 */
@RunWith(RobolectricTestRunner::class)
class ActivityDetailTest {

    private lateinit var backend: LocalBackend
    private lateinit var api: API
    /**
     * Kept as a field so a test can save a flag before viewModel() builds the use cases from it.
     */
    private lateinit var flags: FeatureFlagsRepository

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install() // the feature flags sit in encrypted preferences
        backend = LocalBackend().start()
        api = signedInApi(RuntimeEnvironment.getApplication(), backend)
        // As ActivityLegacy.initialize does: the completion method's adapter, by its "type".
        (api.jsonAdapter as MoshiJsonAdapter).applyCustomAdapter(ApplyZendeDexMoshiAdapters)
        // A separate preferences name from the widget test, with only locally saved flags in
        // effect.
        flags = FeatureFlagsRepository(RuntimeEnvironment.getApplication(), "activity_detail_flags", NoOpRemoteFeatureFlagsApi(), NoServerDrivenFlags)
        // The title "Well done" is what the celebration checks read. The one tip is what
        // completion verification treats as unread.
        backend.store.records["health_activities:user-1"] = JSONObject().put("user_health_activities", JSONArray()
            .put(JSONObject().put("id", "walk").put("status", "active").put("name", "Take a walk").put("activity_points", 50)
                .put("helpful_tips", JSONArray().put(JSONObject().put("id", "tip-1").put("title", "Wear good shoes")))
                .put("completion_screen", JSONObject().put("title", "Well done").put("activity_reward_points", 50))))
    }

    @After
    fun tearDown() {
        api.webSocket?.disconnect()
        backend.stop()
    }

    private fun viewModel(id: String): ZendeDexItemViewModel {
        // Every call returns a flow of a single Failure, so anything needing the profile sees no
        // profile.
        val users = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserRepository::class.java)) { _, _, _ ->
            flowOf(Failure("no profile"))
        } as UserRepository
        val repository = DefaultZendeDexRepository(DefaultZendeDexAPI(api))
        // Only the item id and the repository-backed dependencies are supplied. Every other
        // optional dependency is null.
        return ZendeDexItemViewModel(
            zendeDexItemId = id,
            healthProgramId = null,
            activityDetailsId = null,
            activityType = null,
            deviceService = null,
            zendeDexRepository = repository,
            featureFlagsRepository = flags,
            provideGetChallengesFeatureFlagUseCase = GetChallengesFeatureFlagUseCase(flags, users),
            provideGetZendeDexItemsForDayUseCase = GetZendeDexItemsForDayUseCase(repository),
            provideGetActivityCompletionVerificationUseCase = GetActivityCompletionVerificationUseCase(flags),
            rewardsServices = null,
        )
    }

    /**
     * Returns null while the state or item is missing, loading or Failed, because of the safe cast
     * on Loaded.
     */
    private fun ZendeDexItemViewModel.detail() = (state.value?.zendeDexItem as? Loaded)?.data

    @Test
    fun anActivityLoadsIsCompletedWithItsCelebrationAndThenShowsAsCompleted() {
        val viewModel = viewModel("walk")
        awaitOnMainLooper { viewModel.detail() != null }
        assertEquals("Take a walk", viewModel.detail()!!.name)
        // With the verification flag off, the unread tip does not block completion.
        assertTrue(viewModel.state.value!!.availableToComplete)

        val delight = DelightViewModel()
        viewModel.addDelightDialogSupport(delight)
        viewModel.completeActivity(viewModel.detail()!!)
        awaitOnMainLooper { viewModel.state.value!!.itemCompleteCelebration is Loaded }
        assertEquals("Well done", (viewModel.state.value!!.itemCompleteCelebration as Loaded).data.title)

        // The delight dialog closes: the screen reads the celebration beside its dismissal.
        delight.dialogDismissed.value = true
        // Collects on Main because the flow is observed there. It waits for the first pair whose
        // first value is true, meaning dismissed.
        val dismissed = CoroutineScope(Dispatchers.Main).async { viewModel.delightDialogDismissedWithActivityCompleted.first { it.first } }
        // Pumping the main looper lets the async coroutine run. Because the await happens only
        // after completion, runBlocking returns at once.
        awaitOnMainLooper { dismissed.isCompleted }
        assertEquals("Well done", (runBlocking { dismissed.await() }.second as Loaded).data?.title)

        viewModel.completionCelebrationShown()
        // Completion is confirmed only after the celebration is marked shown, when the reloaded
        // item reports "completed".
        awaitOnMainLooper { viewModel.detail()?.status == "completed" }
        assertFalse(viewModel.state.value!!.itemCompleteCelebration is Loaded)
    }

    @Test
    fun withCompletionVerificationUnreadTipsHoldCompletionBack() {
        // Saved before the view model exists, so the flag is already set when it loads.
        flags.save(ActivityLegacyFeatureFlags.activityCompletionVerification, true)
        val viewModel = viewModel("walk")
        awaitOnMainLooper { viewModel.detail() != null }

        // The single unread tip seeded in setUp keeps the item unavailable.
        assertFalse(viewModel.state.value!!.availableToComplete)
    }

    @Test
    fun anActivityTheMemberDoesNotHaveFails() {
        // "nope" is not among the seeded activities.
        val viewModel = viewModel("nope")

        // The wait itself is the check that the item ends up Failed.
        awaitOnMainLooper { viewModel.state.value?.zendeDexItem is Failed }
    }
}
