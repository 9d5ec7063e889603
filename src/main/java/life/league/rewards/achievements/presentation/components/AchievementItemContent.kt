/*
 * Holds small pieces of the achievements UI. One is a clickable badge cell whose image size and
 * text style come from the settings' column layout. Another is a tooltip icon drawn only when
 * drawables are given. The last is the view-all click handler, which logs an analytics event
 * before navigating. A null drawables, tracker, controller or navigator makes its part do nothing.
 */
package life.league.rewards.achievements.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.navigation.NavController
import life.league.core.analytics.AnalyticsTracker
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.rewards.achievements.data.model.AchievementDetail
import life.league.rewards.analytics.trackViewAllAchievementsFromRecentlyEarnedSection
import life.league.rewards.core.InternalRewardsDrawables
import life.league.rewards.core.InternalRewardsSettings
import life.league.rewards.core.navigation.InternalRewardsNavigator

/**
 * One badge of the achievements grid: its image (greyed out while not earned) over its name,
 * sized by the column layout; a click hands the achievement to onAchievementClick.
 */
@Composable
internal fun AchievementItemContent(
    item: AchievementDetail,
    onAchievementClick: (AchievementDetail) -> Unit,
    rewardsSettings: InternalRewardsSettings,
    rewardsDrawables: InternalRewardsDrawables?,
) {
    // Read once, so the image size and the text style below come from the same layout value.
    val layout = rewardsSettings.achievementsColumnsLayout
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onAchievementClick(item) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Uses the medium image. Alpha is 0.4 when completions is 0 and 1 otherwise, so an earned
        // badge whose progress is under 100% still shows in full colour. With no drawables there
        // is no placeholder painter.
        RemoteImage(
            url = item.achievementImage.medium,
            contentDescription = item.name,
            modifier = Modifier
                .size(layout.imageSize())
                .alpha(if (item.shouldGreyOut) 0.4f else 1f),
            placeholder = rewardsDrawables?.badgePlaceholderIcon?.let { painterResource(it) }
        )
        HalfVerticalSpacer()
        GenesisText(text = item.name, textStyle = layout.textStyle(), textAlign = TextAlign.Center)
    }
}

/** The section's tooltip icon, described by the section title. */
@Composable
internal fun ToolTipIconContent(rewardsDrawables: InternalRewardsDrawables?, titleText: String) {
    rewardsDrawables?.let {
        // Nothing here handles a click on the tooltip image; any tap handling belongs to the
        // caller.
        Image(painter = painterResource(it.tooltipImage), contentDescription = titleText)
    }
}

/** "View all": tracked, then opens all achievements when a controller and navigator are given. */
internal fun onViewAllClick(
    analyticsTracker: AnalyticsTracker?,
    navController: NavController?,
    rewardsNavigator: InternalRewardsNavigator?,
) {
    // Tracking runs before the navigation check, so the click is logged even when navController is
    // null.
    analyticsTracker?.trackViewAllAchievementsFromRecentlyEarnedSection()
    // Navigation needs both navController and rewardsNavigator to be non-null. If either is
    // missing, the click only tracks.
    if (navController != null) rewardsNavigator?.navigateToViewAllAchievements(navController)
}
