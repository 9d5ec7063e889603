/*
 * Draws the completion screen for an assessment as a full-size column: a remote banner image, an
 * optional points overline, a centred title and description, then a full-width primary button at
 * the end. Every string and the image id come from parameters. The composable keeps no state and
 * shows whatever the caller passes. Its only interaction is the button, which forwards to the
 * caller's callback. A preview renders the view under the themes supplied by ThemePreviewProvider.
 */
package life.league.health.profile.assessment.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.accompanist.RemoteImageContent
import life.league.genesis.commons.compose.component.button.ButtonStyle
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.core.FillingSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.TwoAndHalfVerticalSpacer
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * onClick is nullable and defaults to a no-op. Passing null still leaves the button enabled and
 * tappable, but a tap then does nothing.
 */
@Composable
internal fun AssessmentCompleteView(
    imageId: String,
    points: String,
    title: String,
    description: String,
    showOverline: Boolean,
    viewResultsBtnText: String,
    onClick: (() -> Unit)? = {},
) = Column(
    modifier = Modifier.fillMaxSize()
        .background(color = GenesisTheme.colors.surface.backgroundPrimary),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally
) {
    // The banner is a fixed 240dp square whatever the screen width, and its content description is
    // hard-coded rather than passed in.
    RemoteImageContent(
        imageContentId = imageId,
        contentDescription = "Assessment Complete Banner",
        modifier = Modifier.size(240.dp)
    )

    TwoVerticalSpacer()

    // The points text appears only when showOverline is true. When it is false, the title follows
    // the spacer directly.
    if (showOverline) {
        Text(
            text = points,
            modifier = Modifier.padding(bottom = GenesisTheme.spacing.half),
            style = GenesisTheme.typography.overline.copy(textAlign = TextAlign.Center),
        )
    }
    
    Text(
        modifier = Modifier.padding(GenesisTheme.spacing.half),
        text = title,
        color = GenesisTheme.colors.onSurface.textPrimary,
        style = GenesisTheme.typography.headingTwo.copy(textAlign = TextAlign.Center),
    )

    OneVerticalSpacer()

    Text(
        modifier = Modifier.padding(GenesisTheme.spacing.half),
        text = description,
        color = GenesisTheme.colors.onSurface.textSubdued,
        style = GenesisTheme.typography.bodyTwo.copy(textAlign = TextAlign.Center),
    )

    FillingSpacer()

    TwoAndHalfVerticalSpacer()

    // The button is always enabled. The safe call inside the lambda lets a null onClick do nothing
    // instead of throwing.
    GenesisButton(
        modifier = Modifier.fillMaxWidth(),
        text = viewResultsBtnText,
        style = ButtonStyle.Primary,
        enabled = true,
        onClick = { onClick?.invoke() }
    )
}

@Preview(
    name = "AssessmentCompleteScreen",
    showBackground = true,
    heightDp = 640,
    widthDp = 320
)
@Composable
@ExcludeFromGeneratedCoverageReport
private fun AssessmentCompleteViewPreview(@PreviewParameter(provider = ThemePreviewProvider::class) theme: GDSTheme) =
    GenesisTheme(theme = theme) {
        // onClick is omitted here, so the default no-op is used and tapping the button in the
        // preview has no effect.
        AssessmentCompleteView(
            imageId = "",
            points = "POINTS",
            title = "Congratulations, you finished your assessment!",
            description = "Tap button below to view your results",
            showOverline = true,
            viewResultsBtnText = "View Results",
        )
    }
