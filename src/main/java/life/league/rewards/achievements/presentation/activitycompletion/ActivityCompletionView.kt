/*
 * Lays out the activity-completion content as one centred column. It holds a large heading, the
 * points and tokens taken from the given UserAchievement, a spacer, and a full-width primary
 * button that calls onContinue. A helper for previews also lives here; it builds a completion with
 * ten points and no categories.
 */
package life.league.rewards.achievements.presentation.activitycompletion

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import life.league.genesis.commons.compose.component.button.ButtonStyle
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.rewards.achievements.R
import life.league.rewards.achievements.domain.model.UserAchievement
import life.league.rewards.achievements.presentation.points.EarnedRewardsPoints
import life.league.rewards.achievements.presentation.points.EarnedRewardsTokens

/**
 * The sheet shown when an activity is completed: what it earned (points and tokens, each only
 * when non-zero) and a button that closes the sheet.
 */
@Composable
fun ActivityCompletionView(
    completions: UserAchievement,
    onContinue: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first in the chain, so the width and horizontal padding added
    // here stack on top of whatever it sets.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = GenesisTheme.spacing.oneAndHalf),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        GenesisHeadingText(
            text = stringResource(R.string.rewards_you_completed),
            style = GenesisHeadingTextStyle.LARGE
        )
        // Both are always called. Whether a zero amount draws anything is decided inside
        // EarnedRewardsPoints and EarnedRewardsTokens, not here.
        EarnedRewardsPoints(completions.rewardPoints)
        EarnedRewardsTokens(completions.rewardTokens)
        OneAndHalfVerticalSpacer()
        // The button gets a fresh Modifier, not the caller's, so only the column takes the outer
        // modifier.
        GenesisButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.rewards_close),
            style = ButtonStyle.Primary,
            onClick = onContinue
        )
    }
}

/** A completion with no categories and a few points, the model previews start from. */
internal fun defaultCompletedActivity(): UserAchievement =
    UserAchievement(achievementCategories = emptyList(), rewardPoints = 10)
