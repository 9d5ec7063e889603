/*
 * Draws a tappable warning banner: an outlined, rounded button with warning-colored border and
 * background, holding a tinted icon beside a title, a body and an optional link line. The two
 * outer overloads only turn an icon source into a Painter (the bundled warning drawable, or a
 * drawable looked up from a theme attribute) and hand everything else to the Painter overload,
 * which does all the layout. A tap calls onClick with dataPoint. The previews render the banner
 * once for each theme that ThemePreviewProvider supplies.
 */
package life.league.genesis.commons.compose.component.banner

import androidx.annotation.AttrRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.R
import life.league.genesis.commons.extension.getResourceIdFromAttr
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Uses the library's own warning drawable as the icon; all other arguments are passed through
 * unchanged.
 */
@Composable
fun WarningBanner(
    modifier: Modifier = Modifier,
    dataPoint: String,
    title: String,
    body: String,
    link: String? = null,
    onClick: ((String) -> Unit)?,
) {
    WarningBanner(
        modifier = modifier,
        dataPoint = dataPoint,
        painter = painterResource(id = R.drawable.ic_warning_alert),
        title = title,
        body = body,
        link = link,
        onClick = onClick,
    )
}

/**
 * iconAttr names a theme attribute, not a drawable, so the current Context's theme resolves it to
 * a drawable id before painterResource loads it; the same attribute can give a different icon
 * under each theme.
 */
@Composable
fun WarningBanner(
    modifier: Modifier = Modifier,
    dataPoint: String,
    @AttrRes iconAttr: Int,
    title: String,
    body: String,
    link: String? = null,
    onClick: ((String) -> Unit)?,
) {
    WarningBanner(
        modifier = modifier,
        dataPoint = dataPoint,
        painter = painterResource(id = LocalContext.current.getResourceIdFromAttr(iconAttr)),
        title = title,
        body = body,
        link = link,
        onClick = onClick,
    )
}

/**
 * modifier is applied to the OutlinedButton, not to the outer Column, and the "WarningBanner" test
 * tag is added to whatever modifier the caller passes.
 */
@Composable
fun WarningBanner(
    modifier: Modifier = Modifier,
    dataPoint: String,
    painter: Painter,
    title: String,
    body: String,
    link: String? = null,
    onClick: ((String) -> Unit)?
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The callback gets dataPoint, so one handler shared by several banners can tell which one
        // was tapped. With a null onClick the button still takes taps, but they do nothing.
        OutlinedButton(
            onClick = { onClick?.invoke(dataPoint) },
            modifier = modifier.setTestTagId("WarningBanner"),
            shape = RoundedCornerShape(10.dp),
            border = BorderStroke(
                width = 1.dp,
                color = GenesisTheme.colors.warning.borderDefault,
            ),
            colors = ButtonDefaults.outlinedButtonColors(
                backgroundColor = GenesisTheme.colors.warning.backgroundSubdued,
                contentColor = GenesisTheme.colors.onSurface.textPrimary,
            ),
            contentPadding = PaddingValues(GenesisTheme.spacing.one),
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // A null contentDescription marks the icon as decorative for accessibility. The
                // tint replaces the painter's own colors with the theme's warning icon color.
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier.size(GenesisTheme.spacing.oneAndHalf),
                    colorFilter = ColorFilter.tint(GenesisTheme.colors.warning.icon)
                )
                Spacer(Modifier.width(GenesisTheme.spacing.one))
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    Text(
                        text = title,
                        color = GenesisTheme.colors.onSurface.textPrimary,
                        style = GenesisTheme.typography.subtitleOne,
                    )
                    Text(
                        text = body,
                        color = GenesisTheme.colors.onSurface.textPrimary,
                        style = GenesisTheme.typography.bodyOne,
                    )
                    // The link line is drawn only when link is neither null nor empty, and this
                    // check is what keeps the !! below from throwing. The line is plain text, so a
                    // tap on it is handled by the whole button like any other tap.
                    if(link.isNullOrEmpty().not()) {
                        Text(
                            text = link!!,
                            color = GenesisTheme.colors.onSurface.textPrimary,
                            style = GenesisTheme.typography.buttonOne,
                        )
                    }
                }
            }
        }
    }
}

/**
 * The trailing lambda fills onClick, and link keeps its null default, so this preview shows the
 * banner with no link line.
 */
@Preview(name = "Warning Banner")
@ExcludeFromGeneratedCoverageReport
@Composable
fun WarningBannerPreview(@PreviewParameter(provider = ThemePreviewProvider::class) theme: GDSTheme) {
    GenesisTheme(theme = theme) {
        WarningBanner(
            dataPoint = "preview",
            title = "Connection Error.",
            body = "The data feed is delayed.",
        ) {
        }
    }
}

/**
 * Sets link, so this preview shows the third text line in the buttonOne style.
 */
@Preview(name = "Warning Banner with link")
@ExcludeFromGeneratedCoverageReport
@Composable
fun WarningBannerPreviewWithLink(@PreviewParameter(provider = ThemePreviewProvider::class) theme: GDSTheme) {
    GenesisTheme(theme = theme) {
        WarningBanner(
            dataPoint = "preview",
            title = "A special request for all.",
            body = "A message from the support team.",
            link = "We are asking for your help."
        ) {
        }
    }
}
