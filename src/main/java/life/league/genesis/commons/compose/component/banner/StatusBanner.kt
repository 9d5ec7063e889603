/*
 * Draws a status banner whose background color and leading icon both come from a
 * StatusBannerStyle, so each style keeps a matching pair. StatusBanner draws a rounded, padded box
 * with an icon-and-title row and an optional description underneath. SnackbarStatusBanner puts
 * that same content inside a Material Snackbar tinted with the same color. The color and icon
 * helpers read GenesisTheme, so all of this must be composed inside a GenesisTheme.
 */
package life.league.genesis.commons.compose.component.banner

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Snackbar
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import life.league.genesis.core.HalfHorizontalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import theme.contentColor

/**
 * Used only to indent the description, not to size the Icon, so the description lines up with the
 * title only while the drawn icon is this wide.
 */
private val ICON_SIZE = 16.dp

@Composable
fun SnackbarStatusBanner(
    modifier: Modifier = Modifier,
    title: String,
    description: String? = null,
    style: StatusBannerStyle
) {
    // The Snackbar and the inner banner share one background color, so the banner's own rounded
    // background blends into the Snackbar. The caller's modifier goes to the Snackbar, not to the
    // inner StatusBanner.
    Snackbar(
        modifier = modifier,
        backgroundColor = backgroundColor(style)
    ) {
           StatusBanner(
               title = title,
               description = description,
               style = style
           )
    }
}
@Composable
fun StatusBanner(
    modifier: Modifier = Modifier,
    title: String,
    description: String? = null,
    style: StatusBannerStyle
) {
    Box(
        modifier = modifier
            .setTestTagId("StatusBanner")
            .background(backgroundColor(style), shape = GenesisTheme.shapes.small)
            .padding(horizontal = GenesisTheme.spacing.half, vertical = GenesisTheme.spacing.one),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null contentDescription marks the icon as decorative, so accessibility
                // services read only the title text.
                Icon(painter = painterResource(icon(style)), contentDescription = null)
                HalfHorizontalSpacer()
                Text(
                    text = title,
                    color = GenesisTheme.contentColor(),
                    style = GenesisTheme.typography.subtitleOne
                )
            }
            // When description is null, nothing is drawn below the row, not even the spacer.
            description?.let { value ->
                QuarterVerticalSpacer()
                Text(
                    modifier = Modifier.padding(start = GenesisTheme.spacing.half + ICON_SIZE),
                    text = value,
                    color = GenesisTheme.contentColor(),
                    style = GenesisTheme.typography.bodyOne
                )
            }
        }
    }
}

@Composable
@ExcludeFromGeneratedCoverageReport
@Preview
fun StatusBannerPreview() {
    // Uses a long description to show how the indented text wraps.
    GenesisTheme {
        StatusBanner(
            title = "You messed up",
            description = "Click here for more informationClick here for more informationClick here for more informationClick here for more informationClick here for more informationClick here for more informationClick here for more informationClick here for more informationClick here for more information",
            style = StatusBannerStyle.Info
        )
    }
}

@Composable
@ExcludeFromGeneratedCoverageReport
@Preview
fun StatusBannerWithoutDescriptionPreview() {
    // Shows the row alone, with no spacer or description.
    GenesisTheme {
        StatusBanner(
            title = "You messed up",
            description = null,
            style = StatusBannerStyle.Success
        )
    }
}

@Composable
private fun backgroundColor(style: StatusBannerStyle): Color {
    // The when has no else branch, so adding a style breaks compilation until both this helper and
    // icon map it.
    return when(style) {
        StatusBannerStyle.Success -> GenesisTheme.colors.success.backgroundSubdued
        StatusBannerStyle.Failure -> GenesisTheme.colors.critical.backgroundSubdued
        StatusBannerStyle.Info -> GenesisTheme.colors.highlight.backgroundSubdued
        StatusBannerStyle.Warning -> GenesisTheme.colors.warning.backgroundSubdued
    }
}

@Composable
private fun icon(style: StatusBannerStyle): Int {
    return when(style) {
        StatusBannerStyle.Success -> GenesisTheme.icons.status.successStatusFilled
        StatusBannerStyle.Failure -> GenesisTheme.icons.status.errorStatusFilled
        StatusBannerStyle.Info -> GenesisTheme.icons.status.informationCircleFill
        StatusBannerStyle.Warning -> GenesisTheme.icons.status.alertFill
    }
}
