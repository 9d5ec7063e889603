/*
 * Draws a 16:9 promotional banner that fills a shimmer placeholder with an image and lays a
 * decorative swoop over its bottom edge. FeaturedImageBanner chooses a renderer for each
 * ImageSource kind. Local sources become an ImageBitmap and go through LocalImage. URLs go through
 * the private RemoteImage wrapper, and content ids go through ContentServerImage. The preview
 * shows the banner with a placeholder drawable under each theme that the provider supplies.
 */
package life.league.wallet.components.featuredimagebanner

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import life.league.genesis.commons.R
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.compose.accompanist.RemoteImageContent
import life.league.genesis.commons.compose.animations.shimmerBackground
import life.league.genesis.commons.widget.imagepager.ImageSource
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Width divided by height, so a 360dp-wide banner is 202.5dp tall.
 */
private val ASPECT_RATIO = 16f / 9f

@Composable
fun FeaturedImageBanner(imageSource: ImageSource, modifier: Modifier = Modifier, contentDescription: String = "") {
    Box(
        modifier = modifier
            .aspectRatio(ASPECT_RATIO)
            .shimmerBackground(),
        contentAlignment = Alignment.BottomCenter
    ) {
        // HtmlSource draws nothing, which leaves only the shimmer and the swoop visible.
        when (imageSource) {
            is ImageSource.BitmapSource -> LocalImage(imageSource.image.asImageBitmap(), contentDescription)
            is ImageSource.ByteArraySource -> {
                // decodeByteArray returns null for bytes it cannot decode, and the !! then throws
                // during composition.
                val image = BitmapFactory.decodeByteArray(imageSource.bytes, 0, imageSource.bytes.size)!!
                LocalImage(image.asImageBitmap(), contentDescription)
            }
            is ImageSource.ContentServerSource -> ContentServerImage(imageSource, contentDescription)
            is ImageSource.DrawableSource -> LocalImage(imageSource.drawable.toBitmap().asImageBitmap(), contentDescription)
            is ImageSource.UrlSource -> RemoteImage(imageSource, contentDescription)
            is ImageSource.HtmlSource -> Unit
            is ImageSource.DrawableResSource -> LocalImage(ImageBitmap.imageResource(imageSource.drawableRes), contentDescription)
        }
        // Drawn after the image so it paints on top of it. The Box's BottomCenter alignment pins
        // it to the banner's bottom edge.
        Image(
            painter = painterResource(R.drawable.swoop_subtract),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("SwoopTag"),
            contentScale = ContentScale.FillBounds,
        )
    }
}

/**
 * The inner call takes a named url argument, so it resolves to the imported RemoteImage rather
 * than recursing. FillBounds stretches the picture to the 16:9 box whatever its own proportions.
 */
@Composable
private fun RemoteImage(source: ImageSource.UrlSource, contentDescription: String) {
    RemoteImage(
        url = source.url,
        contentDescription = contentDescription,
        modifier = Modifier
            .fillMaxSize()
            .testTag("NormalBannerImageTag"),
        contentScale = ContentScale.FillBounds
    )
}

/**
 * Only a test tag is passed here, so RemoteImageContent alone decides the image's size and
 * scaling.
 */
@Composable
private fun ContentServerImage(source: ImageSource.ContentServerSource, contentDescription: String) {
    RemoteImageContent(
        source.contentId,
        contentDescription,
        modifier = Modifier.testTag("NormalBannerImageTag"),
    )
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview
private fun FeedbackViewPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    // If the placeholder drawable cannot be loaded, the preview renders nothing.
    ContextCompat.getDrawable(LocalContext.current, R.drawable.avatar_placeholder)?.let { drawable ->
        GenesisTheme(theme = theme) {
            FeaturedImageBanner(imageSource = ImageSource.DrawableSource(drawable))
        }
    }
}

/**
 * FillWidth keeps the bitmap's proportions, so its height can differ from the box's. All three
 * image paths share the test tag, which lets tests find the image whatever the source.
 */
@Composable
private fun LocalImage(image: ImageBitmap, contentDescription: String) {
    Image(
        bitmap = image,
        contentDescription = contentDescription,
        modifier = Modifier
            .fillMaxWidth()
            .testTag("NormalBannerImageTag"),
        contentScale = ContentScale.FillWidth,
    )
}
