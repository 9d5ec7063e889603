/*
 * Draws a full-width banner that holds caller-supplied content, with an optional close button
 * pinned to its top-end corner. When a description click handler is given, the whole surface
 * becomes a button. One remembered interaction source is shared between that click modifier and
 * the focus-state collector, so keyboard focus on the banner triggers an outer focus ring drawn
 * outside its bounds. Without a description click handler nothing feeds focus into that source, so
 * the ring never appears.
 */
package life.league.genesis.recipes.masonry.internal

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import life.league.genesis.core.component.button.GenesisToolbarButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun MasonryDismissibleBanner(
  bannerContent: @Composable (Modifier) -> Unit,
  modifier: Modifier = Modifier,
  bannerBackgroundColor: Color = GenesisTheme.colors.surface.backgroundSecondary,
  bannerDismissButtonStyle: GenesisButtonStyle = GenesisButtonStyle.TERTIARY_QUIET,
  descriptionLabel: String? = null,
  onDescriptionClick: (() -> Unit)? = null,
  onDismissClickLabel: String? = null,
  onDismissClick: (() -> Unit)? = null,
) {
  // Remembered so the same source survives recomposition. A new instance each time would reset the
  // focus state that isFocused reads.
  val interactionSource = remember { MutableInteractionSource() }
  val isFocused by interactionSource.collectIsFocusedAsState()
  // The ring width is the sum of the theme's thin and thick border widths.
  val focusOuterBorder: Modifier = if (isFocused) {
    Modifier.drawOuterBorder(
      color = GenesisTheme.colors.interactive.focusOuter,
      border = GenesisTheme.border.width.run { thin + thick },
    )
  } else Modifier
  Surface(
    modifier = modifier
      .setTestTagId(tag = "masonry_dismissible_banner")
      .clickableWithContentDescription(
        onClick = onDescriptionClick,
        description = descriptionLabel,
        interactionSource = interactionSource,
      )
      .then(other = focusOuterBorder),
  ) {
    Box(
      modifier = Modifier
        .fillMaxWidth()
        .background(color = bannerBackgroundColor),
      contentAlignment = Alignment.TopStart,
    ) {
      // The content only gets its inset if it applies the modifier it receives. It sits at the
      // top-start corner of the Box, under any dismiss button.
      bannerContent(
        Modifier.padding(
          start = GenesisTheme.spacing.threeQuarters,
          top = GenesisTheme.spacing.threeQuarters,
          end = GenesisTheme.spacing.two,
          bottom = GenesisTheme.spacing.threeQuarters,
        )
      )
      // The close button is shown only when a dismiss handler exists. A null label falls back to
      // "Dismiss".
      if (onDismissClick != null) {
        // Aligned top-end inside the same Box, so it overlaps the content rather than taking its
        // own row.
        GenesisToolbarButton(
          text = onDismissClickLabel ?: "Dismiss",
          style = bannerDismissButtonStyle,
          modifier = Modifier
            .setTestTagId(tag = "masonry_dismissible_banner_icon")
            .align(alignment = Alignment.TopEnd)
            .padding(all = GenesisTheme.spacing.quarter),
          leadingIcon = GenesisTheme.icons.`interface`.close,
          iconOnly = true,
          onClick = onDismissClick,
        )
      }
    }
  }
}

@Composable
@ExcludeFromGeneratedCoverageReport
@Preview(name = "MasonryDismissibleBanner", group = "Masonry")
fun PreviewMasonryDismissibleBanner(
  @PreviewParameter(provider = ThemePreviewProvider::class) theme: GDSTheme
) {
  // Uses only the defaults, so the preview has no dismiss button and no click behaviour.
  GenesisTheme(theme = theme) {
    MasonryDismissibleBanner(
      bannerContent = {
        GenesisText(
          text = "MasonryDismissibleBanner",
          style = GenesisTextStyle.SMALL,
          modifier = it
        )
      }
    )
  }
}

// Makes the banner clickable as a button only when a click handler is given.
private fun Modifier.clickableWithContentDescription(
  onClick: (() -> Unit)?,
  description: String?,
  interactionSource: MutableInteractionSource,
): Modifier = if (onClick != null) {
  // With indication null there is no ripple. The focus ring added by the caller is the only visual
  // feedback tied to this interaction source.
  clickable(
    interactionSource = interactionSource,
    indication = null,
    role = Role.Button,
    onClick = onClick,
  ).semantics {
    // When no description is given, the contentDescription is left unset.
    if (description != null) {
      contentDescription = description
    }
  }
} else this

// Strokes a rectangle just outside the content bounds, behind the content.
private fun Modifier.drawOuterBorder(color: Color, border: Dp): Modifier = drawBehind {
  val borderPx = border.toPx()
  val width = size.width
  val height = size.height
  val path = Path()
  // A stroke is centred on its path, so shifting the rectangle out by half the stroke puts the
  // whole line outside the content. For example, with borderPx 4 the rectangle starts at -2, and
  // the 4-pixel stroke covers -4 to 0 on each side.
  path.addRect(
    Rect(
      offset = Offset(-borderPx / 2f, -borderPx / 2f),
      size = Size(width + borderPx, height + borderPx),
    )
  )
  drawPath(
    path = path,
    color = color,
    style = Stroke(width = border.toPx()),
  )
}
