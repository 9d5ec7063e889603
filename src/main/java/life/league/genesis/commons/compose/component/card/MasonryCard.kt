/*
 * Builds a full-width themed flat card whose padding, shadow, border and trailing icon come from
 * four small enums, plus a clickable overload that wraps it. The clickable overload keeps one
 * remembered interaction source and reads pressed, hovered and focused state from it. It picks the
 * border from that state, adds click handling and a focus outline to the modifier, then hands
 * everything to the plain overload. Each enum maps to theme values through composable getters, so
 * they can only be read during composition. The previews render several color, density and border
 * combinations for each provided theme.
 */
package life.league.genesis.commons.compose.component.card

import themecolors.ThemeColorLookup
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.annotation.DrawableRes
import life.league.carecollections.presentation.landingpage.component.ThemeSpacingArrangement
import life.league.genesis.commons.compose.modifier.drawOuterBorder
import life.league.genesis.core.component.card.flat.GenesisFlatCard
import life.league.genesis.core.component.card.flat.params.GenesisFlatCardColor
import life.league.genesis.core.component.card.flat.params.GenesisFlatCardDefaults
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Masonry cards are a thematic variant of [GenesisFlatCard].
 *
 * The content fills the row; the indicator icon, if any, is drawn after it.
 */
@Composable
public fun MasonryCard(
  modifier: Modifier = Modifier,
  color: GenesisFlatCardColor = GenesisFlatCardColor.Transparent,
  density: MasonryCardDensity = MasonryCardDensity.NORMAL,
  elevation: MasonryCardElevation = MasonryCardElevation.NONE,
  border: MasonryCardBorder = MasonryCardBorder.NONE,
  indicator: MasonryCardActionIndicator = MasonryCardActionIndicator.NONE,
  content: @Composable () -> Unit,
) {
  // One shape is shared by the shadow and the border so both follow the same corners.
  val shape = GenesisTheme.shapes.card
  val borderStroke = border.getBorderShape()
  val icon = indicator.icon
  // The caller's modifier comes first, so anything it carries, such as the clickable overload's
  // gesture and focus-outline modifiers, sits outside the shadow and border. clip = false draws
  // the shadow without clipping the card's content to the shape.
  val finalModifier = modifier
    .shadow(elevation.shadow, shape, clip = false)
    .border(borderStroke.width, borderStroke.color, shape)
    .fillMaxWidth()

  // Padding is the density's spacing on all four edges; for example, COMPACT puts threeQuarters on
  // every side.
  GenesisFlatCard(
    modifier = finalModifier,
    color = color,
    colors = GenesisFlatCardDefaults.colors(
      ThemeColorLookup.lookup(GenesisTheme),
      GenesisTheme.colors.surface.cardSecondary,
      GenesisTheme.colors.highlight.backgroundSubdued,
    ),
    contentPadding = PaddingValues(density.spacing),
  ) {
    // Children are centred vertically, so a short icon lines up with the middle of taller content.
    Row(
      horizontalArrangement = ThemeSpacingArrangement.spacedByThemeOne(GenesisTheme, Arrangement),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // weight(1f) gives the content all the width the icon leaves, which keeps the icon at the
      // row's end. Inside that space the content is anchored top-start.
      Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) { content() }
      // The icon is null for NONE, so the row then holds only the content box.
      icon?.let {
        GenesisIcon(it, null)
      }
    }
  }
}

/**
 * Clickable variant of [MasonryCard].
 *
 * The border follows the card's interaction state: [MasonryCardBorder.PRESSED] while pressed,
 * [MasonryCardBorder.HOVERED] while hovered, otherwise [border]. While focused, an outer focus border is drawn.
 */
@Composable
public fun MasonryCard(
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  color: GenesisFlatCardColor = GenesisFlatCardColor.Transparent,
  density: MasonryCardDensity = MasonryCardDensity.NORMAL,
  elevation: MasonryCardElevation = MasonryCardElevation.NONE,
  border: MasonryCardBorder = MasonryCardBorder.NONE,
  indicator: MasonryCardActionIndicator = MasonryCardActionIndicator.NONE,
  enabled: Boolean = true,
  content: @Composable () -> Unit,
) {
  // Remembering the source keeps one instance across recompositions. The same instance goes to
  // clickable, so the collected states reflect this card's own gestures.
  val interactionSource = remember { MutableInteractionSource() }
  val isPressed by interactionSource.collectIsPressedAsState()
  val isHovered by interactionSource.collectIsHoveredAsState()
  val isFocused by interactionSource.collectIsFocusedAsState()

  // Pressed wins over hovered: when a pointer both hovers and presses, the result is PRESSED. The
  // caller's border is used only when neither state is active.
  val resolvedBorder = when {
    isPressed -> MasonryCardBorder.PRESSED
    isHovered -> MasonryCardBorder.HOVERED
    else -> border
  }
  // indication = null turns off the default click indication, which leaves the border swap and the
  // focus outline as the only feedback. When enabled is false, clickable ignores input, so the
  // border stays at the caller's value.
  val modifierWithGestures = modifier
    .clickable(
      onClick = onClick,
      role = Role.Button,
      interactionSource = interactionSource,
      indication = null,
      enabled = enabled,
    )
    .drawOuterBorder(
      isFocused,
      GenesisTheme.colors.interactive.focusOuter,
      GenesisTheme.border.width.outerFocus,
      GenesisTheme.border.radius.card,
      GenesisTheme.border.width.outerFocus,
    )
  // onClick and enabled are not forwarded because they already live in the modifier; the plain
  // overload only lays out the card.
  MasonryCard(
    color = color,
    modifier = modifierWithGestures,
    density = density,
    elevation = elevation,
    border = resolvedBorder,
    indicator = indicator,
  ) {
    content()
  }
}

/**
 * Renders the clickable overload with the HighLight color and EXPANDED padding, with no border,
 * shadow or indicator.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(group = "Card", name = "Masonry Card Highlight")
@Composable
public fun MasonryCardHighlightPreview(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
  GenesisTheme(theme) {
    MasonryCard(
      onClick = {},
      color = GenesisFlatCardColor.HighLight,
      density = MasonryCardDensity.EXPANDED,
      elevation = MasonryCardElevation.NONE,
      border = MasonryCardBorder.NONE,
      indicator = MasonryCardActionIndicator.NONE,
      content = { Text(text = "Lorem ipsum dolor sit amet") },
    )
  }
}

/**
 * Static previews receive no pointer input, so HOVERED is passed directly as border. It is still
 * shown because resolvedBorder falls back to the given border when the card is neither pressed nor
 * hovered.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(group = "Card", name = "Masonry Card Hovered")
@Composable
public fun MasonryCardHoveredPreview(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
  GenesisTheme(theme) {
    MasonryCard(
      onClick = {},
      color = GenesisFlatCardColor.HighLight,
      density = MasonryCardDensity.EXPANDED,
      elevation = MasonryCardElevation.NONE,
      border = MasonryCardBorder.HOVERED,
      indicator = MasonryCardActionIndicator.NONE,
      content = { Text(text = "Lorem ipsum dolor sit amet") },
    )
  }
}

/**
 * As with the hovered preview, PRESSED is passed directly because no real press happens in a
 * preview.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(group = "Card", name = "Masonry Card Pressed")
@Composable
public fun MasonryCardPressedPreview(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
  GenesisTheme(theme) {
    MasonryCard(
      onClick = {},
      color = GenesisFlatCardColor.HighLight,
      density = MasonryCardDensity.EXPANDED,
      elevation = MasonryCardElevation.NONE,
      border = MasonryCardBorder.PRESSED,
      indicator = MasonryCardActionIndicator.NONE,
      content = { Text(text = "Lorem ipsum dolor sit amet") },
    )
  }
}

/**
 * Omitting onClick selects the non-clickable overload, so this preview has no interaction handling
 * or focus outline.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(group = "Card", name = "Masonry Card Primary")
@Composable
public fun MasonryCardPrimaryPreview(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
  GenesisTheme(theme) {
    MasonryCard(
      color = GenesisFlatCardColor.Primary,
      density = MasonryCardDensity.NORMAL,
      elevation = MasonryCardElevation.NONE,
      border = MasonryCardBorder.NONE,
      indicator = MasonryCardActionIndicator.NONE,
      content = { Text(text = "Lorem ipsum dolor sit amet") },
    )
  }
}

/**
 * Shows the Secondary color with the smallest padding, COMPACT.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(group = "Card", name = "Masonry Card Secondary")
@Composable
public fun MasonryCardSecondaryPreview(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
  GenesisTheme(theme) {
    MasonryCard(
      color = GenesisFlatCardColor.Secondary,
      density = MasonryCardDensity.COMPACT,
      elevation = MasonryCardElevation.NONE,
      border = MasonryCardBorder.NONE,
      indicator = MasonryCardActionIndicator.NONE,
      content = { Text(text = "Lorem ipsum dolor sit amet") },
    )
  }
}

/**
 * The card's inner spacing, growing from COMPACT through NORMAL to EXPANDED.
 */
public enum class MasonryCardDensity {
  /**
   * Declaration order does not follow size: NORMAL comes first, so ordinal does not track spacing.
   */
  NORMAL,
  COMPACT,
  EXPANDED;

  /**
   * The getter reads GenesisTheme, so it is composable and only resolves inside composition.
   */
  internal val spacing: Dp
    @Composable get() = when (this) {
      NORMAL -> GenesisTheme.spacing.one
      COMPACT -> GenesisTheme.spacing.threeQuarters
      EXPANDED -> GenesisTheme.spacing.oneAndHalf
    }
}

public enum class MasonryCardElevation {
  NONE,
  ELEVATED;

  /**
   * NONE gives 0.dp, so the shadow modifier in MasonryCard draws no visible shadow.
   */
  internal val shadow: Dp
    @Composable get() = when (this) {
      NONE -> 0.dp
      ELEVATED -> GenesisTheme.shadows.card
    }
}

/**
 * The icon drawn after the card's content; NONE draws none.
 */
public enum class MasonryCardActionIndicator {
  NONE,
  DISCLOSURE_INDICATOR,
  INFO;

  /**
   * DrawableRes on the getter marks the returned Int as a drawable resource id. The value is null
   * only for NONE, which MasonryCard skips with a let.
   */
  @get:DrawableRes
  internal val icon: Int?
    @Composable get() = when (this) {
      NONE -> null
      DISCLOSURE_INDICATOR -> GenesisTheme.icons.`interface`.chevronRight
      INFO -> GenesisTheme.icons.status.informationCircleFill
    }
}
