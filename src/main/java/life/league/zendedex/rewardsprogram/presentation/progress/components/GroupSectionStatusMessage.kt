/*
 * Renders a success-styled status card for a rewards group section: a green check icon beside an
 * optional title, above a centered small description paragraph. The outer Surface gives the card
 * its rounded shape. The inner Column handles clicks and paints the success background, so both
 * stay inside that shape. A preview renders the card once for each theme supplied by
 * ThemePreviewProvider.
 */
package life.league.zendedex.rewardsprogram.presentation.progress.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.component.text.IconText
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.zendedex.R
import life.league.zendedex.rewardsprogram.presentation.progress.model.GroupSectionUIModel
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun GroupSectionStatusMessage(
    statusMessage: GroupSectionUIModel.StatusMessageUIModel,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // The corner radius reuses the theme's spacing token, so the rounding scales with the active
    // theme's spacing rather than a fixed dp value.
    val shape = RoundedCornerShape(GenesisTheme.spacing.one)
    Surface(
        modifier = modifier,
        shape = shape,
    ) {
        // The clickable modifier comes before background, so the press ripple draws over the green
        // background instead of being covered by it. The Role.Button lets accessibility services
        // announce the whole card as one button.
        Column(
            modifier = Modifier
                .clickable(
                    role = Role.Button,
                    onClick = onClick,
                )
                .background(GenesisTheme.colors.success.backgroundSecondary),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // When titleText is null, the text slot emits nothing and only the 32dp check icon
            // shows. The icon is always the check drawable, whatever the model holds.
            IconText(
                icon = {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_check_circle),
                        contentDescription = "check_green",
                        modifier = Modifier
                            .size(32.dp)
                            .background(Color.Transparent),
                        tint = GenesisTheme.colors.success.icon,
                    )
                },
                text = {
                    statusMessage.titleText?.let { titleText ->
                        GenesisText(
                            text = titleText,
                            style = GenesisTheme.typography.headingFour.copy(
                                color = GenesisTheme.colors.onSurface.textSuccess,
                            ),
                        )
                    }
                },
                modifier = Modifier
                    .padding(
                        top = GenesisTheme.spacing.one,
                        bottom = GenesisTheme.spacing.half,
                    )
                    .align(Alignment.CenterHorizontally),
            )
            // A null description becomes an empty string, so the paragraph and its bottom padding
            // still render and the card keeps the same height.
            GenesisParagraphText(
                text = statusMessage.description.orEmpty(),
                modifier = Modifier.padding(bottom = GenesisTheme.spacing.one),
                style = GenesisParagraphTextStyle.X_SMALL,
                textStyle = TextStyle(
                    textAlign = TextAlign.Center,
                ),
            )
        }
    }
}

/**
 * The preview is kept out of generated coverage reports and runs once for each GDSTheme that
 * ThemePreviewProvider yields.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview
fun RewardsProgramActivitiesGroupExpandedPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme = theme) {
        // titleIcon is null here because GroupSectionStatusMessage never reads that field; only
        // titleText and description change the output.
        val statusMessage = GroupSectionUIModel.StatusMessageUIModel(
            titleIcon = null,
            titleText = "Challenge Completed",
            description = "You’re earning a 1% point boost for each day you complete an activity",
        )

        // The horizontal padding is passed through the caller's modifier, so it applies outside
        // the Surface and the rounded card sits inset from the preview edges.
        GroupSectionStatusMessage(
            statusMessage = statusMessage,
            modifier = Modifier.padding(horizontal = GenesisTheme.spacing.one),
            onClick = {},
        )
    }
}
