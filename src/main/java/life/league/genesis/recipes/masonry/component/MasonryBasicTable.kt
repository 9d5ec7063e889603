/*
 * Renders a table as one vertical stack: each header becomes a full-width label, followed by that
 * column's non-blank cells, with a divider after the label and after every cell. MasonryBasicTable
 * turns the row data into columns. It passes each label to TableHeaderCell, which gets its
 * background from resolveHeaderBackgroundColor, and each cell to TableDataCell. Two Modifier
 * extensions add semantics and a border only when asked. The column list is rebuilt only when
 * headers or rows change.
 */
package life.league.genesis.recipes.masonry.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.commons.GenesisOrientation
import life.league.genesis.core.component.divider.GenesisDivider
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun MasonryBasicTable(
    contentDescription: String?,
    headers: MasonryTableHeaders,
    rows: MasonryTableRows,
    modifier: Modifier = Modifier,
    hasBorder: Boolean? = true,
    headerBackground: String? = "secondary"
) {
    // Pairs each header label with the values of its column taken from every row.
    val columns = remember(headers, rows) {
        // The second element of each header pair is the label. A row shorter than the header list
        // gives empty strings for the missing columns, and row values past the last header are
        // dropped. For example, headers ("H1", "H2") with the single row ["a"] give ("H1", ["a"])
        // and ("H2", [""]).
        headers.headers.mapIndexed { index, header ->
            header.second to rows.rows.map { it.getOrNull(index).orEmpty() }
        }
    }

    val radius = GenesisTheme.border.radius.mediumSize
    // The same shape is used for both clip and border, so the outline follows the rounded corners.
    val shape = RoundedCornerShape(radius)

    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape)
            .withContentDescriptionIfPresent(contentDescription)
            .withOptionalBorder(enabled = hasBorder ?: true, shape = shape),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        columns.forEach { (headerText, columnValues) ->
            TableHeaderCell(
                text = headerText,
                colorKey = headerBackground ?: "secondary"
            )
            TableRowDivider()
            // Blank cells are skipped, including the empty ones filled in for short rows. A column
            // with no values therefore shows only its header and one divider.
            columnValues.filter { it.isNotBlank() }.forEach { cell ->
                TableDataCell(cell)
                TableRowDivider()
            }
        }
    }
}

@Composable
private fun TableDataCell(text: String) {
    GenesisParagraphText(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(GenesisTheme.spacing.one),
        style = GenesisParagraphTextStyle.BASE
    )
}

@Composable
private fun TableHeaderCell(text: String, colorKey: String?) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .then(
                colorKey?.takeIf { it.isNotBlank() }?.let {
                    Modifier.background(resolveHeaderBackgroundColor(it))
                } ?: Modifier
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        GenesisText(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = GenesisTheme.spacing.one,
                    vertical = 18.dp
                ),
            style = GenesisTextStyle.SMALL_EMPHASIZED
        )
    }
}

@Composable
private fun TableRowDivider() {
    GenesisDivider(
        orientation = GenesisOrientation.HORIZONTAL,
        color = GenesisTheme.colors.onSurface.borderSubdued
    )
}

/**
 * Any key other than "primary", "secondary" or "tertiary" falls back to the secondary surface
 * color, the same as the caller's default.
 */
@Composable
private fun resolveHeaderBackgroundColor(colorKey: String): Color =
    when (colorKey) {
        "primary" -> GenesisTheme.colors.surface.backgroundPrimary
        "secondary" -> GenesisTheme.colors.surface.backgroundSecondary
        "tertiary" -> GenesisTheme.colors.surface.backgroundTertiary
        else -> GenesisTheme.colors.surface.backgroundSecondary
    }

private fun Modifier.withContentDescriptionIfPresent(contentDescription: String?): Modifier =
    contentDescription?.let { description ->
        semantics(mergeDescendants = false) { this.contentDescription = description }
    } ?: this

private fun Modifier.withOptionalBorder(
    enabled: Boolean,
    shape: RoundedCornerShape
): Modifier = composed {
    // When disabled, nothing is added, so the column keeps only its clip.
    if (!enabled) return@composed this
    border(
        border = GenesisTheme.border.stroke.thin(
            GenesisTheme.colors.onSurface.borderSubdued
        ),
        shape = shape
    )
}
