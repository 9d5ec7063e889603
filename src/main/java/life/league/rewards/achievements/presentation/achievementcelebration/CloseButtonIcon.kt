/*
 * Composable content that draws the close icon from the injected drawables at a fixed 15 dp
 * square, with a localized content description for accessibility services.
 */
package life.league.rewards.achievements.presentation.achievementcelebration

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import life.league.rewards.achievements.R
import life.league.rewards.core.InternalRewardsDrawables

internal class CloseButtonIcon(
    private val rewardsDrawables: InternalRewardsDrawables
) : @Composable () -> Unit {

    @Composable override fun invoke() {
        // The painter's resource id is read from the injected drawables, so whoever constructs
        // this class decides which image appears while size and description stay fixed here.
        Icon(
            painter = painterResource(rewardsDrawables.eventsCloseButtonIcon),
            modifier = Modifier.size(15.dp),
            contentDescription = stringResource(R.string.rewards_close_achievement_celebration)
        )
    }
}
