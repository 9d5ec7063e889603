/*
 * Wraps the rewards module's all-achievements view as a CareHomeTab. Its title is a one-value flow
 * of a localized string, it never has a badge or deep link, and its content is drawn entirely by
 * RewardsViews.
 */
package life.league.aboutme.presentation.home

import android.content.Context
import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import life.league.aboutme.R as AboutMeResources
import life.league.core.analytics.AnalyticsTracker
import life.league.homepage.contract.CareHomeTab
import life.league.homepage.contract.CareHomeTabBadge
import life.league.rewards.RewardsViews

class AboutMeAchievementsTab(
    private val context: Context,
    private val rewardsViews: RewardsViews,
    private val analyticsTracker: AnalyticsTracker?
) : CareHomeTab {
    override val title: Flow<String>
        get() = flowOf(context.getString(AboutMeResources.string.about_me_achievements_tab_text))

    override val badge: Flow<CareHomeTabBadge?>
        get() = flowOf(null)

    /**
     * A fixed literal, so unlike the title it does not change with locale.
     */
    override val tag: String
        get() = "Achievements"

    override val deepLink: String?
        get() = null

    @Composable
    override fun Content(onSelect: ((String) -> Unit)?) {
        // onSelect is ignored; the tracker, which may be null, is passed through unchanged.
        rewardsViews.AllAchievementsView(tracker = analyticsTracker)
    }
}
