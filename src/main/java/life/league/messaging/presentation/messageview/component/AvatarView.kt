/*
 * Renders a user avatar in one of two forms. A non-empty URL gives a remote image. Otherwise it
 * draws a filled circle with a 1dp border and the caller's initials centred inside. The caller's
 * modifier goes to whichever branch is drawn, so the avatar's size and placement come from
 * outside.
 */
package life.league.messaging.presentation.messageview.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.image.GenesisImage
import life.league.genesis.core.component.image.params.GenesisImageProperties
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.messaging.MessagingResources
import themecolors.backgroundColor
import androidx.compose.foundation.shape.CircleShape

/**
 * Each nullable colour falls back when null is passed. A null background uses the theme's
 * backgroundColor(), a null border uses the disabled input border, and a null text colour leaves
 * the text style empty.
 */
@Composable
internal fun AvatarView(
    modifier: Modifier = Modifier,
    imageUrl: String? = null,
    backgroundColor: Color? = GenesisTheme.colors.surface.cardPrimary,
    borderColor: Color? = GenesisTheme.colors.input.borderDisabled,
    initials: String = "",
    size: GenesisTextStyle = GenesisTextStyle.X_SMALL,
    textColor: Color? = GenesisTheme.colors.onSurface.textPrimary
) {
    // Null and empty URLs both take the initials branch. In the image branch, a disabled-card
    // colour placeholder fills the image area.
    if (!imageUrl.isNullOrEmpty()) {
        GenesisImage(
            imageUrl,
            modifier.testTag("AVATAR_VIEW_IMAGE"),
            GenesisImageProperties(
                contentScale = ContentScale.FillBounds,
                contentDescription = stringResource(MessagingResources.string.messaging_user_profile_ally),
                placeholder = ColorPainter(GenesisTheme.colors.surface.cardDisable)
            )
        )
    } else {
        val computedBackgroundColor = backgroundColor ?: GenesisTheme.backgroundColor()
        Box(
            modifier = modifier
                .background(
                    color = computedBackgroundColor,
                    shape = CircleShape
                ).border(
                    width = 1.dp,
                    color = borderColor ?: GenesisTheme.colors.input.borderDisabled,
                    shape = CircleShape
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // The Box aligns its content top-start, but the text overrides this with its own
            // centre alignment. With the default empty initials, the circle shows no text.
            GenesisText(
                modifier = Modifier
                    .align(Alignment.Center)
                    .testTag("AVATAR_VIEW_INITIALS"),
                text = initials,
                style = size,
                textStyle = if (textColor != null) TextStyle(color = textColor) else TextStyle()
            )
        }
    }
}
