/*
 * Three composables that render a carousel section: an optional title row with a tappable text
 * button, an optional plain or HTML subtitle, a horizontally scrolling row of caller-supplied
 * items, and an optional full-width bottom button. Each variant builds one shared item modifier
 * from a remembered MinimumHeightState and hands it to the content lambda. Through that modifier
 * the tallest item height measured so far becomes the minimum height applied to items, as long as
 * the caller attaches it to each item. The variants differ only in the scrolling container (a
 * LazyRow, or a Row with horizontalScroll) and in how the header is drawn.
 */
package life.league.genesis.commons.compose.component.carousel

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.component.button.ButtonStyle
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.ThreeQuartersVerticalSpacer
import life.league.genesis.core.alpha.component.sectionheader.GenesisSectionHeader
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisHtmlLink
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Lazy variant: items are supplied as LazyListScope calls, and the same listState drives both the
 * LazyRow and the optional dots indicator, so the indicator follows the row's scroll position.
 */
@Composable
fun HorizontalCarousel(
    titleButtonOnClick: (() -> Unit),
    bottomButtonOnClick: (() -> Unit),
    modifier: Modifier = Modifier,
    carouselModifier: Modifier = Modifier,
    horizontalPadding: Dp = GenesisTheme.spacing.none,
    verticalPadding: Dp = GenesisTheme.spacing.none,
    title: String = "",
    titleColor: Color = GenesisTheme.colors.onSurface.textPrimary,
    titleStyle: TextStyle = GenesisTheme.typography.headingThree,
    subtitle: String = "",
    useParagraphSubtitle: Boolean = false,
    onSubtitleLinkClick: ((url: String) -> Unit)? = null,
    listState: LazyListState = rememberLazyListState(),
    showIndicator: Boolean = false,
    itemSpacing: Dp = GenesisTheme.spacing.none,
    titleButtonText: String = "",
    bottomButtonText: String = "",
    bottomButtonStyle: ButtonStyle = ButtonStyle.Secondary,
    content: LazyListScope.(itemModifier: Modifier) -> Unit
) {
    Column(
        modifier =
        modifier
            .setTestTagId("HorizontalCarousel")
    ) {
        // Remembered so the recorded tallest height survives recomposition and is shared by every
        // item that receives itemModifier.
        val minimumHeightState = remember { MinimumHeightState() }
        // The minimum height is read when this modifier is built, so items get whatever height was
        // recorded by the time the carousel last composed; before any measurement it adds no
        // constraint.
        val itemModifier = minimumHeightModifier(Modifier, minimumHeightState, LocalDensity.current)
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A blank title such as "  " is skipped, but the title button below is tested with
            // isNotEmpty, so whitespace-only button text still renders a clickable box.
            if (title.isNotBlank()) {
                // The start inset comes from verticalPadding, the same value used as the LazyRow
                // start contentPadding, so the title lines up with the first item.
                Text(
                    text = title,
                    modifier = Modifier
                        .semantics { heading() }
                        .padding(start = verticalPadding),
                    color = titleColor,
                    style = titleStyle,
                )
            }
            if (titleButtonText.isNotEmpty()) {
                // The click target is the Box, so the padding on the inner Text is also tappable.
                Box(
                    modifier = Modifier.clickable(
                        role = Role.Button,
                        onClick = titleButtonOnClick
                    ),
                    contentAlignment = Alignment.TopStart,

                    ) {
                    Text(
                        text = titleButtonText,
                        modifier = Modifier
                            .padding(
                                start = GenesisTheme.spacing.one,
                                end = verticalPadding,
                            ),
                        style = GenesisTheme.typography.buttonOne
                    )
                }
            }
        }
        // Emitted even when both title and button are absent, so the carousel always sits a
        // three-quarter space below the top of the column.
        ThreeQuartersVerticalSpacer()
        if (subtitle.isNotBlank()) {
            // The paragraph path treats subtitle as HTML and can report link taps; the plain path
            // shows it as literal text with no link handling.
            if (useParagraphSubtitle) {
                GenesisParagraphText(
                    modifier = Modifier
                        .padding(horizontal = verticalPadding),
                    htmlContent = subtitle,
                    onLinkClick = { link ->
                        link?.let {
                            // Taps are dropped when the link is null or no callback was given;
                            // otherwise only the link's url string is forwarded.
                            onSubtitleLinkClick?.invoke(it.url)
                        }
                    }
                )
            } else {
                GenesisText(
                    modifier = Modifier
                        .padding(horizontal = verticalPadding),
                    text = subtitle
                )
            }
            // Second spacer only appears together with a subtitle, giving title, spacer, subtitle,
            // spacer, row.
            ThreeQuartersVerticalSpacer()
        }
        // contentPadding rather than a padding modifier, so items scroll into the padded edges
        // instead of being clipped at them.
        LazyRow(
            modifier = carouselModifier,
            state = listState,
            contentPadding = PaddingValues(
                start = verticalPadding,
                end = verticalPadding,
            ),
            horizontalArrangement = Arrangement.spacedBy(itemSpacing)
        ) {
            // The caller must apply itemModifier to each item for height equalization to take
            // effect; items without it are neither measured nor stretched.
            content(itemModifier)
        }
        if (showIndicator) {
            // Reads the shared listState, so passing a custom listState also changes what the
            // indicator reflects.
            LazyRowDotsIndicator(
                state = listState
            )
        }
        if (bottomButtonText.isNotEmpty()) {
            // The one-unit gap is added only when the button is shown, so the column ends directly
            // at the row or indicator otherwise.
            OneVerticalSpacer()
            // Its padding uses horizontalPadding and verticalPadding directly, unlike the title
            // and row, which take their horizontal insets from verticalPadding.
            GenesisButton(
                text = bottomButtonText,
                style = bottomButtonStyle,
                onClick = bottomButtonOnClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = horizontalPadding,
                        vertical = verticalPadding,
                    ),
            )
        }
    }

}

/**
 * Variant of [HorizontalCarousel] that lays out its items in a horizontally scrollable Row
 * instead of a LazyRow, so items are not recycled.
 */
@Deprecated(
    message = "Use MasonryCarousel from gensis-recipes-masonry instead.",
    replaceWith = ReplaceWith(
        "MasonryCarousel(...)",
        "life.league.genesis.recipes.masonry.component.MasonryCarousel"
    )
)
/**
 * Gaps between items come from sectionPadding, while itemSpacing is used only as the end padding
 * after the last item.
 */
@Composable
fun HorizontalCarouselNonRecycled(
    titleButtonOnClick: (() -> Unit),
    bottomButtonOnClick: (() -> Unit),
    modifier: Modifier = Modifier,
    carouselModifier: Modifier = Modifier,
    horizontalPadding: Dp = GenesisTheme.spacing.none,
    verticalPadding: Dp = GenesisTheme.spacing.none,
    itemSpacing: Dp = GenesisTheme.spacing.none,
    title: String = "",
    titleColor: Color = GenesisTheme.colors.onSurface.textPrimary,
    titleStyle: TextStyle = GenesisTheme.typography.headingThree,
    subtitle: String = "",
    useParagraphSubtitle: Boolean = false,
    onSubtitleLinkClick: ((url: String) -> Unit)? = null,
    sectionPadding: Dp = GenesisTheme.spacing.none,
    titleButtonText: String = "",
    bottomButtonText: String = "",
    bottomButtonStyle: ButtonStyle = ButtonStyle.Secondary,
    content: @Composable RowScope.(itemModifier: Modifier) -> Unit
) {
    Column(
        modifier =
        modifier
            .setTestTagId("HorizontalCarousel")
    ) {
        // Same remembered height state as the lazy variant; here every item is composed at once,
        // so all heights can be recorded in one pass.
        val minimumHeightState = remember { MinimumHeightState() }
        val itemModifier = minimumHeightModifier(Modifier, minimumHeightState, LocalDensity.current)
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (title.isNotBlank()) {
                Text(
                    text = title,
                    modifier = Modifier
                        .semantics { heading() }
                        .padding(start = verticalPadding),
                    color = titleColor,
                    style = titleStyle
                )
            }
            if (titleButtonText.isNotEmpty()) {
                Box(
                    modifier = Modifier.clickable(
                        role = Role.Button,
                        onClick = titleButtonOnClick
                    ),
                    contentAlignment = Alignment.TopStart,

                    ) {
                    Text(
                        text = titleButtonText,
                        modifier = Modifier
                            .padding(
                                start = GenesisTheme.spacing.one,
                                end = verticalPadding,
                            ),
                        style = GenesisTheme.typography.buttonOne
                    )
                }
            }
        }
        // Always emitted, matching the lazy variant's layout above the subtitle.
        ThreeQuartersVerticalSpacer()
        if (subtitle.isNotBlank()) {
            if (useParagraphSubtitle) {
                GenesisParagraphText(
                    modifier = Modifier
                        .padding(horizontal = verticalPadding),
                    htmlContent = subtitle,
                    onLinkClick = { link ->
                        link?.let {
                            // Only the url string reaches the caller, not the whole link object.
                            onSubtitleLinkClick?.invoke(it.url)
                        }
                    }
                )
            } else {
                GenesisText(
                    modifier = Modifier
                        .padding(horizontal = verticalPadding),
                    text = subtitle
                )
            }
            ThreeQuartersVerticalSpacer()
        }
        // Padding is applied after horizontalScroll, so the start and end insets lie inside the
        // scrolled content and move with the items rather than staying fixed at the edges.
        Row(
            modifier = carouselModifier
                .horizontalScroll(rememberScrollState())
                .padding(
                    PaddingValues(
                        start = verticalPadding,
                        end = itemSpacing,
                    )
                ),
            horizontalArrangement = Arrangement.spacedBy(sectionPadding),
            verticalAlignment = Alignment.Top
        ) {
            // Content runs in RowScope with top alignment, so items shorter than the recorded
            // minimum grow downward from a shared top edge.
            content(itemModifier)
        }
        if (bottomButtonText.isNotEmpty()) {
            OneVerticalSpacer()
            GenesisButton(
                text = bottomButtonText,
                style = bottomButtonStyle,
                onClick = bottomButtonOnClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = horizontalPadding,
                        vertical = verticalPadding,
                    ),
            )
        }
    }
}

/**
 * Renders once for each theme supplied by ThemePreviewProvider, with empty content and default
 * strings, so only the spacer below the title area and the empty row appear.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(
    group = "Carousel",
    name = "Horizontal carousel"
)
@Composable
fun HorizontalCarouselPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(
        theme = theme
    ) {
        // The two required click handlers are given empty lambdas because buttons are hidden when
        // their texts are empty.
        HorizontalCarousel(
            titleButtonOnClick = {},
            bottomButtonOnClick = {},
        ) {

        }
    }
}

@Deprecated(
    message = "Use MasonryCarousel from gensis-recipes-masonry instead.",
    replaceWith = ReplaceWith(
        "MasonryCarousel(...)",
        "life.league.genesis.recipes.masonry.component.MasonryCarousel"
    )
)
/**
 * Section-header variant: title, title button and subtitle are delegated to GenesisSectionHeader,
 * and link taps pass the whole GenesisHtmlLink to the caller.
 */
@Composable
fun HorizontalCarouselWithSectionHeaderNonRecycled(
    titleButtonOnClick: (() -> Unit),
    bottomButtonOnClick: (() -> Unit),
    modifier: Modifier = Modifier,
    carouselModifier: Modifier = Modifier,
    horizontalPadding: Dp = GenesisTheme.spacing.none,
    verticalPadding: Dp = GenesisTheme.spacing.none,
    itemSpacing: Dp = GenesisTheme.spacing.none,
    title: String = "",
    subtitle: String = "",
    onSubtitleLinkClick: ((link: GenesisHtmlLink) -> Unit)? = null,
    sectionSpacing: Dp = GenesisTheme.spacing.none,
    titleButtonText: String = "",
    bottomButtonText: String = "",
    bottomButtonStyle: ButtonStyle = ButtonStyle.Secondary,
    showSectionHeader: Boolean = false,
    content: @Composable RowScope.(itemModifier: Modifier) -> Unit
) {
    Column(
        modifier =
        modifier
            .setTestTagId("HorizontalCarousel")
    ) {
        val minimumHeightState = remember { MinimumHeightState() }
        // Built before the header check so items get the same height equalization whether or not a
        // header is shown.
        val itemModifier = minimumHeightModifier(Modifier, minimumHeightState, LocalDensity.current)
        // The header is shown when any of title, title button text or subtitle is non-blank; with
        // all three blank no header and no spacing precede the row.
        if (title.isNotBlank() || titleButtonText.isNotBlank() || subtitle.isNotBlank()) {
            // Arguments are positional, so their order must match GenesisSectionHeader's parameter
            // order; the bottom padding here replaces the spacers used in the other variants.
            GenesisSectionHeader(
                title,
                Modifier.padding(
                    start = verticalPadding,
                    end = verticalPadding,
                    bottom = GenesisTheme.spacing.threeQuarters,
                ),
                titleButtonText,
                showSectionHeader,
                titleButtonOnClick,
                subtitle,
                onSubtitleLinkClick,
            )
        }
        // Same scroll and padding order as the non-recycled variant: insets scroll with the items,
        // and sectionSpacing sets the gaps between them.
        Row(
            modifier = carouselModifier
                .horizontalScroll(rememberScrollState())
                .padding(
                    PaddingValues(
                        start = verticalPadding,
                        end = itemSpacing,
                    )
                ),
            horizontalArrangement = Arrangement.spacedBy(sectionSpacing),
            verticalAlignment = Alignment.Top
        ) {
            content(itemModifier)
        }
        // A whitespace-only bottomButtonText still counts as non-empty and shows the button.
        if (bottomButtonText.isNotEmpty()) {
            OneVerticalSpacer()
            GenesisButton(
                text = bottomButtonText,
                style = bottomButtonStyle,
                onClick = bottomButtonOnClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = horizontalPadding,
                        vertical = verticalPadding,
                    ),
            )
        }
    }
}

// Records the tallest measured height and applies it as the minimum height of every item.
private fun minimumHeightModifier(
    modifier: Modifier,
    state: MinimumHeightState,
    density: Density
): Modifier = modifier
    .onSizeChanged {
        // The pixel height is converted to dp with the current density before comparing; at
        // density 2.0, a 300px item is 150dp. An unset minimum counts as 0dp, so a zero-height
        // measurement is never recorded.
        if (with(density) { it.height.toDp() }
            > (state.minHeight ?: 0.dp)
        ) {
            // The value only grows: items of 120dp then 160dp leave 160dp, and a later 140dp item
            // does not lower it, so items keep the tallest height seen even after that item
            // leaves.
            state.minHeight = with(density) { it.height.toDp() }
        }
    }
    .defaultMinSize(
        minHeight = state.minHeight ?: Dp.Unspecified,
    )
