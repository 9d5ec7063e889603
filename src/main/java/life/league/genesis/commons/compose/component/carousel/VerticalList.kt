/*
 * Lays out a top-aligned, start-aligned column made of an optional header, a main content area and
 * an optional footer. The overloads build on one another. The title overload turns its title
 * arguments into a HeaderRow header and passes it on. The two list overloads wrap the caller's
 * items in an inner column with fixed spacing, and the base overload places the three slots in
 * order. A preview renders the title overload with five sample cards.
 */
package life.league.genesis.commons.compose.component.carousel

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import life.league.genesis.commons.compose.component.row.ActionRow
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import modifiers.GenesisThemeModifiers
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * This base overload sets the test tag on the outer column. When header or footer is null it is
 * skipped, so with both null only mainContent is drawn.
 */
@Composable
fun VerticalList(
    modifier: Modifier = Modifier,
    header: (@Composable ColumnScope.() -> Unit)? = null,
    footer: (@Composable ColumnScope.() -> Unit)? = null,
    mainContent: @Composable ColumnScope.() -> Unit,
) = Column(
    modifier = modifier.setTestTagId("VerticalList"),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
) {
    // The slots run with the outer column as receiver, so they can use ColumnScope modifiers. The
    // order of these three calls is the top-to-bottom order on screen.
    header?.invoke(this)
    mainContent()
    footer?.invoke(this)
}

/**
 * listItemSpacing applies only between children of the inner column. It does not apply between the
 * header, list and footer, because the outer column uses Arrangement.Top with no spacing. For
 * example, 8.dp spacing with three items gives two 8.dp gaps.
 */
@Composable
fun VerticalList(
    modifier: Modifier = Modifier,
    listModifier: Modifier = Modifier,
    listItemSpacing: Dp = GenesisTheme.spacing.none,
    footer: (@Composable ColumnScope.() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
) = VerticalList(
    modifier = modifier,
    footer = footer,
    mainContent = {
        Column(
            modifier = listModifier,
            verticalArrangement = Arrangement.spacedBy(listItemSpacing),
            horizontalAlignment = Alignment.Start,
        ) {
            // listModifier affects only this inner column, while modifier affects the whole outer
            // column.
            content()
        }
    },
)

/**
 * This overload is the same as the one above, except that it also forwards a header slot to the
 * base overload.
 */
@Composable
fun VerticalList(
    modifier: Modifier = Modifier,
    listModifier: Modifier = Modifier,
    listItemSpacing: Dp = GenesisTheme.spacing.none,
    header: (@Composable ColumnScope.() -> Unit)? = null,
    footer: (@Composable ColumnScope.() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
) = VerticalList(
    modifier = modifier,
    header = header,
    footer = footer,
    mainContent = {
        Column(
            modifier = listModifier,
            verticalArrangement = Arrangement.spacedBy(
                listItemSpacing
            ),
            horizontalAlignment = Alignment.Start,
        ) {
            content()
        }
    },
)

/**
 * titleButtonOnClick has no default, but it is only wired up when titleButtonString is non-empty.
 * With the default empty string, no button is shown.
 */
@Composable
fun VerticalList(
    modifier: Modifier = Modifier,
    listModifier: Modifier = Modifier,
    title: String,
    titleStyle: TextStyle = GenesisTheme.typography.headingThree,
    titleButtonString: String = "",
    titleButtonOnClick: () -> Unit,
    listItemSpacing: Dp = GenesisTheme.spacing.none,
    footer: (@Composable ColumnScope.() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
) = VerticalList(
    modifier = modifier,
    listModifier = listModifier,
    listItemSpacing = listItemSpacing,
    header = {
        HeaderRow(
            title = title,
            titleStyle = titleStyle,
            titleButtonText = titleButtonString,
            titleButtonOnClick = titleButtonOnClick,
        )
    },
    footer = footer,
    content = content,
)

/**
 * The row fills the width and uses SpaceBetween, which keeps the title at the start and the button
 * at the end. Its bottom padding of spacing.one separates the header from the list.
 */
@Composable
private fun HeaderRow(
    title: String,
    titleStyle: TextStyle,
    titleButtonText: String,
    titleButtonOnClick: () -> Unit,
) = Row(
    modifier = Modifier
        .fillMaxWidth()
        .padding(bottom = GenesisTheme.spacing.one),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically,
) {
    Text(
        modifier = Modifier.padding(horizontal = 0.dp, vertical = GenesisTheme.spacing.none),
        text = title,
        style = titleStyle,
    )
    // An empty button text adds no clickable element, so the click handler can never fire.
    if (titleButtonText.isNotEmpty()) {
        // clickable comes before both paddings, so the padded area, including the extra start and
        // end space, is part of the touch target.
        Text(
            modifier = Modifier
                .clickable { titleButtonOnClick() }
                .padding(
                    horizontal = 0.dp,
                    vertical = GenesisTheme.spacing.none,
                )
                .padding(
                    start = GenesisTheme.spacing.one,
                    top = 0.dp,
                    end = GenesisTheme.spacing.half,
                    bottom = 0.dp,
                ),
            text = titleButtonText,
            style = GenesisTheme.typography.buttonOne,
        )
    }
}

/**
 * This preview runs once for each theme from ThemePreviewProvider and is kept out of generated
 * coverage.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(name = "Vertical List", group = "List")
@Composable
fun VerticalListPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    val titles = listOf("1", "2", "3", "4", "5")
    GenesisTheme(theme) {
        VerticalList(
            modifier = Modifier.padding(5.dp),
            title = "Explore the shop",
            titleButtonString = "View All",
            titleButtonOnClick = {},
            listItemSpacing = GenesisTheme.spacing.one,
        ) {
            // Each sample title becomes a shadowed card-shaped ActionRow, and the cards are
            // separated by spacing.one.
            titles.forEach { title ->
                ActionRow(
                    modifier = Modifier.shadow(elevation = GenesisTheme.shadows.card),
                    contentPadding = GenesisThemeModifiers.CardPaddingValues.get(GenesisTheme),
                    shape = GenesisTheme.shapes.card,
                    onClick = { },
                ) {
                    Text(
                        text = "$title. This is a sample",
                        style = GenesisTheme.typography.headingFour,
                    )
                }
            }
        }
    }
}
