/*
 * Builds the Compose confirmation screen shown when a user tries to leave an assessment. It stacks
 * a remote image, an optional points badge, a centred title and description, and two full-width
 * buttons for exiting or cancelling. The caller passes in every string and both click callbacks,
 * so the view keeps no state and only reports taps back. Spacing, typography and colours are all
 * read from GenesisTheme, so the view must run inside a GenesisTheme block, as the preview below
 * does.
 */
package life.league.health.profile.assessment.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import actioncolors.actionPrimaryColor
import colorresolver.AssessmentsPillButtonColorResolver
import primarycolors.DefaultPrimaryColors
import colors.ThemeColors as AssessmentsThemeColorResolver

import life.league.genesis.commons.compose.accompanist.RemoteImageContent
import life.league.genesis.commons.compose.component.button.ButtonStyle
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.core.FillingSpacer
import life.league.genesis.core.HalfHorizontalSpacer
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.TwoAndHalfVerticalSpacer
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.health.R
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Draws `points` exactly as given, with no formatting, so a caller wanting "+ 150" must pass that
 * text. The view never decides what either button does; each tap only calls the matching callback.
 */
@Composable
fun AssessmentExitView(
    imageId: String,
    title: String,
    description: String,
    exitButtonText: String,
    cancelButtonText: String,
    showPoints: Boolean,
    points: String,
    onExitButtonClicked: () -> Unit,
    onCancelButtonClicked: () -> Unit
) {
    // The column is top-aligned and centres each child horizontally, so content of any width sits
    // on the screen's centre line.
    Column(
        modifier = Modifier.padding(top = GenesisTheme.spacing.five),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image is always a fixed 240dp square. Its content description comes from a string
        // resource and stays the same whatever `imageId` is.
        RemoteImageContent(
            imageId,
            stringResource(R.string.hp_assessment_exit_view_image_content_description),
            Modifier.size(240.dp)
        )

        // When `showPoints` is false, both the spacer and the badge row are skipped, and `points`
        // is ignored entirely. The title then sits only a half spacer below the image.
        if (showPoints) {
            TwoVerticalSpacer()

            // Reads the star and the points as one element
            Row(
                modifier = Modifier.semantics(mergeDescendants = true) {},
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // A null content description marks the star as decorative. Together with the
                // merged row semantics, a screen reader announces only the points text.
                Image(
                    painter = painterResource(R.drawable.ic_points_star),
                    contentDescription = null,
                )

                HalfHorizontalSpacer()

                Text(
                    text = points,
                    style = GenesisTheme.typography.overline.copy(textAlign = TextAlign.Center),
                )
            }
        }

        HalfVerticalSpacer()
        // The heading semantics lets screen-reader users jump to the title as a heading. Its
        // colour comes from the pill-button resolver rather than the description's resolver.
        Text(
            modifier = Modifier
                .semantics { heading() }
                .padding(
                    start = GenesisTheme.spacing.oneAndHalf,
                    end = GenesisTheme.spacing.oneAndHalf
                ),
            text = title,
            color = AssessmentsPillButtonColorResolver.pillButtonColor(GenesisTheme),
            style = GenesisTheme.typography.headingTwo.copy(textAlign = TextAlign.Center)
        )
        OneVerticalSpacer()
        // The description uses the same side padding as the title, so the two blocks wrap to the
        // same width.
        Text(
            modifier = Modifier.padding(
                start = GenesisTheme.spacing.oneAndHalf,
                end = GenesisTheme.spacing.oneAndHalf
            ),
            text = description,
            color = AssessmentsThemeColorResolver.descriptionColor(GenesisTheme),
            style = GenesisTheme.typography.bodyTwo.copy(textAlign = TextAlign.Center)
        )
        HalfVerticalSpacer()

        FillingSpacer()

        TwoAndHalfVerticalSpacer()

        // Padding is applied after `fillMaxWidth` and `height`, so it insets the button's content
        // within the full-width, 48dp slot rather than shrinking the slot.
        GenesisButton(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .padding(
                    start = GenesisTheme.spacing.one,
                    end = GenesisTheme.spacing.one
                ),
            text = exitButtonText,
            style = ButtonStyle.Primary,
            textColor = DefaultPrimaryColors.primaryButtonColor(GenesisTheme),
            onClick = onExitButtonClicked
        )
        HalfVerticalSpacer()
        // The cancel button has the same size and padding as the exit button. Its Minimal style
        // and action-primary text colour set it apart visually as the secondary choice.
        GenesisButton(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .padding(
                    start = GenesisTheme.spacing.one,
                    end = GenesisTheme.spacing.one
                ),
            text = cancelButtonText,
            style = ButtonStyle.Minimal,
            textColor = GenesisTheme.actionPrimaryColor,
            onClick = onCancelButtonClicked,
        )
    }
}

@Preview
@ExcludeFromGeneratedCoverageReport
@Composable
private fun AssessmentExitViewPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    // Wrapping the view in GenesisTheme makes its spacing, typography and colour lookups resolve
    // against each theme the provider supplies. The click callbacks do nothing here.
    GenesisTheme(theme = theme) {
        AssessmentExitView(
            imageId = "placeholderDrawable",
            title = "Are you sure you want to leave your assessment?",
            description = "Your responses will be saved and you can return to the assessment anytime.",
            exitButtonText = "Exit assessment",
            cancelButtonText ="Cancel",
            showPoints = true,
            points = "+ 150",
            onExitButtonClicked = {},
            onCancelButtonClicked = {}
        )
    }
}
