/*
 * Builds the achievement celebration screen: a close button at the top, a horizontal pager of
 * achievement details below it, a page indicator and a view-achievement button that fade in after
 * a delay, and a looping Lottie animation covering the whole layout. One pager state is created at
 * the top level and passed to both the pager and the indicator, so the indicator follows the
 * visible page. Placement is done with ConstraintLayout references, and the indicator is anchored
 * to the view-achievement content, so moving that button moves the indicator too. Close and view
 * callbacks are handed, together with the analytics tracker, to helper factories whose returned
 * lambdas are used here.
 */
package life.league.rewards.achievements.presentation.achievementcelebration

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import colors.backgroundPrimaryColor
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.calculateCurrentOffsetForPage
import com.google.accompanist.pager.rememberPagerState
import com.google.android.material.math.MathUtils
import kotlin.math.absoluteValue
import life.league.core.analytics.AnalyticsTracker
import life.league.genesis.commons.compose.animations.FadeAnimation
import life.league.genesis.core.theme.GenesisTheme
import life.league.rewards.achievements.data.model.AchievementDetail
import life.league.rewards.achievements.injection.achievementsComponent
import life.league.rewards.core.InternalRewardsDrawables
import life.league.rewards.core.InternalRewardsRaws
import life.league.rewards.core.navigation.InternalRewardsNavigator

@OptIn(ExperimentalPagerApi::class)
@Composable
internal fun AchievementCelebrationView(
    state: AchievementCelebrationState,
    analyticsTracker: AnalyticsTracker,
    modifier: Modifier = Modifier,
    onCloseClick: () -> Unit = {},
    onViewAchievementClick: () -> Unit = {},
    rewardsDrawables: InternalRewardsDrawables = achievementsComponent.getRewardsDrawables(),
    rewardsNavigator: InternalRewardsNavigator = achievementsComponent.provideNavigator(),
    navController: NavController? = rememberNavController(),
) {
    // Vertical scroll gestures on the whole layout are fed into this state.
    val scrollState = rememberScrollState()
    // Hoisted here so the pager and the indicator read and drive the same current page.
    val pagerState: PagerState = rememberPagerState()
    ConstraintLayout(
        modifier = modifier
            .scrollable(scrollState, Orientation.Vertical)
            .fillMaxSize()
            .background(GenesisTheme.backgroundPrimaryColor)
    ) {
        // One reference per child; animationView is stretched over the parent further down.
        val (pager, viewAchievementContent, indicator, closeBtn, animationView) = createRefs()
        IconButton(
            onClick = CloseAnalyticsAction(state, onCloseClick, analyticsTracker),
            modifier = Modifier.constrainAs(closeBtn) {
                // Linking both horizontal edges centres the button, and its height is fixed at
                // 50dp.
                linkTo(parent.start, parent.end)
                top.linkTo(parent.top)
                height = Dimension.value(50.dp)
            },
        ) {
            // The helper returns a composable lambda, which is invoked immediately to emit the
            // icon.
            CloseButtonIcon(rewardsDrawables)()
        }

        // The indicator is only shown with two or more achievements; with zero or one, its
        // reference is never constrained and nothing is placed for it.
        if (state.achievements.size > 1) {
            val one = GenesisTheme.spacing.one
            // Same duration and delay as the button's fade, so both appear together about 2.5
            // seconds after the screen is composed.
            FadeAnimation(
                modifier = Modifier
                    .constrainAs(indicator) {
                        start.linkTo(parent.start, margin = one)
                        end.linkTo(parent.end, margin = one)
                        // Anchored 5dp above the view-achievement content rather than to the
                        // pager, so it sits just over the button.
                        bottom.linkTo(viewAchievementContent.top, margin = 5.dp)
                        width = Dimension.fillToConstraints
                    },
                durationMillis = 1000,
                delayMillis = 2500
            ) {
                PagerIndicator(pagerState)()
            }
        }

        val two = GenesisTheme.spacing.two
        AchievementDetailPager(
            pagerState = pagerState,
            state = state,
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(pager) {
                    // Only the top edge is constrained, so the pager sits below the close button
                    // and takes the height of its pages.
                    top.linkTo(closeBtn.bottom, margin = two)
                }
        )
        val bottomMargin = GenesisTheme.spacing.two
        FadeAnimation(
            modifier = Modifier.constrainAs(viewAchievementContent) {
                linkTo(parent.start, parent.end)
                bottom.linkTo(parent.bottom, margin = bottomMargin)
            },
            durationMillis = 1000,
            delayMillis = 2500
        ) {
            ViewAchievementsButton(
                state, analyticsTracker, navController, rewardsNavigator, onViewAchievementClick
            )()
        }
        // Declared last in the layout, so it is drawn above the other children.
        CelebrationAnimation(
            modifier = Modifier
                .fillMaxSize()
                .constrainAs(animationView) {
                    linkTo(parent.start, parent.end)
                    linkTo(parent.top, parent.bottom)
                }
        )
    }
}

@OptIn(ExperimentalPagerApi::class)
@Composable
private fun AchievementDetailPager(
    pagerState: PagerState,
    state: AchievementCelebrationState,
    modifier: Modifier = Modifier,
    rewardsDrawables: InternalRewardsDrawables = achievementsComponent.getRewardsDrawables()
) {
    // The page count equals the list size, so every index passed to the page lambda falls inside
    // the achievements list.
    HorizontalPager(
        count = state.achievements.size,
        modifier = modifier.fillMaxWidth(),
        state = pagerState,
        verticalAlignment = Alignment.Top
    ) { index ->
        val achievementDetail: AchievementDetail = state.achievements[index]
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer {
                    // Pages shrink and fade as they move away from the current position
                    val pageOffset: Float = this@HorizontalPager
                        .calculateCurrentOffsetForPage(index)
                        .absoluteValue
                    // The offset is clamped to 0..1 and inverted before interpolating: offset 0
                    // gives scale 1 and alpha 1, offset 0.5 gives scale 0.925 and alpha 0.55, and
                    // any offset of 1 or more gives scale 0.85 and alpha 0.1.
                    val scaleOffSet =
                        MathUtils.lerp(0.85F, 1F, 1 - pageOffset.coerceIn(0F, 1F))
                    scaleX = scaleOffSet
                    scaleY = scaleOffSet
                    alpha = MathUtils.lerp(
                        0.1F,
                        1F, 1 - pageOffset.coerceIn(0F, 1F)
                    )
                }) {
            // Receives this layout's scope so the detail content can create its own constraints,
            // plus an empty lambda.
            AchievementDetailConstraintContent(this, {}, achievementDetail, rewardsDrawables)
        }
    }
}

@Composable
private fun CelebrationAnimation(
    modifier: Modifier = Modifier,
    raws: InternalRewardsRaws = achievementsComponent.getRewardsRaws(),
) {
    // The composition is loaded from the raw resource and stays null until loading finishes,
    // during which nothing is drawn.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(
            raws.achievementCelebrationAnimation
        )
    )
    // The progress loops from start to end with no limit for as long as this composable stays in
    // the composition.
    val progress by animateLottieCompositionAsState(
        composition = composition,
        iterations = LottieConstants.IterateForever
    )
    LottieAnimation(
        composition = composition,
        progress = progress,
        modifier = modifier,
    )
}
