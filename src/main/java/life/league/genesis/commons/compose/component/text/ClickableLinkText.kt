/*
 * Renders annotated text as tappable text and sends one value to a single onClick callback: the
 * item of the first link annotation found at the tapped character, or null when there is none.
 * When no colour is passed, the ambient content colour is used, and it is merged over the given
 * style. The text and the same callback are also given to clickableWords inside a semantics block.
 * A fixed test tag is set on the modifier. The component is deprecated at warning level, so
 * callers still compile.
 */
package life.league.genesis.commons.compose.component.text

import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import kotlin.DeprecationLevel
import life.league.genesis.core.component.typography.params.clickableWords
import life.league.genesis.core.component.typography.params.getStringLinkAnnotations
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Deprecated(
    message = "This component is deprecated and no longer supported. Please migrate to the core [GenesisParagraphText](life.league.genesis.core.component.typography.paragraph.GenesisParagraphText) component.",
    level = DeprecationLevel.WARNING
)
@Composable
fun ClickableLinkText(
    modifier: Modifier = Modifier,
    style: TextStyle = GenesisTheme.typography.bodyOne,
    color: Color = Color.Unspecified,
    text: AnnotatedString,
    onClick: (String?) -> Unit,
) {
    // Color.Unspecified means the caller gave no colour, so the colour provided by the enclosing
    // composition is used instead.
    val mergedColor = if (color != Color.Unspecified) color else LocalContentColor.current
    // With merge, the resolved colour replaces any colour already in style, and the style's other
    // attributes stay as they were.
    val mergedStyle = style.merge(TextStyle(color = mergedColor))
    val clickableWordsModifier = modifier
        .semantics { clickableWords(text, onClick) }
        .setTestTagId("ClickableLinkText")

    // The tapped character offset is used as both the start and the end of the annotation query.
    // Only the first result's item reaches onClick, and an empty result sends null.
    ClickableText(
        text = text,
        modifier = clickableWordsModifier,
        style = mergedStyle,
    ) { offset ->
        onClick(
            text
                .getStringLinkAnnotations(offset, offset)
                .firstOrNull()?.item
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
internal fun ClickableLinkTextPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        val text = buildAnnotatedString {
            append("These are ")
            append("Clickable")
            pushLink(
                LinkAnnotation.Url(
                    url = "Clickable",
                )
            )
        }

        // The handler does nothing, so taps in the preview have no effect.
        ClickableLinkText(
            text = text,
            onClick = { }
        )
    }
}
