/*
 * Draws a small warning-coloured badge that says whether a challenge is solo or group. It pairs a
 * localized label in eyebrow style with an optional icon from the Challenges drawable set. The
 * challenge type picks both the text and the icon through exhaustive when expressions, so a new
 * Challenge.Type value will not compile until both branches handle it. Colour, shape and padding
 * come from GenesisTheme.
 */
package life.league.zendedex.challenges.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.commons.compose.component.badge.Badge
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.zendedex.R
import life.league.zendedex.challenges.Challenges
import life.league.zendedex.challenges.challenge.repository.models.Challenge
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable fun ChallengeTypeBadge(
  type: Challenge.Type,
  modifier: Modifier = Modifier,
) = Badge(
  color = GenesisTheme.colors.warning.backgroundSubdued,
  modifier = modifier,
  shape = GenesisTheme.shapes.small,
  padding = PaddingValues(
    horizontal = GenesisTheme.spacing.half,
    vertical = GenesisTheme.spacing.quarter,
  ),
  text = {
    GenesisText(
      text = when (type) {
        Challenge.Type.SOLO -> stringResource(R.string.challenge_solo)
        Challenge.Type.GROUP -> stringResource(R.string.challenge_group)
      },
      textStyle = GenesisTextStyle.EYEBROW,
    )
  },
  icon = {
    val iconRes = when (type) {
      // The drawable for a type may be null. In that case the icon lambda emits nothing instead of
      // an Image.
      Challenge.Type.SOLO -> Challenges.drawables.soloChallengeIcon
      Challenge.Type.GROUP -> Challenges.drawables.groupChallengeIcon
    }
    if (iconRes != null) Image(
      painter = painterResource(iconRes),
      contentDescription = null,
    )
  },
)

/**
 * Rendered once for each theme that ThemePreviewProvider supplies, and left out of generated
 * coverage reports.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(group = "Challenges", name = "ChallengeTypeBadgePreview")
@Composable fun ChallengeTypeBadgePreview(
  @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) = GenesisTheme(theme) {
}
