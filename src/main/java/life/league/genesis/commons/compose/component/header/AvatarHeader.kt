/*
 * Draws a vertically stacked, horizontally centered header: an avatar image on top, then text
 * supplied by the caller, styled from GenesisTheme spacing, colors and typography. Both
 * AvatarHeader overloads delegate to EmptyAvatarHeader and pass their text as a content lambda.
 * EmptyAvatarHeader runs that lambda inside its Column after the image, so the text always sits
 * below the avatar. The caller's modifier reaches only the outer Column, and each child starts
 * from a fresh Modifier.
 */
package life.league.genesis.commons.compose.component.header

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Single-line variant: one subtitle, placed half a spacing unit below the avatar in subtitleOne
 * style.
 */
@Composable
fun AvatarHeader(
    modifier: Modifier = Modifier,
    avatarPainterRes: Painter,
    height: Dp = 162.dp,
    subtitle: String,
) {
    EmptyAvatarHeader(modifier, avatarPainterRes, height) {
        val theme = GenesisTheme

        Text(
            text = subtitle,
            modifier = Modifier.padding(top = theme.spacing.half),
            color = theme.colors.onSurface.textPrimary,
            textAlign = TextAlign.Center,
            style = theme.typography.subtitleOne
        )
    }
}

/**
 * Two-line variant: the title gets the larger oneAndHalf gap and headingTwo style, and the
 * description follows half a unit below it. Both overloads share their leading parameters, so a
 * call picks one by naming subtitle or title and description.
 */
@Composable
fun AvatarHeader(
    modifier: Modifier = Modifier,
    avatarPainterRes: Painter,
    height: Dp = 162.dp,
    title: String,
    description: String,
) {
    EmptyAvatarHeader(modifier, avatarPainterRes, height) {
        val theme = GenesisTheme

        Text(
            text = title,
            modifier = Modifier.padding(top = theme.spacing.oneAndHalf),
            color = theme.colors.onSurface.textPrimary,
            textAlign = TextAlign.Center,
            style = theme.typography.headingTwo
        )

        Text(
            text = description,
            modifier = Modifier.padding(top = theme.spacing.half),
            color = theme.colors.onSurface.textPrimary,
            textAlign = TextAlign.Center,
            style = theme.typography.bodyOne
        )
    }
}

@Preview(group = "Header", name = "Avatar Header")
@ExcludeFromGeneratedCoverageReport
@Composable
fun AvatarHeaderPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
    }
}

@Composable
fun EmptyAvatarHeader(
    modifier: Modifier,
    avatarPainterRes: Painter,
    height: Dp,
    content: @Composable ColumnScope.() -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The size is applied before the padding, so the top padding sits inside the
        // height-by-height square. With the default 162.dp, the painter gets the space left below
        // that padding, and the box does not grow.
        Image(
            painter = avatarPainterRes,
            contentDescription = null,
            modifier = Modifier
                .size(height)
                .padding(top = GenesisTheme.spacing.oneAndHalf)
        )

        // Runs in ColumnScope, so the caller's Text items stack under the image and take the
        // column's center alignment.
        content()
    }
}
