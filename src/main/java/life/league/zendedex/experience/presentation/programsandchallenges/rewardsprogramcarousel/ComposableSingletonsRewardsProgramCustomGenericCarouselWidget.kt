/*
 * Two composable lambdas are stored as top-level values. One draws a stack of loading surfaces
 * while carousel data is pending. The other builds a RewardsProgramCarouselWidget from two
 * hand-built CustomMultiProgressBarWidget entries and passes it to RewardsProgramCarousel with an
 * empty callback. The second entry has no badge, null progress fields and a longer heading, so
 * both the fully filled and the sparse card data get rendered. Neither lambda holds state, and
 * each can be invoked on its own.
 */
package life.league.zendedex.experience.presentation.programsandchallenges.rewardsprogramcarousel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.experience.domain.models.Badge
import life.league.zendedex.experience.domain.models.Content
import life.league.zendedex.experience.domain.models.CustomMultiProgressBarWidget
import life.league.zendedex.experience.domain.models.Item
import life.league.zendedex.experience.domain.models.RewardsProgramCarouselWidget
import life.league.zendedex.experience.presentation.components.LoadingSurface

// Loading skeleton for the rewards program carousel.
internal val rewardsProgramCarouselLoadingContent: @Composable () -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The first surface spans the full width at a fixed 120.dp. The thinner bars below it use
        // GenesisTheme.spacing.one instead, so this block is the largest shape in the skeleton.
        LoadingSurface(
            120.dp,
            Modifier.fillMaxWidth()
        )
        // A HalfVerticalSpacer follows every surface, so the three shapes are evenly separated.
        HalfVerticalSpacer()
        // fillMaxWidth(0.7f) comes before padding, so the horizontal inset is taken out of the 70%
        // width rather than added to it. This makes the bar visibly shorter than the one below.
        LoadingSurface(
            GenesisTheme.spacing.one,
            Modifier
                .fillMaxWidth(0.7f)
                .padding(horizontal = GenesisTheme.spacing.oneAndHalf)
        )
        // This is the same half gap that follows the first surface.
        HalfVerticalSpacer()
        // This bar has the same inset as the one above but full width. The two bars end at
        // different points, like uneven lines of text.
        LoadingSurface(
            GenesisTheme.spacing.one,
            Modifier
                .fillMaxWidth()
                .padding(horizontal = GenesisTheme.spacing.oneAndHalf)
        )
        // The trailing spacer also leaves a half gap below the last bar, matching the spacing
        // between shapes.
        HalfVerticalSpacer()
    }
}

// Sample carousel data for previews.
internal val rewardsProgramCarouselPreviewContent: @Composable () -> Unit = {
    val itemWidgetList = listOf(
        CustomMultiProgressBarWidget(
            id = "",
            cacheKey = "",
            heading = "2024 Wellness Rewards Program",
            backgroundImageUrl = "https://assets.example/background.png",
            layoutSize = null,
            badge = Badge(
                badgeUrl = "placeholder badge",
                text = "",
                textColor = "#FF7656"
            ),
            items = listOf(
                Item(
                    title = "Taking Control of Your Health",
                    subTitle = Content(
                        value = "250",
                        subText = " / 500 Rewards Point Earned",
                        icon = "https://assets.example/reward-points.png?h=250"
                    ),
                    percentageCompleted = 23f,
                    progressSubText = Content(
                        value = "1",
                        subText = " / 14 activities completed",
                        icon = null
                    )
                )
            ),
            label = ""
        ),
        CustomMultiProgressBarWidget(
            id = "",
            cacheKey = "",
            heading = "2024 Wellness Rewards Program, adding some more text to make the heading longer.",
            backgroundImageUrl = "https://assets.example/background.png",
            layoutSize = null,
            badge = null,
            items = listOf(
                Item(
                    title = "Taking Control of Your Health",
                    subTitle = Content(
                        value = "250",
                        subText = " / 500 Rewards Point Earned",
                        icon = "https://assets.example/reward-points.png?h=250"
                    ),
                    percentageCompleted = null,
                    progressSubText = null
                )
            ),
            label = ""
        )
    )
    val rewardProgramWidgetData = RewardsProgramCarouselWidget(
        id = "",
        cacheKey = "",
        heading = "Your Rewards Program",
        label = "",
        widgets = itemWidgetList
    )

    RewardsProgramCarousel(rewardProgramWidgetData, {})
}
