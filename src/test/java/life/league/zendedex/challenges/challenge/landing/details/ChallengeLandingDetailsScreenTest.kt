package life.league.zendedex.challenges.challenge.landing.details

import android.os.Looper
import androidx.activity.ComponentActivity
import life.league.genesis.commons.composeLabels
import life.league.genesis.core.extension.setGenesisContent
import life.league.health.texts
import life.league.zendedex.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The landing's Overview tab: a challenge with an achievement image shows the achievement banner
 * (activities' AchievementsRow with the rewards rich text) under its details.
 */
@RunWith(RobolectricTestRunner::class)
class ChallengeLandingDetailsScreenTest {

    @Test
    fun achievementImageShowsTheBanner() {
        val model = ChallengeLandingDetailsUiModel(
            prize = "A medal", prizeRichText = null, details = "Walk daily", detailsRichText = null,
            rules = "Be fair", rulesRichText = null, showJoinOrCreateTeamBanner = false, showTodayFocus = false,
            helpCenterLink = "", showFaq = false, achievementImage = "https://example.invalid/a.png", addTopPadding = false,
        )
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setGenesisContent { ChallengeLandingDetailsScreen(model, {}, {}) }
        shadowOf(Looper.getMainLooper()).idle()

        val banner = activity.getString(R.string.challenge_achievement_banner_body)
        val shown = texts(activity.window.decorView)
        assertTrue("banner missing: $shown", shown.any { it.contains(banner) })
        // The prize is drawn by Compose, which TextViews do not hold.
        assertTrue("prize missing", "A medal" in activity.window.decorView.composeLabels())
    }

    /** An empty rich-text prize falls back to the plain prize, so the prize section still shows. */
    @Test
    fun anEmptyRichPrizeShowsThePlainPrize() {
        val model = ChallengeLandingDetailsUiModel(
            prize = "A medal", prizeRichText = "", details = "Walk daily", detailsRichText = null,
            rules = "Be fair", rulesRichText = null, showJoinOrCreateTeamBanner = false, showTodayFocus = false,
            helpCenterLink = "", showFaq = false, achievementImage = null, addTopPadding = false,
        )
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setGenesisContent { ChallengeLandingDetailsScreen(model, {}, {}) }
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue("prize missing", "A medal" in activity.window.decorView.composeLabels())
    }
}
