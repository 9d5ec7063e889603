/*
 * Draws a full-screen achievement celebration. It has a close button at the top, a scrolling
 * detail pager, optional page dots and call-to-action buttons, all placed by a ConstraintSet whose
 * references match the layoutId keys declared at the end of the file. One PagerState is shared by
 * the detail pager, the dots, the close button and the action buttons, so each click reports the
 * page that is showing when it happens. Page changes also go out through onPageChanged. Every
 * button click goes to one callback as an action, a page index and a URL string.
 */
package life.league.rewards.events.presentation.achievement

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.testTag
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import cardmodifier.dividerColor

import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState

import life.league.genesis.commons.compose.animations.FadeInVerticalTranslateAnimation
import life.league.genesis.commons.compose.component.button.ButtonStyle
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.core.theme.GenesisTheme
import life.league.rewards.core.InternalRewardsDrawables
import life.league.rewards.core.InternalRewardsRaws
import life.league.rewards.events.injection.eventsComponent
import life.league.rewards.events.presentation.viewmodel.DialogActions
import life.league.rewards.events.presentation.views.CloseButton

/**
 * The drawables and raws default to lookups on eventsComponent during composition, so tests or
 * previews can pass their own instead.
 */
@OptIn(com.google.accompanist.pager.ExperimentalPagerApi::class)
@Composable
internal fun AchievementCelebration(
    celebrationState: AchievementCelebrationState,
    modifier: Modifier = Modifier,
    showPagerDots: Boolean = false,
    onButtonClicked: (DialogActions, Int, String) -> Unit = { _, _, _ -> },
    onPageChanged: (Int) -> Unit = {},
    rewardsDrawables: InternalRewardsDrawables = eventsComponent.getRewardsDrawables(),
    rewardsRaws: InternalRewardsRaws = eventsComponent.getRewardsRaws(),
) {
    val scrollState = rememberScrollState()
    val pagerState = rememberPagerState()

    // Keyed on pagerState, so collection starts once and outlives recompositions. snapshotFlow
    // emits the current page when collection starts and then only distinct values, so
    // onPageChanged hears page 0 first, then each new page once.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }.collect {
            onPageChanged(it)
        }
    }

    val oneSpacing = GenesisTheme.spacing.one
    val twoSpacing = GenesisTheme.spacing.two
    // Stacks the children top to bottom: close, pager, dots, then buttons. The pager takes
    // whatever height is left between the close button and the dots.
    val properties = ConstraintSet {
        val close = createRefFor(CLOSE)
        val actionButtons = createRefFor(ACTION_BUTTONS)
        val pagerRef = createRefFor(PAGER)
        val pagerDotsRef = createRefFor(PAGER_DOTS)

        // Only the close button is pinned to the start edge. The other three are centred by
        // linking both start and end to the parent.
        constrain(close) {
            start.linkTo(parent.start, margin = oneSpacing)
            top.linkTo(parent.top, margin = twoSpacing)
        }

        constrain(pagerDotsRef) {
            bottom.linkTo(actionButtons.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }

        constrain(actionButtons) {
            bottom.linkTo(parent.bottom, margin = twoSpacing)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }

        constrain(pagerRef) {
            top.linkTo(close.bottom, margin = twoSpacing)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(pagerDotsRef.top)

            // fillToConstraints sizes the pager to the gap between its top and bottom links. Long
            // content then scrolls inside the Column instead of pushing the buttons off screen.
            height = Dimension.fillToConstraints
        }
    }

    ConstraintLayout(
        constraintSet = properties,
        modifier = modifier
            .fillMaxSize()
            .background(color = GenesisTheme.colors.surface.backgroundPrimary),
    ) {
        // The page is read from pagerState when the click happens, not when the button is
        // composed.
        CloseButton(
            onClick = { onButtonClicked(DialogActions.CLOSE, pagerState.currentPage, "") },
            modifier = Modifier
                .layoutId(CLOSE)
                .testTag("ACHIEVEMENT_CELEBRATION_DIALOG_CLOSE")
                .size(GenesisTheme.spacing.one),
            drawables = rewardsDrawables
        )

        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .layoutId(PAGER),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Passing the same pagerState lets a swipe here move the dots and switch the CTA
            // buttons to the new page.
            AchievementCelebrationDetail(
                celebrationState,
                pagerState,
                Modifier,
                drawables = rewardsDrawables,
                raws = rewardsRaws
            )
        }

        // ActionButtons reads pagerState.currentPage, so it recomposes with the right CTAs on each
        // page change.
        ActionButtons(pagerState, celebrationState, onButtonClicked)

        // The dots use the same animation arguments as the action buttons, so both fade in
        // together.
        if (showPagerDots) {
            FadeInVerticalTranslateAnimation(
                Modifier
                    .layoutId(PAGER_DOTS)
                    .testTag("ACHIEVEMENT_CELEBRATION_DIALOG_ANIMATIONS"),
                1000,
                2000,
                true,
            ) {
                HorizontalPagerIndicator(
                    pagerState = pagerState,
                    modifier = Modifier.dividerColor(
                        backgroundColor = GenesisTheme.colors.surface.backgroundPrimary
                    ),
                    activeColor = GenesisTheme.colors.interactive.actionPrimary,
                    inactiveColor = GenesisTheme.colors.interactive.actionDisable
                )
            }
        }
    }
}

@Composable
private fun ActionButtons(
    pagerState: PagerState,
    celebrationState: AchievementCelebrationState,
    onButtonClicked: (DialogActions, Int, String) -> Unit,
) {
    FadeInVerticalTranslateAnimation(
        Modifier
            .layoutId(ACTION_BUTTONS)
            .testTag("ACHIEVEMENT_CELEBRATION_DIALOG_ANIMATIONS"),
        1000,
        2000,
        true,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // achievements must have an entry at currentPage. With an empty list the indexing
            // throws, so at least one achievement is required.
            val primaryCTA =
                celebrationState.achievements[pagerState.currentPage].primaryCTA
            // A null CTA leaves its button out. If both CTAs are null, the Column renders nothing
            // but still holds the ACTION_BUTTONS slot.
            if (primaryCTA != null) {
                GenesisButton(
                    text = primaryCTA.title,
                    style = ButtonStyle.Primary,
                    modifier = Modifier
                        .fillMaxWidth(0.9f)
                        .testTag("ACHIEVEMENT_CELEBRATION_DIALOG_PRIMARY_CTA"),
                ) { onButtonClicked(DialogActions.PRIMARY_CTA, pagerState.currentPage, primaryCTA.url) }
            }

            // The achievement is looked up again by the same index. Both lookups read the same
            // currentPage within one composition.
            val secondaryCTA =
                celebrationState.achievements[pagerState.currentPage].secondaryCTA
            // The secondary button is minimal-styled and padded a quarter spacing below the
            // primary. The padding applies even when no primary button is shown.
            if (secondaryCTA != null) {
                GenesisButton(
                    text = secondaryCTA.title,
                    style = ButtonStyle.Minimal,
                    modifier = Modifier
                        .fillMaxWidth(0.9f)
                        .padding(top = GenesisTheme.spacing.quarter)
                        .testTag("ACHIEVEMENT_CELEBRATION_DIALOG_SECONDARY_CTA"),
                ) { onButtonClicked(DialogActions.SECONDARY_CTA, pagerState.currentPage, secondaryCTA.url) }
            }
        }
    }
}

/**
 * Each key must equal both a createRefFor name and a child's layoutId. If a key does not match,
 * that child gets none of its constraints.
 */
private const val CLOSE = "close"
private const val ACTION_BUTTONS = "actionButtons"
private const val PAGER = "pager"
private const val PAGER_DOTS = "pagerDots"
