package life.league.zendedex.challenges.challenge.leaderboard

import android.os.Looper
import androidx.activity.ComponentActivity
import backend.LocalBackend
import java.time.Duration
import life.league.genesis.commons.composeLabels
import life.league.genesis.core.extension.setGenesisContent
import life.league.zendedex.challenges.ChallengesKoinComponent
import life.league.zendedex.challenges.analytics.model.ChallengeDetailsNavModel
import life.league.zendedex.challenges.initializeChallengesWith
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The leaderboard screen over its view model as the challenges Koin module builds it: the
 * rankings the backend keeps show as rows, first page first.
 */
@RunWith(RobolectricTestRunner::class)
class ChallengeLeaderboardScreenTest {

    private lateinit var backend: LocalBackend

    @Before
    fun setUp() {
        backend = LocalBackend().start()
        initializeChallengesWith(backend)
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun keptRankingsShowAsRows() {
        backend.store.restBodies["/v2/user-challenges-rankings"] = """{"data":[
            {"id":"e-1","type":"user-challenge-ranking","attributes":{"firstName":"Ann","lastName":"Lee","initials":"AL","token":30,"rank":1}},
            {"id":"e-2","type":"user-challenge-ranking","attributes":{"firstName":"Bo","lastName":"Kim","initials":"BK","token":20,"rank":2}}],
            "meta":{"totalParticipants":2}}"""
        val viewModel = object : ChallengesKoinComponent {}.getKoin().get<ChallengeLeaderboardViewModel> {
            parametersOf(ChallengeDetailsNavModel("Step up", "c-1", "active"), "", LeaderboardType.INDIVIDUAL, false)
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setGenesisContent { ChallengeLeaderboardScreen(viewModel, null) }

        val view = activity.window.decorView
        val deadline = System.currentTimeMillis() + 30_000
        while (view.composeLabels().none { it.startsWith("Bo") }) {
            check(System.currentTimeMillis() < deadline) { "rows never showed: ${view.composeLabels()}" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        val labels = view.composeLabels()
        check(labels.indexOfFirst { it.startsWith("Ann") } in 0 until labels.indexOfFirst { it.startsWith("Bo") }) { labels.toString() }
    }
}
