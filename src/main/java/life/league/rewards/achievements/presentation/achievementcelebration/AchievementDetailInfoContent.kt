/*
 * Builds the centred text block of the achievement celebration: a fixed "you completed" label, the
 * achievement name as a large heading, and a grand-total label with the points display only when
 * the detail carries program points. The class is a composable function object, so an instance
 * built from one AchievementDetail can be passed wherever a composable lambda is expected and
 * emits the same layout each time it is invoked.
 */
package life.league.rewards.achievements.presentation.achievementcelebration

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.rewards.achievements.R
import life.league.rewards.achievements.data.model.AchievementDetail
import life.league.rewards.achievements.presentation.points.CelebrationDialogPoints

internal class AchievementDetailInfoContent(
    private val detail: AchievementDetail
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Every child is centred horizontally, and the name heading also fills the width and
        // centres its text, so long names wrap centred.
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            GenesisText(
                text = stringResource(id = R.string.rewards_you_completed),
                style = GenesisTextStyle.BASE_EMPHASIZED,
                textStyle = TextStyle(color = GenesisTheme.colors.onSurface.textPrimary)
            )
            QuarterVerticalSpacer()
            GenesisHeadingText(
                text = detail.name,
                style = GenesisHeadingTextStyle.X_LARGE,
                modifier = Modifier.fillMaxWidth(),
                textStyle = TextStyle(textAlign = TextAlign.Center)
            )
            // When programPoints is null the whole block is skipped, spacers included, so no gap
            // is left under the name. Otherwise the value is converted to Int before it is shown.
            detail.programPoints?.toInt()?.let { points ->
                OneAndHalfVerticalSpacer()
                GenesisText(
                    text = stringResource(id = R.string.rewards_earned_grand_total_of),
                    style = GenesisTextStyle.SMALL_EMPHASIZED,
                    textStyle = TextStyle(color = GenesisTheme.colors.onSurface.textPrimary)
                )
                HalfVerticalSpacer()
                CelebrationDialogPoints(points)
            }
        }
    }
}
