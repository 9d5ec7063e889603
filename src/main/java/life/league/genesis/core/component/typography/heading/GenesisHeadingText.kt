/*
 * Renders heading-level text by wrapping Material 3 Text, turning a GenesisHeadingTextStyle into a
 * TextStyle and layering the caller's textStyle on top. Both overloads build the same modifier
 * chain: the caller's modifier first, then heading semantics, then the test tag and inspector id
 * "GenesisHeadingText". One overload takes a plain String; the other takes an AnnotatedString plus
 * inline content. The previews draw pairs of headings inside GenesisTheme once for each theme that
 * ThemePreviewProvider supplies.
 */
package life.league.genesis.core.component.typography.heading

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.heading.params.toTextStyle
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.internal.extension.debugWithGenesisCoreInspector
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Plain-string heading; overflow and maxLines default to clipping with no line limit, so long text
 * wraps freely unless the caller sets a limit.
 */
@Composable
public fun GenesisHeadingText(
    text: String,
    style: GenesisHeadingTextStyle,
    modifier: Modifier = Modifier,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    textStyle: TextStyle = TextStyle(),
    onTextLayout: (TextLayoutResult) -> Unit = {},
) {
    // TextStyle plus lets any field the caller sets in textStyle override the heading style, so
    // passing textStyle = TextStyle(color = Red) keeps the heading's font and size and only
    // changes the color. With the default empty TextStyle() the result is just the heading style.
    Text(
        text = text,
        modifier = modifier
            .semantics { heading() }
            .setTestTagId("GenesisHeadingText")
            .debugWithGenesisCoreInspector("GenesisHeadingText"),
        overflow = overflow,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
        style = style.toTextStyle() + textStyle
    )
}

/**
 * Rich-text overload: inlineContent supplies the composables drawn where the AnnotatedString has
 * matching inline-content placeholders, and the empty default draws none.
 */
@Composable
public fun GenesisHeadingText(
    text: AnnotatedString,
    style: GenesisHeadingTextStyle,
    modifier: Modifier = Modifier,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    inlineContent: Map<String, InlineTextContent> = emptyMap(),
    textStyle: TextStyle = TextStyle(),
    onTextLayout: (TextLayoutResult) -> Unit = {},
) {
    // Heading semantics let accessibility services treat this node as a heading when users move
    // through the screen by headings.
    Text(
        text = text,
        modifier = modifier
            .semantics { heading() }
            .semantics { }
            .setTestTagId("GenesisHeadingText")
            .debugWithGenesisCoreInspector("GenesisHeadingText"),
        overflow = overflow,
        maxLines = maxLines,
        inlineContent = inlineContent,
        onTextLayout = onTextLayout,
        style = style.toTextStyle() + textStyle
    )
}

/**
 * Preview of the large pair, regular beside subtle, run once for each theme.
 */
@Composable
@Preview(name = "Default", group = "Typography - Heading")
@ExcludeFromGeneratedCoverageReport
public fun PreviewHeadingText(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    // The Column reads GenesisTheme.colors, so it must sit inside GenesisTheme to get the chosen
    // theme's surface color.
    GenesisTheme(theme) {
        Column(
            modifier = Modifier
                .background(GenesisTheme.colors.surface.backgroundPrimary)
                .padding(16.dp)
        ) {
            GenesisHeadingText(
                text = "Rich heading",
                style = GenesisHeadingTextStyle.LARGE
            )
            GenesisHeadingText(
                text = "Strong heading",
                style = GenesisHeadingTextStyle.LARGE_SUBTLE
            )
        }
    }
}

/**
 * Same layout as the default preview but with the medium styles, on a 500 dp wide canvas.
 */
@Composable
@Preview(name = "Rich (MD)", group = "Typography - Heading", widthDp = 500)
@ExcludeFromGeneratedCoverageReport
public fun PreviewRichHeadingXL(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        Column(
            modifier = Modifier
                .background(GenesisTheme.colors.surface.backgroundPrimary)
                .padding(16.dp)
        ) {
            GenesisHeadingText(
                text = "Rich heading",
                style = GenesisHeadingTextStyle.MEDIUM
            )
            GenesisHeadingText(
                text = "Strong heading",
                style = GenesisHeadingTextStyle.MEDIUM_SUBTLE
            )
        }
    }
}
