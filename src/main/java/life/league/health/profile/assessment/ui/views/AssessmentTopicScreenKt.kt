/*
 * Lays out an assessment topic intro as a column: a remote image, then a title, subtitle and
 * description, and an optional link button. The column centres its children, but each text
 * overrides this with Start alignment, so only the image and link button are centred. Every text
 * and the link carry test tags, so UI tests can find them. The link and its preceding spacer
 * appear only when linkText is non-null, and onLinkClick defaults to a no-op.
 */
package life.league.health.profile.assessment.ui.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import colors.subtitleColor
import life.league.genesis.commons.compose.accompanist.RemoteImageContent
import life.league.genesis.commons.compose.component.button.LinkButton
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun AssessmentTopicScreen(
    modifier: Modifier,
    imageId: String,
    titleText: String,
    subtitleText: String,
    descriptionText: String,
    linkText: String? = null,
    imageContentDescription: String,
    onLinkClick: () -> Unit = {},
) {
    // Padding is applied before fillMaxWidth, so the column spans the full width and its content
    // is inset on both sides.
    Column(
        modifier = modifier
            .padding(horizontal = GenesisTheme.spacing.oneAndHalf)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The image is fetched by content id and always shown in a fixed 240dp square, whatever
        // its source size.
        RemoteImageContent(
            imageContentId = imageId,
            contentDescription = imageContentDescription,
            modifier = Modifier.size(240.dp)
        )

        OneVerticalSpacer()

        // The heading semantics let screen readers announce the title as a heading.
        Text(
            text = titleText,
            modifier = Modifier
                .align(Alignment.Start)
                .testTag("assessment_topic_screen_topic")
                .semantics { heading() },
            style = GenesisTheme.typography.headingTwo,
        )

        QuarterVerticalSpacer()

        Text(
            text = subtitleText,
            modifier = Modifier
                .align(Alignment.Start)
                .testTag("assessment_topic_screen_subtitle"),
            color = GenesisTheme.subtitleColor(),
            style = GenesisTheme.typography.overline,
        )

        OneVerticalSpacer()

        Text(
            text = descriptionText,
            modifier = Modifier
                .align(Alignment.Start)
                .testTag("assessment_topic_screen_desc"),
            style = GenesisTheme.typography.bodyTwo,
        )

        // The spacer sits inside let, so no trailing gap is left under the description when there
        // is no link.
        linkText?.let {
            OneVerticalSpacer()

            LinkButton(
                modifier = Modifier
                    .testTag("assessment_topic_screen_link"),
                linkText = it,
                onClick = onLinkClick,
            )
        }
    }
}
