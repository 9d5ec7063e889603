/*
 * Renders design-time Compose previews of GenesisTag across sizes, emphases, categories and icon
 * sources. Each preview gets a GDSTheme from ThemePreviewProvider through @PreviewParameter, so
 * the tooling draws it once for each theme the provider supplies. Each preview wraps its content
 * in GenesisTheme so the tags render under that theme. Most previews loop over every
 * GenesisTagCategory entry and label each tag with that entry's name, placing the tags in a
 * wrapping FlowRow or a top-aligned, start-aligned Column. The other four previews each show one
 * case: a long label, an empty label, a tinted vector icon, or an empty URL.
 */
package life.league.genesis.core.component.tag.preview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import life.league.genesis.core.component.commons.GenesisDrawableSource
import life.league.genesis.core.component.tag.GenesisTag
import life.league.genesis.core.component.tag.params.GenesisTagCategory
import life.league.genesis.core.component.tag.params.GenesisTagEmphasis
import life.league.genesis.core.component.tag.params.GenesisTagSize
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The opt-in to ExperimentalLayoutApi is taken for the FlowRow call below; the Column-based
 * previews further down do not use FlowRow and carry no opt-in.
 */
@OptIn(ExperimentalLayoutApi::class)
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(
    name = "FlowRowSmall",
    group = "Tag",
)
/**
 * Small bold tags, one per category, with an icon for each, packed into as few rows as the preview
 * width allows.
 */
fun PreviewGenesisTagFlowRowSmall(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(
        theme = theme,
    ) {
        // remember keeps the same list across recompositions of this theme content. The list is
        // read by position, so it must hold at least as many names as GenesisTagCategory has
        // entries, or iconNames[index] throws IndexOutOfBoundsException. Reordering either the
        // list or the enum changes which icon each category shows.
        val iconNames = remember {
            listOf(
                "category_events", "audio", "circle", "chart", "business", "science",
                "news", "parent", "broken_file", "profile"
            )
        }
        // FlowRow places tags left to right and starts a new row when the next tag would exceed
        // the available width, which shows how tags of this size wrap next to each other.
        FlowRow {
            // entries follows declaration order, so the first category is paired with
            // "category_events", the second with "audio", and so on through the list.
            GenesisTagCategory.entries.forEachIndexed { index, genesisTagCategory ->
                GenesisTag(
                    text = genesisTagCategory.name,
                    modifier = Modifier
                        .padding(2.dp),
                    size = GenesisTagSize.Small,
                    emphasis = GenesisTagEmphasis.Bold,
                    category = genesisTagCategory,
                    icon = GenesisDrawableSource.FromResourceName(iconNames[index]),
                )
            }
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(
    name = "FlowRowMedium",
    group = "Tag",
)
/**
 * Matches the small FlowRow preview except for GenesisTagSize.Medium, so the two previews can be
 * compared to see how size changes the row count for the same labels and icons.
 */
fun PreviewGenesisTagFlowRowMedium(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(
        theme = theme,
    ) {
        val iconNames = remember {
            listOf(
                "category_events", "audio", "circle", "chart", "business", "science",
                "news", "parent", "broken_file", "profile"
            )
        }
        FlowRow {
            GenesisTagCategory.entries.forEachIndexed { index, genesisTagCategory ->
                GenesisTag(
                    text = genesisTagCategory.name,
                    modifier = Modifier
                        .padding(2.dp),
                    size = GenesisTagSize.Medium,
                    emphasis = GenesisTagEmphasis.Bold,
                    category = genesisTagCategory,
                    icon = GenesisDrawableSource.FromResourceName(iconNames[index]),
                )
            }
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(
    name = "CategoriesSmallBold",
    group = "Tag"
)
/**
 * Stacks one small bold tag per category vertically, each with the resource-name icon at the same
 * index as its category.
 */
fun PreviewGenesisTagCategoriesSmallBold(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(
        theme = theme
    ) {
        // Same positional pairing as in the FlowRow previews: iconNames[index] is the icon for the
        // category at that index.
        val iconNames = remember {
            listOf(
                "category_events", "audio", "circle", "chart", "business", "science",
                "news", "parent", "broken_file", "profile"
            )
        }
        // Top arrangement and Start alignment keep tags packed from the top-left at their own
        // widths, so differences in label length stay visible.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            GenesisTagCategory.entries.forEachIndexed { index, genesisTagCategory ->
                GenesisTag(
                    text = genesisTagCategory.name,
                    modifier = Modifier.padding(2.dp),
                    size = GenesisTagSize.Small,
                    emphasis = GenesisTagEmphasis.Bold,
                    category = genesisTagCategory,
                    icon = GenesisDrawableSource.FromResourceName(iconNames[index])
                )
            }
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(
    name = "CategoriesSmallBoldNoIcons",
    group = "Tag"
)
/**
 * Same layout as the small bold preview, but with no icon argument, so each tag uses whatever icon
 * default GenesisTag declares.
 */
fun PreviewGenesisTagCategoriesSmallBoldNoIcons(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(
        theme = theme
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The index is discarded with _ because, without icons, nothing is looked up by
            // position.
            GenesisTagCategory.entries.forEachIndexed { _, genesisTagCategory ->
                GenesisTag(
                    text = genesisTagCategory.name,
                    modifier = Modifier.padding(2.dp),
                    size = GenesisTagSize.Small,
                    emphasis = GenesisTagEmphasis.Bold,
                    category = genesisTagCategory,
                )
            }
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(
    name = "CategoriesMediumBoldNoIcon",
    group = "Tag"
)
/**
 * Medium bold tags per category with no icon argument, the medium counterpart of the small bold
 * no-icon preview.
 */
fun PreviewGenesisTagCategoriesMediumBoldNoIcon(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(
        theme = theme
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            GenesisTagCategory.entries.forEachIndexed { _, genesisTagCategory ->
                GenesisTag(
                    text = genesisTagCategory.name,
                    modifier = Modifier.padding(2.dp),
                    size = GenesisTagSize.Medium,
                    emphasis = GenesisTagEmphasis.Bold,
                    category = genesisTagCategory,
                )
            }
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(
    name = "CategoriesMediumSubduedNoIcon",
    group = "Tag"
)
/**
 * Medium tags with Subdued emphasis and no icons; set beside the medium bold preview, it isolates
 * the effect of emphasis.
 */
fun PreviewGenesisTagCategoriesMediumSubduedNoIcon(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(
        theme = theme
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            GenesisTagCategory.entries.forEachIndexed { _, genesisTagCategory ->
                GenesisTag(
                    text = genesisTagCategory.name,
                    modifier = Modifier.padding(2.dp),
                    size = GenesisTagSize.Medium,
                    emphasis = GenesisTagEmphasis.Subdued,
                    category = genesisTagCategory,
                )
            }
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(
    name = "CategoriesMediumEmoji",
    group = "Tag"
)
/**
 * Medium subdued tags whose icons come from emoji text rather than drawable resources.
 */
fun PreviewGenesisTagCategoriesMediumEmoji(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    // The emoji list is indexed modulo its size, so it may be shorter than the enum. With nine
    // entries, the category at index 9 gets 9 % 9 = 0 and shows the first emoji again.
    val emojis = listOf("😊", "😂", "❤️", "👍", "🤔", "✨", "🐱", "👋", "🙏")
    GenesisTheme(
        theme = theme
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            GenesisTagCategory.entries.forEachIndexed { index, genesisTagCategory ->
                GenesisTag(
                    text = genesisTagCategory.name,
                    modifier = Modifier.padding(2.dp),
                    size = GenesisTagSize.Medium,
                    emphasis = GenesisTagEmphasis.Subdued,
                    category = genesisTagCategory,
                    icon = GenesisDrawableSource.FromEmoji(emojis[index % emojis.size])
                )
            }
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(
    name = "CategoriesSmallSubduedNoIcons",
    group = "Tag"
)
/**
 * Small subdued tags per category, each given the resource-name icon at its index.
 * PreviewGenesisTagCategoriesSmallSubduedNoIcons renders the same tags with the icon omitted.
 */
fun PreviewGenesisTagCategoriesSmallSubdued(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(
        theme = theme
    ) {
        // Indexed by category position like the other icon lists, so it needs at least one name
        // per GenesisTagCategory entry.
        val iconNames = remember {
            listOf(
                "category_events", "audio", "circle", "chart", "business", "science",
                "news", "parent", "broken_file", "profile"
            )
        }
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            GenesisTagCategory.entries.forEachIndexed { index, genesisTagCategory ->
                GenesisTag(
                    text = genesisTagCategory.name,
                    modifier = Modifier.padding(2.dp),
                    size = GenesisTagSize.Small,
                    emphasis = GenesisTagEmphasis.Subdued,
                    category = genesisTagCategory,
                    icon = GenesisDrawableSource.FromResourceName(iconNames[index])
                )
            }
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(
    name = "CategoriesSmallSubdued",
    group = "Tag"
)
/**
 * Small subdued tags per category with no icon argument, leaving the icon at GenesisTag's default.
 */
fun PreviewGenesisTagCategoriesSmallSubduedNoIcons(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(
        theme = theme
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            GenesisTagCategory.entries.forEachIndexed { _, genesisTagCategory ->
                GenesisTag(
                    text = genesisTagCategory.name,
                    modifier = Modifier.padding(2.dp),
                    size = GenesisTagSize.Small,
                    emphasis = GenesisTagEmphasis.Subdued,
                    category = genesisTagCategory,
                )
            }
        }
    }
}


@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(
    name = "LongLabel",
    group = "Tag"
)
/**
 * Passes only text, leaving size, emphasis, category and icon at GenesisTag's defaults, to show
 * how a label much longer than the other previews' labels renders.
 */
fun PreviewGenesisTagLongLabel(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(
        theme = theme
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            GenesisTag(
                text = "Long cover with long label, you are out of your mind",
            )
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(
    name = "IconOnly",
    group = "Tag"
)
/**
 * A tag with empty text whose only content is an icon source built from a content description.
 */
fun PreviewGenesisTagIconOnly(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(
        theme = theme
    ) {
        // This string is the only input to the icon source below; no drawable or URL is supplied.
        val contentDescription = "icon tag content description"
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            GenesisTag(
                text = "",
                icon = GenesisDrawableSource.FromContentDescription(contentDescription),
            )
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(
    name = "IconTint",
    group = "Tag"
)
/**
 * Shows the Info category with a vector resource icon and useTagColorForIcon set to true, the only
 * preview here that enables that flag.
 */
fun PreviewGenesisTagIconTint(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(
        theme = theme
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // LeagueIcons.League is passed through FromImageVectorResource; the tag colour used
            // for the icon depends on the Info category chosen here.
            GenesisTag(
                text = "acme icon with bum ba bum tag",
                category = GenesisTagCategory.Info,
                icon = GenesisDrawableSource
                    .FromImageVectorResource(LeagueIcons.League),
                useTagColorForIcon = true,
            )
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(
    name = "BlankUrl",
    group = "Tag"
)
/**
 * Builds a tag whose icon source is FromUrl with an empty string, while the description is
 * supplied separately through iconContentDescription instead of inside the icon source.
 */
fun PreviewGenesisTagBlankUrl(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(
        theme = theme
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Unlike the IconOnly preview, the description here goes in the iconContentDescription
            // parameter, and the label is not empty.
            GenesisTag(
                text = "acme icon with bum ba bum tag",
                category = GenesisTagCategory.Info,
                icon = GenesisDrawableSource
                    .FromUrl(""),
                iconContentDescription = "acme icon with contentDescription"
            )
        }
    }
}
