/*
 * Renders an HTML string as a full-width paragraph and forwards link taps to a caller-supplied
 * callback. A rich-text horizontal alignment value is mapped to a Compose TextAlign and passed in
 * through the text style. A preview draws the component in each theme, once with the default
 * alignment and once with each explicit alignment.
 */
package life.league.zendedex.activities.activityToolbox.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.zendedex.activities.activityToolbox.domain.models.components.RichTextComponent
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun ActivityToolboxRichTextComponent(
    richText: String,
    modifier: Modifier = Modifier,
    handleClick: (urlString: String, name: String) -> Unit = { _: String, _: String -> },
    alignment: RichTextComponent.HorizontalAlignment? = RichTextComponent.HorizontalAlignment.START,
) {

    // Null and START both fall to the else branch, so a missing alignment renders as
    // start-aligned; for example, END becomes TextAlign.End.
    val textAlignment = when (alignment) {
        RichTextComponent.HorizontalAlignment.CENTER -> TextAlign.Center
        RichTextComponent.HorizontalAlignment.END -> TextAlign.End
        else -> TextAlign.Start
    }

    // The column gets a fresh Modifier, while the caller's modifier is applied to the paragraph
    // text instead.
    Column(
        modifier = Modifier.wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Filling the width leaves short lines room to sit at the centre or the end when those
        // alignments are chosen.
        GenesisParagraphText(
            htmlContent = richText,
            modifier = modifier.fillMaxWidth(),
            true,
            textStyle = TextStyle(
                textAlign = textAlignment,
            ),
            onLinkClick = { link ->
                if (link != null) {
                    // Null links are dropped; otherwise the link's URL and label go to
                    // handleClick, which does nothing unless the caller supplies one.
                    handleClick(link.url, link.label)
                }
            },
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun PreviewActivityToolboxRichTextComponent(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    // The theme comes from ThemePreviewProvider, so the preview renders once for each theme that
    // provider supplies.
    GenesisTheme(theme = theme) {

        val richText = "The big brown fox jumped over the lazy dog. Lorem ipsum dolor sit\n" +
            " amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore\n" +
            " et dolore magna aliqua. Ut enim ad minim veniam, quis nostrud exercitation\n" +
            " ullamco laboris nisi ut aliquip ex ea commodo consequat. Duis aute irure\n" +
            " dolor in reprehenderit in voluptate velit esse cillum dolore eu fugiat nulla\n" +
            " pariatur. Excepteur sint occaecat cupidatat non proident, sunt in culpa qui\n" +
            " officia deserunt mollit anim id est laborum."

        Column {

            // No alignment is passed here, so the START default applies and this text should line
            // up the same way as the next one.
            ActivityToolboxRichTextComponent(
                richText = "Default horizontal text alignment, to the start",
            )

            ActivityToolboxRichTextComponent(
                richText = richText,
                alignment = RichTextComponent.HorizontalAlignment.START,
            )
            ActivityToolboxRichTextComponent(
                richText = richText,
                alignment = RichTextComponent.HorizontalAlignment.CENTER,
            )
            ActivityToolboxRichTextComponent(
                richText = richText,
                alignment = RichTextComponent.HorizontalAlignment.END,
            )

        }
    }
}
