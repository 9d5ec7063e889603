/*
 * Draws a chat message avatar sized from theme spacing, loading the message's image URL or falling
 * back to a drawable placeholder.
 */
package life.league.livechat.presentation.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import life.league.genesis.commons.compose.component.avatar.ProfileAvatar
import life.league.genesis.core.theme.GenesisTheme
import life.league.livechat.presentation.model.MessageAvatarUI

/**
 * drawableRes becomes the placeholder painter, shown whenever getAvatarUrl yields null.
 */
@Composable
internal fun LiveChatMessageAvatar(
    messageAvatarUI: MessageAvatarUI,
    @DrawableRes drawableRes: Int,
    modifier: Modifier = Modifier
) {
    // The size is chained after the caller's modifier, so a size the caller already set takes
    // precedence.
    ProfileAvatar(
        modifier = modifier.size(GenesisTheme.spacing.two),
        url = getAvatarUrl(messageAvatarUI.imageUrl),
        placeholder = painterResource(drawableRes)
    )
}

/**
 * endsWith is case-sensitive, so "a.SVG" or "a.svg?x=1" is still passed through as a URL.
 */
private const val SVG_EXTENSION = ".svg"

// Empty and SVG URLs yield null so the placeholder is shown instead.
@Composable
private fun getAvatarUrl(url: String?) = if (url?.isNotEmpty() != true) null
    else if (url.endsWith(SVG_EXTENSION)) null
    else url
