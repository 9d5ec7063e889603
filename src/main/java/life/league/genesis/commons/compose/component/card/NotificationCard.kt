/*
 * Renders a notification card with a highlighted label chip above a title, a description and a
 * time string, with all colours, spacing, shapes and shadows read from GenesisTheme.
 * NotificationCard chooses between a clickable Material Card and a plain one depending on whether
 * onClick is given. Both variants share NotificationCardContent, which gets a Boolean saying
 * whether to draw a trailing chevron. Each text piece is its own small private composable, and the
 * previews wrap the card in GenesisTheme to supply the theme values.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * ExperimentalMaterialApi is opted into because the Card overload that takes onClick is marked
 * experimental; both branches use the same background, elevation and test tag, so only
 * clickability and the chevron differ.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun NotificationCard(
  highlightedLabel: String,
  heading: String,
  subHeading: String,
  info: String,
  modifier: Modifier = Modifier,
  onClick: (() -> Unit)? = null,
) {
  // The let block returns the Card call's Unit result, which is never null, so the elvis branch
  // runs only when onClick itself is null.
  onClick?.let {
    // remember keyed on the callback keeps the wrapping lambda stable across recompositions and
    // rebuilds it only when a different onClick instance is passed.
    Card(
      onClick = remember(it) { { it() } },
      backgroundColor = GenesisTheme.colors.surface.cardSecondary,
      elevation = GenesisTheme.shadows.card,
      modifier = modifier.setTestTagId("NotificationCard"),
    ) { NotificationCardContent(highlightedLabel, heading, subHeading, info, true) }
  } ?: Card(
    backgroundColor = GenesisTheme.colors.surface.cardSecondary,
    elevation = GenesisTheme.shadows.card,
    modifier = modifier.setTestTagId("NotificationCard"),
  ) { NotificationCardContent(highlightedLabel, heading, subHeading, info, false) }
}

/** A chevron is shown at the end when [onClick] is true. */
@Composable
private fun NotificationCardContent(
  highlightedLabel: String,
  heading: String,
  subHeading: String,
  info: String,
  onClick: Boolean,
) {
  // Only the clickable branch passes true here, so a plain card never shows the chevron.
  Row(Modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
    // weight(1f) lets the text column take all width left over after the chevron, which keeps the
    // chevron at its natural size against the end edge.
    Column(
      modifier = Modifier.weight(1f).padding(GenesisTheme.spacing.one),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      NotificationCardLabel(highlightedLabel)
      NotificationCardDetail(heading, subHeading, info)
    }
    if (onClick) {
      GenesisIcon(
        icon = GenesisTheme.icons.`interface`.chevronRight,
        contentDescription = null,
        modifier = Modifier.padding(end = GenesisTheme.spacing.half),
      )
    }
  }
}

/**
 * Used for the subHeading argument, shown in the base style with primary text colour.
 */
@Composable
private fun NotificationCardDescription(description: String) {
  GenesisText(
    description,
    style = GenesisTextStyle.BASE,
    textStyle = TextStyle(color = GenesisTheme.colors.onSurface.textPrimary)
  )
}

@Composable
private fun NotificationCardDetail(
  title: String,
  description: String,
  time: String
) {
  // The top padding separates the label chip from the title; heading, subHeading and info arrive
  // here as title, description and time.
  Column(
    modifier = Modifier.padding(top = GenesisTheme.spacing.half),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    NotificationCardTitle(title)
    NotificationCardDescription(description)
    NotificationCardTime(time)
  }
}

@Composable
private fun NotificationCardLabel(label: String) {
  // clip comes before background so the subdued highlight fills the card shape, and the padding
  // after background sits inside the chip.
  GenesisText(
    text = label,
    style = GenesisTextStyle.EYEBROW,
    textStyle = TextStyle(color = GenesisTheme.colors.onSurface.textPrimary),
    modifier = Modifier
      .clip(GenesisTheme.shapes.card)
      .background(GenesisTheme.colors.highlight.backgroundSubdued)
      .padding(
        horizontal = GenesisTheme.spacing.half,
        vertical = GenesisTheme.spacing.quarter
      )
  )
}

/**
 * Omits onClick, so this preview shows the plain card without a chevron, once for each theme
 * ThemePreviewProvider supplies.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(group = "Card", name = "Notification Card NonClickable")
fun NotificationCardNonClickablePreview(
  @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
  GenesisTheme(theme = theme) {
    NotificationCard("NotificationCard", "Title", "subtitle", "1d")
  }
}

/**
 * The empty trailing lambda is a non-null onClick, which is enough to render the clickable variant
 * with its chevron.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(group = "Card", name = "Notification Card")
fun NotificationCardPreview(
  @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
  GenesisTheme(theme = theme) {
    NotificationCard("NotificationCard", "Title", "subtitle", "1d") {

    }
  }
}

/**
 * Shows the info string in the small style with subdued colour, setting it apart from the title
 * and description.
 */
@Composable
private fun NotificationCardTime(
  time: String
) {
  GenesisText(
    text = time,
    textStyle = TextStyle(color = GenesisTheme.colors.onSurface.textSubdued),
    style = GenesisTextStyle.SMALL,
  )
}

/**
 * Uses the emphasized base style, the only bold line in the detail column.
 */
@Composable
private fun NotificationCardTitle(heading: String) {
  GenesisText(
    heading,
    style = GenesisTextStyle.BASE_EMPHASIZED,
    textStyle = TextStyle(color = GenesisTheme.colors.onSurface.textPrimary)
  )
}
