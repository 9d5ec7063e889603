/*
 * Draws a flat, full-width toolbar with the user's branding logo at the start and a settings
 * button at the end. HighmarkToolbar fills a private AppBar with that content. AppBar draws a
 * Surface around a fixed-height row. When the caller passes no content color, AppBar takes it from
 * getContentColor, which chooses a light or dark text color to contrast with the background.
 */
package life.league.sharedcommon.ui.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Settings
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.extension.isDarkColor
import life.league.genesis.core.theme.GenesisTheme
import life.league.sharedcommon.domain.brandinginfo.FetchUserBrandingUseCase
import theme.getSecondaryBackgroundColor

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun HighmarkToolbar(
    userBranding: FetchUserBrandingUseCase.UserBranding,
    onSettingsClicked: () -> Unit,
) {
    // The fully qualified name resolves to the private AppBar declared below.
    life.league.sharedcommon.ui.widgets.AppBar(
        backgroundColor = GenesisTheme.getSecondaryBackgroundColor(),
        elevation = 0.dp,
        contentPadding = AppBarDefaults.ContentPadding,
        shape = RectangleShape,
        modifier = Modifier.fillMaxWidth()
    ) {
        // SpaceBetween pushes the logo to the start and the settings button to the end. The
        // horizontal padding here is added on top of the AppBar content padding.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = GenesisTheme.spacing.oneAndHalf),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The no-op click and the disabled flag put the logo in the same button slot as the
            // settings icon, but it does not respond to taps.
            IconButton(
                onClick = {},
                enabled = false,
            ) {
                BrandingLogo(userBranding.brandingLogo)
            }

            // testTagsAsResourceId exposes the test tag as a resource id, so UI Automator style
            // tests can find the settings button.
            IconButton(
                onClick = onSettingsClicked,
                modifier = Modifier
                    .semantics { testTagsAsResourceId = true }
                    .testTag("header-settings-icon")
            ) {
                Icon(
                    painter = rememberVectorPainter(image = Icons.Rounded.Settings),
                    contentDescription = "settings",
                    tint = GenesisTheme.colors.onSurface.textPrimary
                )
            }
        }
    }
}

/**
 * The contentColor default is derived from backgroundColor, so callers that only pass a background
 * get readable text and icons.
 */
@Composable
private fun AppBar(
    backgroundColor: Color,
    elevation: Dp,
    contentPadding: PaddingValues,
    shape: Shape,
    modifier: Modifier = Modifier,
    contentColor: Color = getContentColor(backgroundColor),
    content: @Composable RowScope.() -> Unit
) {
    val appbarHeight = 56.dp
    Surface(
        modifier = modifier,
        shape = shape,
        color = backgroundColor,
        contentColor = contentColor,
        elevation = elevation,
    ) {
        // Padding comes before height, so the 56 dp fixes the height inside the padding. Any
        // vertical content padding adds to the total height.
        Row(
            Modifier
                .fillMaxWidth()
                .padding(contentPadding)
                .height(appbarHeight),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            content = content
        )
    }
}

@Composable
private fun getContentColor(backgroundColor: Color): Color {
    // When isDarkColor reports the background as dark, the primary default text color is used.
    // Otherwise the on-surface primary text color is used.
    return if (LocalContext.current.isDarkColor(backgroundColor.toArgb())) {
        GenesisTheme.colors.primary.textDefault
    } else GenesisTheme.colors.onSurface.textPrimary
}
