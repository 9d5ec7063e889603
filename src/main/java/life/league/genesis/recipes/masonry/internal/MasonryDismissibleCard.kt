package life.league.genesis.recipes.masonry.internal

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import life.league.genesis.core.component.button.GenesisToolbarButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.card.elevated.params.GenesisCardColor
import life.league.genesis.core.component.card.elevated.params.GenesisCardColors
import life.league.genesis.core.component.card.elevated.params.GenesisCardDefaults
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Defines a Masonry Dismissible Card Mural object that renders a [GenesisCard] with the [cardContent] and a
 * top-end aligned [GenesisToolbarButton]. It is used internally within Masonry Moodboard and should not be used outside.
 *
 * @param cardContent the content of the card itself
 * @param modifier the modifier to apply to this item
 * @param color the color of the card. See [GenesisCardColor]
 * @param colors the custom colors of the card. See [GenesisCardColors] and [GenesisCardDefaults]
 * @param cardDismissButtonStyle the style of the dismiss button. See [GenesisButtonStyle].
 * @param compact whether to apply a compact style to this item or not
 * @param elevation the elevation of the card
 * @param cardLabel the content description of the card
 * @param onCardClick optional action to perform on card click
 * @param onCardLongClick optional action to perform on card long click
 * @param onDismissClickLabel the label to apply to the dismiss button which becomes the
 * context annotation for the a11y system
 * @param onDismissClick the click action of the dismiss button. The button is only shown when this is set.
 */
@Composable
fun MasonryDismissibleCard(
  cardContent: @Composable () -> Unit,
  modifier: Modifier = Modifier,
  color: GenesisCardColor = GenesisCardColor.Secondary,
  colors: GenesisCardColors = GenesisCardDefaults.colors(),
  cardDismissButtonStyle: GenesisButtonStyle = GenesisButtonStyle.TERTIARY,
  compact: Boolean = false,
  elevation: Dp = GenesisTheme.shadows.card,
  cardLabel: String? = null,
  onCardClick: (() -> Unit)? = null,
  onCardLongClick: (() -> Unit)? = null,
  onDismissClickLabel: String? = null,
  onDismissClick: (() -> Unit)? = null,
) {
  // The icon wrapper derives its tag from this one, giving "masonry_dismissible_card_icon".
  val defaultTestTag = "masonry_dismissible_card"

  // Compact and regular swap where the quarter spacing goes. Regular pads the whole card content
  // and leaves the icon flush. Compact removes the card padding and pads only the icon, so the
  // button still sits off the card edge.
  val contentPadding = PaddingValues(
    if (compact) GenesisTheme.spacing.none else GenesisTheme.spacing.quarter,
  )
  val dismissIconPadding = PaddingValues(
    if (compact) GenesisTheme.spacing.quarter else GenesisTheme.spacing.none,
  )

  GenesisCard(
    modifier = modifier
      .setTestTagId(defaultTestTag)
      .fillMaxWidth(),
    onClick = onCardClick,
    onLongClick = onCardLongClick,
    title = cardLabel,
    color = color,
    colors = colors,
    elevation = elevation,
    contentPadding = contentPadding,
  ) {

    Box(
      modifier = Modifier.fillMaxWidth(),
      contentAlignment = Alignment.TopStart,
    ) {
      // The content is placed before the button, so the later Box child draws on top of it at the
      // top-end corner.
      cardContent()
      // The dismiss button is composed only when a click action is given. A null onDismissClick
      // shows a plain card.
      onDismissClick?.let {
        Box(
          modifier = Modifier
            .setTestTagId("${defaultTestTag}_icon")
            .align(Alignment.TopEnd)
            .padding(dismissIconPadding),
          contentAlignment = Alignment.TopStart,
        ) {
          // When no label is passed, the accessibility click label falls back to "Dismiss".
          GenesisToolbarButton(
            text = onDismissClickLabel ?: "Dismiss",
            style = cardDismissButtonStyle,
            modifier = Modifier.align(Alignment.Center),
            leadingIcon = GenesisTheme.icons.`interface`.close,
            iconOnly = true,
            onClick = onDismissClick,
          )
        }
      }
    }
  }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(name = "MasonryDismissibleCard", group = "Masonry")
fun PreviewMasonryDismissibleCard(
  @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
  GenesisTheme(theme) {
    // The trailing lambda binds to onDismissClick, the last parameter, so this preview shows the
    // dismiss button with a no-op handler over empty content.
    MasonryDismissibleCard(cardContent = {}) {

    }
  }
}
