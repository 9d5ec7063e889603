/*
 * Builds a titled, horizontally scrolling carousel of caller-supplied items, with an optional
 * section header, an optional dots indicator and an optional full-width bottom button. Both public
 * overloads forward to BaseMasonryCarousel, which stacks header, scrolling row, indicator and
 * button in a Column. One ScrollState is shared by the row and the indicator. One remembered
 * MinimumHeightState is shared by every item through the modifier handed to the content lambda, so
 * items that apply that modifier grow to the tallest height measured so far.
 */
package life.league.genesis.recipes.masonry.component

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.material3.Card
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.alpha.component.sectionheader.GenesisSectionHeader
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.typography.paragraph.params.GenesisHtmlLink
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Overload that exposes the dots indicator settings. Every parameter is passed through to
 * BaseMasonryCarousel unchanged.
 */
@Composable
public fun MasonryCarousel(
    titleButtonOnClick: () -> Unit,
    bottomButtonOnClick: () -> Unit,
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    horizontalPadding: Dp = GenesisTheme.spacing.none,
    verticalPadding: Dp = GenesisTheme.spacing.none,
    rowPadding: Dp = GenesisTheme.spacing.none,
    title: String = "",
    subtitle: String = "",
    onSubtitleLinkClick: ((GenesisHtmlLink) -> Unit)? = null,
    itemSpacing: Dp = GenesisTheme.spacing.none,
    titleButtonText: String = "",
    bottomButtonText: String = "",
    buttonStyle: GenesisButtonStyle = GenesisButtonStyle.SECONDARY,
    showTitleButton: Boolean = false,
    showDotsIndicator: Boolean = false,
    dotsSpacing: Dp = 0.dp,
    dotsCount: Int = 0,
    content: @Composable RowScope.(Modifier) -> Unit,
) {
    BaseMasonryCarousel(
        titleButtonOnClick = titleButtonOnClick,
        bottomButtonOnClick = bottomButtonOnClick,
        modifier = modifier,
        contentModifier = contentModifier,
        horizontalPadding = horizontalPadding,
        verticalPadding = verticalPadding,
        rowPadding = rowPadding,
        title = title,
        subtitle = subtitle,
        onSubtitleLinkClick = onSubtitleLinkClick,
        itemSpacing = itemSpacing,
        titleButtonText = titleButtonText,
        bottomButtonText = bottomButtonText,
        buttonStyle = buttonStyle,
        showTitleButton = showTitleButton,
        showDotsIndicator = showDotsIndicator,
        dotsSpacing = dotsSpacing,
        dotsCount = dotsCount,
        content = content,
    )
}

/**
 * Overload without dots settings. Its item gap is named spacing rather than itemSpacing, and the
 * indicator is always switched off by passing false, 0.dp and 0.
 */
@Composable
public fun MasonryCarousel(
    titleButtonOnClick: () -> Unit,
    bottomButtonOnClick: () -> Unit,
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    horizontalPadding: Dp = GenesisTheme.spacing.none,
    verticalPadding: Dp = GenesisTheme.spacing.none,
    rowPadding: Dp = GenesisTheme.spacing.none,
    title: String = "",
    subtitle: String = "",
    onSubtitleLinkClick: ((GenesisHtmlLink) -> Unit)? = null,
    spacing: Dp = GenesisTheme.spacing.none,
    titleButtonText: String = "",
    bottomButtonText: String = "",
    buttonStyle: GenesisButtonStyle = GenesisButtonStyle.SECONDARY,
    showTitleButton: Boolean = false,
    content: @Composable RowScope.(Modifier) -> Unit,
) {
    // spacing is renamed to itemSpacing here. The zero dots values also fail the indicator check
    // in BaseMasonryCarousel on their own.
    BaseMasonryCarousel(
        titleButtonOnClick = titleButtonOnClick,
        bottomButtonOnClick = bottomButtonOnClick,
        modifier = modifier,
        contentModifier = contentModifier,
        horizontalPadding = horizontalPadding,
        verticalPadding = verticalPadding,
        rowPadding = rowPadding,
        title = title,
        subtitle = subtitle,
        onSubtitleLinkClick = onSubtitleLinkClick,
        itemSpacing = spacing,
        titleButtonText = titleButtonText,
        bottomButtonText = bottomButtonText,
        buttonStyle = buttonStyle,
        showTitleButton = showTitleButton,
        showDotsIndicator = false,
        dotsSpacing = 0.dp,
        dotsCount = 0,
        content = content,
    )
}

@Composable
private fun BaseMasonryCarousel(
    titleButtonOnClick: () -> Unit,
    bottomButtonOnClick: () -> Unit,
    modifier: Modifier,
    contentModifier: Modifier,
    horizontalPadding: Dp,
    verticalPadding: Dp,
    rowPadding: Dp,
    title: String,
    subtitle: String,
    onSubtitleLinkClick: ((GenesisHtmlLink) -> Unit)?,
    itemSpacing: Dp,
    titleButtonText: String,
    bottomButtonText: String,
    buttonStyle: GenesisButtonStyle,
    showTitleButton: Boolean,
    showDotsIndicator: Boolean,
    dotsSpacing: Dp,
    dotsCount: Int,
    content: @Composable RowScope.(Modifier) -> Unit,
) {
    // The same scrollState drives the row and the indicator, so both read one scroll position.
    val scrollState = rememberScrollState()
    // Remembered so the tallest height recorded in earlier frames survives recomposition instead
    // of resetting to null.
    val minHeightState = remember { MinimumHeightState() }
    // Density is captured once and reused for the px-to-dp height conversion in items and for the
    // dp-to-px dot spacing.
    val localDensity = LocalDensity.current

    // The test tag is added after the caller's modifier, so the caller's modifiers run first in
    // the chain.
    Column(
        modifier = modifier.setTestTagId("MasonryCarousel"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header pads start and end by horizontalPadding, which lines its text up with the
        // row's start padding.
        MasonryCarouselHeader(
            title = title,
            buttonText = titleButtonText,
            subtitle = subtitle,
            showTitleButton = showTitleButton,
            onSubtitleLinkClick = onSubtitleLinkClick,
            onTitleButtonClick = titleButtonOnClick,
            horizontalPadding = horizontalPadding,
        )
        // The start padding matches the header, but the end padding uses rowPadding, so the
        // trailing gap after the last item can differ from the leading one. The item modifier is
        // built on each recomposition but always reads the same remembered state.
        MasonryCarouselRowContent(
            state = scrollState,
            startPadding = horizontalPadding,
            endPadding = rowPadding,
            modifier = contentModifier,
            itemSpacing = itemSpacing,
            itemModifier = Modifier.minimumHeightModifier(
                state = minHeightState,
                density = localDensity,
            ),
            content = content,
        )
        // All three conditions must hold. A dotsCount of 0 or 1 hides the indicator even when the
        // flag is true, and so does a spacing of 0.dp.
        if (showDotsIndicator && dotsSpacing != 0.dp && dotsCount > 1) {
            // toInt truncates the fraction. For example, 2.dp at density 2.75 gives 5.5px, which
            // becomes a pageSize of 5.
            val dotSpacingPx = with(localDensity) { dotsSpacing.toPx().toInt() }
            ScrollRowDotsIndicator(
                scrollState = scrollState,
                pageSize = dotSpacingPx,
                dotCount = dotsCount,
            )
        }
        // The button decides for itself whether to draw, based on whether its text is empty.
        MasonryCarouselBottomButton(
            text = bottomButtonText,
            style = buttonStyle,
            onClick = bottomButtonOnClick,
            horizontalPadding = horizontalPadding,
            verticalPadding = verticalPadding,
        )
    }
}

@Composable
private fun MasonryCarouselHeader(
    title: String,
    buttonText: String,
    subtitle: String,
    showTitleButton: Boolean,
    onSubtitleLinkClick: ((GenesisHtmlLink) -> Unit)?,
    onTitleButtonClick: () -> Unit,
    horizontalPadding: Dp,
) {
    // The header is drawn when any of the three strings has a non-whitespace character. Non-blank
    // buttonText keeps the header even when showTitleButton is false. In that case takeIf yields
    // null and the action title is left out.
    if (title.isNotBlank() || buttonText.isNotBlank() || subtitle.isNotBlank()) {
        GenesisSectionHeader(
            title = title,
            modifier = Modifier
                .padding(
                    start = horizontalPadding,
                    end = horizontalPadding,
                    bottom = GenesisTheme.spacing.threeQuarters,
                ),
            textActionTitle = buttonText.takeIf { showTitleButton },
            onTextActionClick = onTitleButtonClick,
            subtitle = subtitle,
            onHtmlLinkClick = onSubtitleLinkClick,
        )
    }
}

/**
 * The row's height is decided by its tallest child. verticalAlignment Top keeps shorter items
 * pinned to the top edge.
 */
@Composable
private fun MasonryCarouselRowContent(
    state: ScrollState,
    startPadding: Dp,
    endPadding: Dp,
    itemSpacing: Dp,
    modifier: Modifier = Modifier,
    itemModifier: Modifier = Modifier,
    content: @Composable RowScope.(Modifier) -> Unit,
) {
    // horizontalScroll comes before padding, so the start and end padding sit inside the scrolled
    // content. They scroll off-screen with the items rather than staying fixed at the edges.
    Row(
        modifier = modifier
            .horizontalScroll(state = state)
            .padding(
                paddingValues = PaddingValues(
                    start = startPadding,
                    end = endPadding,
                ),
            ),
        horizontalArrangement = Arrangement.spacedBy(itemSpacing),
        verticalAlignment = Alignment.Top,
    ) {
        // Every item gets the same itemModifier instance. An item that does not apply it is
        // neither measured for nor stretched to the shared minimum height.
        content(itemModifier)
    }
}

/**
 * Draws nothing, including no spacer, when text is empty.
 */
@Composable
private fun MasonryCarouselBottomButton(
    text: String,
    style: GenesisButtonStyle,
    onClick: () -> Unit,
    horizontalPadding: Dp,
    verticalPadding: Dp,
) {
    // isNotEmpty is checked rather than isNotBlank, so whitespace-only text still shows a button.
    if (text.isNotEmpty()) {
        // The spacer is added only alongside the button, so no gap is left under the row when the
        // button is hidden.
        OneVerticalSpacer()
        GenesisButton(
            text = text,
            style = style,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = horizontalPadding,
                    vertical = verticalPadding,
                ),
            onClick = onClick,
        )
    }
}

// Records the tallest measured item height and applies it as the minimum height of every item.
private fun Modifier.minimumHeightModifier(state: MinimumHeightState, density: Density): Modifier =
    onSizeChanged { size ->
        val itemHeight = with(density) { size.height.toDp() }
        // A null minHeight counts as 0.dp, so the first measured item always sets it. Heights only
        // ever increase. For items of 40, 120 and 80dp, minHeight goes from null to 40dp, then to
        // 120dp, and stays at 120dp.
        if (itemHeight > (state.minHeight ?: 0.dp)) {
            // The recorded height is read back by defaultMinSize below when the modifier chain is
            // built again. Until something has been recorded, Dp.Unspecified leaves the minimum
            // height unconstrained.
            state.minHeight = itemHeight
        }
    }.defaultMinSize(minHeight = state.minHeight ?: Dp.Unspecified)

/**
 * Preview with header, title button and bottom button, and no indicator. The four cards ask for
 * different fractional heights and widths so the shared minimum height can be seen at work.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(name = "MasonryCarousel", group = "Masonry")
@Composable
fun MasonryCarouselPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme = theme) {
        Surface {
            MasonryCarousel(
                title = "Title",
                titleButtonText = "Button",
                bottomButtonText = "BottomButton",
                showTitleButton = true,
                titleButtonOnClick = { },
                bottomButtonOnClick = { },
            ) { modifier ->
                Card {
                    // The passed modifier comes first in each chain, so height tracking and the
                    // minimum height apply ahead of the item's own size modifiers.
                    Box(
                        modifier = modifier
                            .fillMaxHeight(0.2f)
                            .width(100.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(text = "Content")
                    }
                }
                Card {
                    Box(
                        modifier = modifier
                            .fillMaxHeight(1f)
                            .width(150.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(text = "Content")
                    }
                }
                Card {
                    Box(
                        modifier = modifier
                            .fillMaxHeight(0.6f)
                            .width(100.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(text = "Content")
                    }
                }
                Card {
                    Box(
                        modifier = modifier
                            .fillMaxHeight(0.8f)
                            .width(200.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(text = "Content")
                    }
                }
            }
        }
    }
}

/**
 * Same four cards as the other preview, built through the overload that exposes the dots settings
 * and with a half-spacing gap between items.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(name = "MasonryCarousel With Progress Dots Indicator", group = "Masonry")
@Composable
fun MasonryCarouselDotsPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme = theme) {
        Surface {
            // A dotsCount of 4 passes the count check. The indicator also needs the computed
            // dotsSpacing to be non-zero to be drawn.
            MasonryCarousel(
                title = "With Dots Indicator",
                titleButtonText = "Button",
                bottomButtonText = "BottomButton",
                showTitleButton = true,
                showDotsIndicator = true,
                dotsSpacing = GenesisTheme.spacing.quarter / 2,
                dotsCount = 4,
                itemSpacing = GenesisTheme.spacing.half,
                titleButtonOnClick = { },
                bottomButtonOnClick = { },
            ) { modifier ->
                Card {
                    Box(
                        modifier = modifier
                            .fillMaxHeight(0.2f)
                            .width(100.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(text = "Content")
                    }
                }
                Card {
                    Box(
                        modifier = modifier
                            .fillMaxHeight(1f)
                            .width(150.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(text = "Content")
                    }
                }
                Card {
                    Box(
                        modifier = modifier
                            .fillMaxHeight(0.6f)
                            .width(100.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(text = "Content")
                    }
                }
                Card {
                    Box(
                        modifier = modifier
                            .fillMaxHeight(0.8f)
                            .width(200.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(text = "Content")
                    }
                }
            }
        }
    }
}
