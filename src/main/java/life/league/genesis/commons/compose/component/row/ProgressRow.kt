/*
 * Two ProgressRow overloads draw a list row with a title, a caption body and a segmented progress
 * bar beneath them. The image-URL overload builds a cropped remote image and hands it to the
 * slot-based overload as its image content. The slot-based overload passes that image to ActionRow
 * as its icon and puts the text and bar in ActionRow's text content. A preview function wraps its
 * content in GenesisTheme for each supplied theme.
 */
package life.league.genesis.commons.compose.component.row

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.compose.component.progress.MultiHorizontalProgressBar
import life.league.genesis.commons.compose.component.progress.ProgressBarConfiguration
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Slot-based form: the caller draws the image inside a BoxScope. A null progressBarBackgroundShape
 * becomes RectangleShape, so passing null gives square track corners, while omitting it keeps the
 * theme's large shape.
 */
@Composable
fun ProgressRow(
    modifier: Modifier = Modifier,
    title: String,
    body: String,
    animationDuration: Int = 0,
    progressBarBackgroundColor: Color = GenesisTheme.colors.surface.cardDisable,
    progressBarBackgroundShape: Shape? = GenesisTheme.shapes.large,
    onClick: (() -> Unit)? = null,
    progressBars: List<ProgressBarConfiguration>,
    imageContent: @Composable BoxScope.() -> Unit,
) {
    // The divider is always shown, and onClick is passed through unchanged, null included. The
    // title, body and bar all use the same 48.dp end padding, so the 8.dp-high bar stays as wide
    // as the text above it.
    ActionRow(
        modifier = modifier,
        icon = imageContent,
        showDivider = true,
        onClick = onClick,
        textContent = {
            Text(
                text = title,
                style = GenesisTheme.typography.subtitleOne,
                modifier = Modifier.padding(end = 48.dp, bottom = GenesisTheme.spacing.quarter),
            )
            Text(
                text = body,
                style = GenesisTheme.typography.caption,
                modifier = Modifier.padding(end = 48.dp, bottom = GenesisTheme.spacing.half),
            )
            MultiHorizontalProgressBar(
                modifier = Modifier
                    .padding(end = 48.dp)
                    .fillMaxWidth()
                    .height(8.dp),
                animationDuration = animationDuration,
                backgroundColor = progressBarBackgroundColor,
                backgroundShape = progressBarBackgroundShape ?: RectangleShape,
                progressBars = progressBars,
            )
        },
    )
}

/**
 * URL form: the image is a fixed 64×80 dp box, cropped to fill and clipped to the theme's medium
 * shape. It has no content description, and the optional placeholder is passed on to RemoteImage.
 */
@Composable
fun ProgressRow(
    modifier: Modifier = Modifier,
    imageUrl: String,
    placeholder: Painter? = null,
    title: String,
    body: String,
    animationDuration: Int = 0,
    progressBarBackgroundColor: Color = GenesisTheme.colors.surface.cardDisable,
    progressBarBackgroundShape: Shape? = GenesisTheme.shapes.large,
    onClick: (() -> Unit)? = null,
    progressBars: List<ProgressBarConfiguration>,
) {
    // Every argument is forwarded unchanged, so this overload's defaults reach the slot-based one
    // as explicit values.
    ProgressRow(
        modifier = modifier,
        title = title,
        body = body,
        animationDuration = animationDuration,
        progressBarBackgroundColor = progressBarBackgroundColor,
        progressBarBackgroundShape = progressBarBackgroundShape,
        onClick = onClick,
        progressBars = progressBars,
        imageContent = {
            RemoteImage(
                url = imageUrl,
                contentDescription = null,
                modifier = Modifier
                    .size(width = 64.dp, height = 80.dp)
                    .clip(GenesisTheme.shapes.medium),
                contentScale = ContentScale.Crop,
                placeholder = placeholder,
            )
        },
    )
}

@ExcludeFromGeneratedCoverageReport
@Preview(
    name = "Progress Row",
    group = "Row",
)
@Composable
fun ProgressRowPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    // ThemePreviewProvider supplies the theme, so the preview renders once for each theme it
    // provides.
    GenesisTheme(theme) {

    }
}
