/*
 * Tests of the privacy settings fragment, hosted in a bare activity after
 * `initializeChallengesWith`. The first test stores `showActivity` true for `uc-1` through the
 * update use case and toggles the switch through its semantics. It then polls the fetch use case
 * until the backend holds false. The second test opens a user challenge with nothing stored to
 * reach the error screen, stores a setting, and retries.
 */
package life.league.zendedex.challenges.challenge.privacy

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import backend.LocalBackend
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import life.league.genesis.commons.composeLabels
import life.league.genesis.commons.tapCompose
import life.league.zendedex.challenges.awaitLabel
import life.league.zendedex.challenges.analytics.model.ChallengeDetailsNavModel
import life.league.networking.callback.Success
import life.league.zendedex.challenges.challenge.repository.DefaultChallengeSettingsRepository
import life.league.zendedex.challenges.challenge.repository.models.ChallengeSettings
import life.league.zendedex.challenges.challenge.usecase.FetchChallengePrivacySettingsUseCase
import life.league.zendedex.challenges.challenge.usecase.UpdateChallengePrivacySettingsUseCase
import life.league.zendedex.challenges.challengesNetworkFor
import life.league.zendedex.challenges.initializeChallengesWith
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The privacy settings screen as its fragment opens it through Koin: a kept setting shows the
 * switch row, whose change the backend replacement is sent and keeps; a setting the backend doesn't
 * hold shows the error screen, whose retry loads it once kept.
 */
@RunWith(RobolectricTestRunner::class)
class ChallengePrivacySettingsScreenTest {

    private lateinit var backend: LocalBackend

    @Before
    fun setUp() {
        backend = LocalBackend().start()
        // Runs before each test's fragment is built, so the fragment is set up against this
        // backend.
        initializeChallengesWith(backend)
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * Adds the fragment with `commitNow` so its view exists at once. It then steps the looper
     * until `shown` is among the view's labels, or fails after 30 s listing the labels seen.
     */
    private fun open(userChallengeId: String, shown: String): View {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ChallengePrivacySettingsFragment().apply {
            arguments = ChallengePrivacySettingsFragmentArgs(userChallengeId, ChallengeDetailsNavModel("Step up", "c-1", "active")).toBundle()
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val deadline = System.currentTimeMillis() + 30_000
        while (shown !in fragment.requireView().composeLabels()) {
            check(System.currentTimeMillis() < deadline) { "\"$shown\" never showed: ${fragment.requireView().composeLabels()}" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        return fragment.requireView()
    }

    @Test
    fun keptSettingShowsTheSwitchWhoseChangeIsSentAndKept() {
        val repository = DefaultChallengeSettingsRepository(challengesNetworkFor(backend).provideChallengeService())
        // Seeds `true` through the same use case the screen's update uses. The toggle must then
        // turn it into false.
        runBlocking { UpdateChallengePrivacySettingsUseCase(repository)("uc-1", true).first() }

        val view = open("uc-1", "challenge show my activity")
        // Flattens a semantics tree depth-first, with each node before its children.
        fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
        // Walks the view tree. Each Compose root contributes its unmerged semantics, so the
        // switch's own node is listed separately from its row.
        fun View.nodes(): List<SemanticsNode> = when (this) {
            is ViewRootForTest -> semanticsOwner.unmergedRootSemanticsNode.all()
            is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).nodes() }
            else -> emptyList()
        }
        // `single` fails if the screen has no toggleable node or more than one. The switch is
        // clicked through its `OnClick` action rather than by a tap.
        view.nodes().single { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()

        val fetch = FetchChallengePrivacySettingsUseCase(repository)
        val deadline = System.currentTimeMillis() + 30_000
        // Fetches repeatedly until the kept setting reads `showActivity` false. The cast throws if
        // a fetch doesn't succeed.
        while (runBlocking { (fetch("uc-1").first() as Success).response } != ChallengeSettings(showActivity = false)) {
            check(System.currentTimeMillis() < deadline) { "the change was not kept" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    @Test
    fun aMissingSettingShowsTheRetry() {
        // Nothing is stored for "uc-missing", so the screen opens on its error state.
        val view = open("uc-missing", "challenge try again")
        // The setting is stored only after the error shows, so only the retry can load it.
        runBlocking { UpdateChallengePrivacySettingsUseCase(DefaultChallengeSettingsRepository(challengesNetworkFor(backend).provideChallengeService()))("uc-missing", true).first() }
        view.tapCompose("challenge try again")
        view.awaitLabel("challenge show my activity") // the retry loads the setting kept since
    }
}
