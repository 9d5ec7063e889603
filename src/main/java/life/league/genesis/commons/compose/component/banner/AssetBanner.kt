/*
 * Draws a tappable banner with a title and body on the left and a picture on the right, painted in
 * a background color clipped to a shape. Three overloads differ only in where the picture comes
 * from: a theme attribute resolved to a drawable, a ready Painter, or a remote URL. Each one wraps
 * its picture in an imageContent lambda and hands it to the last overload, which does all the
 * layout. A preview draws the Painter overload for the themes supplied by ThemePreviewProvider.
 */
package life.league.genesis.commons.compose.component.banner

import androidx.annotation.AttrRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import life.league.dashboard.masonry2.components.intervalswitcher.brandPrimaryPastelColor
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.extension.getResourceIdFromAttr
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneAndHalfHorizontalSpacer
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The attribute is resolved against the current context's theme during composition, so the
 * drawable follows the active theme. The image is cropped into a fixed 64 by 58 dp box and has no
 * content description, so accessibility services read only the two texts.
 */
@Composable
fun AssetBanner(
    modifier: Modifier = Modifier,
    @AttrRes imageAttr: Int,
    title: String,
    body: String,
    color: Color = GenesisTheme.brandPrimaryPastelColor(),
    shape: Shape = GenesisTheme.shapes.large,
    onClick: (() -> Unit)? = null
) {
    AssetBanner(
        modifier = modifier,
        title = title,
        body = body,
        color = color,
        shape = shape,
        onClick = onClick,
        imageContent = {
            Image(
                painter = painterResource(
                    id = getResourceIdFromAttr(
                        context = LocalContext.current,
                        themeId = imageAttr
                    )
                ),
                contentDescription = null,
                modifier = Modifier.size(
                    width = 64.dp,
                    height = 58.dp
                ),
                contentScale = ContentScale.Crop
            )
        }
    )
}

/**
 * Same layout as the attribute overload, but it draws the caller's painter directly with the same
 * 64 by 58 dp crop.
 */
@Composable
fun AssetBanner(
    modifier: Modifier = Modifier,
    painter: Painter,
    title: String,
    body: String,
    color: Color = GenesisTheme.brandPrimaryPastelColor(),
    shape: Shape = GenesisTheme.shapes.large,
    onClick: (() -> Unit)? = null
) {
    AssetBanner(
        modifier = modifier,
        title = title,
        body = body,
        color = color,
        shape = shape,
        onClick = onClick,
        imageContent = {
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.size(
                    width = 64.dp,
                    height = 58.dp
                ),
                contentScale = ContentScale.Crop
            )
        }
    )
}

/**
 * Unlike the other two overloads, padding here comes before size, so the image slot grows. It
 * takes 64 + 2×24 = 112 dp of width and 58 + 2×16 = 90 dp of height, which can make this banner
 * taller. The placeholder is passed straight to RemoteImage and defaults to null.
 */
@Composable
fun AssetBanner(
    modifier: Modifier = Modifier,
    imageUrl: String,
    placeholder: Painter? = null,
    title: String,
    body: String,
    color: Color = GenesisTheme.brandPrimaryPastelColor(),
    shape: Shape = GenesisTheme.shapes.large,
    onClick: (() -> Unit)? = null
) {
    AssetBanner(
        modifier = modifier,
        title = title,
        body = body,
        color = color,
        shape = shape,
        onClick = onClick,
        imageContent = {
            RemoteImage(
                imageUrl,
                null,
                Modifier
                    .padding(
                        horizontal = 24.dp,
                        vertical = 16.dp
                    )
                    .size(
                        width = 64.dp,
                        height = 58.dp
                    ),
                placeholder = placeholder
            )
        }
    )
}

/**
 * All overloads end here. Texts come first, then the caller's image, with 1.5-unit horizontal
 * spacers at the start, between the texts and the image, and at the end.
 */
@Composable
fun AssetBanner(
    modifier: Modifier = Modifier,
    title: String,
    body: String,
    color: Color = GenesisTheme.brandPrimaryPastelColor(),
    shape: Shape = GenesisTheme.shapes.large,
    onClick: (() -> Unit)? = null,
    imageContent: @Composable RowScope.() -> Unit
) {
    // The row is clickable in every case. With a null onClick a tap invokes nothing, and the role
    // stays null so the row is not announced as a button. The test tag comes first in the chain,
    // so tests find the whole row.
    Row(
        modifier = modifier
            .setTestTagId("AssetBanner")
            .background(
                color = color,
                shape = shape
            )
            .clickable(
                role = if (onClick != null) Role.Button else null,
                onClick = { onClick?.invoke() }
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        OneAndHalfHorizontalSpacer()

        // weight(1f) gives the text column all the width left after the spacers and the image, so
        // long text wraps instead of pushing the image out. fillMaxHeight with Center keeps the
        // texts centred when the image is taller than them.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // The row has no vertical padding of its own. These top and bottom spacers set the
            // minimum height around the texts.
            OneAndHalfVerticalSpacer()
            Text(
                text = title,
                style = GenesisTheme.typography.subtitleOne
            )
            HalfVerticalSpacer()
            Text(
                text = body,
                style = GenesisTheme.typography.caption
            )
            OneAndHalfVerticalSpacer()
        }
        OneAndHalfHorizontalSpacer()

        // The image runs in RowScope, so a caller's lambda may use align or weight within the row.
        imageContent()

        OneAndHalfHorizontalSpacer()
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview(name = "Asset Banner")
@Composable
fun AssetBannerPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    // The wrapper supplies the theme that the default color and shape read through GenesisTheme.
    GenesisTheme(theme) {
        AssetBanner(
            painter = ColorPainter(Color.LightGray),
            title = "Access your weekly journal",
            body = "Tap to see your mind map"
        )
    }
}
