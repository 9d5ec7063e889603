/*
 * Renders a personalized header row: a title and subtitle column on the left and, if the model has
 * one, a 48dp circular avatar at the end. PersonalizedHeaderView passes the avatar to AvatarView.
 * AvatarView draws either a remote image or initials, then overlays a small bordered badge icon
 * through AvatarIcon when the avatar has one. The avatar reacts to taps only when a click callback
 * is supplied, and then it is exposed to accessibility services as a single button.
 */
package life.league.zendedex.landing.presentation.components.personalizedHeader

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.unit.dp
import app.datetime.backgroundPrimaryColor
import life.league.genesis.core.component.image.GenesisImage
import life.league.genesis.core.component.image.params.GenesisImageProperties
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.landing.presentation.views.ProfileInitialsAvatar
import pillbutton.borderWidth

@Composable
internal fun PersonalizedHeaderView(
  uiModel: PersonalizedHeaderUiModel,
  modifier: Modifier = Modifier,
  onClickAvatar: (() -> Unit)? = null,
) {
  Row(
    modifier = modifier,
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.Start,
  ) {
    // Weight 1f lets the text column take all width the avatar does not use, so the avatar stays
    // at the end edge.
    Column(
      modifier = Modifier.weight(1f),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      GenesisHeadingText(
        text = uiModel.title,
        style = GenesisHeadingTextStyle.X_LARGE,
        modifier = Modifier.testTag("personalized_header_title"),
      )
      GenesisText(
        text = uiModel.subtitle,
        modifier = Modifier.testTag("personalized_header_subtitle"),
        style = GenesisTextStyle.BASE_SUBTLE,
      )
    }

    // With a null avatar nothing is drawn after the column, and the column fills the whole row.
    uiModel.avatar?.let { avatar ->
      AvatarView(
        avatar = avatar,
        onClick = onClickAvatar,
        modifier = Modifier
          .size(48.dp)
          .testTag("personalized_header_avatar"),
      )
    }
  }
}

@Composable
private fun AvatarView(
  avatar: PersonalizedHeaderUiModel.Avatar,
  modifier: Modifier = Modifier,
  onClick: (() -> Unit)? = null,
) {
  val clipModifier = Modifier.clip(GenesisTheme.shapes.circle)
  // Without a callback the avatar is only clipped to a circle, with no click handling and no
  // semantics changes.
  val clickableModifier = if (onClick != null) {
    clipModifier.clickable(role = Role.Button, onClick = onClick)
      .clearAndSetSemantics {
        if (avatar.getContentDescription().isNotBlank()) {
          contentDescription = avatar.getContentDescription()
        }
        onClick {
          onClick()
          true
        }
      }
  } else {
    clipModifier
  }

  // The caller's modifier (48dp size, test tag) comes before the clip and click, so the circular
  // clip and the touch area both match that size.
  Box(
    modifier = modifier.then(clickableModifier),
    contentAlignment = Alignment.TopStart,
  ) {
    when (avatar) {
      is PersonalizedHeaderUiModel.Avatar.Image -> {
        // The image has no description of its own, because any label comes only from the clickable
        // semantics above.
        GenesisImage(
          imageUrl = avatar.imageUrl,
          modifier = Modifier
            .fillMaxSize()
            .testTag("personalized_header_avatar_image"),
          properties = GenesisImageProperties(contentDescription = null),
        )
      }

      is PersonalizedHeaderUiModel.Avatar.Initials -> {
        ProfileInitialsAvatar(
          initials = avatar.initials,
          modifier = Modifier
            .fillMaxSize()
            .testTag("personalized_header_avatar_initials"),
        )
      }
    }

    // The icon is declared after the avatar content, so it draws on top. It sits at the
    // bottom-start corner, raised by extra-small padding.
    avatar.icon?.let { icon ->
      AvatarIcon(
        icon = icon,
        modifier = Modifier
          .size(20.dp)
          .align(Alignment.BottomStart)
          .padding(bottom = GenesisTheme.spacing.extraSmall)
          .testTag("personalized_header_avatar_icon"),
      )
    }
  }
}

@Composable
private fun AvatarIcon(
  icon: PersonalizedHeaderUiModel.Avatar.Icon,
  modifier: Modifier = Modifier,
) {
  // A ring in the primary background color is drawn around the clipped circle, setting the 20dp
  // icon apart from the avatar behind it.
  Box(
    modifier = modifier
      .border(
        width = borderWidth(GenesisTheme),
        color = backgroundPrimaryColor(GenesisTheme),
        shape = GenesisTheme.shapes.circle,
      )
      .clip(GenesisTheme.shapes.circle),
    contentAlignment = Alignment.TopStart,
  ) {
    GenesisImage(
      imageUrl = icon.iconUrl,
      modifier = Modifier
        .fillMaxSize(),
      properties = GenesisImageProperties(contentDescription = null),
    )
  }
}
