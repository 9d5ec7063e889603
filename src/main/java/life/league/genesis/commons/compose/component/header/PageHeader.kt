/*
 * Builds page-header composables in two families. The first is an arc-bottomed Surface of fixed
 * height, filled with a local drawable, a remote image, or a solid color with caller content. The
 * second is a swoop header: a flat color box or a tinted swoop drawable sits behind a padded
 * column holding an optional overline, the title, an optional circular badge and a subtitle. The
 * overload taking badgeIconUrl and the one taking title/topSlot both delegate to the full swoop
 * overload, filling its badge slot and background. Nothing is shared between calls, and the
 * previews wrap the theme around empty content.
 */
package life.league.genesis.commons.compose.component.header

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import datetime.backgroundPrimaryColor

import java.util.Locale

import life.league.genesis.commons.R
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.extension.toFloat
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.ThreeQuartersHorizontalSpacer
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

import pillbutton.headingTextColor

import themecolor.subtitleTextColor

/**
 * The plain Int height is turned into dp, so 200 gives a 200.dp header. arcOffset reaches
 * BottomArcShape as a Float. The image is decorative (null description) and cropped to fill the
 * whole surface.
 */
@Composable
fun PageHeader(
    modifier: Modifier = Modifier,
    height: Int,
    arcOffset: Dp,
    @DrawableRes imageResourceId: Int
) {
    // Material Surface clips its content to its shape, so the cropped image is cut along the
    // bottom arc rather than drawn as a rectangle.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .height(height.dp),
        shape = BottomArcShape(arcOffset.toFloat()),
        content = {
            Image(
                modifier = Modifier.fillMaxSize(),
                painter = painterResource(imageResourceId),
                contentDescription = null,
                contentScale = ContentScale.Crop
            )
        }
    )
}

/**
 * Same arc surface as the drawable overload, but the fill comes from RemoteImage loading the given
 * url, still cropped and clipped to the arc.
 */
@Composable
fun PageHeader(
    modifier: Modifier = Modifier,
    height: Int,
    arcOffset: Dp,
    url: String
) {
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .height(height.dp),
        shape = BottomArcShape(arcOffset.toFloat()),
        content = {
            RemoteImage(
                modifier = Modifier.fillMaxSize(),
                url = url,
                contentDescription = null,
                contentScale = ContentScale.Crop
            )
        }
    )
}

/**
 * Full swoop header; the other title-based overloads end here. Note the colour roles: titleColor
 * paints the subtitle text, headingColor paints the title, overlineColor paints the overline,
 * actionColor fills or tints the background, and circleColor fills the badge circle.
 */
@Composable
fun PageHeader(
    titleText: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    titleColor: Color = GenesisTheme.subtitleTextColor(),
    overline: String? = null,
    actionColor: Color = GenesisTheme.colors.decorative.brandPrimaryPastel,
    headingColor: Color = GenesisTheme.headingTextColor(),
    uppercaseOverline: Boolean = true,
    overlineColor: Color = GenesisTheme.headingTextColor(),
    circleColor: Color = GenesisTheme.backgroundPrimaryColor(),
    clipBackground: Boolean = false,
    subtitleContent: @Composable (() -> Unit)? = null,
    badge: @Composable (BoxScope.() -> Unit)? = null,
) {
    // Both background children use matchParentSize, which does not take part in measuring. The
    // Box's height is therefore set by the text column alone, and the background stretches to
    // match it.
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        // Either a plain colored background or the tinted swoop drawable behind the content
        if (clipBackground) {
            Box(
                Modifier
                    .clip(RectangleShape)
                    .background(actionColor)
                    .matchParentSize()
            )
        } else {
            // FillBounds stretches the swoop drawable to exactly the header's width and height,
            // ignoring its aspect ratio. ColorFilter.tint recolours its drawn pixels with
            // actionColor.
            Image(
                painter = painterResource(R.drawable.background_generic_swoop),
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.FillBounds,
                colorFilter = ColorFilter.tint(actionColor),
            )
        }
        // Horizontal padding is one and a half spacing units, top is three quarters and bottom is
        // two, so the text sits higher than it would if centred in the swoop.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = GenesisTheme.spacing.oneAndHalf)
                .padding(top = GenesisTheme.spacing.threeQuarters, bottom = GenesisTheme.spacing.two),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives this column whatever width the spacer and badge leave. A long
                // title wraps instead of pushing the 57dp badge off the row.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // A null or empty overline is skipped entirely, including its spacer, so the
                    // title moves up to the top.
                    if (!overline.isNullOrEmpty()) {
                        // Uppercasing uses Locale.ROOT so the result does not change with the
                        // device language.
                        GenesisHeadingText(
                            text = if (uppercaseOverline) overline.uppercase(
                                Locale.ROOT,
                            ) else overline,
                            style = GenesisHeadingTextStyle.MEDIUM,
                            textStyle = GenesisTheme.typography.overline.plus(
                                TextStyle(color = overlineColor)
                            )
                        )
                        QuarterVerticalSpacer()
                    }
                    GenesisHeadingText(
                        text = titleText,
                        style = GenesisHeadingTextStyle.X_LARGE,
                        textStyle = TextStyle(color = headingColor)
                    )
                }
                // This spacer is emitted even when there is no badge, so the title column always
                // stops three quarters of a spacing unit short of the row end.
                ThreeQuartersHorizontalSpacer()
                if (badge != null) {
                    // The badge gets a fixed 57dp circle and runs in BoxScope, so the caller's
                    // content can align itself inside the circle.
                    Box(
                        modifier = Modifier
                            .size(57.dp)
                            .background(circleColor, CircleShape),
                        contentAlignment = Alignment.TopStart,
                        content = badge
                    )
                }
            }
            // A non-empty subtitle string wins over subtitleContent. For example, subtitle "" with
            // subtitleContent set shows the content, while subtitle "Hi" with subtitleContent set
            // shows only "Hi".
            if (!subtitle.isNullOrEmpty()) {
                QuarterVerticalSpacer()
                Text(
                    text = subtitle,
                    color = titleColor,
                    style = GenesisTheme.typography.bodyTwo
                )
            } else {
                subtitleContent?.let {
                    QuarterVerticalSpacer()
                    subtitleContent()
                }
            }
        }
    }
}

/**
 * Convenience overload whose badge is a remote icon. clipBackground and circleColor keep their
 * defaults, so this header always uses the swoop drawable and a background-primary circle.
 */
@Composable
fun PageHeader(
    titleText: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    titleColor: Color = GenesisTheme.subtitleTextColor(),
    overline: String? = null,
    actionColor: Color = GenesisTheme.colors.decorative.brandPrimaryPastel,
    headingColor: Color = GenesisTheme.headingTextColor(),
    overlineColor: Color = GenesisTheme.headingTextColor(),
    uppercaseOverline: Boolean = true,
    badgeIconUrl: String,
    subtitleContent: @Composable (() -> Unit)? = null
) {
    // The 36dp icon is centred in the 57dp circle, leaving 10.5dp of circle around it on each
    // side.
    PageHeader(
        titleText = titleText,
        modifier = modifier,
        subtitle = subtitle,
        titleColor = titleColor,
        overline = overline,
        actionColor = actionColor,
        headingColor = headingColor,
        uppercaseOverline = uppercaseOverline,
        overlineColor = overlineColor,
        subtitleContent = subtitleContent,
        badge = {
            RemoteImage(
                modifier = Modifier
                    .size(36.dp)
                    .align(Alignment.Center),
                url = badgeIconUrl,
                contentDescription = null,
            )
        }
    )
}

/**
 * The swoop header drawn on [backgroundColor], its swoop tinted with [swoopColor] and [topSlot] as
 * its badge. With [showHeader] false nothing is drawn.
 */
@Composable
fun PageHeader(
    title: String,
    modifier: Modifier = Modifier,
    topSlot: @Composable (BoxScope.() -> Unit)? = null,
    backgroundColor: Color = GenesisTheme.colors.decorative.brandPrimaryPastel,
    swoopColor: Color = backgroundColor,
    showHeader: Boolean = true,
) {
    // Returning before composing anything means a hidden header emits no layout and takes no
    // space.
    if (!showHeader) return
    // backgroundColor is painted on the outer Box behind the swoop drawable, which is tinted with
    // swoopColor because clipBackground stays false. With the default swoopColor, the swoop and
    // the backdrop share one colour.
    PageHeader(
        titleText = title,
        modifier = modifier.background(backgroundColor),
        actionColor = swoopColor,
        badge = topSlot,
    )
}

/**
 * Solid-colour variant of the arc header. Caller content is placed inside the clipped surface, and
 * it defaults to an empty lambda, leaving just the coloured arc.
 */
@Composable
fun PageHeader(
    modifier: Modifier = Modifier,
    height: Int,
    arcOffset: Dp,
    color: Color,
    content: @Composable (() -> Unit) = {},
) {
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .height(height.dp),
        shape = BottomArcShape(arcOffset.toFloat()),
        color = color,
        content = content
    )
}

@Preview(
    group = "Header",
    name = "Page Header",
)
/**
 * Rendered once for each GDSTheme supplied by ThemePreviewProvider, and left out of generated
 * coverage reports.
 */
@Composable
@ExcludeFromGeneratedCoverageReport
fun PageHeaderPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
    }
}


@Preview(
    group = "Header",
    name = "Swoop Header with clipping background image",
)
@Composable
@ExcludeFromGeneratedCoverageReport
fun PageHeaderWithBackgroundImagePreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
    }
}

/**
 * Like the other previews, this applies only the theme wrapper, so each one is composed under
 * every provided theme.
 */
@Preview(
    group = "Header",
    name = "Swoop Header without background image",
)
@Composable
@ExcludeFromGeneratedCoverageReport
fun PageHeaderWithoutBackgroundImagePreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
    }
}


@Preview(
    group = "Header",
    name = "Swoop Header without clipping background image with content",
)
@Composable
@ExcludeFromGeneratedCoverageReport
fun PageHeaderWithoutBackgroundWithContentImagePreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
    }
}
