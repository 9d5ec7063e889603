/*
 * Lays out a titled page section: a heading row with an optional action button, an optional
 * subtitle, a fixed gap, and then the caller's content. The horizontal padding applies only to the
 * heading row and the subtitle. The content slot gets no padding, so callers set their own insets.
 * The preview applies each provided theme but has an empty body.
 */
package life.league.zendedex.challenges.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Shows the action button only when showActionText is true, so actionText and onActionTextClicked
 * are ignored otherwise.
 */
@Composable
fun PageSection(
    headingText: String,
    actionText: String,
    showActionText: Boolean,
    onActionTextClicked: () -> Unit,
    horizontalPadding: Dp,
    modifier: Modifier = Modifier,
    subtitleText: String? = null,
    verticalPadding: Dp = GenesisTheme.spacing.none,
    content: @Composable () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only the top edge takes verticalPadding; the bottom is fixed at zero, so verticalPadding
        // never adds space below the heading or after the content.
        Row(
            modifier = Modifier.padding(
                start = horizontalPadding,
                top = verticalPadding,
                end = horizontalPadding,
                bottom = 0.dp
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight of 1f lets the heading take all width the button leaves free, which
            // pushes the button to the row's end.
            GenesisHeadingText(
                text = headingText,
                style = GenesisHeadingTextStyle.LARGE,
                modifier = Modifier.weight(1f)
            )
            if (showActionText) {
                TextButton(onClick = onActionTextClicked) {
                    GenesisText(
                        text = actionText,
                        style = GenesisTextStyle.SMALL_EMPHASIZED,
                        textStyle = TextStyle(
                            color = GenesisTheme.colors.interactive.actionPrimary,
                        )
                    )
                }
            } else {
                // With no button, the weighted heading still fills the row.
                QuarterVerticalSpacer()
            }
        }
        subtitleText?.let {
            // A null subtitle and an empty one both render nothing; for example, subtitleText = ""
            // skips the text entirely.
            if (subtitleText.isNotEmpty()) {
                GenesisText(
                    text = subtitleText,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = horizontalPadding, vertical = 0.dp),
                    style = GenesisTextStyle.SMALL_SUBTLE,
                )
            }
        }
        // This gap is always added before the content, whether or not a subtitle was shown.
        OneAndHalfVerticalSpacer()
        content()
    }
}

/**
 * The body inside GenesisTheme is empty, so the preview draws no PageSection.
 */
@Preview(group = "Challenges", name = "PageSectionPreview")
@ExcludeFromGeneratedCoverageReport
@Composable
fun PageSectionPreview(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) =
    GenesisTheme(theme) {
    }
