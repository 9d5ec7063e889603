/*
 * Renders a card-shaped banner with an optional header row (icon and text), a body, and an
 * optional trailing link line. The overloads form a chain: the URL overload turns an icon address
 * into a RemoteImage slot, then hands off to the text-body overload. That overload wraps the body
 * string in a Text slot and passes it to the slot overload, which does all the layout. Only the
 * last overload decides clickability, spacing and when header or link elements appear.
 */
package life.league.genesis.commons.compose.component.banner

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.extension.isNotNullOrEmpty
import life.league.genesis.core.HalfHorizontalSpacer
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun BasicIconBanner(
    headerText: String?,
    bodyText: String,
    headerIconUrl: String?,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = {},
    backgroundColor: Color = GenesisTheme.colors.surface.backgroundSecondary,
    headerTextAllCaps: Boolean = true,
    headerTextColor: Color = GenesisTheme.colors.onSurface.textPrimary,
    bodyTextColor: Color = GenesisTheme.colors.onSurface.textPrimary,
    linkTextColor: Color = GenesisTheme.colors.interactive.actionPrimary,
    headerIconContentDescription: String? = null,
    headerIconSize: Dp = 20.dp,
    linkText: String? = null,
    borderStroke: BorderStroke? = null
) {
    // Both a null and an empty URL become null here, so neither produces an icon slot or the
    // spacing that follows one.
    val iconUrl = headerIconUrl.takeIf { it.isNotNullOrEmpty() }
    // The icon slot is left null rather than set to an empty lambda, because the slot overload
    // checks the lambda for null to decide on both the horizontal and vertical header spacers.
    val headerIcon: (@Composable RowScope.() -> Unit)? = if (iconUrl == null) {
        null
    } else {
        {
            RemoteImage(
                iconUrl,
                headerIconContentDescription,
                Modifier.size(headerIconSize)
            )
        }
    }
    // No linkTextStyle is passed from this overload, so the link always uses the next overload's
    // default, GenesisTheme.typography.buttonTwo.
    BasicIconBanner(
        headerText = headerText,
        bodyText = bodyText,
        modifier = modifier,
        onClick = onClick,
        backgroundColor = backgroundColor,
        headerTextAllCaps = headerTextAllCaps,
        headerIcon = headerIcon,
        headerTextColor = headerTextColor,
        bodyTextColor = bodyTextColor,
        linkTextColor = linkTextColor,
        linkText = linkText,
        borderStroke = borderStroke
    )
}

@Composable
fun BasicIconBanner(
    headerText: String?,
    bodyText: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = {},
    backgroundColor: Color = GenesisTheme.colors.surface.backgroundSecondary,
    headerTextAllCaps: Boolean = true,
    headerTextColor: Color = GenesisTheme.colors.onSurface.textPrimary,
    bodyTextColor: Color = GenesisTheme.colors.onSurface.textPrimary,
    linkTextColor: Color = GenesisTheme.colors.interactive.actionPrimary,
    linkTextStyle: TextStyle = GenesisTheme.typography.buttonTwo,
    linkText: String? = null,
    borderStroke: BorderStroke? = null,
    headerIcon: (@Composable RowScope.() -> Unit)? = null
) {
    // bodyText is wrapped in a fixed bodyTwo Text inside the trailing body slot, so only its
    // colour can be changed from here.
    BasicIconBanner(
        headerText = headerText,
        headerIcon = headerIcon,
        modifier = modifier,
        onClick = onClick,
        backgroundColor = backgroundColor,
        headerTextAllCaps = headerTextAllCaps,
        headerTextColor = headerTextColor,
        link = linkText,
        linkTextColor = linkTextColor,
        linkTextStyle = linkTextStyle,
        borderStroke = borderStroke
    ) {
        Text(
            text = bodyText,
            color = bodyTextColor,
            style = GenesisTheme.typography.bodyTwo
        )
    }
}

@Composable
fun BasicIconBanner(
    headerText: String?,
    headerIcon: (@Composable RowScope.() -> Unit)?,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = {},
    backgroundColor: Color = GenesisTheme.colors.surface.backgroundSecondary,
    headerTextAllCaps: Boolean = true,
    headerTextColor: Color = GenesisTheme.colors.onSurface.textPrimary,
    link: String? = null,
    linkTextColor: Color = GenesisTheme.colors.interactive.actionPrimary,
    linkTextStyle: TextStyle = GenesisTheme.typography.buttonTwo,
    borderStroke: BorderStroke? = null,
    body: @Composable ColumnScope.() -> Unit
) {
    // onClick defaults to an empty lambda in every overload, so banners are clickable with the
    // Button role by default; passing null is the only way to drop both.
    Surface(
        modifier = (if (onClick != null) {
            modifier.clickable(role = Role.Button, onClick = onClick)
        } else {
            modifier
        }).setTestTagId("BasicIconBanner"),
        shape = GenesisTheme.shapes.card,
        color = backgroundColor,
        border = borderStroke
    ) {
        // One padding of spacing.one surrounds all content, so the header, body and link share the
        // same inset from the card edge.
        Column(modifier = Modifier.padding(GenesisTheme.spacing.one)) {
            // Header row: optional icon followed by optional header text
            Row(verticalAlignment = Alignment.CenterVertically) {
                if (headerIcon != null) {
                    headerIcon()
                    // The spacer follows the icon even when there is no header text. With an icon
                    // and a null header, the row ends with a half-width gap after the image.
                    HalfHorizontalSpacer()
                }
                // isNullOrEmpty smart-casts headerText to a non-null String inside this block,
                // which is what allows uppercase() to be called without a null check.
                if (!headerText.isNullOrEmpty()) {
                    Text(
                        text = if (headerTextAllCaps) headerText.uppercase() else headerText,
                        color = headerTextColor,
                        style = GenesisTheme.typography.overline
                    )
                }
            }
            // This repeats the header row's own conditions. With no icon and a null or empty
            // header, the empty row takes no height and the body starts directly under the
            // padding, with no half spacer.
            if (headerIcon != null || headerText.isNotNullOrEmpty()) {
                HalfVerticalSpacer()
            }
            body()
            // The link is plain styled Text with no click handler of its own. Taps on it reach
            // only the Surface's onClick, if one is set.
            if (!link.isNullOrEmpty()) {
                QuarterVerticalSpacer()
                Text(
                    text = link,
                    color = linkTextColor,
                    style = linkTextStyle
                )
            }
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview(group = "Banner", name = "Basic Icon Banner")
@Composable
fun BasicIconBannerPreview(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    GenesisTheme(theme) {
    }
}
