/*
 * Builds caption-styled text with underlined, tappable links. Each map key is substituted into a
 * format string, found in the result, and tagged with a string annotation that carries its URL.
 * When the text is tapped, the tap offset is matched against those annotations. The URL of any hit
 * is passed to the caller's callback.
 */
package life.league.devices.devicesconsent

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun DevicesClickableText(
    annotationMap: LinkedHashMap<String, String>,
    onClick: (String) -> Unit,
    text: String,
    style: TextStyle = GenesisTheme.typography.caption.copy(color = GenesisTheme.colors.onSurface.textSubdued),
) {
    val annotatedString = buildAnnotatedString {
        // Keys fill the positional placeholders in insertion order, which is why a LinkedHashMap
        // is used. For example, "read the %1$s and %2$s" with TNC and PP gives "read the TNC and
        // PP".
        append(text.format(*annotationMap.keys.toTypedArray()))

        annotationMap.forEach { (linkText, url) ->
            val safeText = text.format(*annotationMap.keys.toTypedArray())
            // Only the first occurrence of the link text is tagged. In the example, TNC spans
            // offsets 9 to 12 and PP spans 17 to 19.
            val start = safeText.indexOf(linkText)
            val end = start + linkText.length
            // The link text also serves as the annotation tag, so the click handler can look up
            // each link by its key.
            addStringAnnotation(linkText, url, start, end)
            addStyle(
                style = SpanStyle(textDecoration = TextDecoration.Underline),
                start = start,
                end = end
            )
        }
    }

    // Keyed on all three inputs, so the handler is rebuilt whenever the links, text or callback
    // change.
    val onLinkClick = remember(annotationMap, annotatedString, onClick) {
        { offset: Int ->
            annotationMap
                .keys
                .forEach { linkText ->
                    val url = annotatedString.getStringAnnotations(linkText, offset, offset).firstOrNull()
                    if (url != null) {
                        onClick(url.item)
                    }
                }
        }
    }
    ClickableText(
        text = annotatedString,
        onClick = onLinkClick,
        style = style,
    )
}

/**
 * Renders the sample link text once for each theme supplied by ThemePreviewProvider.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
private fun DevicesClickableTextPreview(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    GenesisTheme(theme) {
        DevicesClickableText(
            annotationMap = linkedMapOf(
                "TNC" to "https://www.example.com",
                "PP" to "https://www.example.com",
            ),
            onClick = {},
            text = "read the %1\$s and %2\$s",
        )
    }
}
