/*
 * Provides selectable, bordered list tiles built with Compose. Each public overload hands its
 * content to EmptyBorderTile, which draws a thick secondary border when checked and a thin subdued
 * one otherwise, clips to the theme's large shape, and makes the whole row clickable. The
 * overloads differ only in what they put in that row: a text column alone, an icon before it, or
 * an icon plus a trailing radio slot. TileInfoColumn stacks an optional label above the header and
 * body text. No selection state is kept here, so the caller passes checked and must update it in
 * onClick.
 */
package life.league.genesis.commons.compose.component.input.radio

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Text-only variant: the row holds a single weighted column with no icon or label.
 */
@Composable
fun GenesisBorderedListTile(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onClick: () -> Unit,
    headerText: String,
    bodyText: String
) {
    EmptyBorderTile(modifier, checked, onClick) {
        TileInfoColumn(
            modifier = Modifier
                .padding(horizontal = GenesisTheme.spacing.one)
                .weight(1f),
            headerText = headerText,
            bodyText = bodyText
        )
    }
}

@Composable
fun GenesisBorderedListTile(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onClick: () -> Unit,
    iconPainterRes: Painter,
    iconSize: Dp = 48.dp,
    labelText: String,
    headerText: String,
    bodyText: String
) {
    EmptyBorderTile(modifier, checked, onClick) {
        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it.
        Image(
            painter = iconPainterRes,
            contentDescription = null,
            modifier = Modifier.size(iconSize)
        )
        TileInfoColumn(
            modifier = Modifier
                .padding(horizontal = GenesisTheme.spacing.one)
                .weight(1f),
            headerText = headerText,
            bodyText = bodyText,
            labelText = labelText
        )
    }
}

@Composable
fun GenesisBorderedListTile(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onClick: () -> Unit,
    iconPainterRes: Painter,
    iconSize: Dp = 48.dp,
    labelText: String,
    headerText: String,
    bodyText: String,
    radio: @Composable RowScope.() -> Unit
) {
    EmptyBorderTile(modifier, checked, onClick) {
        Image(
            painter = iconPainterRes,
            contentDescription = null,
            modifier = Modifier.size(iconSize)
        )
        TileInfoColumn(
            modifier = Modifier
                .padding(horizontal = GenesisTheme.spacing.one)
                .weight(1f),
            headerText = headerText,
            bodyText = bodyText,
            labelText = labelText
        )
        // The radio slot is emitted after the weighted column, so it sits at the tile's right
        // edge.
        radio()
    }
}

/**
 * Same as the labelled icon variant but passes labelText = null, so the column shows only header
 * and body.
 */
@Composable
fun GenesisBorderedListTile(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onClick: () -> Unit,
    iconPainterRes: Painter,
    iconSize: Dp = 48.dp,
    headerText: String,
    bodyText: String
) {
    EmptyBorderTile(modifier, checked, onClick) {
        Image(
            painter = iconPainterRes,
            contentDescription = null,
            modifier = Modifier.size(iconSize)
        )
        TileInfoColumn(
            modifier = Modifier
                .padding(horizontal = GenesisTheme.spacing.one)
                .weight(1f),
            headerText = headerText,
            bodyText = bodyText,
            labelText = null
        )
    }
}

@Composable
fun EmptyBorderTile(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit
) {
    // The checked flag alone chooses the border, so the highlighted look follows whatever state
    // the caller passes.
    val borderStroke = if (checked) {
        GenesisTheme.border.stroke.thick(GenesisTheme.colors.secondary.borderDefault)
    } else {
        GenesisTheme.border.stroke.thin(GenesisTheme.colors.onSurface.borderSubdued)
    }

    // The border is applied before the clip on the Surface, while the caller's modifier goes to
    // the inner Row, so outer size or position modifiers from the caller do not affect the border.
    Surface(
        modifier = Modifier
            .border(borderStroke, GenesisTheme.shapes.large)
            .clip(GenesisTheme.shapes.large)
    ) {
        Row(
            modifier = Modifier
                .clickable { onClick() }
                .then(modifier.padding(GenesisTheme.spacing.one).fillMaxWidth()),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            content = content
        )
    }
}

@Composable
private fun TileInfoColumn(
    modifier: Modifier,
    headerText: String,
    bodyText: String,
    labelText: String? = null
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        // Only null hides the label; an empty string still emits an empty caption Text.
        if (labelText != null) Text(text = labelText, style = GenesisTheme.typography.caption)
        Text(text = headerText, style = GenesisTheme.typography.subtitleOne)
        Text(text = bodyText, style = GenesisTheme.typography.caption)
    }
}

/**
 * Renders the text-only tile once for each theme supplied by ThemePreviewProvider.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(group = "Radio Input", name = "Genesis Bordered List Tile")
@Composable
fun GenesisBorderedListTilePreview(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) =
    GenesisTheme(theme) {
        GenesisBorderedListTile(
            checked = false,
            onClick = {},
            headerText = "Get helped instantly",
            bodyText = "Connect with a coach or friend one-on-one"
        )
    }
