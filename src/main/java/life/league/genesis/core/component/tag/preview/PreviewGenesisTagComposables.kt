/*
 * Holds a set of composable lambdas that each lay out a fixed gallery of GenesisTag variants,
 * crossing categories, sizes, emphasis levels, end icon sources and tints. Each lambda stands
 * alone and keeps no state. The one link between them is that mediumTextOnly uses the cases lambda
 * as its flow row content. Every lambda reads GenesisTheme, and some call painterResource, so they
 * can only run inside a composition that provides the Genesis theme.
 */
package life.league.genesis.core.component.tag.preview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import life.league.genesis.core.component.commons.GenesisDrawableSource
import life.league.genesis.core.component.tag.GenesisTag
import life.league.genesis.core.component.tag.params.GenesisTagCategory
import life.league.genesis.core.component.tag.params.GenesisTagEmphasis
import life.league.genesis.core.component.tag.params.GenesisTagSize
import life.league.genesis.core.internal.component.GenesisFlowRow
import life.league.genesis.core.theme.GenesisTheme

internal object PreviewGenesisTagComposables {

  /**
   * Stacks one Medium Bold tag per GenesisTagCategory, in enum declaration order, labelled with
   * the enum constant's name. A category added to the enum shows up here with no edit, so an enum
   * with five entries gives five rows.
   */
  val bold = @Composable {
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      // values() returns the constants in declaration order, which fixes the top-to-bottom order
      // of the column.
      for (category in GenesisTagCategory.values()) {
        GenesisTag(
          label = category.name,
          modifier = Modifier.padding(2.dp),
          style = GenesisTagSize.Medium,
          emphasis = GenesisTagEmphasis.Bold,
          category = category,
        )
      }
    }
  }

  /**
   * Same column as bold, but with Subdued emphasis, so the two can be compared category by
   * category.
   */
  val subdued = @Composable {
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      for (category in GenesisTagCategory.values()) {
        GenesisTag(
          label = category.name,
          modifier = Modifier.padding(2.dp),
          style = GenesisTagSize.Medium,
          emphasis = GenesisTagEmphasis.Subdued,
          category = category,
        )
      }
    }
  }

  /**
   * Small Bold tags for every category, each with a star end icon.
   */
  val endIcon = @Composable {
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      for (category in GenesisTagCategory.values()) {
        // The icon is wrapped with FromPainter around a painter that painterResource resolves
        // during composition. Most other lambdas pass the resource id through FromResource, so
        // this one covers the painter-based source path.
        GenesisTag(
          label = category.name,
          modifier = Modifier.padding(2.dp),
          endIcon = GenesisDrawableSource.FromPainter(
            painterResource(id = GenesisTheme.icons.`interface`.star)
          ),
          style = GenesisTagSize.Small,
          emphasis = GenesisTagEmphasis.Bold,
          category = category,
        )
      }
    }
  }

  /**
   * Small Bold tags for every category with no icon, the small counterpart of bold.
   */
  val small = @Composable {
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      for (category in GenesisTagCategory.values()) {
        GenesisTag(
          label = category.name,
          modifier = Modifier.padding(2.dp),
          style = GenesisTagSize.Small,
          emphasis = GenesisTagEmphasis.Bold,
          category = category,
        )
      }
    }
  }

  /**
   * Small Subdued tags for every category with no icon, the small counterpart of subdued.
   */
  val smallSubdued = @Composable {
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      for (category in GenesisTagCategory.values()) {
        GenesisTag(
          label = category.name,
          modifier = Modifier.padding(2.dp),
          style = GenesisTagSize.Small,
          emphasis = GenesisTagEmphasis.Subdued,
          category = category,
        )
      }
    }
  }

  /**
   * Small Subdued tags with a star end icon for every category.
   */
  val smallSubduedEndIcon = @Composable {
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      for (category in GenesisTagCategory.values()) {
        // This tag hands over the raw resource id through FromResource, unlike endIcon, which
        // resolves a painter first.
        GenesisTag(
          label = category.name,
          modifier = Modifier.padding(2.dp),
          endIcon = GenesisDrawableSource.FromResource(GenesisTheme.icons.`interface`.star),
          style = GenesisTagSize.Small,
          emphasis = GenesisTagEmphasis.Subdued,
          category = category,
        )
      }
    }
  }

  /**
   * The Box caps the width at 170dp, so the long label cannot fit on one line and must wrap inside
   * the tag. Category and emphasis are not passed, so GenesisTag's defaults apply.
   */
  val wrappedText = @Composable {
    Box(
      modifier = Modifier.width(170.dp),
      contentAlignment = Alignment.TopStart,
    ) {
      GenesisTag(
        label = "Really long label that wraps to the second line",
        modifier = Modifier.padding(2.dp),
        endIcon = GenesisDrawableSource.FromResource(GenesisTheme.icons.`interface`.star),
        style = GenesisTagSize.Small,
      )
    }
  }

  /**
   * Emits tags straight into the caller's layout with no container of its own, so the caller's
   * layout decides where they go. mediumTextOnly wraps them in a flow row.
   */
  val cases = @Composable {
    // Bold tags with icon
    for (category in GenesisTagCategory.values().take(4)) {
      // take(4) keeps the first four categories in declaration order. If the enum had fewer than
      // four, take would return all of them.
      GenesisTag(
        label = category.name,
        endIcon = GenesisDrawableSource.FromResource(GenesisTheme.icons.`interface`.star),
        style = GenesisTagSize.Medium,
        emphasis = GenesisTagEmphasis.Bold,
        category = category
      )
    }

    // Subdued tags with no icon
    for (category in GenesisTagCategory.values().take(3)) {
      // Only the first three categories get a subdued, icon-free tag here.
      GenesisTag(
        label = category.name,
        style = GenesisTagSize.Medium,
        emphasis = GenesisTagEmphasis.Subdued,
        category = category
      )
    }

    // Bold tags with custom icon and category
    GenesisTag(
      label = "Bold",
      endIcon = GenesisDrawableSource.FromResource(GenesisTheme.icons.status.successStatusFilled),
      style = GenesisTagSize.Medium,
      emphasis = GenesisTagEmphasis.Bold,
      category = GenesisTagCategory.Success
    )

    // Subdued tags with custom icon and category
    GenesisTag(
      label = "Subdued",
      endIcon = GenesisDrawableSource.FromResource(GenesisTheme.icons.status.successStatusFilled),
      style = GenesisTagSize.Medium,
      emphasis = GenesisTagEmphasis.Subdued,
      category = GenesisTagCategory.Success
    )

    // Tests for different label lengths and sizes
    GenesisTag(
      label = "Medium",
      endIcon = GenesisDrawableSource.FromResource(GenesisTheme.icons.`interface`.star),
      style = GenesisTagSize.Medium,
      emphasis = GenesisTagEmphasis.Bold,
      category = GenesisTagCategory.Highlight,
    )

    // Same size, emphasis, category and icon as the tag above, with only the label text changed.
    // The pair shows how label length alone changes tag width.
    GenesisTag(
      label = "Small",
      endIcon = GenesisDrawableSource.FromResource(GenesisTheme.icons.`interface`.star),
      style = GenesisTagSize.Medium,
      emphasis = GenesisTagEmphasis.Bold,
      category = GenesisTagCategory.Highlight,
    )

    // Test no text
    GenesisTag(
      label = "",
      endIcon = GenesisDrawableSource.FromResource(GenesisTheme.icons.status.errorStatus),
      style = GenesisTagSize.Medium,
      emphasis = GenesisTagEmphasis.Bold,
      category = GenesisTagCategory.Warning,
    )

    // Test no icon
    GenesisTag(
      label = "Long tag text that might wrap",
      style = GenesisTagSize.Medium,
      emphasis = GenesisTagEmphasis.Subdued,
      category = GenesisTagCategory.Neutral,
    )
  }

  /**
   * Places the cases tags in a GenesisFlowRow with half-unit theme spacing on both axes. Tags flow
   * onto a new line when the current row runs out of width.
   */
  val mediumTextOnly = @Composable {
    GenesisFlowRow(
      mainAxisSpacing = GenesisTheme.spacing.half,
      crossAxisSpacing = GenesisTheme.spacing.half,
      content = cases
    )
  }

  /**
   * Repeats the sequence from cases inline, with every tag set to Small. It does not reuse cases,
   * so an edit to one list has to be copied to the other to keep the two galleries alike.
   */
  val smallTextOnly = @Composable {
    GenesisFlowRow(
      mainAxisSpacing = GenesisTheme.spacing.half,
      crossAxisSpacing = GenesisTheme.spacing.half,
    ) {
      // Bold tags with icon
      for (category in GenesisTagCategory.values().take(4)) {
        // Small Bold star-icon tags for the first four categories, matching the first loop in
        // cases.
        GenesisTag(
          label = category.name,
          endIcon = GenesisDrawableSource.FromResource(GenesisTheme.icons.`interface`.star),
          style = GenesisTagSize.Small,
          emphasis = GenesisTagEmphasis.Bold,
          category = category
        )
      }

      // Subdued tags with no icon
      for (category in GenesisTagCategory.values().take(3)) {
        // Small Subdued tags without icons for the first three categories.
        GenesisTag(
          label = category.name,
          style = GenesisTagSize.Small,
          emphasis = GenesisTagEmphasis.Subdued,
          category = category
        )
      }

      // Bold tags with custom icon and category
      GenesisTag(
        label = "Bold",
        endIcon = GenesisDrawableSource.FromResource(GenesisTheme.icons.status.successStatusFilled),
        style = GenesisTagSize.Small,
        emphasis = GenesisTagEmphasis.Bold,
        category = GenesisTagCategory.Success
      )

      // Subdued tags with custom icon and category
      GenesisTag(
        label = "Subdued",
        endIcon = GenesisDrawableSource.FromResource(GenesisTheme.icons.status.successStatusFilled),
        style = GenesisTagSize.Small,
        emphasis = GenesisTagEmphasis.Subdued,
        category = GenesisTagCategory.Success
      )

      // Tests for different label lengths and sizes
      GenesisTag(
        label = "Medium",
        endIcon = GenesisDrawableSource.FromResource(GenesisTheme.icons.`interface`.star),
        style = GenesisTagSize.Small,
        emphasis = GenesisTagEmphasis.Bold,
        category = GenesisTagCategory.Highlight,
      )

      // Differs from the tag above only in label text, so the widths of the two labels can be
      // compared at the Small size.
      GenesisTag(
        label = "Small",
        endIcon = GenesisDrawableSource.FromResource(GenesisTheme.icons.`interface`.star),
        style = GenesisTagSize.Small,
        emphasis = GenesisTagEmphasis.Bold,
        category = GenesisTagCategory.Highlight,
      )

      // Test no text
      GenesisTag(
        label = "",
        endIcon = GenesisDrawableSource.FromResource(GenesisTheme.icons.status.errorStatus),
        style = GenesisTagSize.Small,
        emphasis = GenesisTagEmphasis.Bold,
        category = GenesisTagCategory.Warning,
      )

      // Test no icon
      GenesisTag(
        label = "Long tag text that might wrap",
        style = GenesisTagSize.Small,
        emphasis = GenesisTagEmphasis.Subdued,
        category = GenesisTagCategory.Neutral,
      )
    }
  }

  /**
   * Two tags with empty labels and only an end icon, Medium then Small, side by side in a row.
   * This shows the icon-only shape at both sizes. Category and emphasis fall back to GenesisTag's
   * defaults.
   */
  val iconOnlyMedium = @Composable {
    Row(
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top,
    ) {
      GenesisTag(
        modifier = Modifier.padding(2.dp),
        label = "",
        endIcon = GenesisDrawableSource.FromResource(GenesisTheme.icons.status.successStatusFilled),
        style = GenesisTagSize.Medium,
      )

      // Same icon and empty label as the first tag, so the only visible difference between the two
      // is the size.
      GenesisTag(
        modifier = Modifier.padding(2.dp),
        label = "",
        endIcon = GenesisDrawableSource.FromResource(GenesisTheme.icons.status.successStatusFilled),
        style = GenesisTagSize.Small,
      )
    }
  }

  /**
   * The only lambda that builds the end icon with FromUrl. It shows a single Medium tag whose icon
   * source is a URL instead of a bundled resource.
   */
  val invalidEndIcon = @Composable {
    Row(
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top,
    ) {
      GenesisTag(
        modifier = Modifier.padding(2.dp),
        label = "Label",
        endIcon = GenesisDrawableSource.FromUrl(""),
        style = GenesisTagSize.Medium,
      )
    }
  }

  /**
   * Five Medium Bold Neutral tags that share one end icon. Only the label and the tint argument
   * change from tag to tag, so any difference between them comes from tint alone.
   */
  val tintedEndIcon = @Composable {
    Column(
      modifier = Modifier.padding(8.dp),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      // painterResource runs once here, and the resulting source is reused by all five tags below
      // instead of being resolved per tag.
      val endIcon = GenesisDrawableSource.FromPainter(painterResource(id = GenesisTheme.icons.`interface`.star))
      val emphasis = GenesisTagEmphasis.Bold
      // Emphasis and category are also fixed once here, so changing either one changes all five
      // tinted tags together.
      val category = GenesisTagCategory.Neutral
      // The label names the tint colour passed on this call, so each tag's text can be checked
      // against how the tint is applied.
      GenesisTag(
        modifier = Modifier.padding(2.dp),
        label = "Tint: Red",
        endIcon = endIcon,
        style = GenesisTagSize.Medium,
        emphasis = emphasis,
        category = category,
        tint = Color.Red
      )
      GenesisTag(
        modifier = Modifier.padding(2.dp),
        label = "Tint: Green",
        endIcon = endIcon,
        style = GenesisTagSize.Medium,
        emphasis = emphasis,
        category = category,
        tint = Color.Green
      )
      GenesisTag(
        modifier = Modifier.padding(2.dp),
        label = "Tint: Blue",
        endIcon = endIcon,
        style = GenesisTagSize.Medium,
        emphasis = emphasis,
        category = category,
        tint = Color.Blue
      )
      GenesisTag(
        modifier = Modifier.padding(2.dp),
        label = "Tint: Yellow",
        endIcon = endIcon,
        style = GenesisTagSize.Medium,
        emphasis = emphasis,
        category = category,
        tint = Color.Yellow
      )
      GenesisTag(
        modifier = Modifier.padding(2.dp),
        label = "Tint: Magenta",
        endIcon = endIcon,
        style = GenesisTagSize.Medium,
        emphasis = emphasis,
        category = category,
        tint = Color.Magenta
      )
    }
  }
}
