/*
 * Renders the challenges carousel section. ChallengesCarousel hands its styling values and click
 * callbacks to ChallengeCardsListView, whose lambda receives a ChallengeCarouselUiModel and passes
 * it to LoadedChallengesCarouselContent. That composable draws a PageSection with a heading, a
 * subheading and a view-all action, and puts a ZendeDexCarousel of ChallengeCard items inside it.
 * By default a card click navigates to that challenge by id, and the action navigates to the
 * all-challenges list, both through a NavController found from the current view.
 */
package life.league.zendedex.challenges.challenge.list.carousel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavController
import androidx.navigation.findNavController
import life.league.carecollections.presentation.landingpage.component.ThemeSpacingArrangement
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.ZendeDexResources
import life.league.zendedex.challenges.challenge.list.models.ChallengeCardUiModel
import life.league.zendedex.challenges.components.ChallengeCard
import life.league.zendedex.challenges.components.ZendeDexCarousel
import life.league.zendedex.challenges.components.PageSection
import life.league.zendedex.challenges.navigation.navigateToAllChallenges
import life.league.zendedex.challenges.navigation.navigateToChallenge

/**
 * Two thirds, used as the default itemWeight given to ZendeDexCarousel.
 */
private const val CARD_WIDTH_RATIO = 0.6666667f

/**
 * Default values are evaluated in order, so controller must stay above the two callbacks whose
 * default lambdas capture it. If controller is not passed, findNavController on the current view
 * runs even when both callbacks are supplied, and it throws when no NavController is attached.
 */
@Suppress("LongParameterList")
@Composable
fun ChallengesCarousel(
    modifier: Modifier = Modifier,
    sectionHorizontalPadding: Dp = GenesisTheme.spacing.oneAndHalf,
    carouselPadding: Dp = GenesisTheme.spacing.oneAndHalf,
    carouselHorizontalArrangement: Arrangement.Horizontal = ThemeSpacingArrangement.spacedByThemeOne(GenesisTheme, Arrangement),
    itemWeight: Float = CARD_WIDTH_RATIO,
    controller: NavController = LocalView.current.findNavController(),
    onChallengeCardClicked: (ChallengeCardUiModel) -> Unit = { challenge ->
        controller.navigateToChallenge(challenge.id)
    },
    onActionTextClicked: () -> Unit = { controller.navigateToAllChallenges() },
) {
    // Every styling value and callback goes through unchanged, and the caller's modifier is
    // applied to the section, not to the carousel.
    ChallengeCardsListView { challengeCarouselUiModel ->
        LoadedChallengesCarouselContent(
            onChallengeCardClicked = onChallengeCardClicked,
            onActionTextClicked = onActionTextClicked,
            model = challengeCarouselUiModel,
            sectionHorizontalPadding = sectionHorizontalPadding,
            horizontalPadding = carouselPadding,
            horizontalArrangement = carouselHorizontalArrangement,
            itemWeight = itemWeight,
            modifier = modifier,
        )
    }
}

@Composable
private fun LoadedChallengesCarouselContent(
    onChallengeCardClicked: (ChallengeCardUiModel) -> Unit,
    onActionTextClicked: () -> Unit,
    model: ChallengeCarouselUiModel,
    sectionHorizontalPadding: Dp,
    horizontalPadding: Dp,
    horizontalArrangement: Arrangement.Horizontal,
    itemWeight: Float,
    modifier: Modifier = Modifier,
) {
    val challenges = model.challenges
    // When showCarousel is false nothing is emitted, not even the heading, so the section takes no
    // space.
    if (model.showCarousel) {
        PageSection(
            headingText = stringResource(ZendeDexResources.string.challenge_carousel_heading_text),
            subtitleText = stringResource(ZendeDexResources.string.challenge_carousel_subheading_text),
            actionText = stringResource(ZendeDexResources.string.challenge_carousel_view_all_text),
            showActionText = model.showActionText,
            onActionTextClicked = onActionTextClicked,
            modifier = modifier,
            horizontalPadding = sectionHorizontalPadding,
        ) {
            // The carousel gets its own fillMaxWidth modifier. Each item becomes a ChallengeCard
            // whose click hands that challenge's model to onChallengeCardClicked.
            ZendeDexCarousel(
                items = challenges,
                modifier = Modifier.fillMaxWidth(),
                horizontalPadding = horizontalPadding,
                horizontalArrangement = horizontalArrangement,
                itemWeight = itemWeight,
                itemUi = { challenge ->
                    ChallengeCard(
                        challengeCardUiModel = challenge,
                        onClick = onChallengeCardClicked,
                    )
                },
            )
        }
    }
}
