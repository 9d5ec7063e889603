/*
 * Renders a card with a progress ring that overlaps its top edge, plus a themed preview of it. The
 * outer box stacks two children. The first is a Card, pushed down by topPadding, that holds the
 * caller's text. The second is a full-width centred box holding a CircularProgressBar, with the
 * caller's image composed after the bar. The card starts topPadding below the top of the box,
 * while the ring box starts at the very top, so the ring and image sit across the card's upper
 * edge. The card and the progress bar both receive the same topPadding value.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp

import life.league.genesis.commons.R
import life.league.genesis.commons.compose.component.progress.CircularProgressBar
import life.league.genesis.core.extension.layoutDirection
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun ProgressRingCard(
    imageContent: @Composable BoxScope.() -> Unit,
    modifier: Modifier = Modifier,
    progress: Float = 0f,
    ringSize: Dp = GenesisTheme.spacing.threeQuarters,
    topPadding: Dp = GenesisTheme.spacing.twoAndHalf,
    maxValue: Int = 1000,
    elevation: Dp = GenesisTheme.shadows.card,
    shape: Shape = GenesisTheme.shapes.card,
    onClick: () -> Unit = {},
    textContent: @Composable () -> Unit
) {
    // Both children are aligned to the top of this box, and later children draw over earlier ones,
    // so the ring box overlays the card.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Card(
            onClick = { onClick() },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = topPadding),
            shape = shape,
            elevation = elevation
        ) {
            textContent()
        }
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // progress and maxValue are passed through as percentage and maxValue without change,
            // so CircularProgressBar decides their scale; by default it gets 0f out of 1000. The
            // colours come from the theme's success palette, and the angles are fixed at 270 and
            // 360.
            CircularProgressBar(
                modifier = Modifier.layoutDirection(LocalLayoutDirection.current),
                percentage = progress,
                topPadding = topPadding,
                radius = ringSize,
                bottomRadius = GenesisTheme.spacing.none,
                maxValue = maxValue,
                filledColor = GenesisTheme.colors.success.backgroundSubdued,
                startAngle = 270F,
                endAngle = 360F,
                progressBarColor = GenesisTheme.colors.success.borderDefault
            )
            // Composed after the bar in the centred box, so the image is centred and drawn over
            // the ring.
            imageContent()
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview(group = "Card", name = "Progress Ring card")
@Composable
fun ProgressRingCardPreview(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    GenesisTheme(theme) {
        // Fills the available space with white, so the preview background stays the same under
        // every theme.
        Canvas(modifier = Modifier.fillMaxSize()) {
            drawRect(color = Color.White)
        }
        ProgressRingCard(
            imageContent = {
                Image(
                    modifier = Modifier.size(GenesisTheme.spacing.half),
                    painter = painterResource(id = R.drawable.ic_store_24),
                    contentDescription = "Store image"
                )
            },
            textContent = {
                CardText(topPadding = GenesisTheme.spacing.three) {
                    CardTitle(title = "Vitamin C", maxLines = 3)
                    CardSubtitle(subtitle = "15 days")
                }
            }
        )
    }
}
