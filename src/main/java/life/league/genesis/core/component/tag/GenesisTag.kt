/*
 * Draws a compact labelled tag as a Compose row with a themed background, a clipped shape, a
 * border and padding, plus an optional leading icon and label. Colours come from
 * `GenesisTagDefaults.style` for the chosen category and emphasis. Icon size, padding and text
 * style are looked up from the size value through the imported helper functions. The icon is drawn
 * by `TagIcon`, which branches on the kind of drawable source, and only when `isValid` accepts
 * that source. The previews lay out every category at small and medium size, for bold and for
 * subdued emphasis, in each theme that `ThemePreviewProvider` supplies.
 */
package life.league.genesis.core.component.tag

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.DpSize
import life.league.genesis.core.component.commons.GenesisDrawableSource
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.image.GenesisImage
import life.league.genesis.core.component.image.params.GenesisImageProperties
import life.league.genesis.core.component.tag.params.GenesisTagCategory
import life.league.genesis.core.component.tag.params.GenesisTagDefaults
import life.league.genesis.core.component.tag.params.GenesisTagEmphasis
import life.league.genesis.core.component.tag.params.GenesisTagSize
import life.league.genesis.core.component.tag.params.horizontalPadding
import life.league.genesis.core.component.tag.params.iconSize
import life.league.genesis.core.component.tag.params.textStyle
import life.league.genesis.core.component.tag.params.verticalPadding
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.internal.extension.debugWithGenesisCoreInspector
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The `color` argument only changes the icon tint, because the label always uses the style's text
 * colour. If the source is null or invalid and the label is blank, the row is still drawn, with
 * its padding, background and border but no content.
 */
@Composable
fun GenesisTag(
    label: String,
    modifier: Modifier = Modifier,
    source: GenesisDrawableSource? = null,
    size: GenesisTagSize = GenesisTagSize.Medium,
    emphasis: GenesisTagEmphasis = GenesisTagEmphasis.Bold,
    category: GenesisTagCategory = GenesisTagCategory.Neutral,
    color: Color? = null,
) {
    // The style is looked up once per composition, and the background, text and border colours are
    // all read from it, so they always match the same category and emphasis pair.
    val tagStyle = GenesisTagDefaults.style(category, emphasis)
    val backgroundColor = tagStyle.backgroundColor()
    val textColor = tagStyle.textColor()
    val borderColor = tagStyle.borderColor()

    val baseIconSize = iconSize(size)
    // The box around the icon is one quarter spacing larger than the icon itself, and the icon
    // stays at `iconSize` and is centred inside it. For example, with a 16dp icon size and a 4dp
    // quarter spacing, the box is 20dp.
    val resolvedIconSize = baseIconSize + (GenesisTheme.spacing.quarter)

    // The caller's modifier comes first, so anything it adds, such as outer padding, lies outside
    // the coloured area. The background is filled in the tag shape, then `clip` bounds the border
    // and the content to that shape. The border is drawn before the padding, so it sits on the
    // outer edge and the padding only insets the children. `spacedBy` adds a gap only between
    // children, so a tag with just a label or just an icon has no extra gap.
    Row(
        modifier = modifier
            .debugWithGenesisCoreInspector("GenesisTag")
            .setTestTagId("GenesisTag")
            .background(
                color = backgroundColor,
                shape = GenesisTagDefaults.shape,
            )
            .clip(GenesisTagDefaults.shape)
            .border(
                width = GenesisTagDefaults.border,
                color = borderColor,
                shape = GenesisTagDefaults.shape,
            )
            .padding(
                horizontal = horizontalPadding(size),
                vertical = verticalPadding(size),
            ),
        horizontalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.quarter),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The safe call turns a null source into a comparison of null with true, which is false,
        // so no icon box is added.
        if (source?.isValid() == true) {
            Box(
                modifier = Modifier.size(resolvedIconSize),
                contentAlignment = Alignment.Center
            ) {
                // The icon uses the caller's colour when one is given, and otherwise the same
                // colour as the label text.
                TagIcon(
                    size = size,
                    color = color ?: textColor,
                    source = source
                )
            }
        }
        // A label made only of whitespace counts as blank, so no text node is added for it.
        if (label.isNotBlank()) {
            GenesisText(
                text = label,
                textStyle = textStyle(
                    size = size,
                    textColor = textColor,
                ),
            )
        }
    }
}

/**
 * Draws the icon at exactly `iconSize(size)`. Painter and resource icons are tinted with `color`.
 * URL images are drawn untinted, with a fallback painter, and emoji are drawn as text.
 */
@Composable
private fun TagIcon(
    size: GenesisTagSize,
    color: Color,
    source: GenesisDrawableSource,
    modifier: Modifier = Modifier,
) {
    when (source) {
        is GenesisDrawableSource.FromPainter -> {
            GenesisImage(
                source.painter,
                modifier = modifier,
                properties = GenesisImageProperties(
                    size = DpSize(iconSize(size), iconSize(size)),
                    colorFilter = ColorFilter.tint(color),
                )
            )
        }
        is GenesisDrawableSource.FromResource -> {
            GenesisIcon(
                icon = source.resourceId,
                contentDescription = null,
                modifier = modifier,
                size = iconSize(size),
                tint = color,
            )
        }
        is GenesisDrawableSource.FromUrl -> {
            // No colour filter is set here, so remote images keep their own colours and ignore
            // `color`.
            GenesisImage(
                source.url,
                modifier = modifier,
                properties = GenesisImageProperties(
                    fallbackPainterResource = source.fallbackPainter,
                    size = DpSize(iconSize(size), iconSize(size)),
                )
            )
        }
        is GenesisDrawableSource.FromEmoji -> {
            // Density converts the dp icon size to sp, so the emoji grows with its box, and the
            // 0.9 factor keeps the glyph a little smaller than the box. For example, a 20dp size
            // at font scale 1 gives 20sp, and 0.9 times that is 18sp.
            val density = LocalDensity.current
            GenesisText(
                text = source.emoji,
                modifier = modifier
                    .size(iconSize(size)),
                textStyle = TextStyle(
                    fontSize = with(density) { iconSize(size).toSp() * 0.9f }
                ),
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Painter and resource sources are always accepted. URL and emoji sources are accepted only when
 * their string is not blank, so an empty or whitespace-only value produces no icon box.
 */
private fun GenesisDrawableSource.isValid(): Boolean = when (this) {
    is GenesisDrawableSource.FromPainter -> true
    is GenesisDrawableSource.FromResource -> true
    is GenesisDrawableSource.FromUrl -> url.isNotBlank()
    is GenesisDrawableSource.FromEmoji -> emoji.isNotBlank()
}

// region Previews

@ExcludeFromGeneratedCoverageReport
@Preview(group = "Tag", name = "CategoriesMediumBold")
@Composable
fun PreviewGenesisTagCategoriesMediumBold(
    @PreviewParameter(ThemePreviewProvider::class)
    theme: GDSTheme,
) {
    // Each theme from `ThemePreviewProvider` wraps a column with one row per category, and each
    // row shows a small and a medium tag with bold emphasis.
    GenesisTheme(theme) {
        Column(
            modifier = Modifier.padding(
                horizontal = GenesisTheme.spacing.one,
                vertical = GenesisTheme.spacing.half,
            ),
            verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half),
        ) {
            // The rows follow the order in which the category entries are declared, so adding an
            // entry adds a row here and in the subdued preview.
            GenesisTagCategory.entries.forEach { category ->
                Row(
                    horizontalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    GenesisTag(
                        label = "Small",
                        category = category,
                        emphasis = GenesisTagEmphasis.Bold,
                        size = GenesisTagSize.Small,
                    )
                    GenesisTag(
                        label = "Medium",
                        category = category,
                        emphasis = GenesisTagEmphasis.Bold,
                        size = GenesisTagSize.Medium,
                    )
                }
            }
        }
    }
}

/**
 * This preview uses the same layout as the bold one but with subdued emphasis, so the two previews
 * can be compared row by row for each category.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(group = "Tag", name = "CategoriesMediumSubdued")
@Composable
fun PreviewGenesisTagCategoriesMediumSubdued(
    @PreviewParameter(ThemePreviewProvider::class)
    theme: GDSTheme,
) {
    GenesisTheme(theme) {
        Column(
            modifier = Modifier.padding(
                horizontal = GenesisTheme.spacing.one,
                vertical = GenesisTheme.spacing.half,
            ),
            verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half),
        ) {
            GenesisTagCategory.entries.forEach { category ->
                Row(
                    horizontalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    GenesisTag(
                        label = "Small",
                        category = category,
                        emphasis = GenesisTagEmphasis.Subdued,
                        size = GenesisTagSize.Small,
                    )
                    GenesisTag(
                        label = "Medium",
                        category = category,
                        emphasis = GenesisTagEmphasis.Subdued,
                        size = GenesisTagSize.Medium,
                    )
                }
            }
        }
    }
}

// endregion
