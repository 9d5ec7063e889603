/*
 * Draws a dismissible status banner whose colors and default icon come from a GenesisStatus. The
 * public GenesisCustomStatusBanner forwards its arguments to the private base composable. The base
 * composable holds the dismissed flag and lays out a row with an optional leading glyph, the title
 * and one trailing button, then any extra content below the row. The preview renders one Info
 * banner inside each theme supplied by ThemePreviewProvider.
 */
package life.league.sharedcommon.masonry.widgets.statusbanner

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import app.datetime.paddingOne
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.GenesisToolbarButton
import life.league.genesis.core.component.button.params.GenesisButtonSize
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.image.GenesisImage
import life.league.genesis.core.component.status.params.GenesisStatus
import life.league.genesis.core.component.status.params.getBackgroundColor
import life.league.genesis.core.component.status.params.getIcon
import life.league.genesis.core.component.status.params.getIconTint
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider

@SuppressLint("MaterialDetector", "AndroidLog")
@Composable
private fun GenesisBaseCustomStatusBanner(
    status: GenesisStatus,
    title: String,
    showIcon: Boolean,
    modifier: Modifier = Modifier,
    iconAlignment: Alignment.Vertical = Alignment.CenterVertically,
    ctaLabel: String? = null,
    ctaAction: (() -> Unit)? = null,
    image: String? = null,
    emoji: String? = null,
    dismissAction: (() -> Unit)? = null,
    content: (@Composable () -> Unit)? = null,
) {
    // rememberSaveable keeps the flag across recompositions and saved-state restores, such as a
    // configuration change, so a closed banner stays hidden. Nothing in this code sets it back to
    // false.
    var isDismissed by rememberSaveable { mutableStateOf(false) }

    // When the flag turns true, the banner animates out instead of disappearing at once.
    AnimatedVisibility(!isDismissed) {
        // The caller's modifier is applied first, so its padding or size sits outside the rounded
        // clip. The clip comes before background so the fill gets the 3.dp corners.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(3.dp))
                .background(status.getBackgroundColor())
                .setTestTagId("GenesisCustomStatusBanner"),
            contentAlignment = Alignment.Center,
        ) {
            // Uses the same spacing.one inset on all four sides, and the inset covers both the row
            // and the trailing content.
            Column(
                modifier = Modifier
                    .padding(
                        start = GenesisTheme.spacing.one,
                        end = GenesisTheme.spacing.one,
                        top = GenesisTheme.spacing.one,
                        bottom = GenesisTheme.spacing.one,
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // iconAlignment sets how the leading glyph and the button line up against the
                // title when the title wraps onto several lines.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half),
                    verticalAlignment = iconAlignment,
                ) {

                    // An emoji takes priority over showIcon, so it appears even when showIcon is
                    // false. With no emoji and showIcon false, the row begins directly with the
                    // title.
                    if (emoji != null) {
                        Text(
                            text = emoji,
                            style = GenesisTheme.typography.subtitleOne
                        )
                    } else if (showIcon) {
                        // A non-null image URL replaces the status icon. Both are drawn at 24.dp
                        // so the title starts at the same place either way.
                        if (image != null)
                            GenesisImage(imageUrl = image, modifier = Modifier.size(24.dp))
                        else
                            Icon(
                                painter = painterResource(id = status.getIcon()),
                                contentDescription = null,
                                modifier = Modifier.size(24.dp),
                                tint = status.getIconTint()
                            )
                    }
                    // weight(1f) gives the title all the width the glyph and button leave free.
                    // This pushes the button to the end of the row and makes a long title wrap
                    // instead of squeezing the button.
                    Text(
                        modifier = Modifier
                            .weight(1f),
                        text = title,
                        style = GenesisTheme.typography.subtitleOne.copy(
                            color = GenesisTheme.colors.onSurface.textPrimary
                        )
                    )
                    // A call to action needs both the label and the action. If it is shown, it
                    // takes the trailing slot and the close button is left out even when
                    // dismissAction is set.
                    if (ctaAction != null && ctaLabel != null)
                        GenesisToolbarButton(text = ctaLabel, style = GenesisButtonStyle.SECONDARY_QUIET) { ctaAction.invoke() }
                    else if (dismissAction != null)
                        GenesisButton(
                            style = GenesisButtonStyle.SECONDARY_QUIET,
                            size = GenesisButtonSize.Small,
                            leadingIcon = GenesisTheme.tinyIcons.`interface`.close,
                            text = "Close",
                            elevated = true
                        ) {
                            // The local flag is set before the callback runs, so the banner hides
                            // even when the caller changes no state of its own.
                            isDismissed = true
                            dismissAction.invoke()
                        }
                }
                // Extra content sits below the row at full inner width, so it is hidden together
                // with the banner when it is dismissed.
                content?.invoke()
            }
        }
    }

}

/**
 * Exposes the banner without ctaLabel, ctaAction or emoji, so those stay null. On this path the
 * trailing slot can only be the close button, and the leading slot is the image, the status icon,
 * or nothing.
 */
@Composable
fun GenesisCustomStatusBanner(
    status: GenesisStatus,
    title: String,
    showIcon: Boolean,
    modifier: Modifier = Modifier,
    iconAlignment: Alignment.Vertical = Alignment.CenterVertically,
    image: String? = null,
    dismissAction: (() -> Unit)? = null,
    content: (@Composable () -> Unit)? = null,
) {
    GenesisBaseCustomStatusBanner(
        modifier = modifier,
        status = status,
        title = title,
        showIcon = showIcon,
        iconAlignment = iconAlignment,
        image = image,
        dismissAction = dismissAction,
        content = content
    )
}

/**
 * The preview is 1500 dp tall and scrolls, so banners added to this column still fit.
 */
@SuppressLint("MaterialDetector")
@Preview(group = "Status", heightDp = 1500, name = "Status Banner")
@Composable
fun PreviewGenesisStatusBanner(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    // The theme comes from the preview parameter, so the banner is rendered once for each theme
    // that ThemePreviewProvider supplies.
    GenesisTheme(theme = theme) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .paddingOne()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.one),
            horizontalAlignment = Alignment.Start
        ) {

            Text(text = "Status Banner with Custom Icon")

            // Passing an empty dismissAction makes the close button appear, and showIcon with an
            // image URL shows the remote image in place of the Info icon.
            GenesisCustomStatusBanner(
                status = GenesisStatus.Info,
                title = "Info Status Banner Title",
                showIcon = true,
                image = "https://images.ctfassets.net/SPACE_ID/ASSET_ID/ASSET_HASH/Icon_-GDS-.png",
                dismissAction = {}
            ) {
                // The trailing lambda fills the content slot, so this text appears under the title
                // row.
                Text(
                    text = "Body single CM4L 14 Regular",
                    style = GenesisTheme.typography.bodyOne
                )

            }
        }
    }
}
