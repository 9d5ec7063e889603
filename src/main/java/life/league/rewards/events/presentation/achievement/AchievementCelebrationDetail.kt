/*
 * Shows a celebration screen that pages sideways through the achievements in the given state, one
 * page each. Every page is a ConstraintLayout whose children are matched to a shared ConstraintSet
 * by layoutId strings: a title on top, a remote badge image that scales in, two Lottie animations
 * anchored to the image, and a column below with the achievement name and optional points. Each
 * part fades or scales in with its own timing, so the page reveals in stages. The caller owns the
 * PagerState and so decides which achievement is showing.
 */
package life.league.rewards.events.presentation.achievement

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState

import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.compose.animations.FadeInVerticalTranslateAnimation
import life.league.genesis.commons.compose.animations.ScaleAnimation
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GenesisTheme
import life.league.rewards.core.InternalRewardsDrawables
import life.league.rewards.core.InternalRewardsRaws
import life.league.rewards.events.R
import life.league.rewards.events.injection.getEventsComponent
import life.league.rewards.events.presentation.toast.ToastUIModel
import life.league.rewards.events.presentation.views.PointsPill
import life.league.rewards.events.presentation.views.animations.SchedulingLottieAnimation
import pillbutton.ThemeColors
import themecolor.ThemeColorResolver

/**
 * The same string must be passed to createRefFor and to Modifier.layoutId, or the child is not
 * placed by the constraint set.
 */
private const val TITLE = "title"
private const val IMAGE = "image"
private const val INFO = "info"
private const val CONFETTI_ANIM = "confettiAnim"
private const val SPARK_ANIM = "sparkAnim"

@ExperimentalPagerApi
@Composable
internal fun AchievementCelebrationDetail(
    celebrationState: AchievementCelebrationState,
    pagerState: PagerState,
    modifier: Modifier = Modifier,
    drawables: InternalRewardsDrawables = getEventsComponent().getRewardsDrawables(),
    raws: InternalRewardsRaws = getEventsComponent().getRewardsRaws(),
) {

    // large is the gap between the title and the image, and medium is the gap between the image
    // and the info column.
    val large = GenesisTheme.spacing.three
    val medium = GenesisTheme.spacing.two

    // Title on top, image below it, animations centred on the image, info below the image
    val constraints = ConstraintSet {
        val title = createRefFor(TITLE)
        val image = createRefFor(IMAGE)
        val info = createRefFor(INFO)
        val confettiAnim = createRefFor(CONFETTI_ANIM)
        val sparkAnim = createRefFor(SPARK_ANIM)

        constrain(title) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }

        constrain(image) {
            top.linkTo(title.bottom, large)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }

        // The confetti's bottom edge sits on the image's bottom edge and it is centred
        // horizontally on it, so it extends upward over the badge.
        constrain(confettiAnim) {
            bottom.linkTo(image.bottom)
            centerHorizontallyTo(image)
        }

        // The spark is centred on the image on both axes. At 350dp it is wider than the 180dp
        // image, so it spreads past the badge on every side.
        constrain(sparkAnim) {
            centerTo(image)
        }

        constrain(info) {
            top.linkTo(image.bottom, medium)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }

    // The page count comes from the list size, and each page index reads that list directly. The
    // pager takes 90% of the available width.
    HorizontalPager(
        count = celebrationState.achievements.size,
        modifier = modifier.fillMaxWidth(0.9f),
        state = pagerState,
        verticalAlignment = Alignment.Top,
    ) { page ->
        val achievement = celebrationState.achievements[page]
        // A single ConstraintSet is built outside the pager and reused by every page.
        ConstraintLayout(
            constraints,
            modifier = Modifier.fillMaxSize()
        ) {
            // A null title or subtitle becomes an empty string, so both text slots are still laid
            // out.
            TitleAndSubtitle(achievement.title ?: "", achievement.subTitle ?: "")

            // The spark uses a delay of 1_000 and runs for 1_500 ms. The confetti below uses a
            // delay of 2_000 and runs for 2_000 ms, so it starts after the spark.
            SchedulingLottieAnimation(
                modifier = Modifier
                    .layoutId(SPARK_ANIM)
                    .size(350.dp)
                ,
                rawRes = raws.achievementSparkAnimation,
                delay = 1_000,
                durationMillis = 1_500,
            )

            SchedulingLottieAnimation(
                modifier = Modifier
                    .layoutId(CONFETTI_ANIM),
                rawRes = raws.achievementConfettiUpAnimation,
                delay = 2_000,
                durationMillis = 2_000,
            )

            // The image is declared after both animations, so it draws on top of them.
            LargerRemoteImage(
                achievement.image.url,
                achievement.image.contentDescription,
                drawables
            )

            Column(
                modifier = Modifier.layoutId(INFO),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                AchievementDetails(achievement.name)
                AchievementPoints(achievement.points, drawables)
            }
        }
    }
}

/**
 * Shows the completed label and the achievement name as one block, with one fade and translate
 * applied to both lines.
 */
@Composable
private fun AchievementDetails(
    achievementName: String
) {
    FadeInVerticalTranslateAnimation(Modifier, 1_000, 1_000, reversed = false) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            GenesisText(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.rewards_you_completed),
                textStyle = GenesisTheme.typography.subtitleOne.copy(
                    color = ThemeColorResolver.resolve(GenesisTheme),
                    textAlign = TextAlign.Center
                )
            )

            QuarterVerticalSpacer()

            GenesisText(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("ACHIEVEMENT_CELEBRATION_DIALOG_NAME"),
                text = achievementName,
                textStyle = GenesisTheme.typography.headingTwo.copy(
                    color = ThemeColors.textColor(GenesisTheme),
                    textAlign = TextAlign.Center
                )
            )
        }
    }

}

/**
 * Draws nothing when there is no pill model, including the spacer. In that case the info column
 * ends at the achievement name.
 */
@Composable
private fun AchievementPoints(
    textPillUIModel: ToastUIModel.TextPillUIModel?,
    drawables: InternalRewardsDrawables = getEventsComponent().getRewardsDrawables()
) {
    if (textPillUIModel != null) {
        OneAndHalfVerticalSpacer()

        // This icon and the pill below use the same timing and 4dp offset but opposite reversed
        // flags. They fade in together while moving from opposite sides.
        FadeInVerticalTranslateAnimation(
            Modifier,
            1_000,
            2_000,
            offset = 4.dp,
            reversed = true,
            content = {
                val hotDogDrawable = drawables.pointsLightIcon
                Image(
                    modifier = Modifier.size(15.dp),
                    painter = painterResource(id = hotDogDrawable),
                    contentDescription = null
                )
            }
        )

        HalfVerticalSpacer()

        FadeInVerticalTranslateAnimation(
            Modifier,
            1_000,
            2_000,
            offset = 4.dp,
            reversed = false,
            content = {
                val icon = textPillUIModel.getIcon(drawables)
                with(GenesisTheme.spacing) {
                    PointsPill(
                        oneAndHalf,
                        PaddingValues(threeQuarters, half),
                        textPillUIModel,
                        icon = icon
                    )
                }
            },
        )
    }
}

/**
 * Shows the badge, which grows from half size to full size. layoutId is set on the ScaleAnimation
 * wrapper because that outer node is the child the constraint set positions.
 */
@Composable
private fun LargerRemoteImage(
    url: String,
    contentDescription: String?,
    drawables: InternalRewardsDrawables = getEventsComponent().getRewardsDrawables()
) {
    val modifier = Modifier
        .layoutId(IMAGE)
        .testTag("ACHIEVEMENT_CELEBRATION_DIALOG_IMAGE")

    ScaleAnimation(
        modifier = modifier,
        initialScale = 0.5f,
        targetScale = 1.0f,
    ) {
        RemoteImage(
            modifier = Modifier.size(180.dp),
            url = url,
            contentScale = ContentScale.FillBounds,
            contentDescription = contentDescription,
            placeholder = drawables.badgePlaceholderIcon?.let { painterResource(id = it) }
        )
    }

}

/**
 * layoutId goes on the animation wrapper, so the title and subtitle move together as the single
 * TITLE child.
 */
@Composable
private fun TitleAndSubtitle(title: String, subtitle: String) {
    FadeInVerticalTranslateAnimation(
        modifier = Modifier.layoutId(TITLE),
        1_000,
        1_000,
        reversed = true,
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {

            // Both text lines are centred and carry test tags, so tests can find the title and
            // subtitle separately.
            GenesisText(
                modifier = Modifier
                    .testTag("ACHIEVEMENT_CELEBRATION_DIALOG_TITLE"),
                text = title,
                textStyle = GenesisTheme.typography.headingOne.copy(
                    color = ThemeColors.textColor(GenesisTheme),
                    textAlign = TextAlign.Center
                )
            )

            QuarterVerticalSpacer()

            GenesisText(
                modifier = Modifier.testTag("ACHIEVEMENT_CELEBRATION_DIALOG_SUBTITLE"),
                text = subtitle,
                textStyle = GenesisTheme.typography.bodyTwo.copy(
                    color = ThemeColorResolver.resolve(GenesisTheme),
                    textAlign = TextAlign.Center
                )
            )

        }
    }
}
