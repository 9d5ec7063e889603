/*
 * Draws several colored segments side by side over one shaped background track. BoxWithConstraints
 * exposes the available maximum width, and a clipped Box paints the track. A Row placed over it
 * lays out one HorizontalProgressBar per ProgressBarConfiguration from the start edge. Each
 * segment's width is maxWidth times its progress, and the segments keep the list's order.
 */
package life.league.genesis.commons.compose.component.progress

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun MultiHorizontalProgressBar(
    modifier: Modifier = Modifier,
    animationDuration: Int = 0,
    backgroundColor: Color = GenesisTheme.colors.surface.cardDisable,
    backgroundShape: Shape = GenesisTheme.shapes.large,
    progressBars: List<ProgressBarConfiguration>,
) {
    val shape = backgroundShape

    BoxWithConstraints(
        modifier = modifier,
    ) {
        // Declared before the Row so it is drawn beneath the segments; only this track is clipped
        // to backgroundShape, while each segment uses its own shape.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clip(shape)
                .background(backgroundColor)
        )

        // Each bar takes a share of the full width given by its progress
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // For a 200dp maxWidth with progress 0.25 and 0.5, the segments are 50dp and 100dp
            // wide, leaving 50dp of track visible at the end.
            progressBars.forEach {
                // Each segment is filled whole; its width alone shows its share.
                HorizontalProgressBar(
                    modifier = Modifier.width(this@BoxWithConstraints.maxWidth * it.progress),
                    percentage = 100f,
                    animationDuration = animationDuration,
                    roundedCornerShape = it.shape(),
                    backgroundColor = Color.Transparent,
                    progressColor = it.color(),
                )
            }
        }
    }
}

/**
 * Renders the theme with empty content, so the preview shows no bar.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(group = "Progress", name = "MultiHorizontalProgressBar")
@Composable
fun MultiHorizontalProgressBarPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) = GenesisTheme(theme) { }
