/*
 * Draws a rounded banner card on the theme's primary background, with an optional image beside a
 * title and subdued description and a full-width primary button beneath them. The caller supplies
 * all text and the click handler, and the button calls that handler directly without holding any
 * state of its own.
 */
package life.league.health.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import life.league.genesis.commons.compose.component.button.ButtonStyle
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The modifier applies only to the outer Surface, so callers set the banner's width and outer
 * spacing, while the inner padding stays fixed by the theme.
 */
@Composable
internal fun WellnessStationBannerView(
    modifier: Modifier = Modifier,
    image: Painter?,
    title: String,
    description: String,
    actionText: String,
    onActionClick: () -> Unit,
) {
    Surface(
        modifier = modifier,
        shape = GenesisTheme.shapes.medium,
        color = GenesisTheme.colors.surface.backgroundPrimary,
    ) {
        Column(
            modifier = Modifier.padding(GenesisTheme.spacing.oneAndHalf),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
            ) {
                // When image is null, nothing is drawn in its place, so the text column starts at
                // the row's leading edge.
                image?.let {
                    // A null contentDescription marks the image as decorative, so accessibility
                    // services skip it. The fixed 120dp size is centred vertically, while the
                    // row's other child stays top-aligned.
                    Image(
                        painter = it,
                        contentDescription = null,
                        modifier = Modifier
                            .size(120.dp)
                            .align(Alignment.CenterVertically))
                }

                Column(verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start) {
                    // Centre alignment works within the Text's own width, so it shows mainly when
                    // the title wraps onto several lines.
                    Text(
                        text = title,
                        textAlign = TextAlign.Center,
                        style = GenesisTheme.typography.headingFour,
                    )

                    Spacer(modifier = Modifier.height(GenesisTheme.spacing.half))

                    Text(
                        text = description,
                        color = GenesisTheme.colors.onSurface.textSubdued,
                        style = GenesisTheme.typography.bodyTwo,
                    )
                }
            }

            OneVerticalSpacer()

            // fillMaxWidth stretches the button across the padded column, independent of how wide
            // the image-and-text row is.
            GenesisButton(
                modifier = Modifier.fillMaxWidth(),
                text = actionText,
                style = ButtonStyle.Primary,
                onClick = onActionClick,
            )
        }
    }
}

/**
 * The preview is rendered once for each theme that ThemePreviewProvider supplies, and it is left
 * out of generated coverage reports.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
private fun WellnessStationBannerViewPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme = theme) {

    }
}
