/*
 * Shows earned points and tokens on rewards and celebration screens with Compose.
 * CelebrationDialogPoints and Points read an isPCH flag from a PointsViewModel built by the
 * achievements component's factory. When the flag is set, points appear as plural greeting text in
 * the critical text color. Otherwise CelebrationDialogPoints shows a comma-formatted pill card.
 * EarnedRewardsPoints and EarnedRewardsTokens each add a half-height spacer and a greeting row,
 * and both emit nothing for a zero count.
 */
package life.league.rewards.achievements.presentation.points

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import app.datetime.backgroundDefaultColor
import life.league.core.extension.formatWithComma
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.QuarterHorizontalSpacer
import life.league.genesis.core.theme.GenesisTheme
import life.league.rewards.achievements.R
import life.league.rewards.achievements.injection.achievementsComponent
import life.league.rewards.achievements.presentation.utils.pluralResource
import pillbutton.ThemeColors

@Composable
fun CelebrationDialogPoints(
    points: Int,
    model: PointsViewModel = viewModel(factory = achievementsComponent.viewModelFactory)
) {
    // collectAsState recomposes this composable whenever the flag changes, so the shown variant
    // switches between Points and PillPoints with no caller involvement.
    val state = model.state.collectAsState()
    if (state.value.isPCH) {
        Points(points)
    } else {
        PillPoints(points)
    }
}

@Composable
fun EarnedRewardsPoints(points: Int) {
    // Returning before the spacer leaves no empty gap for zero points; only exactly zero is
    // skipped, so negative counts still render.
    if (points == 0) return
    HalfVerticalSpacer()
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = stringResource(id = R.string.rewards_tokens_earned_greeting),
            color = ThemeColors.textColor(GenesisTheme),
            style = GenesisTheme.typography.bodyTwo
        )
        QuarterHorizontalSpacer()
        // With the "+" prefix, the text is "+" directly followed by the plural greeting chosen for
        // the count.
        Points(points, "+")
    }
}

@Composable
fun EarnedRewardsTokens(
    tokens: Int?,
) {
    // A missing or zero count skips the row and its spacer.
    if (tokens == null || tokens == 0) return
    HalfVerticalSpacer()
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = R.string.rewards_tokens_earned_greeting),
            color = ThemeColors.textColor(GenesisTheme),
            style = GenesisTheme.typography.bodyTwo
        )
        QuarterHorizontalSpacer()
        Image(
            painter = painterResource(id = R.drawable.rewards_ic_star),
            contentDescription = null,
            modifier = Modifier.size(GenesisTheme.spacing.one),
        )
        QuarterHorizontalSpacer()
        // The count is interpolated raw with no comma formatting, so 1500 tokens shows as "+1500",
        // unlike PillPoints.
        Text(
            text = "+$tokens",
            color = backgroundDefaultColor(GenesisTheme),
            style = GenesisTheme.typography.subtitleTwo
        )
    }
}

@Composable
private fun PillPoints(
    points: Int,
) {
    Card(
        shape = GenesisTheme.shapes.huge,
        backgroundColor = GenesisTheme.colors.success.backgroundSubdued,
    ) {
        // Text is the formatWithComma result, one space, then the genesis_pts string, inside
        // padding of spacing.one horizontally and spacing.half vertically.
        Text(
            text = "${points.formatWithComma()} ${stringResource(id = R.string.genesis_pts)}",
            modifier = Modifier.padding(
                start = GenesisTheme.spacing.one,
                top = GenesisTheme.spacing.half,
                end = GenesisTheme.spacing.one,
                bottom = GenesisTheme.spacing.half
            ),
            color = ThemeColors.textColor(GenesisTheme),
            style = GenesisTheme.typography.subtitleTwo
        )
    }
}

@Composable
private fun Points(
    points: Int,
    prefix: String = "",
    model: PointsViewModel = viewModel(factory = achievementsComponent.viewModelFactory)
) {
    val state = model.state.collectAsState()
    // The flag also sets the color: onSurface critical text when true, primary background color
    // otherwise.
    Text(
        text = buildString {
            append(prefix)
            // pluralResource picks the quantity form from points, and the flag picks which plural
            // resource supplies it.
            append(
                pluralResource(
                    if (state.value.isPCH) {
                        R.plurals.rewards_points_earned_greeting_pch
                    } else {
                        R.plurals.rewards_points_earned_greeting
                    }, points
                )
            )
        },
        color =
        if (state.value.isPCH) GenesisTheme.colors.onSurface.textCritical
        else GenesisTheme.colors.primary.backgroundDefault,
        style = GenesisTheme.typography.subtitleTwo
    )
}
