/*
 * Shows a remotely loaded image with rounded corners, optionally followed by a subdued caption,
 * stacked in a top-aligned column that ends with a vertical spacer. The caller's modifier shapes
 * only the column, while the image and caption each fill the column's width.
 */
package life.league.zendedex.activities.activityToolbox.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.imageloader.GenesisImageViewLoader
import life.league.genesis.core.theme.GenesisTheme

/**
 * Most parameters go straight through to RemoteImage unchanged; only placeholderUrl and caption
 * are checked here.
 */
@Composable
fun ActivityToolboxImageComponent(
    imageUrl: String,
    placeholderUrl: String?,
    caption: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    scale: ContentScale = ContentScale.FillWidth,
    alpha: Float = 1.0f,
    colorFilter: ColorFilter? = null,
    imageLoader: GenesisImageViewLoader? = null,
    viewPainter: Painter? = null
) {
    Column(
        modifier = modifier
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Arguments are positional, so their order must match RemoteImage's parameter order. An
        // empty placeholderUrl becomes null, so "" and null are handled alike.
        RemoteImage(
            imageUrl,
            placeholderUrl?.takeIf { it.isNotEmpty() },
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(9.dp)),
            alignment,
            scale,
            alpha,
            colorFilter,
            imageLoader,
            viewPainter
        )

        // isNullOrEmpty lets the compiler treat caption as non-null inside the block. A null or
        // empty caption draws nothing, including its top padding.
        if (!caption.isNullOrEmpty()) {
            Text(
                text = caption,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = GenesisTheme.spacing.half),
                style = GenesisTheme.typography.caption.copy(
                    color = GenesisTheme.colors.onSurface.textSubdued
                )
            )
        }

        // The spacer sits outside the caption check, so the trailing gap appears with or without a
        // caption.
        OneVerticalSpacer()
    }


}
