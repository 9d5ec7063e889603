/*
 * Draws a themed banner card: a remote image on top, an optional title, a description shown as
 * plain text or as HTML, and a caller-supplied bottom row. The public overload that takes
 * `onDismissClick` wraps everything in a `Card`, delegates the banner body to the second overload,
 * and optionally adds a close icon. The body overload owns the click handling, so a banner tap and
 * a tap on non-link HTML text both go to the same `onClick`. The four previews render combinations
 * of these inputs under each theme from `ThemePreviewProvider`.
 */
package life.league.genesis.commons.compose.component.banner

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.R
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.component.button.GenesisPillButton
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import themebackground.contentBackground
import modifiers.themedModifier
import themetext.textColor

/**
 * Preview of the card without a dismiss icon, since `onDismissClick` is left null.
 */
@ExcludeFromGeneratedCoverageReport
@Preview("LargeImageRow", group = "Banner")
@Composable
public fun LargeImageBannerRowPreview(
  @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
  GenesisTheme(theme) {
    ImageBanner(
      modifier = Modifier.padding(24.dp),
      url = "https://images.example/genesis-logo.png", //Replace with your URL
      imageContentDescription = "Genesis logo",
      title = "Title text",
      description = "Composable information for the item goes here",
      bottomRowContent = {
        GenesisPillButton(
          text = "Discover",
          onClick = { },
        )
      }
    )
  }
}

/**
 * Same banner as the first preview, but a non-null `onDismissClick` makes the close icon appear in
 * the card's top-end corner.
 */
@ExcludeFromGeneratedCoverageReport
@Preview("Dismissible LargeImageRow", group = "Banner")
@Composable
public fun DismissibleImageBannerPreview(
  @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
  GenesisTheme(theme) {
    ImageBanner(
      modifier = Modifier
        .setTestTagId("Test")
        .padding(24.dp),
      url = "https://images.example/genesis-logo.png", //Replace with your URL
      imageContentDescription = "Genesis logo",
      title = "Title text",
      description = "Composable information for the item goes here",
      onDismissClick = {},
      bottomRowContent = {
        GenesisPillButton(
          text = "Discover",
          onClick = { },
        )
      }
    )
  }
}

/**
 * Shows the blank-title case: the title `Text` and its spacer are skipped, so the description
 * follows the image spacer directly.
 */
@ExcludeFromGeneratedCoverageReport
@Preview("Image Banner with Empty title", group = "Banner")
@Composable
public fun ImageBannerWithEmptyTitle(
  @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
  GenesisTheme(theme) {
    // Only top padding is set here, so the card spans the full preview width with no side inset.
    ImageBanner(
      modifier = Modifier.padding(top = 24.dp),
      url = "https://images.example/genesis-logo.png", //Replace with your URL
      imageContentDescription = null,
      title = "",
      description = "Empty Title",
      onDismissClick = {},
      bottomRowContent = {
        GenesisPillButton(
          text = "Discover",
          onClick = { },
        )
      }
    )
  }
}

/**
 * With no `bottomRowContent`, the default empty lambda still leaves an empty full-width row after
 * the half spacer.
 */
@ExcludeFromGeneratedCoverageReport
@Preview("SmallImageRow", group = "Banner")
@Composable
public fun SmallImageBannerPreview(
  @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
  GenesisTheme(theme) {
    ImageBanner(
      modifier = Modifier
        .setTestTagId("ImageBanner")
        .padding(24.dp),
      url = "https://images.example/genesis-logo.png",
      imageContentDescription = "Genesis logo",
      title = "Title text",
      description = "Composable information for the item goes here",
      onDismissClick = {},
    )
  }
}

/**
 * Card-level entry point. `modifier`, `shape` and `elevation` style the outer `Card`, while
 * `contentModifier` goes to the inner column. `descTextAlign` is forwarded under the name
 * `descriptionTextAlign`. `dismissIconDescription` defaults to a string resource, so it is
 * resolved during composition.
 */
@Composable
public fun ImageBanner(
  url: String,
  imageContentDescription: String?,
  title: String,
  description: String,
  modifier: Modifier = Modifier,
  contentModifier: Modifier = Modifier,
  imageModifier: Modifier = Modifier,
  renderDescriptionAsHtml: Boolean = false,
  contentScale: ContentScale = ContentScale.FillBounds,
  elevation: Dp = GenesisTheme.shadows.card,
  shape: Shape = GenesisTheme.shapes.card,
  titleTextAlign: TextAlign = TextAlign.Start,
  descTextAlign: TextAlign = TextAlign.Start,
  placeHolder: Painter? = null,
  cardBackground: Color = GenesisTheme.contentBackground(),
  textFieldsPadding: Dp = GenesisTheme.spacing.none,
  titleTextStyle: TextStyle = GenesisTheme.typography.subtitleOne,
  descriptionTextStyle: TextStyle = GenesisTheme.typography.bodyTwo,
  dismissIconDescription: String? = stringResource(R.string.genesis_close),
  bottomRowContent: @Composable RowScope.() -> Unit = { },
  onHtmlLinkClick: ((url: String) -> Unit)? = null,
  onDismissClick: (() -> Unit)? = null,
  onClick: (() -> Unit)? = null,
) {
  // The close-icon row is placed in the same `Card` content after the banner body, so it is drawn
  // over the banner rather than below it.
  Card(modifier = modifier, shape = shape, elevation = elevation) {
    // Forwards every argument except the card-only ones and the dismiss pair. Those are the only
    // inputs this wrapper handles itself.
    ImageBanner(
      url = url,
      imageContentDescription = imageContentDescription,
      title = title,
      description = description,
      modifier = contentModifier,
      imageModifier = imageModifier,
      renderDescriptionAsHtml = renderDescriptionAsHtml,
      contentScale = contentScale,
      titleTextAlign = titleTextAlign,
      descriptionTextAlign = descTextAlign,
      placeHolder = placeHolder,
      cardBackground = cardBackground,
      textFieldsPadding = textFieldsPadding,
      titleTextStyle = titleTextStyle,
      descriptionTextStyle = descriptionTextStyle,
      bottomRowContent = bottomRowContent,
      onHtmlLinkClick = onHtmlLinkClick,
      onClick = onClick,
    )
    // A null `onDismissClick` means no close icon and no reserved space. Any non-null lambda, even
    // an empty one, shows the icon.
    if (onDismissClick != null) {
      Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
      ) {
        // The icon uses a fixed drawable and is the only clickable element in the row, so taps
        // elsewhere in the row reach whatever lies beneath it.
        Image(
          painter = painterResource(id = R.drawable.ic_circular_close),
          contentDescription = dismissIconDescription,
          modifier = Modifier
            .clickable { onDismissClick() }
            .themedModifier()
        )
      }
    }
  }
}

/**
 * Banner body without the card chrome. Callers can use it directly when they supply their own
 * container.
 */
@Composable
public fun ImageBanner(
  url: String,
  imageContentDescription: String?,
  title: String,
  description: String,
  modifier: Modifier = Modifier,
  imageModifier: Modifier = Modifier,
  renderDescriptionAsHtml: Boolean = false,
  contentScale: ContentScale = ContentScale.FillBounds,
  titleTextAlign: TextAlign = TextAlign.Start,
  descriptionTextAlign: TextAlign = TextAlign.Start,
  placeHolder: Painter? = null,
  cardBackground: Color = GenesisTheme.contentBackground(),
  textFieldsPadding: Dp = GenesisTheme.spacing.none,
  titleTextStyle: TextStyle = GenesisTheme.typography.subtitleOne,
  descriptionTextStyle: TextStyle = GenesisTheme.typography.bodyTwo,
  bottomRowContent: @Composable RowScope.() -> Unit = { },
  onHtmlLinkClick: ((url: String) -> Unit)? = null,
  onClick: (() -> Unit)? = null,
) {
  // Clicking is disabled and no Button role is announced when `onClick` is null. This keeps
  // accessibility services from reporting a tappable banner that does nothing.
  Column(
    modifier = modifier
      .clickable(
        enabled = onClick != null,
        role = if (onClick != null) Role.Button else null
      ) {
        // A safe call is needed because the lambda is still built when `enabled` is false.
        onClick?.invoke()
      }
      .background(cardBackground)
      .setTestTagId("ImageBanner"),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // `imageModifier` and `contentScale` apply only to the image. The default `FillBounds`
    // stretches the image to whatever size `imageModifier` gives it.
    RemoteImage(
      url = url,
      contentDescription = imageContentDescription,
      modifier = imageModifier,
      contentScale = contentScale,
      placeholder = placeHolder,
    )
    // Sits outside the padded text column, so `textFieldsPadding` never changes the gap between
    // the image and the text.
    QuarterVerticalSpacer()
    Column(
      modifier = Modifier.padding(textFieldsPadding),
    ) {
      // `isNotBlank` treats both an empty string and a whitespace-only string as no title.
      if (title.isNotBlank()) {
        Text(
          text = title,
          modifier = Modifier.fillMaxWidth(),
          color = GenesisTheme.textColor(),
          textAlign = titleTextAlign,
          style = titleTextStyle
        )
        // The quarter spacer belongs to the title, so the description moves up when the title is
        // hidden.
        Spacer(modifier = Modifier.height(height = GenesisTheme.spacing.quarter))
      }
      // The HTML path routes link taps through callbacks, while the plain path shows the
      // description as inert text.
      if (renderDescriptionAsHtml) {
        // `TextStyle.plus` lets the explicit alignment override any `textAlign` already set in
        // `descriptionTextStyle`. The alignment is merged here because this call has no separate
        // alignment argument.
        val descriptionStyle = descriptionTextStyle + TextStyle(textAlign = descriptionTextAlign)
        GenesisParagraphText(
          text = description,
          modifier = Modifier.fillMaxWidth(),
          textStyle = descriptionStyle,
          // A click on a link opens it; a click elsewhere in the text acts like a banner click
          onLinkClick = { url: String? ->
            if (url != null) {
              // If `onHtmlLinkClick` is null, tapping a link does nothing.
              onHtmlLinkClick?.invoke(url)
            } else {
              // Mirrors the column's click handler, so a tap on plain HTML text behaves like a tap
              // on the banner.
              onClick?.invoke()
            }
          },
        )
      } else {
        // Alignment is passed separately here rather than merged into the style, unlike the HTML
        // branch.
        GenesisText(
          text = description,
          modifier = Modifier
            .fillMaxWidth(),
          textStyle = descriptionTextStyle,
          textAlign = descriptionTextAlign,
        )
      }
      // The half spacer is always present, even when `bottomRowContent` draws nothing.
      HalfVerticalSpacer()
      Row(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
      ) {
        // The content runs in `RowScope`, so callers can use `weight` and vertical alignment
        // modifiers inside it.
        bottomRowContent()
      }
    }
  }
}
