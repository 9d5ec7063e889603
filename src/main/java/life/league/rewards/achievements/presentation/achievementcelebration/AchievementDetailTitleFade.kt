/*
 * Shows the achievement's celebration title and subtitle as a centred column that fades in after a
 * delay, as a composable function object built from one AchievementDetail.
 */
package life.league.rewards.achievements.presentation.achievementcelebration

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import life.league.genesis.commons.compose.animations.FadeAnimation
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.rewards.achievements.data.model.AchievementDetail

internal class AchievementDetailTitleFade(private val detail: AchievementDetail) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The badge fade in BadgeImageFade starts at 0 ms and this one starts at 1000 ms, and both
        // last 1500 ms. So the title starts to appear when the badge is two-thirds faded in, and
        // it finishes 1000 ms after the badge.
        FadeAnimation(
            durationMillis = 1500,
            delayMillis = 1000
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                GenesisHeadingText(
                    text = detail.celebrationTitle,
                    style = GenesisHeadingTextStyle.XX_LARGE,
                    textStyle = TextStyle(
                        textAlign = TextAlign.Center
                    )
                )
                QuarterVerticalSpacer()
                // The subtitle sits under the heading with a quarter spacer between them and keeps
                // the same centred alignment.
                GenesisParagraphText(
                    text = detail.celebrationSubTitle,
                    style = GenesisParagraphTextStyle.SMALL_SUBTLE,
                    textStyle = TextStyle(
                        textAlign = TextAlign.Center
                    )
                )
            }
        }
    }
}
