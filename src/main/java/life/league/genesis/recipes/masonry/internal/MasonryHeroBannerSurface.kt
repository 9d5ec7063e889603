package life.league.genesis.recipes.masonry.internal

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.image.GenesisImage
import life.league.genesis.core.component.image.params.GenesisImageProperties
import life.league.genesis.core.theme.GenesisTheme

/**
 * Renders the hero banner chrome around optional content and an optional background image.
 *
 * In safe-area mode, content is given a width that leaves the image in the bottom end visible,
 * but never less than a minimum share of the window width. Otherwise content fills the width.
 *
 * @param modifier Modifier applied to the outer surface.
 * @param isCurved Clip the bottom edge into a curve.
 * @param includeSafeArea Leave the bottom end visible for the background image.
 * @param backgroundColor Solid color rendered behind the surface content.
 * @param backgroundImageUrl Optional background image aligned to the bottom end.
 * @param backgroundImageHeight Optional background image height in dp.
 * @param imageContentDescription Accessibility label for the background image.
 * @param content Foreground composable applied over the solid color and optional image.
 */
@Composable
internal fun MasonryHeroBannerSurface(
    modifier: Modifier = Modifier,
    isCurved: Boolean = false,
    includeSafeArea: Boolean = false,
    backgroundColor: Color = GenesisTheme.colors.decorative.brandPrimaryPastel,
    backgroundImageUrl: String? = null,
    backgroundImageHeight: Int? = null,
    imageContentDescription: String? = null,
    content: @Composable ((Modifier) -> Unit)? = null,
) {
    val shape = if (isCurved) curvedBottomShape() else RectangleShape
    // Measured width of the background image. It stays 0.dp when there is no image URL, and it is
    // also 0.dp on the first frame, before the image has been laid out.
    var imageWidth by remember { mutableStateOf(0.dp) }
    val density = LocalDensity.current
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = shape,
    ) {
        Box(
            modifier = Modifier
                .background(color = backgroundColor),
            contentAlignment = Alignment.TopStart
        ) {
            // The image is placed first, so content drawn later sits on top of it.
            backgroundImageUrl?.let { imageUrl ->
                Box(
                    modifier = Modifier.align(Alignment.BottomEnd),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Without a height, the image keeps its own measured size.
                    val imageModifier = backgroundImageHeight
                        ?.let { height -> Modifier.height(height.dp) }
                        ?: Modifier
                    GenesisImage(
                        imageUrl = imageUrl,
                        modifier = imageModifier
                            .onGloballyPositioned {
                                // Layout reports pixels, so this converts to dp. Writing the state
                                // triggers a recomposition, which recomputes the safe-area content
                                // width from the real image width.
                                imageWidth = with(density) { it.size.width.toDp() }
                            },
                        properties = GenesisImageProperties(
                            alignment = Alignment.BottomEnd,
                            contentScale = ContentScale.Inside,
                            contentDescription = imageContentDescription,
                        )
                    )
                }
            }
            if (content != null) {
                val contentModifier = if (includeSafeArea) {
                    Modifier.width(width = resolveContentWidth(imageWidth))
                } else Modifier.fillMaxWidth()
                content(contentModifier)
            }
        }
    }
}

private fun curvedBottomShape(): Shape = object : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        val path = Path().apply {
            val width = size.width
            val height = size.height
            moveTo(0f, 0f)
            // The 32f is in pixels, not dp, so the depth of the curve changes with screen density.
            // Both control points sit on the bottom edge, which puts the midpoint of the curve at
            // height - 8px.
            lineTo(0f, height - 32f)
            cubicTo(
                width / 4,
                height,
                3 * width / 4,
                height,
                width,
                height - 32f
            )
            lineTo(width, 0f)
            close()
        }
        return Outline.Generic(path)
    }
}

@Composable
private fun resolveContentWidth(imageWidth: Dp): Dp {
    val density = LocalDensity.current
    // The window's container size is used, not the surface's own width. A surface narrower than
    // the window still gets widths based on the whole window.
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    val minimumWidth = screenWidth * MIN_BODY_TEXT_SAFE_ZONE_AREA_MULTIPLIER
    val safeAreaWidth = screenWidth - GenesisTheme.spacing.oneAndHalf - imageWidth

    // The width never drops below the minimum share. For a 400dp window, the minimum is 120dp.
    // With a 300dp image the safe area is at most 100dp, so 120dp is used. This also covers an
    // image wider than the window.
    return if (safeAreaWidth >= minimumWidth) safeAreaWidth else minimumWidth
}

/**
 * Minimum share of the window width given to the content in safe-area mode.
 */
private const val MIN_BODY_TEXT_SAFE_ZONE_AREA_MULTIPLIER = 0.3f
