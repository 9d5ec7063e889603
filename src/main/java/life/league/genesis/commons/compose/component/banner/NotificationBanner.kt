/*
 * Draws a notification banner: a full-width row with an optional thumbnail, a title and an
 * optional body, and an optional close icon. Inside one Surface, the row is laid out first, then
 * the private DismissButton if a dismiss callback is supplied. Tap handling on the row and on the
 * icon comes only from the caller's callbacks; nothing in this code holds state.
 */
package life.league.genesis.commons.compose.component.banner

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.commons.R
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.core.OneHorizontalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * A full-width row with end arrangement pushes the close icon to the top-right corner. Because
 * clickable comes before padding, the half-spacing padding falls inside the tappable area, so the
 * touch target is larger than the icon.
 */
@Composable
private fun DismissButton(
    onClick: () -> Unit,
    contentDescription: String?
) {
    Row(modifier = Modifier
        .fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top
    ) {
        Image(painter = painterResource(id = R.drawable.ic_wireframe_close),
            contentDescription = contentDescription,
            modifier = Modifier
                .clickable { onClick() }
                .padding(GenesisTheme.spacing.half))
    }
}

/**
 * Null parameters remove parts of the banner. With no onClick, the row cannot be tapped. With no
 * onDismissClick, there is no close icon. With no placeHolder, there is no image even when a url
 * is given.
 */
@Composable
fun NotificationBanner(modifier: Modifier = Modifier,
                       title: String,
                       body: String?,
                       url: String,
                       onClick: (() -> Unit)? = null,
                       onDismissClick: (() -> Unit)? = null,
                       dismissIconDescription: String?,
                       placeHolder: Painter?) {
    Surface(modifier = modifier) {
        // The Button role is set only when onClick exists, so accessibility services do not
        // announce a button that does nothing.
        Row(
            modifier = Modifier
                .setTestTagId("NotificationBanner")
                .background(color = GenesisTheme.colors.surface.backgroundSecondary)
                .fillMaxWidth()
                .wrapContentHeight()
                .clickable(enabled = onClick != null,
                           role = if (onClick != null) Role.Button else null,
                           onClick = { onClick?.invoke() }),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The remote image is shown only when a placeholder painter is given. In that case it
            // is cropped into a square of twoAndHalf spacing.
            placeHolder?.let {
                RemoteImage(url = url,
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    placeholder = placeHolder,
                    modifier = Modifier
                        .padding(start = GenesisTheme.spacing.one)
                        .size(GenesisTheme.spacing.twoAndHalf)
                )
            }
            // This spacer is always added, so the text stays one spacing away from the start edge
            // even with no image.
            OneHorizontalSpacer()
            // The three-spacing end padding keeps long titles from running under the close icon
            // that DismissButton draws in the top-right corner.
            Column(
                modifier = Modifier
                    .padding(
                        top = GenesisTheme.spacing.threeQuarters,
                        bottom = GenesisTheme.spacing.threeQuarters,
                        end = GenesisTheme.spacing.three,
                    )
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                GenesisText(title, style = GenesisTextStyle.SMALL_EMPHASIZED)
                // The quarter spacer is added even when body is null, so a title-only banner keeps
                // that small gap below the title.
                QuarterVerticalSpacer()
                if (body != null) {
                    GenesisText(body, style = GenesisTextStyle.SMALL_SUBTLE)
                }
            }
            OneHorizontalSpacer()
        }
        // The close icon is added only when a dismiss callback exists. Its content description may
        // be null.
        if (onDismissClick != null) {
            DismissButton(onDismissClick, dismissIconDescription)
        }
    }
}

/**
 * ThemePreviewProvider supplies the themes, and the preview draws one banner per theme with every
 * optional part filled in.
 */
@Composable
@Preview(name = "NotificationBanner", group = "Banner")
@ExcludeFromGeneratedCoverageReport
fun NotificationBannerPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        NotificationBanner(
            title = "Teams Group A", body = "Tap on a photo to select her player profile",
            url = "https://images.example/banner.png",
            onClick = {},
            onDismissClick = {},
            dismissIconDescription = "Dismiss Message",
            placeHolder = painterResource(R.drawable.ic_profile_photo_dummy_1x)
        )

    }
}
