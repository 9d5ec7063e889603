/*
 * Renders a health-profile empty state as one vertical Compose column built from an EmptyState
 * model: an optional points header, a title and body, an optional caption with a clock icon, an
 * optional learn-more link, and a full-width action button. Each optional row brings its own
 * trailing spacer, so hiding a row also removes its gap. Taps are only forwarded to the two
 * callbacks the caller passes in. A private preview renders the same layout with sample data for
 * each theme from ThemePreviewProvider.
 */
package life.league.health.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.commons.extension.isNotNullOrEmpty
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.health.R
import life.league.health.model.profile.EmptyState
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Stateless, so every value shown comes from emptyState and the bonus flag. The caller owns what
 * happens on a link tap or a button tap.
 */
@Composable
fun HealthProfileEmptyState(
    modifier: Modifier = Modifier,
    emptyState: EmptyState,
    isBonusPointsEnabled: Boolean,
    onBuildHealthProfileClick: () -> Unit,
    onLinkClick: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        // header
        if (isBonusPointsEnabled && emptyState.completionPoints > 0) {
            // Appears only when the flag is on and completionPoints is above zero, so zero points
            // hides both this row and its spacer. For example, 30 points with the flag on shows
            // the star next to the earn-points string formatted with 30.
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The content description is null because the icon is decorative and the text
                // beside it carries the meaning.
                Icon(
                    painter = painterResource(id = R.drawable.ic_points_star),
                    contentDescription = null,
                    tint = GenesisTheme.colors.highlight.icon
                )
                // The points value is passed as a format argument to the shared earn-points string
                // resource.
                Text(
                    text = stringResource(
                        id = life.league.genesis.commons.R.string.genesis_earn_points,
                        emptyState.completionPoints
                    ),
                    modifier = Modifier.padding(start = GenesisTheme.spacing.half),
                    color = GenesisTheme.colors.onSurface.textPrimary
                )
            }
            OneVerticalSpacer()
        }

        // The title and body are always rendered, even when their strings are empty.
        Text(
            text = emptyState.title,
            style = GenesisTheme.typography.headingTwo,
            color = GenesisTheme.colors.onSurface.textPrimary
        )
        HalfVerticalSpacer()
        Text(
            text = emptyState.content,
            style = GenesisTheme.typography.bodyTwo,
            color = GenesisTheme.colors.onSurface.textSubdued
        )
        HalfVerticalSpacer()

        // A null or empty caption drops the whole clock row and the spacer that follows it.
        if (emptyState.caption.isNotNullOrEmpty()) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_clock),
                    contentDescription = null,
                    tint = GenesisTheme.colors.onSurface.textPrimary
                )
                // No color is set here, unlike the title and body, so the caption uses the Text
                // default.
                Text(
                    text = emptyState.caption,
                    modifier = Modifier.padding(start = GenesisTheme.spacing.half),
                    style = GenesisTheme.typography.subtitleTwo
                )
            }
            OneAndHalfVerticalSpacer()
        }

        if (emptyState.learnMoreTitle.isNotNullOrEmpty()) {
            // ClickableText passes a character offset to onClick, and that offset is ignored. A
            // tap anywhere on the link text therefore calls onLinkClick.
            ClickableText(
                text = AnnotatedString(emptyState.learnMoreTitle),
                modifier = Modifier.fillMaxWidth(),
                style = GenesisTheme.typography.subtitleTwo,
                onClick = { onLinkClick() }
            )
            OneAndHalfVerticalSpacer()
        }

        // Shown in every case, whatever optional rows are hidden above it.
        GenesisButton(
            modifier = Modifier.fillMaxWidth(),
            text = emptyState.actionTitle,
            onClick = { onBuildHealthProfileClick() }
        )
        // The trailing spacer keeps a gap below the button inside this column.
        OneAndHalfVerticalSpacer()
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
private fun HealthProfileEmptyStatePreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    // Wrapping the content in GenesisTheme supplies the theme that the GenesisTheme colors,
    // spacing and typography reads resolve against.
    GenesisTheme(theme = theme) {
        HealthProfileEmptyState(
            modifier = Modifier.fillMaxWidth(),
            emptyState = EmptyState(
                completionPoints = 30,
                title = "Build your health profile",
                content = "A comprehensive view of your health and wellness on member profiles.",
                caption = "Less than 2 minutes",
                learnMoreTitle = "Learn about how your health questionnaire is used",
                actionTitle = "Get started"
            ),
            isBonusPointsEnabled = true,
            onBuildHealthProfileClick = {},
            onLinkClick = {},
        )
    }
}
