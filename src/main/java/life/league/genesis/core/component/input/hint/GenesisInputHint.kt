/*
 * Shows small, subtle helper text for form inputs, in three overloads of GenesisInputHint. The
 * plain-string version draws through GenesisText. The link version and the AnnotatedString version
 * draw through GenesisParagraphText. All three use the X_SMALL_SUBTLE preset and pass the caller's
 * TextStyle as textStyle alongside it. Each one also tags the caller's modifier with the test id
 * "GenesisFormHint", and a theme preview at the end shows the plain overload.
 */
package life.league.genesis.core.component.input.hint

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.component.typography.params.LinkAnnotation
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Plain hint with no links, for text that needs no click handling.
 */
@Composable
fun GenesisInputHint(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle(),
) {
    // The test tag is chained onto the caller's modifier, so any modifiers the caller passes still
    // apply.
    GenesisText(
        text = text,
        modifier = modifier.setTestTagId("GenesisFormHint"),
        style = GenesisTextStyle.X_SMALL_SUBTLE,
        textStyle = style,
    )
}

/**
 * Hint with clickable links built from linkClicks. The onLinkClick callback below passes only
 * non-null link values on to onClick, so a click that reports a null link is dropped.
 */
@Composable
fun GenesisInputHint(
    text: String,
    onClick: (String) -> Unit,
    modifier: Modifier = Modifier,
    linkClicks: List<LinkAnnotation> = emptyList(),
    style: TextStyle = TextStyle(),
) {
    GenesisParagraphText(
        text = text,
        modifier = modifier.setTestTagId("GenesisFormHint"),
        style = GenesisParagraphTextStyle.X_SMALL_SUBTLE,
        links = linkClicks,
        textStyle = style,
        onLinkClick = { link -> link?.let(onClick) },
    )
}

/**
 * Takes text that is already annotated and may contain inline content. This overload has no click
 * callback.
 */
@Composable
fun GenesisInputHint(
    annotatedText: AnnotatedString,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle(),
    inlineContent: Map<String, InlineTextContent> = emptyMap(),
) {
    GenesisParagraphText(
        text = annotatedText,
        modifier = modifier.setTestTagId("GenesisFormHint"),
        style = GenesisParagraphTextStyle.X_SMALL_SUBTLE,
        inlineContent = inlineContent,
        textStyle = style,
    )
}

/**
 * Renders the plain-string overload under each theme the provider supplies.
 */
@Preview(group = "Input Hint", name = "Default")
@Composable
@ExcludeFromGeneratedCoverageReport
fun PreviewGenesisInputHint(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme = theme) {
        Column {
            GenesisInputHint(
                text = "Hint",
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}
