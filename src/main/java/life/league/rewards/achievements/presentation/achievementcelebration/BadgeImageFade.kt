/*
 * Shows the achievement's large badge image, loaded from its URL, inside a fade that starts at
 * once.
 */
package life.league.rewards.achievements.presentation.achievementcelebration

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.compose.animations.FadeAnimation
import life.league.rewards.achievements.R
import life.league.rewards.achievements.data.model.AchievementDetail
import life.league.rewards.core.InternalRewardsDrawables

internal class BadgeImageFade(private val detail: AchievementDetail, private val drawables: InternalRewardsDrawables) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        FadeAnimation(durationMillis = 1500, delayMillis = 0) {
            RemoteImage(
                url = detail.achievementImage.large,
                contentDescription = "${detail.name} ${stringResource(id = R.string.rewards_badge_image)}",
                modifier = Modifier.size(180.dp),
                contentScale = ContentScale.FillBounds,
                placeholder = drawables.badgePlaceholderIcon?.let { painterResource(id = it) }
            )
        }
    }
}
