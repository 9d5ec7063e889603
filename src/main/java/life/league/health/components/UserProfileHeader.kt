/*
 * Draws a one-row profile header: a round avatar, then the user's name filling the free width,
 * then an optional settings button. The avatar comes from a remote image id when one is given.
 * Otherwise it falls back to a local drawable. Both avatar branches use the same size, pill clip,
 * border and shadow, so the header looks the same either way. A preview draws it with each theme
 * that ThemePreviewProvider supplies.
 */
package life.league.health.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import life.league.genesis.commons.compose.accompanist.RemoteImageContent
import life.league.genesis.commons.extension.isNotNullOrEmpty
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

import pillbutton.ThemeColors

/**
 * The size value sets both the width and the height of the avatar, and defaults to 60dp. The
 * placeholderRes drawable is used twice: as the placeholder while the remote image loads, and as
 * the whole avatar when there is no image id.
 */
@Composable
fun UserProfileHeader(
    modifier: Modifier = Modifier,
    name: String,
    imageUrl: String?,
    size: Dp = 60.dp,
    showSettings: Boolean,
    @DrawableRes placeholderRes: Int,
    onSettingsClick: () -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This width is shared by the border of both avatar branches, so changing it here keeps
        // them alike.
        val border = 2.dp
        // A null or empty imageUrl takes the local Image branch. The !! below relies on this check
        // having ruled out null.
        if (imageUrl.isNotNullOrEmpty()) {
            RemoteImageContent(
                imageContentId = imageUrl!!,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                placeHolder = painterResource(placeholderRes),
                modifier = Modifier
                    .size(size)
                    .clip(GenesisTheme.shapes.pill)
                    .border(
                        border,
                        GenesisTheme.colors.highlight.backgroundSecondary,
                        GenesisTheme.shapes.pill
                    )
                    .shadow(12.dp, GenesisTheme.shapes.pill, clip = true),
            )
        } else {
            Image(
                painter = painterResource(placeholderRes),
                contentDescription = null,
                modifier = Modifier
                    .size(size)
                    .clip(GenesisTheme.shapes.pill)
                    .border(
                        border,
                        GenesisTheme.colors.highlight.backgroundSecondary,
                        GenesisTheme.shapes.pill
                    )
                    .shadow(12.dp, GenesisTheme.shapes.pill, clip = true),
            )
        }
        // In a Row, weight(1f) gives the text all the width left over by the avatar and the
        // button, which pushes the settings button to the end edge.
        Text(
            modifier = Modifier
                .padding(start = GenesisTheme.spacing.one)
                .weight(1f),
            text = name,
            color = ThemeColors.textColor(GenesisTheme),
            style = GenesisTheme.typography.headingTwo,
        )
        // When showSettings is false, the button is not composed at all, so the weighted name
        // stretches to the row's end.
        if (showSettings) {
            IconButton(
                onClick = { onSettingsClick() }
            ) {
                Icon(imageVector = Icons.Filled.Settings, contentDescription = null)
            }
        }

    }
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
private fun UserProfileHeaderPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        // The preview passes a null imageUrl, so it shows the placeholder branch and does no
        // remote load. It also leaves size at its 60dp default.
        UserProfileHeader(
            name = "Mark",
            imageUrl = null,
            placeholderRes = android.R.drawable.ic_menu_gallery,
            showSettings = true,
            onSettingsClick = {}
        )
    }
}
